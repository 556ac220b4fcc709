/*
 * Shows a zoomable picture with an on-screen capital-letter keyboard, sends the typed guess to a
 * server and reacts to the reply. onCreate reads the screen width and uid from the "negor"
 * preferences, scales every key from a 900-unit reference width, and wires the keys to append
 * letters to yazilan. It then starts MyAsyncTask to post the uid. The send button posts "uid;text"
 * through MyAsyncTask_Gonder, whose reply either shakes the picture or runs bitti, which animates
 * the form away and returns to Home after three seconds. Both tasks write their reply into static
 * fields that the UI thread reads in onPostExecute.
 */
package com.zenlezo.resimdedektifi;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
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
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

import uk.co.senab.photoview.PhotoViewAttacher;

public class Canavar2 extends Activity{
	/**
	 * Comma-separated fields of the startup reply; the field at index 1 decides whether the finish
	 * animations run at once.
	 */
	public String[] sonuclar;
	public SharedPreferences prefs;
	public SharedPreferences.Editor editor;
	public EditText yazilan;
	/**
	 * Screen size as stored strings; ekran_width must parse both as an int and as a float in
	 * onCreate, and its default "0" makes every scaled size zero.
	 */
	public String ekran_width,ekran_height;
	public LinearLayout layform,tebrikler,kly_sira1,kly_sira2,kly_sira3;
	public ImageView ksil,kq,kw,ke,kr,kt,ky,ku,kii,ko,kp,kgg,kuu,ka,ks,
	kd,kf,kg,kh,kj,kk,kl,kss,ki,kz,kx,kc,kv,kb,kn,km,koo,kcc,paylas,kbosluk;
	public ImageView ress;
	/**
	 * Scale factor ekran_width/900; every key width and the shared key height are design sizes
	 * multiplied by it and truncated to int.
	 */
	public float oran;
	public TextView sec1_text,sec2_text,sec3_text,sec4_text,sec5_text,tebrik_text;
	public TextView te1;
	public int height_must;
	public String uid,yazilacak;
	public Ses_Cal ses_cal;
	/**
	 * Help dialog, built anew on each tap of yardim.
	 */
	public Dialog pd;
	public String[] cats;
	public String levelid;
	public String oyunid;
	public String[] cevaplar;
	public String[] donencevap;
	private InterstitialAd interstitialAd;
	/**
	 * Random value from 10 to 19 chosen once per activity; only 10 and 11 pass the <=11 check in
	 * onPostResume and onStop, so two values in ten make those callbacks try the interstitial.
	 */
	public int reklam_zari;
	Animation animSlideInDown,animShake,disari,disari2,animvar,tebrik_anim;
	PhotoViewAttacher mAttacher;
	public ProgressDialog progress;
    /**
     * Reply stream shared by both tasks' postData; each task overwrites it and the converters
     * close it.
     */
    InputStream inputStream = null;
    /**
     * Static reply text and read buffer for the first task; being static, they are shared by every
     * instance of this activity, and onPostExecute reads results after doInBackground has written
     * it.
     */
    public static String results;
    public static String line;
    /**
     * Same pair for the second task, kept apart so the two replies do not overwrite each other.
     */
    public static String results2;
    public static String line2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.canavar2);
		prefs = getSharedPreferences("negor", MODE_PRIVATE);	
		editor = prefs.edit();		
		ekran_width=prefs.getString("ekran_width", "0");
		ekran_height=prefs.getString("ekran_height", "0");
		// uid falls back to "0" when absent and is sent unchanged as the start of both requests.
		uid=prefs.getString("uid", "0");			
		editor.commit();
		ress= (ImageView) findViewById(R.id.resim);	
	    // PhotoViewAttacher adds pinch zoom and panning to the picture.
	    mAttacher = new PhotoViewAttacher(ress);
	    ses_cal=new Ses_Cal(this);
	    AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    Random r = new Random();
	    // nextInt(10) yields 0..9, so reklam_zari lands in 10..19.
	    reklam_zari = r.nextInt(10) + 10;
	    interstitialAd=new InterstitialAd(this);
	    interstitialAd.setAdUnitId(getResources().getString(R.string.sayfa_ad_unit_id));
	    AdRequest adRequest2 = new AdRequest.Builder().build();
	    interstitialAd.loadAd(adRequest2);
	    // Called right after loadAd, this shows the ad only if it has already finished loading;
	    // otherwise nothing happens here and onPostResume or onStop may show it later.
	    displayInterstitial();
	    kq=(ImageView) findViewById(R.id.kly_q);
	    kw=(ImageView) findViewById(R.id.kly_w);
	    ke=(ImageView) findViewById(R.id.kly_e);
	    kr=(ImageView) findViewById(R.id.kly_r);
	    kt=(ImageView) findViewById(R.id.kly_t);
	    ky=(ImageView) findViewById(R.id.kly_y);
	    ku=(ImageView) findViewById(R.id.kly_u);
	    kii=(ImageView) findViewById(R.id.kly_ii);
	    ko=(ImageView) findViewById(R.id.kly_o);
	    kp=(ImageView) findViewById(R.id.kly_p);
	    kgg=(ImageView) findViewById(R.id.kly_gg);
	    kuu=(ImageView) findViewById(R.id.kly_uu);
	    ka=(ImageView) findViewById(R.id.kly_a);
	    ks=(ImageView) findViewById(R.id.kly_s);
	    kd=(ImageView) findViewById(R.id.kly_d);
	    kf=(ImageView) findViewById(R.id.kly_f);
	    kg=(ImageView) findViewById(R.id.kly_g);
	    kh=(ImageView) findViewById(R.id.kly_h);
	    kj=(ImageView) findViewById(R.id.kly_j);
	    kk=(ImageView) findViewById(R.id.kly_k);
	    kl=(ImageView) findViewById(R.id.kly_l);
	    kss=(ImageView) findViewById(R.id.kly_ss);
	    ki=(ImageView) findViewById(R.id.kly_i);
	    kz=(ImageView) findViewById(R.id.kly_z);
	    kx=(ImageView) findViewById(R.id.kly_x);
	    kc=(ImageView) findViewById(R.id.kly_c);
	    kv=(ImageView) findViewById(R.id.kly_v);
	    kb=(ImageView) findViewById(R.id.kly_b);
	    kn=(ImageView) findViewById(R.id.kly_n);
	    km=(ImageView) findViewById(R.id.kly_m);
	    koo=(ImageView) findViewById(R.id.kly_oo);
	    kcc=(ImageView) findViewById(R.id.kly_cc);
	    ksil=(ImageView) findViewById(R.id.kly_sil);
	    kbosluk=(ImageView) findViewById(R.id.kly_bosluk);
	    yazilan=(EditText) findViewById(R.id.yazilan);
	    layform=(LinearLayout) findViewById(R.id.layform);
	    kly_sira1=(LinearLayout) findViewById(R.id.kly_sira1);
	    kly_sira2=(LinearLayout) findViewById(R.id.kly_sira2);
	    kly_sira3=(LinearLayout) findViewById(R.id.kly_sira3);
	    tebrikler=(LinearLayout) findViewById(R.id.tebrikler);
	    sec1_text=(TextView) findViewById(R.id.sec1_text);
	    sec2_text=(TextView) findViewById(R.id.sec2_text);
	    sec3_text=(TextView) findViewById(R.id.sec3_text);
	    sec4_text=(TextView) findViewById(R.id.sec4_text);
	    sec5_text=(TextView) findViewById(R.id.sec5_text);
	    tebrik_text=(TextView) findViewById(R.id.tebrik_text);
	    ImageView geri=(ImageView) findViewById(R.id.geri);
	    ImageView yardim=(ImageView) findViewById(R.id.yardim);
	    yardim.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				pd=new Dialog(Canavar2.this, R.style.DialogSlideAnim);    
			 	pd.requestWindowFeature(Window.FEATURE_NO_TITLE);
			 	pd.setContentView(R.layout.oyun_yardim);
			 	ImageView yardim_resmi=(ImageView) pd.findViewById(R.id.yrd);
			 	pd.show();
			 	// Tapping the help picture itself closes the dialog.
			 	yardim_resmi.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						pd.dismiss();
					}
				});
			}
		});
	    geri.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {		
				// The back arrow and the system back button both start Home with the same
				// transition and finish this activity, so it does not stay on the stack.
				Intent intent = new Intent(Canavar2.this, Home.class);
				startActivity(intent);
				overridePendingTransition(R.animator.anim2_1,R.animator.anim2_2);
				finish();
			}
		});  
	    ImageView gonder=(ImageView) findViewById(R.id.gonder);
	    gonder.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				String icerik=yazilan.getText().toString();
				// A blank guess sends nothing; for uid "42" and text "KEDI" the request string is
				// "42;KEDI".
				if(!icerik.equals("")){
					String gidecek=uid+";"+icerik;
		    		 new MyAsyncTask_Gonder().execute(gidecek);
		    		 // The field is cleared at once; the task already holds the built string.
		    		 yazilan.setText("");
				} 
			}
		});  
	    animSlideInDown=AnimationUtils.loadAnimation(this,R.anim.slide_in_down);
	    animvar=AnimationUtils.loadAnimation(this,R.anim.varvar);
	    animShake=AnimationUtils.loadAnimation(this,R.anim.shake);
	    disari=AnimationUtils.loadAnimation(this,R.anim.disari);
	    // setFillAfter keeps the view where the animation ends instead of snapping back, so the
	    // exit and congratulation effects stay visible afterwards.
	    disari.setFillAfter(true);
	    disari2=AnimationUtils.loadAnimation(this,R.anim.disari2);
	    disari2.setFillAfter(true);
	    tebrik_anim=AnimationUtils.loadAnimation(this,R.anim.tebrik_anim);
	    tebrik_anim.setFillAfter(true);

	    // The picture becomes a square whose side equals the stored screen width in pixels.
	    int res_ww=Integer.valueOf(ekran_width);
	    LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(res_ww,res_ww);
	    ress.setLayoutParams(imageParams);     
	    // Example: width 1080 gives oran 1.2, so height_must is (int)(86*1.2)=103 and the W-sized
	    // key is (int)(76*1.2)=91 wide.
	    oran=Float.valueOf(ekran_width)/900;
	    System.out.println("oran"+oran);
	    int w_w,w_e,w_r,w_t,w_ii,w_a;
	    int w_x,w_bosluk,w_sil;
	    height_must=(int)(86*oran);
	    System.out.println("height_must"+height_must);
	    w_w=(int)(76*oran);
	    // Each params object adds a 1 pixel margin on the left and right of its key.
	    LinearLayout.LayoutParams wKeyParams=new LinearLayout.LayoutParams(w_w,height_must);
	    wKeyParams.setMargins(1, 0, 1, 0); 
	    kw.setLayoutParams(wKeyParams);
	    
	    w_e=(int)(71*oran);	    
	    LinearLayout.LayoutParams eKeyParams=new LinearLayout.LayoutParams(w_e,height_must);
	    eKeyParams.setMargins(1, 0, 1, 0); 
	    ke.setLayoutParams(eKeyParams);
	    
	    w_r=(int)(72*oran);	    
	    LinearLayout.LayoutParams rKeyParams=new LinearLayout.LayoutParams(w_r,height_must);
	    rKeyParams.setMargins(1, 0, 1, 0); 
	    kr.setLayoutParams(rKeyParams);
	    
	    w_t=(int)(67*oran);	    
	    LinearLayout.LayoutParams tKeyParams=new LinearLayout.LayoutParams(w_t,height_must);
	    tKeyParams.setMargins(1, 0, 1, 0); 
	    kt.setLayoutParams(tKeyParams);
	    
	    w_x=(int)(74*oran);	    
	    LinearLayout.LayoutParams xKeyParams=new LinearLayout.LayoutParams(w_x,height_must);
	    xKeyParams.setMargins(1, 0, 1, 0); 
	    kx.setLayoutParams(xKeyParams);
	    
	    // These keys reuse the r, e and w params objects instead of new ones, so any change to one
	    // of those objects resizes every key sharing it.
	    kq.setLayoutParams(rKeyParams); 
	    ky.setLayoutParams(eKeyParams); 
	    ku.setLayoutParams(rKeyParams);   
	    ko.setLayoutParams(eKeyParams); 
	    kp.setLayoutParams(eKeyParams); 
	    kgg.setLayoutParams(wKeyParams); 
	    kuu.setLayoutParams(eKeyParams); 
	    ks.setLayoutParams(wKeyParams); 
	    kd.setLayoutParams(rKeyParams); 
	    kf.setLayoutParams(wKeyParams); 
	    kg.setLayoutParams(wKeyParams); 
	    kh.setLayoutParams(wKeyParams); 
	    kk.setLayoutParams(wKeyParams); 
	    kj.setLayoutParams(rKeyParams); 
	    kl.setLayoutParams(eKeyParams); 
	    kss.setLayoutParams(wKeyParams); 
	    kz.setLayoutParams(wKeyParams); 
	    kc.setLayoutParams(eKeyParams); 
	    kv.setLayoutParams(eKeyParams); 
	    kb.setLayoutParams(wKeyParams); 
	    kn.setLayoutParams(wKeyParams); 
	    km.setLayoutParams(wKeyParams); 
	    koo.setLayoutParams(wKeyParams); 
	    kcc.setLayoutParams(eKeyParams); 
	    
	    // Narrowest keys; at oran 1.2 they are (int)(56*1.2)=67 wide.
	    w_ii=(int)(56*oran);	    
	    LinearLayout.LayoutParams iiKeyParams=new LinearLayout.LayoutParams(w_ii,height_must);
	    iiKeyParams.setMargins(1, 0, 1, 0); 
	    kii.setLayoutParams(iiKeyParams);  
	    ki.setLayoutParams(iiKeyParams);  
	    
	    w_a=(int)(66*oran);	    
	    LinearLayout.LayoutParams aKeyParams=new LinearLayout.LayoutParams(w_a,height_must);
	    aKeyParams.setMargins(1, 0, 1, 0); 
	    ka.setLayoutParams(aKeyParams);  
	    
	    // The delete key is as wide as the keys are tall, so at oran 1.2 it is 103 by 103.
	    w_sil=(int)(86*oran);	    
	    LinearLayout.LayoutParams silKeyParams=new LinearLayout.LayoutParams(w_sil,height_must);
	    silKeyParams.setMargins(1, 0, 1, 0); 
	    ksil.setLayoutParams(silKeyParams);
	    
	    // The space key is the widest, (int)(116*1.2)=139 at width 1080.
	    w_bosluk=(int)(116*oran);	    
	    LinearLayout.LayoutParams spaceKeyParams=new LinearLayout.LayoutParams(w_bosluk,height_must);
	    spaceKeyParams.setMargins(1, 0, 1, 0); 
	    kbosluk.setLayoutParams(spaceKeyParams);
	    
	    // Each letter key passes "klavye" to ses_cal.SesVer and appends its capital letter to the
	    // end of yazilan, wherever the cursor is.
	    kq.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("Q"); 
			}
		}); 
	    kw.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("W"); 
			}
		}); 
	    ke.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("E"); 
			}
		});
	    kr.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("R"); 
			}
		});
	    kt.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("T"); 
			}
		});
	    ky.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("Y"); 
			}
		});
	    ku.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("U"); 
			}
		});
	    kii.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("I"); 
			}
		});
	    ko.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("O"); 
			}
		});
	    kp.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("P"); 
			}
		});
	    kgg.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 // Escape sequences append non-ASCII capital letters.
				 yazilan.append("\u011e"); 
			}
		});
	    kuu.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("\u00DC"); 
			}
		});
	    ka.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("A"); 
			}
		});
	    ks.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("S"); 
			}
		});
	    kd.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("D"); 
			}
		});
	    kf.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("F"); 
			}
		});
	    kg.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("G"); 
			}
		});
	    kh.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("H"); 
			}
		});
	    kj.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("J"); 
			}
		});
	    kk.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("K"); 
			}
		});
	    kl.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("L"); 
			}
		});
	    kss.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("\u015e"); 
			}
		});
	    ki.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("\u0130"); 
			}
		});
	    kz.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("Z"); 
			}
		});
	    kx.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("X"); 
			}
		});
	    kc.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("C"); 
			}
		});
	    kv.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("V"); 
			}
		});
	    kb.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("B"); 
			}
		});
	    kn.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("N"); 
			}
		});
	    km.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("M"); 
			}
		});
	    koo.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("\u00D6"); 
			}
		});
	    kcc.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 yazilan.append("\u00C7"); 
			}
		});
	    kbosluk.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				 // The space key appends a plain space, so guesses may contain several words.
				 yazilan.append(" "); 
			}
		});
	    
	    ksil.setOnClickListener(new OnClickListener() {		
			@Override 
			public void onClick(View v) {
				ses_cal.SesVer("klavye");
				String mystring=yazilan.getText().toString();
				// The guard avoids substring(0,-1), which would throw on empty text; otherwise the
				// last character is dropped, so "KED" becomes "KE".
				if(!mystring.equals("")){
				yazilan.setText(mystring.substring(0,mystring.length()-1));
				}
			}
		});
	    
	    String giden=uid;
		 // The startup request posts only the uid; its reply decides in MyAsyncTask.onPostExecute
		 // whether the finish animations run immediately.
		 new MyAsyncTask().execute(giden);
	    
	}    
	/**
	 * Reads the body line by line and joins the lines with no separator, so "a\nb" becomes "ab";
	 * it decodes with the platform default charset, closes the stream, and writes the static
	 * results field as well as returning it.
	 */
	private static String convertInputStreamToString(InputStream inputStream) throws IOException{
        BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
        results = "";   
        while((line = bufferedReader.readLine()) != null) {results += line;}
        inputStream.close();        
        return results;
    } 
	/**
	 * Same steps as convertInputStreamToString but through results2 and line2, so the second
	 * task's reply stays separate from the first's.
	 */
	private static String convertInputStreamToString2(InputStream inputStream) throws IOException{
        BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
        results2 = "";   
        while((line2 = bufferedReader.readLine()) != null) {results2 += line2;}
        inputStream.close();        
        return results2;
    }
	/**
	 * Plays the exit animations on the form and the three keyboard rows, shows the congratulation
	 * panel, then after 3000 ms opens Home and finishes. The isFinishing check skips that if the
	 * activity was already closed during the delay, for example by the back button, so Home is not
	 * started twice.
	 */
	public void bitti(){
		 layform.startAnimation(disari);
	     kly_sira1.startAnimation(disari2);
	     kly_sira2.startAnimation(disari);
	     kly_sira3.startAnimation(disari2);
	     tebrikler.startAnimation(tebrik_anim);
	     // The Handler is created on the UI thread here, so the delayed Runnable also runs on the
	     // main thread.
	     Handler handler=new Handler();
		 handler.postDelayed(new Runnable() {                  	   
		       public void run() {      	
		    	   if(isFinishing()){
		    		   return;
		    	   }
		        	  Intent intent2 = new Intent(Canavar2.this, Home.class);
					  startActivity(intent2);
					  overridePendingTransition(R.animator.anim2_1,R.animator.anim2_2);
					  finish();
		       }
	     }, 3000);
	}	 
	@Override
	protected void onPostResume() {
		super.onPostResume();
		// Only when reklam_zari is 10 or 11, and displayInterstitial still does nothing unless the
		// ad has loaded.
		if(reklam_zari<=11){
			displayInterstitial();
		}
	}
	@Override
	protected void onStop(){
		super.onStop();
		if(reklam_zari<=11){
			displayInterstitial();
		}
	}
	public void displayInterstitial(){
	    // Without a loaded ad the call does nothing, so it can be made from any lifecycle
	    // callback.
	    if (interstitialAd.isLoaded()) {
	    	interstitialAd.show();
	    }
	}
	@Override
	public void onBackPressed() {
	    Intent intent = new Intent(this, Home.class);
		startActivity(intent);
		overridePendingTransition(R.animator.anim2_1,R.animator.anim2_2);
		finish();
	}
	/**
	 * Posts the uid in the background, stores the reply in results, then parses it on the UI
	 * thread. The progress dialog opened in onPreExecute is dismissed in onPostExecute whether or
	 * not the request succeeded.
	 */
	private class MyAsyncTask extends AsyncTask<String, Integer, Double>{
		 @Override
		 protected void onPreExecute() {
	        	progress = ProgressDialog.show(Canavar2.this,  "", "", true);
	            super.onPreExecute();
	    }
			@Override
			protected Double doInBackground(String... params) {		
				postData(params[0]);				
				return null;
			}
			protected void onPostExecute(Double result){
				progress.dismiss(); //işlem bitince yükleme animasyonunu kaldır		
				System.out.println(results); //dönen string dizisini bir yazdıralım
				// results is null when postData caught a protocol or I/O error, and then nothing
				// else changes.
				if(results==null){
					return;
				}
				
				//Gelen string parçalanıyor
				sonuclar=results.split(",");
				
				// The length check keeps a one-field reply from throwing; "abc,1" splits into
				// ["abc","1"] and plays the finish animations, but unlike bitti no move to Home
				// follows.
				if(sonuclar.length>1 && sonuclar[1].equals("1")){
					layform.startAnimation(disari);
				     kly_sira1.startAnimation(disari2);
				     kly_sira2.startAnimation(disari);
				     kly_sira3.startAnimation(disari2);
				     tebrikler.startAnimation(tebrik_anim);
				}
				
				
			}
			protected void onProgressUpdate(Integer... progress){
			}
			/**
			 * Sends the value as form field myHttpData in a POST; the finally block shuts the
			 * connection manager down after success or failure.
			 */
			public void postData(String valueIWantToSend) {
			    HttpClient httpclient = new DefaultHttpClient();
			    HttpPost httppost = new HttpPost("http://www.api.example/negor/tr/canavar2_data.php");
			    try {
			    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			    nameValuePairs.add(new BasicNameValuePair("myHttpData", valueIWantToSend));//php ye gedicek mesajı yollayalım
			    httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			    HttpResponse response = httpclient.execute(httppost);			    
					inputStream = response.getEntity().getContent();
					 // A reply is only stored here; a caught exception sets results to null
					 // instead.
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
	/**
	 * Sends the uid;guess string and reacts to the reply: a reply that is exactly "hatali" shakes
	 * the picture, and any reply containing "basarili" plays the success sound and calls bitti. A
	 * null or other reply only closes the progress dialog.
	 */
	private class MyAsyncTask_Gonder extends AsyncTask<String, Integer, Double>{
		
		 @Override
		 protected void onPreExecute() {
	        	progress = ProgressDialog.show(Canavar2.this,  "", "", true);
	            super.onPreExecute();
	    }
			@Override
			protected Double doInBackground(String... params) {		
				try {
					// The string is URL-encoded as UTF-8 before postData, so "42;KEDI" becomes
					// "42%3BKEDI"; if the charset were unsupported the raw value would be sent.
					params[0] = URLEncoder.encode(params[0], "UTF-8");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				postData(params[0]);				
				return null;
			}
			protected void onPostExecute(Double result){
				progress.dismiss(); //işlem bitince yükleme animasyonunu kaldıralım
				System.out.println("dönen:"+results2); //dönen string dizisini bir yazdıralım 
				// "hatali" must be the whole reply while "basarili" may appear anywhere in it; no
				// reply can match both checks.
				if("hatali".equals(results2)){
					ses_cal.SesVer("basarisiz");
					ress.startAnimation(animShake);
				}
				if(results2!=null && results2.contains("basarili")){
					ses_cal.SesVer("basarili");
					bitti();
				}
				
			}
			protected void onProgressUpdate(Integer... progress){
			}
			/**
			 * Same request steps as the first task's postData but to a different endpoint, storing
			 * the reply or null in results2.
			 */
			public void postData(String valueIWantToSend) {
			    HttpClient httpclient = new DefaultHttpClient();
			    HttpPost httppost = new HttpPost("http://www.api.example/negor/tr/canavar2_gonder.php");
			    try {
			    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			    nameValuePairs.add(new BasicNameValuePair("myHttpData", valueIWantToSend));//php ye gedicek mesajı yollayalım
			    httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			    HttpResponse response = httpclient.execute(httppost);			    
					inputStream = response.getEntity().getContent();
					 results2 = convertInputStreamToString2(inputStream);
				} catch (ClientProtocolException e) {					
					results2 = null;
				} catch (IOException e) {				
					results2 = null;
				} finally {
					httpclient.getConnectionManager().shutdown();
				}
			}
	 }
	
}
