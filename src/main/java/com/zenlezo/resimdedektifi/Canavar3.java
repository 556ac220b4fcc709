/*
 * Runs one round of a picture-guessing game: it shows a zoomable picture, a custom on-screen
 * letter keyboard with Turkish letters, and a field where the guess is typed. onCreate reads the
 * screen width and uid from shared preferences, sizes the picture and keys in proportion to that
 * width, and then posts the uid to a status endpoint. If that reply marks the round as already
 * done, the form and keyboard animate away. The send button posts "uid;guess" to a second
 * endpoint. A "hatali" reply shakes the picture, and a reply containing "basarili" runs bitti,
 * which animates and returns to Home after three seconds. Replies reach the UI thread through the
 * static results and results2 fields, which the background half of each task fills in.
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
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

import uk.co.senab.photoview.PhotoViewAttacher;

public class Canavar3 extends Activity{
	/**
	 * The guessed picture, sized to a square as wide as the screen and wrapped by mAttacher for
	 * pinch-zoom and pan.
	 */
	public ImageView ress;
	/**
	 * Read from preferences as strings; ekran_width must hold an integer string because onCreate
	 * parses it, and its default "0" would give a zero-sized picture and zero-width keys.
	 */
	public String uid,ekran_width,ekran_height,oyunid,levelid;
	public TextView te1, sec1_text, sec2_text, sec3_text, sec4_text, sec5_text,tebrik_text;
	public EditText yazilan;
	public LinearLayout layform,kly_sira1,kly_sira2,kly_sira3,tebrikler;
	public ImageView ka,kb,kc,kd,ke,kf,kg,kh,ki,kj,kk,kl,km,kn,ko,kp,kq,kr,ks,kt,ku,kv,kw,kx,ky,kz;
	public ImageView kgg,kuu,kii,koo,kss,kcc,ksil,kbosluk,paylas;
	PhotoViewAttacher mAttacher;
	public SharedPreferences.Editor editor;
	public Dialog pd;
	public ProgressDialog progress;
	public SharedPreferences prefs;
	/**
	 * Static buffers filled by convertInputStreamToString on the worker thread and read in
	 * MyAsyncTask.onPostExecute; null means no reply or a failed request.
	 */
	public static String line = null;
	public static String results = null;
	/**
	 * Holds the response stream of whichever request ran last; each converter closes it after
	 * reading.
	 */
	InputStream inputStream = null;
	/**
	 * Counterparts of line and results used only by the send task, so the status reply and the
	 * guess reply never overwrite each other.
	 */
	public static String line2 = null;
	public static String results2 = null;
	public String yazilacak;
	/**
	 * Of these arrays, only sonuclar is assigned in this class, from the comma-split status reply.
	 */
	public String[] donencevap,sonuclar,cevaplar,cats;
	Animation animSlideInDown,animvar,animShake,disari,disari2,tebrik_anim;
	/**
	 * Scale factor equal to screen width / 900; at 900 pixels the key sizes equal the literal
	 * numbers below, and at 1080 pixels oran is 1.2.
	 */
	public float oran;
	/**
	 * Shared height of every key, 86 * oran, truncated; 1080 wide gives 103 and 720 wide gives 68.
	 */
	public int height_must;
	/**
	 * Sound helper; SesVer is called with "klavye" on each key tap, with "basarisiz" on a wrong
	 * guess and with "basarili" on a right one.
	 */
	public Ses_Cal ses_cal;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.canavar3);
		
		// All screen settings come from the private "negor" preferences, which must already hold
		// ekran_width and uid before this screen opens.
		prefs = getSharedPreferences("negor", MODE_PRIVATE);
		editor = prefs.edit();
		ekran_width = prefs.getString("ekran_width", "0");
		ekran_height = prefs.getString("ekran_height", "0");
		uid = prefs.getString("uid", "0");
		editor.commit();
		ress = (ImageView) findViewById(R.id.resim);
		
		mAttacher = new PhotoViewAttacher(ress);
		ses_cal = new Ses_Cal(Canavar3.this);
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    // Key ids follow the letter each key types; kii types a dotless "I" and ki types a dotted
	    // "İ", as their click handlers show.
	    kq = (ImageView)findViewById(R.id.kly_q);
	    kw = (ImageView)findViewById(R.id.kly_w);
	    ke = (ImageView)findViewById(R.id.kly_e);
	    kr = (ImageView)findViewById(R.id.kly_r);
	    kt = (ImageView)findViewById(R.id.kly_t);
	    ky = (ImageView)findViewById(R.id.kly_y);
	    ku = (ImageView)findViewById(R.id.kly_u);
	    kii = (ImageView)findViewById(R.id.kly_ii);
	    ko = (ImageView)findViewById(R.id.kly_o);
	    kp = (ImageView)findViewById(R.id.kly_p);
	    kgg = (ImageView)findViewById(R.id.kly_gg);
	    kuu = (ImageView)findViewById(R.id.kly_uu);
	    ka = (ImageView)findViewById(R.id.kly_a);
	    ks = (ImageView)findViewById(R.id.kly_s);
	    kd = (ImageView)findViewById(R.id.kly_d);
	    kf = (ImageView)findViewById(R.id.kly_f);
	    kg = (ImageView)findViewById(R.id.kly_g);
	    kh = (ImageView)findViewById(R.id.kly_h);
	    kj = (ImageView)findViewById(R.id.kly_j);
	    kk = (ImageView)findViewById(R.id.kly_k);
	    kl = (ImageView)findViewById(R.id.kly_l);
	    kss = (ImageView)findViewById(R.id.kly_ss);
	    ki = (ImageView)findViewById(R.id.kly_i);
	    kz = (ImageView)findViewById(R.id.kly_z);
	    kx = (ImageView)findViewById(R.id.kly_x);
	    kc = (ImageView)findViewById(R.id.kly_c);
	    kv = (ImageView)findViewById(R.id.kly_v);
	    kb = (ImageView)findViewById(R.id.kly_b);
	    kn = (ImageView)findViewById(R.id.kly_n);
	    km = (ImageView)findViewById(R.id.kly_m);
	    koo = (ImageView)findViewById(R.id.kly_oo);
	    kcc = (ImageView)findViewById(R.id.kly_cc);
	    ksil = (ImageView)findViewById(R.id.kly_sil);
	    kbosluk = (ImageView)findViewById(R.id.kly_bosluk);
	    yazilan = (EditText)findViewById(R.id.yazilan);
		layform = (LinearLayout)findViewById(R.id.layform);
		kly_sira1 = (LinearLayout)findViewById(R.id.kly_sira1);
		kly_sira2 = (LinearLayout)findViewById(R.id.kly_sira2);
		kly_sira3 = (LinearLayout)findViewById(R.id.kly_sira3);
		
		tebrikler = (LinearLayout)findViewById(R.id.tebrikler);
		sec1_text = (TextView)findViewById(R.id.sec1_text);
		sec2_text = (TextView)findViewById(R.id.sec2_text);
		sec3_text = (TextView)findViewById(R.id.sec3_text);
		sec4_text = (TextView)findViewById(R.id.sec4_text);
		sec5_text = (TextView)findViewById(R.id.sec5_text);
		tebrik_text = (TextView)findViewById(R.id.tebrik_text);
		
		ImageView geri = (ImageView)findViewById(R.id.geri);
		ImageView yardim = (ImageView)findViewById(R.id.yardim);
		yardim.setOnClickListener(new View.OnClickListener() {

	        @Override
	        public void onClick(View v) {
	        	// A new help dialog is built on every tap and kept in pd so the inner listener can
	        	// dismiss it; tapping the help image closes it.
	        	pd = new Dialog(Canavar3.this,R.style.DialogSlideAnim);
				pd.requestWindowFeature(Window.FEATURE_NO_TITLE);
				pd.setContentView(R.layout.oyun_yardim);
				ImageView yardim_resmi = (ImageView)pd.findViewById(R.id.yrd);
				pd.show();
				yardim_resmi.setOnClickListener(new View.OnClickListener() {

			        @Override
			        public void onClick(View v) {
			        	pd.dismiss();
			        }
				});
	        }
		});
		geri.setOnClickListener(new View.OnClickListener() {

	        @Override
	        public void onClick(View v) {
	        	// Goes to Home with the custom transition and finishes, so this screen is not left
	        	// on the back stack; onBackPressed does the same.
	        	Intent intent = new Intent(Canavar3.this, Home.class);
	            startActivity(intent);
	            overridePendingTransition(R.animator.anim2_1, R.animator.anim2_2); 
	            finish();
	        }
		});
		
		ImageView gonder = (ImageView)findViewById(R.id.gonder);
		gonder.setOnClickListener(new View.OnClickListener() {

	        @Override
	        public void onClick(View v) {
	        	// Empty input is ignored. Otherwise, uid "42" and text "ELMA" are sent as
	        	// "42;ELMA". The field is cleared at once, before the reply arrives.
	        	String icerik = yazilan.getText().toString();
	        	if(!icerik.equals(""))
	        	{
	        	String gidecek = uid+";"+icerik;
	        	new MyAsyncTask_Gonder().execute(gidecek);
	        	yazilan.setText("");
	        	}
	        }
		});
		
		animSlideInDown= AnimationUtils.loadAnimation(this, R.anim.slide_in_down);
		animvar = AnimationUtils.loadAnimation(this, R.anim.varvar);
		animShake = AnimationUtils.loadAnimation(this, R.anim.shake);
		disari = AnimationUtils.loadAnimation(this, R.anim.disari);
		// Fill-after keeps each view in the animation's end state instead of snapping back, which
		// the form, keyboard rows and congratulation panel rely on.
		disari.setFillAfter(true);
		disari2 = AnimationUtils.loadAnimation(this, R.anim.disari2);
		disari2.setFillAfter(true);
		tebrik_anim = AnimationUtils.loadAnimation(this, R.anim.tebrik_anim);
		tebrik_anim.setFillAfter(true);
		
		// Integer.valueOf throws NumberFormatException if the stored width is not an integer
		// string.
		int res_ww = Integer.valueOf(ekran_width);
	
		LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(res_ww, res_ww);
		ress.setLayoutParams(layoutParams2);
		
		// Float division, so a width of 720 gives 0.8 rather than truncating to 0.
		oran = Float.valueOf(ekran_width)/900;
		System.out.println("oran"+oran);
		
		height_must = (int) (86F*oran);
		System.out.println("height_must"+height_must);
		
		// Each width is a design number times oran, truncated. W at 1080 pixels is 76 * 1.2 = 91.
		int w_w = (int) (76F*oran);
		LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(w_w, height_must);
		// One pixel of margin on each side of every key; this margin is not scaled.
		layoutParams4.setMargins(1, 0, 1, 0);
		kw.setLayoutParams(layoutParams4);
		
		int w_e = (int) (71F*oran);
		LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(w_e, height_must);
		layoutParams5.setMargins(1, 0, 1, 0);
		ke.setLayoutParams(layoutParams5);
		
		int w_r = (int) (72F*oran);
		LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(w_r, height_must);
		layoutParams6.setMargins(1, 0, 1, 0);
		kr.setLayoutParams(layoutParams6);
		
		int w_t = (int) (67F*oran);
		LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(w_t, height_must);
		layoutParams7.setMargins(1, 0, 1, 0);
		kt.setLayoutParams(layoutParams7);
		
		int w_x = (int) (74F*oran);
		LinearLayout.LayoutParams layoutParams10 = new LinearLayout.LayoutParams(w_x, height_must);
		layoutParams10.setMargins(1, 0, 1, 0);
		kx.setLayoutParams(layoutParams10);
		
		// Keys that share a design width reuse one LayoutParams object, so a change to, for
		// example, layoutParams4 resizes every key that was given it.
		kq.setLayoutParams(layoutParams6);
		ky.setLayoutParams(layoutParams5);
		ku.setLayoutParams(layoutParams6);
		ko.setLayoutParams(layoutParams5);
		kp.setLayoutParams(layoutParams5);
		kgg.setLayoutParams(layoutParams4);
		kuu.setLayoutParams(layoutParams5);
		ks.setLayoutParams(layoutParams4);
		kd.setLayoutParams(layoutParams6);
		kf.setLayoutParams(layoutParams4);
		kg.setLayoutParams(layoutParams4);
		kh.setLayoutParams(layoutParams4);
		kk.setLayoutParams(layoutParams4);
		kj.setLayoutParams(layoutParams6);
		kl.setLayoutParams(layoutParams5);
		kss.setLayoutParams(layoutParams4);
		kz.setLayoutParams(layoutParams4);
		kc.setLayoutParams(layoutParams5);
		kv.setLayoutParams(layoutParams5);
		kb.setLayoutParams(layoutParams4);
		kn.setLayoutParams(layoutParams4);
		km.setLayoutParams(layoutParams4);
		koo.setLayoutParams(layoutParams4);
		kcc.setLayoutParams(layoutParams5);

		int w_ii = (int) (56F*oran);
		LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(w_ii, height_must);
		layoutParams8.setMargins(1, 0, 1, 0);
		kii.setLayoutParams(layoutParams8);
		ki.setLayoutParams(layoutParams8);
		
		int w_a = (int) (66F*oran);
		LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(w_a, height_must);
		layoutParams9.setMargins(1, 0, 1, 0);
		ka.setLayoutParams(layoutParams9);
		
		// Delete is as wide as the keys are tall (86 * oran). At 1.2 it is 103 pixels, and space
		// (116 * oran) is 139 pixels.
		int w_sil = (int) (86F*oran);
		LinearLayout.LayoutParams layoutParams11 = new LinearLayout.LayoutParams(w_sil, height_must);
		layoutParams11.setMargins(1, 0, 1, 0);
		ksil.setLayoutParams(layoutParams11);
		
		int w_bosluk = (int) (116F*oran);
		LinearLayout.LayoutParams layoutParams12 = new LinearLayout.LayoutParams(w_bosluk, height_must);
		layoutParams12.setMargins(1, 0, 1, 0);
		kbosluk.setLayoutParams(layoutParams12);
		
		// Each letter key plays the "klavye" sound and then appends its uppercase letter to
		// yazilan; only the appended character differs between these handlers.
		kq.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("Q");
	        }
		});
		kw.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("W");
	        }
		});
		ke.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("E");
	        }
		});
		kr.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("R");
	        }
		});
		kt.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("T");
	        }
		});
		ky.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("Y");
	        }
		});
		ku.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("U");
	        }
		});
		kii.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("I");
	        }
		});
		ko.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("O");
	        }
		});
		kp.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("P");
	        }
		});
		kgg.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	// The Turkish letters Ğ, Ü, Ş, İ, Ö and Ç are appended as single characters, so
	        	// the guess text holds non-ASCII characters that the send task must encode.
	        	yazilan.append("Ğ");
	        }
		});
		kuu.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("Ü");
	        }
		});
		ka.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("A");
	        }
		});
		ks.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("S");
	        }
		});
		kd.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("D");
	        }
		});
		kf.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("F");
	        }
		});
		kg.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("G");
	        }
		});
		kh.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("H");
	        }
		});
		kj.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("J");
	        }
		});
		kk.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("K");
	        }
		});
		kl.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("L");
	        }
		});
		kss.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("Ş");
	        }
		});
		ki.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("İ");
	        }
		});
		kz.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("Z");
	        }
		});
		kx.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("X");
	        }
		});
		kc.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("C");
	        }
		});
		kv.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("V");
	        }
		});
		kb.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("B");
	        }
		});
		kn.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("N");
	        }
		});
		km.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("M");
	        }
		});
		koo.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("Ö");
	        }
		});
		kcc.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	yazilan.append("Ç");
	        }
		});
		kbosluk.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	// Space appends a single space, so multi-word guesses are sent with spaces intact.
	        	yazilan.append(" ");
	        }
		});
		// Removes the last character. The empty check stops substring(0, -1) from throwing when
		// nothing is typed.
		ksil.setOnClickListener(new View.OnClickListener() { 
	        @Override
	        public void onClick(View v) {
	        	ses_cal.SesVer("klavye");
	        	String text = yazilan.getText().toString();
	        	if(!text.equals(""))
	        	{
	        		yazilan.setText(text.substring(0, text.length() - 1));
	        	}
	        }
		});
		// The status request sends only the uid, with no guess text.
		String giden = uid;
		new MyAsyncTask().execute(giden);
	}
	/**
	 * Reads the reply line by line and joins the lines with no separator, so "a\nb" becomes "ab".
	 * It decodes with the platform default charset, stores the text in the static results as a
	 * side effect, and closes the stream.
	 */
	private static String convertInputStreamToString(InputStream inputStream) throws IOException
	{
	          BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
	          results = "";
	          while((line = bufferedReader.readLine()) != null)
	           results += line;

	          inputStream.close();
	          return results;
	}
	/**
	 * Same as convertInputStreamToString, but it writes line2 and results2 so the send task keeps
	 * its own reply.
	 */
	private static String convertInputStreamToString2(InputStream inputStream) throws IOException
	{
	          BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
	          results2 = "";
	          while((line2 = bufferedReader.readLine()) != null)
	           results2 += line2;

	          inputStream.close();
	          return results2;
	}
	 /**
	  * Startup status check. The Double result type is unused and always null; the reply travels
	  * through results instead.
	  */
	 private class MyAsyncTask extends AsyncTask<String, Integer, Double>{
         @Override
         protected void onPreExecute() {
                 // Indeterminate dialog with an empty title and message. The progress field holds
                 // whichever dialog the last task showed.
                 progress= ProgressDialog.show(Canavar3.this, "","", true);
                 super.onPreExecute();
         }
         @Override
         protected Double doInBackground(String... params) {
          		 // Runs on a worker thread; postData leaves the reply, or null, in results before
          		 // onPostExecute runs on the UI thread.
          		 postData(params[0]);
                 return null;
         }
         @Override
         protected void onPostExecute(Double result){
        	 progress.dismiss();
        	 System.out.println(results);
        	 // the request may have failed, leaving no response
        	 if(results == null)
        	 {
        		 return;
        	 }
        	 // The reply is split on commas and only the second field is checked. "x,1" plays the
        	 // finished animations, while "x,0" or a reply with no comma changes nothing. Unlike
        	 // bitti, this path does not return to Home.
        	 sonuclar = results.split(",");
        	 if(sonuclar.length > 1 && sonuclar[1].equals("1"))
        	 {
        		layform.startAnimation(disari);
				kly_sira1.startAnimation(disari2);
				kly_sira2.startAnimation(disari);
				kly_sira3.startAnimation(disari2);
				tebrikler.startAnimation(tebrik_anim);
        	 }
         }
         @Override
         protected void onProgressUpdate(Integer... values){
         }

         /**
          * Posts the value as the form field myHttpData. Any protocol or I/O failure sets results
          * to null so onPostExecute returns early. The finally block shuts the client down on
          * success and failure alike.
          */
         public void postData(String valueIWantToSend) { 
             HttpClient httpclient = new DefaultHttpClient();
             HttpPost httppost = new HttpPost("http://www.gameserver.example/negor/tr/canavar3_data.php");

             try {
                     List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                     nameValuePairs.add(new BasicNameValuePair("myHttpData", valueIWantToSend));
                     httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                     
                     HttpResponse response = httpclient.execute(httppost);
                     inputStream = response.getEntity().getContent();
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
	  * Sends a typed guess and reacts to the server's verdict. Like MyAsyncTask, it returns null
	  * and passes the reply through a static field, here results2.
	  */
	 private class MyAsyncTask_Gonder extends AsyncTask<String, Integer, Double>{
         @Override
         protected void onPreExecute() {
                 progress= ProgressDialog.show(Canavar3.this, "","", true);
                 super.onPreExecute();
         }
         @Override
         protected Double doInBackground(String... params) {
        	 try {
				// The value is URL-encoded here and encoded again by UrlEncodedFormEntity. For
				// example, "42;İ" becomes "42%3B%C4%B0" here, and the form then carries each "%"
				// as "%25".
				params[0] = URLEncoder.encode(params[0], "UTF-8");
			} catch (UnsupportedEncodingException e) {
				// UTF-8 is a charset every Java platform must support; if encoding did fail, the
				// raw value would be sent unchanged.
				e.printStackTrace();
			}
        	 postData(params[0]);
             return null;
         }
         @Override
         protected void onPostExecute(Double result){
        	 progress.dismiss();
        	 System.out.println("dönen:"+results2);
        	 // the request may have failed, leaving no response
        	 if(results2 == null)
        	 {
        		 return;
        	 }
        	 
        	 // Only an exact "hatali" reply plays the failure sound and shakes the picture. Any
        	 // other reply without "basarili" does nothing, and the player may try again.
        	 if(results2.equals("hatali"))
        	 {
        		 ses_cal.SesVer("basarisiz");
        		 ress.startAnimation(animShake);
        	 }
        	 // A substring match, so any reply containing "basarili" counts as a right guess. It
        	 // cannot also equal "hatali", so at most one branch runs.
        	 if(results2.contains("basarili"))
        	 {
        		 ses_cal.SesVer("basarili");  
        		 bitti();
        	 }
         }
         @Override
         protected void onProgressUpdate(Integer... values){
         }

         /**
          * Same as MyAsyncTask.postData but aimed at the send endpoint, and it stores the reply,
          * or null on failure, in results2.
          */
         public void postData(String valueIWantToSend) { 
             HttpClient httpclient = new DefaultHttpClient();
             HttpPost httppost = new HttpPost("http://www.gameserver.example/negor/tr/canavar3_gonder.php");

             try {
                     List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                     nameValuePairs.add(new BasicNameValuePair("myHttpData", valueIWantToSend));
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
	/**
	 * Plays the same exit animations as a finished status reply, then posts a delayed return to
	 * Home. The Handler is created on the UI thread, so the Runnable runs there.
	 */
	public void bitti()
	{
		layform.startAnimation(disari);
		kly_sira1.startAnimation(disari2);
		kly_sira2.startAnimation(disari);
		kly_sira3.startAnimation(disari2);
		tebrikler.startAnimation(tebrik_anim);
		 Handler handler = new Handler();
	     // The three-second delay gives the congratulation animation time to show before the
	     // screen changes.
	     handler.postDelayed(new Runnable() {
	             @Override
	             public void run() 
	             {
	            	 // If the player already left with back or the back button, the activity is
	            	 // finishing and no second Home screen is started.
	            	 if(isFinishing())
	            	 {
	            		 return;
	            	 }
	            	 Intent intent2 = new Intent(Canavar3.this, Home.class);
	        		 startActivity(intent2);
	        		 overridePendingTransition(R.animator.anim2_1, R.animator.anim2_2); 
	        		 finish();
	             }
	     }, 3000); 
		
	}
	
/**
 * Replaces the default back behaviour: it opens Home explicitly with the custom transition and
 * finishes this screen, rather than popping to whatever was underneath.
 */
@Override
public void onBackPressed() {
	 	Intent intent = new Intent(this, Home.class);
		startActivity(intent);
		overridePendingTransition(R.animator.anim2_1, R.animator.anim2_2); 
		finish();
	}
}
