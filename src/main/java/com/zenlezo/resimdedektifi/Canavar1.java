/*
 * Runs one picture-guessing level: a zoomable picture, an on-screen Turkish letter keyboard for
 * typing a guess, and two web requests that check progress and guesses. onCreate reads the screen
 * width and user id from the "negor" preferences, sizes the picture and keys from that width,
 * wires every key, and last starts MyAsyncTask. MyAsyncTask posts the user id and, when the
 * reply's second comma field is "1", plays the closing animations. The send button starts
 * MyAsyncTask_Gonder with "uid;guess"; its reply either shakes the picture or calls bitti, which
 * animates and returns to Home after three seconds. A banner ad and an interstitial ad are loaded,
 * and the interstitial may also show on resume and stop depending on reklam_zari.
 */
package com.zenlezo.resimdedektifi;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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

/**
 * Keeps all views and state in fields shared by onCreate, the click listeners and the two
 * AsyncTask inner classes.
 */
public class Canavar1 extends Activity {

	/**
	 * Keys are named by letter; the doubled names kgg, kuu, kss, koo, kcc and kii type Ğ, Ü, Ş, Ö,
	 * Ç and dotless I, ki types İ, ksil deletes, kbosluk adds a space, and ress is the zoomable
	 * picture.
	 */
	public ImageView ka,kb,kc,kd,ke,kf,kg,kh,ki,kj,kk,kl,km,kn,ko,kp,kq,kr,ks,kt,ku,kv,kw,kx,ky,kz,ress,ksil,kgg,kuu,kss,koo,kii,kcc,kbosluk,paylas;
	public LinearLayout kly_sira1,tebrikler,kly_sira2,kly_sira3,layform;
	public EditText yazilan;
	public Dialog pd;
	public String ekran_width,ekran_height,uid,oyunid,levelid,yazilacak;
	public ProgressDialog progress;
	 /**
	  * sonuclar receives the comma-split reply of the first request in MyAsyncTask.onPostExecute.
	  */
	 public  String[] sonuclar , cevaplar,donencevap,cats; 
	 /**
	  * Ratio of the screen width to a 900-unit design width, set in onCreate; every key width and
	  * the key height are design sizes multiplied by it.
	  */
	 public float oran;
	 public int height_must;
	 public Ses_Cal ses_cal;
	 private InterstitialAd interstitialAd;
	 
		public SharedPreferences.Editor editor;
		public SharedPreferences prefs;
		/**
		 * Drawn once per onCreate, so the ad decision stays the same for every resume and stop of
		 * this activity.
		 */
		public int reklam_zari;
		
		public TextView sec1_text,sec2_text,sec3_text,sec4_text,sec5_text,te1,tebrik_text;
		
		Animation animSlideInDown, animvar,animShake,disari,disari2,tebrik_anim;
		
