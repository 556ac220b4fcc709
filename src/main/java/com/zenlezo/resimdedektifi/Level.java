/*
 * Shows one level's three pictures, and tapping a picture opens the Oyun screen for that picture's
 * game id. onCreate reads the screen height and user id from shared preferences, sizes and fills
 * the three images from the level number, and then starts MyAsyncTask. MyAsyncTask POSTs
 * "uid;level" on a background thread and leaves the reply in the static results field.
 * onPostExecute checks that reply and sums each picture's five numbers to choose the limit badge
 * drawn on it. Banner and interstitial ads load at creation, and the interstitial is shown on
 * resume and on stop only when a random roll drawn in onCreate allows it.
 */
package com.zenlezo.resimdedektifi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class Level extends Activity {

	
	/**
	 * Static scratch fields used by the static convertInputStreamToString. results is written on
	 * the background thread in postData and read on the UI thread in onPostExecute, which only
	 * runs after doInBackground returns.
	 */
	public static String line= null;
	public static String results = null;
	
	public LinearLayout btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9,btn10,btn11,btnc1,btnc2,btnc3;
	public ProgressDialog progress;
	/**
	 * Filled only in onPostExecute: sonuclar holds the reply split on ';', and cevaplarN holds the
	 * five numbers for picture N.
	 */
	public String[] sonuclar,cevaplar1,cevaplar2,cevaplar3;
	
	public String uid;
	public SharedPreferences prefs;
	public SharedPreferences.Editor editor;
	
	/**
	 * Ad roll from 10 to 19, drawn once per onCreate. The interstitial is allowed only for 10, 11
	 * or 12, which is 3 of the 10 values.
	 */
	public int reklam_zari;
	public ImageView limit1,limit2,limit3;
	// interstitial ads
	private InterstitialAd interstitialAd;
	
	
	public String levelid,ekran_width,ekran_height;
	public TextView te1;
	public String yazilacak;
	
	public ImageView res1,res2,res3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.level);
		
		// Width, height and uid fall back to "0" when nothing is stored. A height of "0" makes the
		// picture size below 0.
		prefs = getSharedPreferences("negor",MODE_PRIVATE);
        editor = prefs.edit();
        ekran_width = prefs.getString("ekran_width", "0");
        ekran_height = prefs.getString("ekran_height", "0");
        uid = prefs.getString("uid", "0");
        editor.commit();
        
        
        AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		Random rand = new Random();
		reklam_zari = rand.nextInt(10)+10;
		
		interstitialAd = new InterstitialAd(this);
		// The interstitial is loaded here, but displayInterstitial shows it only once loading has
		// finished.
		interstitialAd.setAdUnitId(getResources().getString(R.string.sayfa_ad_unit_id));
		AdRequest adRequest2 = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest2);
		
		//gelen level bilgisi...
		Bundle b = getIntent().getExtras();
	    // The level number comes from the "level" extra, and the Integer.valueOf calls below need
	    // it to be a numeric string.
	    levelid = b.getString("level");
		
	    
	    //TextView ve lar..
		te1 = (TextView) findViewById(R.id.levelne);
		res1 = (ImageView) findViewById(R.id.res1);
		res2 = (ImageView) findViewById(R.id.res2);
		res3 = (ImageView) findViewById(R.id.res3);
		limit1 = (ImageView) findViewById(R.id.limit1);
		limit2 = (ImageView) findViewById(R.id.limit2);
		limit3 = (ImageView) findViewById(R.id.limit3);
		
		//level x 3 ...
		String Oyun1_id = String.valueOf((Integer.valueOf(levelid) - 1) * 3 + 1);
		String Oyun2_id = String.valueOf(Integer.valueOf(Oyun1_id) + 1);
		String Oyun3_id = String.valueOf(Integer.valueOf(Oyun1_id) + 2);
	
		
		
		//--------- geri butonu ------------------
		ImageView geri = (ImageView) findViewById(R.id.geri);
		// The on-screen back arrow behaves exactly like onBackPressed: it opens Home with the
		// reverse animation and finishes this screen.
		geri.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent intent = new Intent(Level.this, Home.class);
				startActivity(intent);
        	    overridePendingTransition(R.animator.anim2_1, R.animator.anim2_2);
				finish();
			}
		});
		
	    
		// Pads one-digit levels to two characters for the label, so "7" shows as "07" and "12"
		// stays "12".
		if(Integer.valueOf(levelid)<=9)
		{
			yazilacak = "0"+levelid;
		}else{
			yazilacak = levelid;
		}
		
		
		
		te1.setText(yazilacak);
		
		
			
			
			
			// The picture side is two ninths of the stored screen height, using integer division.
			// For example, 1920 gives (1920/9)*2 = 213*2 = 426 px square.
			int res_ww = (Integer.valueOf(ekran_height) /9) *2;
			
			// One LayoutParams object is shared by all three images, so they all get the same size
			// and the same 5 px right margin.
			LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(res_ww,res_ww);
			layoutParams2.setMargins(0, 0, 5, 0);
			res1.setLayoutParams(layoutParams2);
			res2.setLayoutParams(layoutParams2);
			res3.setLayoutParams(layoutParams2);
			
			
			
			// Each picture's listener sends its own game id plus the level to Oyun, then finishes
			// this screen. The three listeners differ only in which id they pass.
			res1.setOnClickListener(new View.OnClickListener() {
			    @Override
			    public void onClick(View arg0) {

			    	Intent intent2 = new Intent(Level.this, Oyun.class);
    				intent2.putExtra("oyun",Oyun1_id);
    	    			
    				intent2.putExtra("level",levelid);
    				
    				startActivity(intent2);
    	    		overridePendingTransition(R.animator.anim1_1, R.animator.anim1_2);
    	    		finish();
				
				   }

				
			});
		
			
	res2.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View arg0) {
	    	Intent intent2 = new Intent(Level.this, Oyun.class);
				intent2.putExtra("oyun",Oyun2_id);
	    			
				intent2.putExtra("level",levelid);
				
				startActivity(intent2);
	    		overridePendingTransition(R.animator.anim1_1, R.animator.anim1_2);
	    		finish();
				
		   }

		
				});
			

		res3.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View arg0) {
	    	Intent intent2 = new Intent(Level.this, Oyun.class);
				intent2.putExtra("oyun",Oyun3_id);
	    			
				intent2.putExtra("level",levelid);
				
				startActivity(intent2);
	    		overridePendingTransition(R.animator.anim1_1, R.animator.anim1_2);
	    		finish();
			}

		
					});	
					
				
			
			
		// -------- level sayfasının resimleri...... ------------------
			
		if(levelid.equals("1"))
			
			{res1.setImageResource(R.drawable.f1_k);
			res2.setImageResource(R.drawable.f2_k);
			res3.setImageResource(R.drawable.f3_k);
			
			}
		if(levelid.equals("2"))
		{res1.setImageResource(R.drawable.f4_k);
		res2.setImageResource(R.drawable.f5_k);
		res3.setImageResource(R.drawable.f6_k);
		
		}
		if(levelid.equals("3"))
		{res1.setImageResource(R.drawable.f7_k);
		res2.setImageResource(R.drawable.f8_k);
		res3.setImageResource(R.drawable.f9_k);
		
		}
		if(levelid.equals("4"))
		{res1.setImageResource(R.drawable.f10_k);
		res2.setImageResource(R.drawable.f11_k);
		res3.setImageResource(R.drawable.f12_k);
		
		}
		if(levelid.equals("5"))
		{res1.setImageResource(R.drawable.f13_k);
		res2.setImageResource(R.drawable.f14_k);
		res3.setImageResource(R.drawable.f15_k);
		
		}
		if(levelid.equals("6"))
		{res1.setImageResource(R.drawable.f16_k);
		res2.setImageResource(R.drawable.f17_k);
		res3.setImageResource(R.drawable.f18_k);
		
		}
		if(levelid.equals("7"))
		{res1.setImageResource(R.drawable.f19_k);
		res2.setImageResource(R.drawable.f20_k);
		res3.setImageResource(R.drawable.f21_k);
		
		}
		if(levelid.equals("8"))
		{res1.setImageResource(R.drawable.f22_k);
		res2.setImageResource(R.drawable.f23_k);
		res3.setImageResource(R.drawable.f24_k);
		
		}
		if(levelid.equals("9"))
		{res1.setImageResource(R.drawable.f25_k);
		res2.setImageResource(R.drawable.f26_k);
		res3.setImageResource(R.drawable.f27_k);
		
		}
		if(levelid.equals("10"))
		{res1.setImageResource(R.drawable.f28_k);
		res2.setImageResource(R.drawable.f29_k);
		res3.setImageResource(R.drawable.f30_k);
		
		}
	    if(levelid.equals("11"))
		{res1.setImageResource(R.drawable.f31_k);
		res2.setImageResource(R.drawable.f32_k);
		res3.setImageResource(R.drawable.f33_k);
		
		}
	    if(levelid.equals("12"))
		{res1.setImageResource(R.drawable.f34_k);
		res2.setImageResource(R.drawable.f35_k);
		res3.setImageResource(R.drawable.f36_k);
		
		}
	    if(levelid.equals("13"))
		{res1.setImageResource(R.drawable.f37_k);
		res2.setImageResource(R.drawable.f38_k);
		res3.setImageResource(R.drawable.f39_k);
		
	   }
	    if(levelid.equals("14"))
		{res1.setImageResource(R.drawable.f40_k);
		res2.setImageResource(R.drawable.f41_k);
		res3.setImageResource(R.drawable.f42_k);
		
		}
	    if(levelid.equals("15"))
		{res1.setImageResource(R.drawable.f43_k);
		res2.setImageResource(R.drawable.f44_k);
		res3.setImageResource(R.drawable.f45_k);
		
		}
	    if(levelid.equals("16"))
		{res1.setImageResource(R.drawable.f46_k);
		res2.setImageResource(R.drawable.f47_k);
		res3.setImageResource(R.drawable.f48_k);
		
		}
	    if(levelid.equals("17"))
		{res1.setImageResource(R.drawable.f49_k);
		res2.setImageResource(R.drawable.f50_k);
		res3.setImageResource(R.drawable.f51_k);
		
		}
	    if(levelid.equals("18"))
		{res1.setImageResource(R.drawable.f52_k);
		res2.setImageResource(R.drawable.f53_k);
		res3.setImageResource(R.drawable.f54_k);
		
		}
	    if(levelid.equals("19"))
		{res1.setImageResource(R.drawable.f55_k);
		res2.setImageResource(R.drawable.f56_k);
		res3.setImageResource(R.drawable.f57_k);
		
		}
	    if(levelid.equals("20"))
		{res1.setImageResource(R.drawable.f58_k);
		res2.setImageResource(R.drawable.f59_k);
		res3.setImageResource(R.drawable.f60_k);
		
		}
	    if(levelid.equals("21"))
		{res1.setImageResource(R.drawable.f61_k);
		res2.setImageResource(R.drawable.f62_k);
		res3.setImageResource(R.drawable.f63_k);
		
		}
	    if(levelid.equals("22"))
		{res1.setImageResource(R.drawable.f64_k);
		res2.setImageResource(R.drawable.f65_k);
		res3.setImageResource(R.drawable.f66_k);
		
		}
	    if(levelid.equals("23"))
		{res1.setImageResource(R.drawable.f67_k);
		res2.setImageResource(R.drawable.f68_k);
		res3.setImageResource(R.drawable.f69_k);
		
		}
	    if(levelid.equals("24"))
		{res1.setImageResource(R.drawable.f70_k);
		res2.setImageResource(R.drawable.f71_k);
		res3.setImageResource(R.drawable.f72_k);
		
		}
	    if(levelid.equals("25"))
		{res1.setImageResource(R.drawable.f73_k);
		res2.setImageResource(R.drawable.f74_k);
		res3.setImageResource(R.drawable.f75_k);
		
		}
	    if(levelid.equals("26"))
		{res1.setImageResource(R.drawable.f76_k);
		res2.setImageResource(R.drawable.f77_k);
		res3.setImageResource(R.drawable.f78_k);
		
		}
	    if(levelid.equals("27"))
		{res1.setImageResource(R.drawable.f79_k);
		res2.setImageResource(R.drawable.f80_k);
		res3.setImageResource(R.drawable.f81_k);
		
		}
	    if(levelid.equals("28"))
		{res1.setImageResource(R.drawable.f82_k);
		res2.setImageResource(R.drawable.f83_k);
		res3.setImageResource(R.drawable.f84_k);
		
		}
	    if(levelid.equals("29"))
		{res1.setImageResource(R.drawable.f85_k);
		res2.setImageResource(R.drawable.f86_k);
		res3.setImageResource(R.drawable.f87_k);
		
		}
	    if(levelid.equals("30"))
		{res1.setImageResource(R.drawable.f88_k);
		res2.setImageResource(R.drawable.f89_k);
		res3.setImageResource(R.drawable.f90_k);
		
		}
	    
	   
		// The request payload is "uid;level". For example, "0;4" is sent for level 4 when no uid
		// was stored.
		String data = uid+";"+levelid;
		new MyAsyncTask().execute(data);

	}
	