	 // PhotoViewAttacher kütüphânesi
		PhotoViewAttacher mAttacher;
	 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.canavar1);
       
       // Width and user id are stored as strings with "0" as the default; a missing width gives a
       // zero-sized picture and keys, and a missing id sends "0" to the server.
       prefs = getSharedPreferences("negor", Context.MODE_PRIVATE);
       editor = prefs.edit();
       
       ekran_width = prefs.getString("ekran_width", "0");
       ekran_height = prefs.getString("ekran_height", "0");
       
       uid = prefs.getString("uid", "0");
	   
	    editor.commit();
	    // PhotoViewAttacher library Put the instace variable in onCreate
	 			ress = (ImageView) findViewById(R.id.resim);
	 			// Attaching to ress adds zoom gestures to the picture; the attacher is kept in a
	 			// field so it lives as long as the activity.
	 			mAttacher = new PhotoViewAttacher(ress);
       
		// Ses_Cal is called below with the sound names "klavye", "basarili" and "basarisiz".
		ses_cal = new Ses_Cal(Canavar1.this);
     
      // banner reklâm
      AdView mAdView = (AdView) findViewById(R.id.adView);
       AdRequest adRequest = new AdRequest.Builder().build();
       mAdView.loadAd(adRequest);
       
       Random r = new Random();
       // reklam_zari is uniformly 10..19, so the checks "reklam_zari <= 14" show extra
       // interstitials in about half of the sessions (values 10 to 14, 5 out of 10).
       reklam_zari = r.nextInt(10) + 10;
       
       // interstitial reklam
       interstitialAd = new InterstitialAd(Canavar1.this);
       // The interstitial ad unit id comes from a string resource, so it can change without code
       // edits.
       interstitialAd.setAdUnitId(getResources().getString(R.string.sayfa_ad_unit_id));
       AdRequest adRequest2 = new AdRequest.Builder().build();
       interstitialAd.loadAd(adRequest2);
       // displayInterstitial shows the ad only when isLoaded is true; loading has only just been
       // requested here, so unless it has already finished nothing is shown.
       displayInterstitial();
       // interstitial reklam bitti
      
      
      	kq = (ImageView) findViewById(R.id.kly_q); kw = (ImageView) findViewById(R.id.kly_w);
  		// Each key is an ImageView looked up by id; the id suffix matches the letter its listener
  		// appends below.
  		ke = (ImageView) findViewById(R.id.kly_e); kr = (ImageView) findViewById(R.id.kly_r);
  		kt = (ImageView) findViewById(R.id.kly_t); ky = (ImageView) findViewById(R.id.kly_y);
  		ku = (ImageView) findViewById(R.id.kly_u); kii = (ImageView) findViewById(R.id.kly_ii);
  		ko = (ImageView) findViewById(R.id.kly_o); kp = (ImageView) findViewById(R.id.kly_p);
  		kgg = (ImageView) findViewById(R.id.kly_gg); kuu = (ImageView) findViewById(R.id.kly_uu);
  		ka = (ImageView) findViewById(R.id.kly_a); ks = (ImageView) findViewById(R.id.kly_s);
  		kd = (ImageView) findViewById(R.id.kly_d); kf = (ImageView) findViewById(R.id.kly_f);
  		kg = (ImageView) findViewById(R.id.kly_g); kh = (ImageView) findViewById(R.id.kly_h);
  		kj = (ImageView) findViewById(R.id.kly_j); kk = (ImageView) findViewById(R.id.kly_k);
  		kl = (ImageView) findViewById(R.id.kly_l); kss = (ImageView) findViewById(R.id.kly_ss);
  		ki = (ImageView) findViewById(R.id.kly_i); kz = (ImageView) findViewById(R.id.kly_z);
  		kx = (ImageView) findViewById(R.id.kly_x); kc = (ImageView) findViewById(R.id.kly_c);
  		kv = (ImageView) findViewById(R.id.kly_v); kb = (ImageView) findViewById(R.id.kly_b);
  		kn = (ImageView) findViewById(R.id.kly_n); km = (ImageView) findViewById(R.id.kly_m);
  		koo = (ImageView) findViewById(R.id.kly_oo); kcc = (ImageView) findViewById(R.id.kly_cc);
  		ksil = (ImageView) findViewById(R.id.kly_sil);
  		kbosluk = (ImageView) findViewById(R.id.kly_bosluk);
  		yazilan = (EditText) findViewById(R.id.yazilan);
  		
  		layform = (LinearLayout) findViewById(R.id.layform);
  		kly_sira1 = (LinearLayout) findViewById(R.id.kly_sira1);
  		kly_sira2 = (LinearLayout) findViewById(R.id.kly_sira2);
  		kly_sira3 = (LinearLayout) findViewById(R.id.kly_sira3);
  		// tebrikler is the congratulations panel that tebrik_anim reveals when the level is
  		// finished.
  		tebrikler = (LinearLayout) findViewById(R.id.tebrikler);
  		
  		sec1_text = (TextView) findViewById(R.id.sec1_text);
  		sec2_text = (TextView) findViewById(R.id.sec2_text);
  		sec3_text = (TextView) findViewById(R.id.sec3_text);
  		sec4_text = (TextView) findViewById(R.id.sec4_text);
  		sec5_text = (TextView) findViewById(R.id.sec5_text);
  		tebrik_text = (TextView) findViewById(R.id.tebrik_text);
  		
    
      ImageView yardim = (ImageView) findViewById(R.id.yardim);
		// Each tap builds a new dialog in pd from the oyun_yardim layout with the DialogSlideAnim
		// style; tapping the help picture dismisses whatever dialog pd refers to at that moment.
		yardim.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				pd = new Dialog(Canavar1.this,
						R.style.DialogSlideAnim);
				pd.requestWindowFeature(Window.FEATURE_NO_TITLE);
				pd.setContentView(R.layout.oyun_yardim);
				ImageView yardim_resmi = (ImageView) pd.findViewById(R.id.yrd);
				pd.show();
				yardim_resmi.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
					    	pd.dismiss();
						// modal kapat
					}
				});
			}
		});

		ImageView geri = (ImageView) findViewById(R.id.geri);
		// The back arrow starts Home and finishes this activity, so this level is not left on the
		// back stack; onBackPressed does the same.
		geri.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Canavar1.this, Home.class);
				startActivity(intent);
				overridePendingTransition(R.animator.anim2_1, R.animator.anim2_2);
				finish();

			}
		});
  	
		ImageView gonder = (ImageView) findViewById(R.id.gonder);
		gonder.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
    
				// Empty input is ignored; otherwise the guess is joined to the user id with a
				// semicolon, e.g. uid 42 and guess KEDİ give "42;KEDİ", and the field is cleared
				// at once, before the server answers.
				String icerik = yazilan.getText().toString();
				
				if(!icerik.equals("")){
				
					String gidecek = uid+";"+icerik;
					
					new MyAsyncTask_Gonder().execute(gidecek); 	
					
					yazilan.setText("");
					
				}
				
			}
		}); 
		
		//animasyon
	        animSlideInDown = AnimationUtils.loadAnimation(this,R.anim.slide_in_down);
	       		animvar = AnimationUtils.loadAnimation(this, R.anim.varvar);
	 			animShake = AnimationUtils.loadAnimation(this, R.anim.shake); // hatalı efekti
	 			disari = AnimationUtils.loadAnimation(this, R.anim.disari);
	 			// setFillAfter keeps the final state of disari, disari2 and tebrik_anim after they
	 			// end, so the form and keyboard rows stay out of view and the congratulations
	 			// panel stays shown; without it the views would snap back.
	 			disari.setFillAfter(true);
	 			disari2 = AnimationUtils.loadAnimation(this, R.anim.disari2);
	 			disari2.setFillAfter(true);
	 			tebrik_anim = AnimationUtils.loadAnimation(this, R.anim.tebrik_anim);
	 			tebrik_anim.setFillAfter(true);
		
		// Integer.valueOf throws NumberFormatException if the stored width is not a whole number,
		// which would abort onCreate; the picture is made a square as wide as the screen.
		int res_ww = Integer.valueOf(ekran_width);
   	 	
   	 	LinearLayout.LayoutParams resParams = new LinearLayout.LayoutParams(res_ww,res_ww);
   	 	ress.setLayoutParams(resParams);
   	 	
   	 	 // oranla
           
           oran =  Float.valueOf(ekran_width) / 900;
           
           System.out.println("oran"+oran);
           
           // Worked example: a 1080-pixel width gives oran 1.2, so height_must = (int)(86 * 1.2) =
           // 103 and the 76-unit width below becomes (int)(91.2) = 91; the int cast truncates
           // rather than rounds.
           height_must = (int) (86*oran);
           
           System.out.println("height_must"+height_must);
          
           
           // Letter keys use design widths of 76, 71, 72, 67, 74, 56 or 66 units, all with
           // height_must and a 1-pixel left and right margin.
           int w_w = (int) (76*oran);
           
		 LinearLayout.LayoutParams wwParams = new LinearLayout.LayoutParams(w_w,height_must);
		 wwParams.setMargins(1,0,1,0);
		 kw.setLayoutParams(wwParams);
		 
		 int w_e = (int) (71*oran);
		 LinearLayout.LayoutParams weParams = new LinearLayout.LayoutParams(w_e,height_must);
		 weParams.setMargins(1,0,1,0);
		 ke.setLayoutParams(weParams);
		 
		 int w_r = (int) (72*oran);
		 LinearLayout.LayoutParams wrParams = new LinearLayout.LayoutParams(w_r,height_must);
		 wrParams.setMargins(1,0,1,0);
		 kr.setLayoutParams(wrParams);
		 
		 int w_t = (int) (67*oran);
		 LinearLayout.LayoutParams wtParams = new LinearLayout.LayoutParams(w_t,height_must);
		 wtParams.setMargins(1,0,1,0);
		 kt.setLayoutParams(wtParams);
		 
		 int w_x = (int) (74*oran);
		 LinearLayout.LayoutParams wxParams = new LinearLayout.LayoutParams(w_x,height_must);
		 wxParams.setMargins(1,0,1,0);
		 kx.setLayoutParams(wxParams);
		 
		 // The same LayoutParams object is set on several keys, so changing one of these objects
		 // later would resize every key that uses it; wrParams, for example, serves kr, kq, ku, kd
		 // and kj.
		 kq.setLayoutParams(wrParams);
		 ky.setLayoutParams(weParams);
		 ku.setLayoutParams(wrParams);
		 ko.setLayoutParams(weParams);
		 kp.setLayoutParams(weParams);
		 kgg.setLayoutParams(wwParams);
		 kuu.setLayoutParams(weParams);
		 
		 ks.setLayoutParams(wwParams);
		 kd.setLayoutParams(wrParams);
		 kf.setLayoutParams(wwParams);
		 kg.setLayoutParams(wwParams);
		 kh.setLayoutParams(wwParams);
		 kk.setLayoutParams(wwParams);
		 kj.setLayoutParams(wrParams);
		 kl.setLayoutParams(weParams);
		 kss.setLayoutParams(wwParams);
		 
		 kz.setLayoutParams(wwParams);
		 kc.setLayoutParams(weParams);
		 kv.setLayoutParams(weParams);
		 kb.setLayoutParams(wwParams);
		 kn.setLayoutParams(wwParams);
		 km.setLayoutParams(wwParams);
		 koo.setLayoutParams(wwParams);
		 kcc.setLayoutParams(weParams);
		 
		 int w_ii = (int) (56*oran);
		 LinearLayout.LayoutParams wiiParams = new LinearLayout.LayoutParams(w_ii,height_must);
		 wiiParams.setMargins(1,0,1,0);
		 kii.setLayoutParams(wiiParams);
		 ki.setLayoutParams(wiiParams);
		 
		 int w_a = (int) (66*oran);
		 LinearLayout.LayoutParams waParams = new LinearLayout.LayoutParams(w_a,height_must);
		 waParams.setMargins(1,0,1,0);
		 ka.setLayoutParams(waParams);
		 
		 // Delete is 86 units wide, the same as height_must, so it is square.
		 int w_sil = (int) (86*oran);
		 LinearLayout.LayoutParams wsilParams = new LinearLayout.LayoutParams(w_sil,height_must);
		 wsilParams.setMargins(1,0,1,0);
		 ksil.setLayoutParams(wsilParams);
		 
		 int w_bosluk = (int) (116*oran);
		 LinearLayout.LayoutParams wboslukParams = new LinearLayout.LayoutParams(w_bosluk,height_must);
		 wboslukParams.setMargins(1,0,1,0);
		 kbosluk.setLayoutParams(wboslukParams);
		 
		 // Every letter key follows one pattern: play the "klavye" sound, then append its capital
		 // letter at the end of the field, whatever the cursor position.
		 kq.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("Q");
				}
			});
		 kw.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("W");
				}
			});
		 
		 ke.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("E");
				}
			});
		 kr.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("R");
				}
			});
		 kt.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("T");
				}
			});
		 ky.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("Y");
				}
			});
		 ku.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("U");
				}
			});
		 kii.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("I");
				}
			});
		 ko.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("O");
				}
			});
		 kp.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("P");
				}
			});
		 kgg.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("Ğ");
				}
			});
		 kuu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("Ü");
				}
			});
		 ka.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("A");
				}
			});
		 ks.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("S");
				}
			});
		 kd.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("D");
				}
			});
		 kf.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("F");
				}
			});
		 kg.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("G");
				}
			});
		 kh.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("H");
				}
			});
		 kj.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("J");
				}
			});
		 kk.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("K");
				}
			});
		 kl.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("L");
				}
			});
		 kss.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("Ş");
				}
			});
		 ki.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					// ki appends dotted capital İ while kii appends dotless I, as the Turkish
					// alphabet has both.
					yazilan.append("İ");
				}
			});
		 kz.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("Z");
				}
			});
		 kx.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("X");
				}
			});
		 kc.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("C");
				}
			});
		 kv.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("V");
				}
			});
		 kb.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("B");
				}
			});
		 kn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("N");
				}
			});
		 km.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("M");
				}
			});
		 koo.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("Ö");
				}
			});
		 kcc.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append("Ç");
				}
			});
		 kbosluk.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ses_cal.SesVer("klavye");
					yazilan.append(" ");
				}
			});
		 
		 ksil.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					
					ses_cal.SesVer("klavye");
					
					// Delete drops the last character, and on an empty field it only plays the
					// sound; each key appends one character, so one tap undoes one key press, e.g.
					// "KEDİ" becomes "KED".
					String text = yazilan.getText().toString();
					
					if(!text.equals("")){
						
					yazilan.setText(text.substring(0, text.length() - 1));
					
					}
					
				}
			});

		// The first request starts last, after all views and animations exist, because its
		// onPostExecute may animate layform, the keyboard rows and tebrikler.
		String giden = uid;
		new MyAsyncTask().execute(giden); 
        
    }
    
	/**
	 * One stream field is written by the postData of both tasks; each postData reads its reply
	 * from it right after setting it.
	 */
	InputStream inputStream = null;
	 /**
	  * Static fields carry the reply text from doInBackground to onPostExecute: results for
	  * MyAsyncTask and results2 for MyAsyncTask_Gonder; AsyncTask makes values written in
	  * doInBackground visible in onPostExecute.
	  */
	 public static String line, results,line2, results2;
	  /**
	   * Reads the stream line by line and joins the lines with no separator, so "a\nb" becomes
	   * "ab"; InputStreamReader decodes with the platform default charset.
	   */
	  private static String convertInputStreamToString(InputStream inputStream) throws IOException{
	          BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
	           results = "";
	          while((line = bufferedReader.readLine()) != null)
	               results += line;

	          inputStream.close();
	          return results;

	      }
	  
	  /**
	   * Same reading as convertInputStreamToString, but it fills results2 and line2, so a guess
	   * reply does not overwrite the first request's text.
	   */
	  private static String convertInputStreamToString2(InputStream inputStream) throws IOException{
          BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
           results2 = "";
          while((line2 = bufferedReader.readLine()) != null)
               results2 += line2;

          inputStream.close();
          return results2;

      }
	 
	  /**
	   * Loads the level state for the user id and, when the reply marks the level as done, plays
	   * the same exit and congratulation animations as bitti without leaving the screen.
	   */
	  private class MyAsyncTask extends AsyncTask<String, Integer, Double> {
			@Override
			protected void onPreExecute() {
				// A progress dialog with no title or message covers the screen until onPostExecute
				// dismisses it; it is kept in the shared progress field.
				progress = ProgressDialog.show(Canavar1.this, "", "", true);
				super.onPreExecute();
			}
			@Override
			protected Double doInBackground(String... params) {
					// The Double result is always null; the reply travels through the static
					// results field instead.
					postData(params[0]);
				return null;
			}

			protected void onPostExecute(Double result) {
				progress.dismiss();
				
				System.out.println(results);
				// no reply from the server (e.g. no connection)
				if(results == null){
					return;
				}
				// Example: a reply "x,1,y" splits into three fields and matches; "x,0" does not
				// match, and a reply without a comma gives one field, which the length check
				// guards against indexing.
				sonuclar = results.split(",");
				
				if(sonuclar.length > 1 && sonuclar[1].equals("1")){
					
					layform.startAnimation(disari);
					kly_sira1.startAnimation(disari2);
					kly_sira2.startAnimation(disari);
					kly_sira3.startAnimation(disari2);
					tebrikler.startAnimation(tebrik_anim);
				}
				
				
			}

			protected void onProgressUpdate(Integer... progress) {
			}

			public void postData(String valueIWantToSend) {
				// Create a new HttpClient and Post Header
				HttpClient httpclient = new DefaultHttpClient();
				// The user id is sent as the form field myHttpData.
				HttpPost httppost = new HttpPost("http://www.game-server.example/negor/tr/canavar1_data.php");

				try {
					// Add your data
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
					nameValuePairs.add(new BasicNameValuePair("myHttpData",
							valueIWantToSend));
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
					// Execute HTTP Post Request
					HttpResponse response = httpclient.execute(httppost);
					// On a failure results is null, and onPostExecute changes nothing.
					inputStream = response.getEntity().getContent();
					results = convertInputStreamToString(inputStream);
				} catch (ClientProtocolException e) {
					results = null;
				} catch (IOException e) {
					results = null;
				} finally {
					// Shutting down the connection manager in finally releases the connection
					// after success and after an exception alike.
					httpclient.getConnectionManager().shutdown();
				}

			}

		}

	  
	  /**
	   * Sends the "uid;guess" text and reacts to the server's verdict on the guess.
	   */
	  private class MyAsyncTask_Gonder extends AsyncTask<String, Integer, Double> {
			@Override
			protected void onPreExecute() {
				progress = ProgressDialog.show(Canavar1.this, "", "", true);
				super.onPreExecute();
			}
			@Override
			protected Double doInBackground(String... params) {
				
				try {
					// The value is percent-encoded as UTF-8 here and form-encoded again by
					// UrlEncodedFormEntity in postData, so after the server decodes the form,
					// "42;KEDİ" arrives as "42%3BKED%C4%B0"; if encoding failed the raw text would
					// be sent.
					params[0] = URLEncoder.encode(params[0], "UTF-8");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
			
				
					postData(params[0]);
				return null;
			}

			protected void onPostExecute(Double result) {
				progress.dismiss();
			
				
				System.out.println("dönen:"+results2);
				
				// no reply from the server (e.g. no connection)
				if(results2 == null){
					return;
				}
				
				   // An exact "hatali" reply plays the failure sound and shakes the picture; any
				   // reply containing "basarili" plays the success sound and calls bitti; any
				   // other reply changes nothing.
				   if(results2.equals("hatali"))
			        {
					   ses_cal.SesVer("basarisiz");
			        ress.startAnimation(animShake);
			        }
			        
			        if(results2.contains("basarili"))
			        { 
			        	ses_cal.SesVer("basarili");
						bitti();
			        }
				
			}

			protected void onProgressUpdate(Integer... progress) {
			}

			public void postData(String valueIWantToSend) {
				// Create a new HttpClient and Post Header
				HttpClient httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost("http://www.game-server.example/negor/tr/canavar1_gonder.php");

				try {
					// Add your data
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
					nameValuePairs.add(new BasicNameValuePair("myHttpData",
							valueIWantToSend));
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
					// Execute HTTP Post Request
					HttpResponse response = httpclient.execute(httppost);
					// The reply is read right away and stored in results2 before the connection
					// manager is shut down in finally.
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

	  
	  /**
	   * Slides the form and the three keyboard rows out, alternating disari and disari2, shows
	   * tebrikler, and schedules the return to Home.
	   */
	  public void bitti(){
		  
		  layform.startAnimation(disari);
			kly_sira1.startAnimation(disari2);
			kly_sira2.startAnimation(disari);
			kly_sira3.startAnimation(disari2);
			tebrikler.startAnimation(tebrik_anim);
			
			Handler handler = new Handler();
			// The Runnable is posted to the main thread of this activity. If the user left within
			// the 3 seconds, Back has already opened Home.
			handler.postDelayed(new Runnable() {
			@Override
			public void run() {
			// isFinishing is true once Back or the back arrow has called finish, which stops a
			// second Home from being started.
			if(isFinishing()){
				return;
			}
			Intent intent2 = new Intent(Canavar1.this, Home.class);
			startActivity(intent2);
			overridePendingTransition(R.animator.anim2_1, R.animator.anim2_2);
			finish();
			
			}
			}, 3000); 
	  }
	  
	  /**
	   * Runs each time the activity comes back to the foreground, including the first start right
	   * after onCreate and onResume.
	   */
	  @Override
		protected void onPostResume() {
		    super.onPostResume();
		    // This shows an interstitial each time the activity resumes, in the reklam_zari range
		    // 10 to 14, provided one has finished loading.
		    if(reklam_zari <= 14)
		    {
		    	displayInterstitial();
		    }
		}
		@Override
		protected void onStop() {
		    super.onStop();
		    // Shows the interstitial as the activity leaves the screen, under the same reklam_zari
		    // condition as onPostResume.
		    if(reklam_zari <= 14)
		    {
		    	displayInterstitial();
		    }
		}
		
		/**
		 * Shows the interstitial only if it has finished loading; otherwise the call does nothing
		 * and nothing is retried.
		 */
		public void displayInterstitial() 
		{
			  if (interstitialAd.isLoaded()) 
			  {
			    interstitialAd.show();		    
			  }
		}
      
	  @Override
	    public void onBackPressed() {
	    
	    
	    // Replaces the default Back behaviour: it always opens Home with the same transition as
	    // the back arrow and finishes this level.
	    Intent intent = new Intent(Canavar1.this, Home.class);
	    startActivity(intent);
	    overridePendingTransition(R.animator.anim2_1, R.animator.anim2_2);
	    finish();
	    
	    }
    
}