InputStream inputStream = null;
/**
 * Reads the body line by line and joins the lines with no separator, so any line breaks in the
 * reply are dropped. It stores the text in the static results field, closes the stream, and
 * returns the same string.
 */
private static String convertInputStreamToString(InputStream inputStream) throws IOException{
	BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
	results = "";
	while((line = bufferedReader.readLine()) != null)
		results += line;
	inputStream.close();
    return results;

}

// ================================ MyAsyncTask (Background) =========================== 
private class MyAsyncTask extends AsyncTask<String, Integer, Double> {
/**
 * Shows a modal, indeterminate progress dialog with an empty title and message while the request
 * runs.
 */
@Override
    protected void onPreExecute() {
		progress = ProgressDialog.show(Level.this, "","",true);
	    super.onPreExecute();
	}
	@Override
	protected Double doInBackground(String... params) {
	     // postData delivers its outcome through the results field. The Double return is always
	     // null and onPostExecute does not use it.
	     postData(params[0]);
		 return null;
	}

	@Override
	protected void onPostExecute(Double result){
		
		// The dialog is dismissed before the reply is checked, so it closes on failure as well as
		// on success.
		progress.dismiss();
		System.out.println(results);
		// no reply (e.g. no connection), or one that isn't three pictures of five numbers (an error page, say)
		if(results == null || !results.matches("(\\d+,){4}\\d+;(\\d+,){4}\\d+;(\\d+,){4}\\d+(;.*)?"))
		{
			return;
		}
		// The check above guarantees at least three ';' parts, each made of exactly five
		// comma-separated digit runs, so indexes 0 to 2 and 0 to 4 are present. Any parts after
		// the third are ignored.
		sonuclar = results.split(";");
		cevaplar1 = sonuclar[0].split(",");
		cevaplar2 = sonuclar[1].split(",");
		cevaplar3 = sonuclar[2].split(",");
		
		int limi1_test,limi2_test,limi3_test;
		 // Each picture's badge value is the sum of its five numbers. For example, "1,0,1,0,0"
		 // sums to 2 and selects limit_2.
		 limi1_test = Integer.valueOf(cevaplar1[0]) + Integer.valueOf(cevaplar1[1]) + Integer.valueOf(cevaplar1[2]) + Integer.valueOf(cevaplar1[3]) + Integer.valueOf(cevaplar1[4]);  
		 limi2_test = Integer.valueOf(cevaplar2[0]) + Integer.valueOf(cevaplar2[1]) + Integer.valueOf(cevaplar2[2]) + Integer.valueOf(cevaplar2[3]) + Integer.valueOf(cevaplar2[4]);  
		 limi3_test = Integer.valueOf(cevaplar3[0]) + Integer.valueOf(cevaplar3[1]) + Integer.valueOf(cevaplar3[2]) + Integer.valueOf(cevaplar3[3]) + Integer.valueOf(cevaplar3[4]);  
		
		 System.out.println("limi2_test:"+limi2_test);
		
		 // Sums from 0 to 5 map to limit_0 to limit_5. A larger sum matches no branch and leaves
		 // that badge unchanged.
		 if(limi1_test==0)
		    	{
			 limit1.setImageResource(R.drawable.limit_0);
		    	}
			  if(limi1_test==1)
		    	{
				  limit1.setImageResource(R.drawable.limit_1);
		    	}
			  if(limi1_test==2)
		    	{
				  limit1.setImageResource(R.drawable.limit_2);
		    	}
			  if(limi1_test==3)
		    	{
				  limit1.setImageResource(R.drawable.limit_3);
		    	}
			  if(limi1_test==4)
		    	{
				  limit1.setImageResource(R.drawable.limit_4);
		    	}
			  if(limi1_test==5)
		    	{
				 limit1.setImageResource(R.drawable.limit_5);
		    	}
			 //------------------------------------------------------------------------------------------
			  if(limi2_test==0)
		    	{
			     limit2.setImageResource(R.drawable.limit_0);
		    	}
			  if(limi2_test==1)
		    	{
				limit2.setImageResource(R.drawable.limit_1);
		    	}
			  if(limi2_test==2)
		    	{
				limit2.setImageResource(R.drawable.limit_2);
		    	}
			  if(limi2_test==3)
		    	{
				limit2.setImageResource(R.drawable.limit_3);
		    	}
			  if(limi2_test==4)
		    	{
				limit2.setImageResource(R.drawable.limit_4);
		    	}
			  if(limi2_test==5)
		    	{
				limit2.setImageResource(R.drawable.limit_5);
		    	}
			//-----------------------------------------------------------------------------------
			  if(limi3_test==0)
		    	{
				limit3.setImageResource(R.drawable.limit_0);
		    	}
			  if(limi3_test==1)
		    	{
				limit3.setImageResource(R.drawable.limit_1);
		    	}
			  if(limi3_test==2)
		    	{
				limit3.setImageResource(R.drawable.limit_2);
		    	}
			  if(limi3_test==3)
		    	{
				limit3.setImageResource(R.drawable.limit_3);
		    	}
			  if(limi3_test==4)
		    	{
				 limit3.setImageResource(R.drawable.limit_4);
		    	}
			  if(limi3_test==5)
		    	{
				 limit3.setImageResource(R.drawable.limit_5);
		    	}
		
		
	}

	
	@Override
	protected void onProgressUpdate(Integer... progress){
	}
	
 /**
  * Runs on the background thread. It sends the payload as the form field "myHttpData" and reads
  * the whole response body into results, whatever the HTTP status. A protocol or I/O error sets
  * results to null, which makes onPostExecute return early. The connection manager is shut down in
  * every case.
  */
 public void postData(String valueIWantToSend) {
     HttpClient httpclient = new DefaultHttpClient();
     HttpPost httppost = new HttpPost("http://www.game-server.example/negor/tr/level.php");

     try {
         List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
         nameValuePairs.add(new BasicNameValuePair("myHttpData", valueIWantToSend));
         httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
         HttpResponse response = httpclient.execute(httppost);
         HttpEntity entity = response.getEntity();
  	     // The stream is kept in the Level field inputStream, and convertInputStreamToString
  	     // closes it after reading.
  	     inputStream = entity.getContent();
  	     results = convertInputStreamToString(inputStream);
     } catch (ClientProtocolException e) {
    	 results = null;
     } catch (IOException e) {
    	 results = null;
     } finally {
    	 httpclient.getConnectionManager().shutdown();
     }
     
 }
}
//---------------------------- Bitti

@Override
protected void onPostResume() {
	// The roll is fixed for the life of this instance, so if it allows ads, the interstitial is
	// attempted on every resume and on every stop.
	super.onPostResume();
	if(reklam_zari<=12)
	{
		displayInterstitial();
	}
	
}

@Override
protected void onStop() {
	super.onStop();
	if(reklam_zari<=12)
	{
		displayInterstitial();
	}
	
}

/**
 * Does nothing when the interstitial has not finished loading. Nothing here reloads it after it
 * has been shown.
 */
public void displayInterstitial() {

	if (interstitialAd.isLoaded()) {
		interstitialAd.show();
	}

}
@Override
public void onBackPressed() {

	// Back opens Home with the reverse transition and finishes this screen, the same way the back
	// arrow does.
	Intent intent = new Intent(Level.this, Home.class);
	startActivity(intent);
  overridePendingTransition(R.animator.anim2_1, R.animator.anim2_2);
	finish();
	}

}
