/*
 * Runs one picture-guessing round. The screen shows picture oyunid, five answer slots (sec1 to
 * sec5), each with a category icon and a text, and an on-screen letter keyboard that types into
 * yazilan. onCreate reads the screen width and uid from the "negor" preferences and the oyun and
 * level extras, sizes the views and wires the keys. It then starts MyAsyncTask, which posts
 * "uid;oyunid" and fills the slots from the reply. Each non-empty guess is posted by
 * MyAsyncTask_Gonder as "uid;oyunid;guess;levelid", and its reply reveals a slot, shakes the
 * picture or pulses an already-found slot. When the picture is finished, bitti hides the input
 * area and returns to Level with the same levelid, and the two tasks hand their replies to the UI
 * thread through the static fields results and results2.
 */
package com.zenlezo.resimdedektifi;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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
import android.widget.LinearLayout.LayoutParams;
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

public class Oyun extends Activity{
	/**
	 * Scratch holder for each line read by convertInputStreamToString2; being static, it is shared
	 * by every Oyun instance.
	 */
	public static String line2;
	public LinearLayout layform,kly_sira1,kly_sira2,kly_sira3,tebrikler;
	/**
	 * cats and cevaplar hold the per-slot categories and answers from the opening reply, sonuclar
	 * holds that reply's ;-separated fields, and donencevap holds the ;-separated fields of the
	 * latest guess reply.
	 */
	public String[] cats,cevaplar,sonuclar,donencevap;
	/**
	 * Ad roll set once in onCreate; onPostResume and onStop show the interstitial only when it is
	 * 13 or less.
	 */
	public int reklam_zari;
	/**
	 * All are loaded in onCreate; disari, disari2 and tebrik_anim keep their end state
	 * (fillAfter), so the views they move stay where the animation leaves them.
	 */
	Animation animSlideInDown,disari,disari2,tebrik_anim,animvar,animShake;
	/**
	 * One ImageView per on-screen key: each letter key appends its letter to yazilan, kbosluk
	 * appends a space and ksil removes the last character. sec1_res to sec5_res and sec1_icon to
	 * sec5_icon are looked up by the same ids, so each pair is one view.
	 */
	public ImageView ress,kx,kc,kv,kb,kn,km,kbosluk,ksil,kz,ka,ks,kd,kf,kg,kh,kj,
	kk,kl,kq,kw,ke,kr,kt,ky,ku,ko,kp,kgg,kcc ,kss,koo,kii,kuu,
	ki,sec1_res,sec2_res,sec3_res,sec4_res,sec5_res,sec1_icon,sec2_icon,sec3_icon,sec4_icon,sec5_icon,paylas;
	public EditText yazilan;
	public LinearLayout sec1,sec2,sec3,sec4,sec5;
	public TextView te1,sec1_text,sec2_text,sec3_text,sec4_text,sec5_text,tebrik_text;
	/**
	 * Key height in pixels: 86 design units times oran, set in onCreate and used by every key.
	 */
	public int height_must;
	 /**
	  * Scratch holder for each line read by convertInputStreamToString.
	  */
	 public static String line;
	 /**
	  * Static, so shared across every Oyun instance; MyAsyncTask writes it in doInBackground and
	  * reads it in onPostExecute, which AsyncTask runs on the UI thread after the background step
	  * ends.
	  */
	 public static String results;
	 /**
	  * Reply to the latest guess, passed from MyAsyncTask_Gonder's background step to its
	  * onPostExecute in the same way as results.
	  */
	 public static String results2;
	/**
	 * Scale from a 900-unit-wide design to the real screen width; for example, an ekran_width of
	 * 1080 gives 1.2.
	 */
	public float oran;
	public SharedPreferences prefs;
	public Editor editor;
	/**
	 * ekran_width and ekran_height stay as strings from preferences and are parsed where used;
	 * oyunid and levelid come from the launching Intent and are sent back with each request or
	 * navigation.
	 */
	public String uid, oyunid,levelid,ekran_width,ekran_height,yazilacak;
	/**
	 * Spinner of the task that started last, dismissed in that task's onPostExecute.
	 */
	public ProgressDialog progress;
	public Ses_Cal ses_cal;
	private InterstitialAd interstitialAd;
	/**
	 * Help dialog, rebuilt on each tap of yardim so the inner listener can dismiss it.
	 */
	public Dialog pd;
	/**
	 * Response stream of the current request; the convert helpers close it after reading it to the
	 * end.
	 */
	InputStream inputStream=null;
	/**
	 * Builds the whole screen in one pass. Views are looked up before they are sized or given
	 * listeners, and the first network request is started last, after every slot view that
	 * onPostExecute fills exists.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oyun);
		// Width, height and uid default to "0" when missing; a width of "0" makes every size
		// computed below zero.
		prefs = getSharedPreferences("negor", Context.MODE_PRIVATE);
		editor = prefs.edit();		
		ekran_width = prefs.getString("ekran_width", "0");
		ekran_height = prefs.getString("ekran_height", "0");
		uid = prefs.getString("uid", "0");
		
		editor.commit();
		
		// The launching Intent must carry the oyun and level extras. Without extras, getExtras()
		// returns null, and a missing oyun leaves oyunid null, so the equals checks below would
		// throw.
		Bundle extras = getIntent().getExtras();
		oyunid = extras.getString("oyun");
		levelid = extras.getString("level");
		
		
		// The banner ad loads in the background and needs no further handling here.
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    // reklam_zari is drawn uniformly from 10 to 19. The check "reklam_zari <= 13" below is true
	    // for 4 of the 10 values, so about 40% of game screens try to show the interstitial.
	    Random r = new Random();
	    reklam_zari = r.nextInt(10) + 10;
	
		// The interstitial starts loading now; displayInterstitial shows it only once isLoaded()
		// is true, so a resume before loading finishes shows nothing.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.sayfa_ad_unit_id));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);
        // Sound player, used with the "basarili" and "basarisiz" cues after each guess.
        ses_cal = new Ses_Cal(this);
        ress = (ImageView)findViewById(R.id.resim);
        // Adds pinch-zoom and pan to the picture; the attacher is kept in the mAttacher field.
        mAttacher = new PhotoViewAttacher(ress);
       	// An oyunid from "1" to "90" picks drawable f1 to f90; any other value leaves the picture
       	// the layout defines. Every test runs, but at most one can match.
       	if(oyunid.equals("1")){ress.setImageResource(R.drawable.f1);}
       	if(oyunid.equals("2")){ress.setImageResource(R.drawable.f2);}
       	if(oyunid.equals("3")){ress.setImageResource(R.drawable.f3);}
       	if(oyunid.equals("4")){ress.setImageResource(R.drawable.f4);}
       	if(oyunid.equals("5")){ress.setImageResource(R.drawable.f5);}
       	if(oyunid.equals("6")){ress.setImageResource(R.drawable.f6);}
       	if(oyunid.equals("7")){ress.setImageResource(R.drawable.f7);}
       	if(oyunid.equals("8")){ress.setImageResource(R.drawable.f8);}
       	if(oyunid.equals("9")){ress.setImageResource(R.drawable.f9);}
       	if(oyunid.equals("10")){ress.setImageResource(R.drawable.f10);}
       	if(oyunid.equals("11")){ress.setImageResource(R.drawable.f11);}
       	if(oyunid.equals("12")){ress.setImageResource(R.drawable.f12);}
       	if(oyunid.equals("13")){ress.setImageResource(R.drawable.f13);}
       	if(oyunid.equals("14")){ress.setImageResource(R.drawable.f14);}
       	if(oyunid.equals("15")){ress.setImageResource(R.drawable.f15);}
       	if(oyunid.equals("16")){ress.setImageResource(R.drawable.f16);}
       	if(oyunid.equals("17")){ress.setImageResource(R.drawable.f17);}
       	if(oyunid.equals("18")){ress.setImageResource(R.drawable.f18);}
       	if(oyunid.equals("19")){ress.setImageResource(R.drawable.f19);}
       	if(oyunid.equals("20")){ress.setImageResource(R.drawable.f20);}
       	if(oyunid.equals("21")){ress.setImageResource(R.drawable.f21);}
       	if(oyunid.equals("22")){ress.setImageResource(R.drawable.f22);}
       	if(oyunid.equals("23")){ress.setImageResource(R.drawable.f23);}
       	if(oyunid.equals("24")){ress.setImageResource(R.drawable.f24);}
       	if(oyunid.equals("25")){ress.setImageResource(R.drawable.f25);}
       	if(oyunid.equals("26")){ress.setImageResource(R.drawable.f26);}
       	if(oyunid.equals("27")){ress.setImageResource(R.drawable.f27);}
       	if(oyunid.equals("28")){ress.setImageResource(R.drawable.f28);}
       	if(oyunid.equals("29")){ress.setImageResource(R.drawable.f29);}
       	if(oyunid.equals("30")){ress.setImageResource(R.drawable.f30);}
       	if(oyunid.equals("31")){ress.setImageResource(R.drawable.f31);}
       	if(oyunid.equals("32")){ress.setImageResource(R.drawable.f32);}
       	if(oyunid.equals("33")){ress.setImageResource(R.drawable.f33);}
       	if(oyunid.equals("34")){ress.setImageResource(R.drawable.f34);}
       	if(oyunid.equals("35")){ress.setImageResource(R.drawable.f35);}
       	if(oyunid.equals("36")){ress.setImageResource(R.drawable.f36);}
       	if(oyunid.equals("37")){ress.setImageResource(R.drawable.f37);}
       	if(oyunid.equals("38")){ress.setImageResource(R.drawable.f38);}

       	
       	if(oyunid.equals("39")){ress.setImageResource(R.drawable.f39);}
       	if(oyunid.equals("40")){ress.setImageResource(R.drawable.f40);}
       	if(oyunid.equals("41")){ress.setImageResource(R.drawable.f41);}
       	if(oyunid.equals("42")){ress.setImageResource(R.drawable.f42);}
       	if(oyunid.equals("43")){ress.setImageResource(R.drawable.f43);}
       	if(oyunid.equals("44")){ress.setImageResource(R.drawable.f44);}
       	if(oyunid.equals("45")){ress.setImageResource(R.drawable.f45);}
       	if(oyunid.equals("46")){ress.setImageResource(R.drawable.f46);}
       	if(oyunid.equals("47")){ress.setImageResource(R.drawable.f47);}
       	if(oyunid.equals("48")){ress.setImageResource(R.drawable.f48);}
       	if(oyunid.equals("49")){ress.setImageResource(R.drawable.f49);}
       	if(oyunid.equals("50")){ress.setImageResource(R.drawable.f50);}
       	if(oyunid.equals("51")){ress.setImageResource(R.drawable.f51);}
       	if(oyunid.equals("52")){ress.setImageResource(R.drawable.f52);}
       	if(oyunid.equals("53")){ress.setImageResource(R.drawable.f53);}
       	if(oyunid.equals("54")){ress.setImageResource(R.drawable.f54);}
       	if(oyunid.equals("55")){ress.setImageResource(R.drawable.f55);}
       	if(oyunid.equals("56")){ress.setImageResource(R.drawable.f56);}
       	if(oyunid.equals("57")){ress.setImageResource(R.drawable.f57);}
       	if(oyunid.equals("58")){ress.setImageResource(R.drawable.f58);}
       	if(oyunid.equals("59")){ress.setImageResource(R.drawable.f59);}

       	if(oyunid.equals("60")){ress.setImageResource(R.drawable.f60);}

       	if(oyunid.equals("61")){ress.setImageResource(R.drawable.f61);}
       	if(oyunid.equals("62")){ress.setImageResource(R.drawable.f62);}
       	if(oyunid.equals("63")){ress.setImageResource(R.drawable.f63);}
       	if(oyunid.equals("64")){ress.setImageResource(R.drawable.f64);}
       	if(oyunid.equals("65")){ress.setImageResource(R.drawable.f65);}
       	if(oyunid.equals("66")){ress.setImageResource(R.drawable.f66);}
       	if(oyunid.equals("67")){ress.setImageResource(R.drawable.f67);}
       	if(oyunid.equals("68")){ress.setImageResource(R.drawable.f68);}
       	if(oyunid.equals("69")){ress.setImageResource(R.drawable.f69);}
       	if(oyunid.equals("70")){ress.setImageResource(R.drawable.f70);}
       	
       	
       	if(oyunid.equals("71")){ress.setImageResource(R.drawable.f71);}
       	if(oyunid.equals("72")){ress.setImageResource(R.drawable.f72);}
       	if(oyunid.equals("73")){ress.setImageResource(R.drawable.f73);}
       	if(oyunid.equals("74")){ress.setImageResource(R.drawable.f74);}
       	if(oyunid.equals("75")){ress.setImageResource(R.drawable.f75);}
       	if(oyunid.equals("76")){ress.setImageResource(R.drawable.f76);}
       	if(oyunid.equals("77")){ress.setImageResource(R.drawable.f77);}
       	if(oyunid.equals("78")){ress.setImageResource(R.drawable.f78);}
       	if(oyunid.equals("79")){ress.setImageResource(R.drawable.f79);}

       	if(oyunid.equals("80")){ress.setImageResource(R.drawable.f80);}
       	if(oyunid.equals("81")){ress.setImageResource(R.drawable.f81);}
       	if(oyunid.equals("82")){ress.setImageResource(R.drawable.f82);}
       	if(oyunid.equals("83")){ress.setImageResource(R.drawable.f83);}
       	if(oyunid.equals("84")){ress.setImageResource(R.drawable.f84);}
       	if(oyunid.equals("85")){ress.setImageResource(R.drawable.f85);}
       	if(oyunid.equals("86")){ress.setImageResource(R.drawable.f86);}
       	if(oyunid.equals("87")){ress.setImageResource(R.drawable.f87);}
       	if(oyunid.equals("88")){ress.setImageResource(R.drawable.f88);}
       	if(oyunid.equals("89")){ress.setImageResource(R.drawable.f89);}
       	if(oyunid.equals("90")){ress.setImageResource(R.drawable.f90);}

		// Looks up every key view. Most ids follow the letter the key types, with doubled letters
		// for Ğ, Ü, Ş, Ö and Ç and with ii for dotless I.
		kq = (ImageView)findViewById(R.id.kly_q);kw= (ImageView)findViewById(R.id.kly_w);
		ke= (ImageView)findViewById(R.id.kly_e);kr= (ImageView)findViewById(R.id.kly_r);
		kt= (ImageView)findViewById(R.id.kly_t);ky= (ImageView)findViewById(R.id.kly_y);
		ku= (ImageView)findViewById(R.id.kly_u);kii= (ImageView)findViewById(R.id.kly_ii);
		ko= (ImageView)findViewById(R.id.kly_o);kp= (ImageView)findViewById(R.id.kly_p);
		kgg= (ImageView)findViewById(R.id.kly_gg);kuu= (ImageView)findViewById(R.id.kly_uu);
		ka= (ImageView)findViewById(R.id.kly_a);ks= (ImageView)findViewById(R.id.kly_s);
		kd= (ImageView)findViewById(R.id.kly_d);kf= (ImageView)findViewById(R.id.kly_f);
		kg= (ImageView)findViewById(R.id.kly_g);kh= (ImageView)findViewById(R.id.kly_h);
		kj= (ImageView)findViewById(R.id.kly_j);kk= (ImageView)findViewById(R.id.kly_k);
		kl= (ImageView)findViewById(R.id.kly_l);kss= (ImageView)findViewById(R.id.kly_ss);
		ki= (ImageView)findViewById(R.id.kly_i);kz= (ImageView)findViewById(R.id.kly_z);
		kx= (ImageView)findViewById(R.id.kly_x);kc= (ImageView)findViewById(R.id.kly_c);
		kv= (ImageView)findViewById(R.id.kly_v);kb= (ImageView)findViewById(R.id.kly_b);
		kn= (ImageView)findViewById(R.id.kly_n);km= (ImageView)findViewById(R.id.kly_m);
		koo= (ImageView)findViewById(R.id.kly_oo);kcc= (ImageView)findViewById(R.id.kly_cc);
		ksil = (ImageView)findViewById(R.id.kly_sil);
		kbosluk = (ImageView)findViewById(R.id.kly_bosluk);
		// These and sec1_icon to sec5_icon below are found by the same ids, so icons set through
		// sec*_res appear in the views sized through sec*_icon.
		sec1_res = (ImageView)findViewById(R.id.sec1_icon);
		sec2_res = (ImageView)findViewById(R.id.sec2_icon);
		sec3_res = (ImageView)findViewById(R.id.sec3_icon);
		sec4_res = (ImageView)findViewById(R.id.sec4_icon);
		sec5_res = (ImageView)findViewById(R.id.sec5_icon);
		yazilan = (EditText)findViewById(R.id.yazilan);		
		sec1 = (LinearLayout)findViewById(R.id.sec1);
		sec2 = (LinearLayout)findViewById(R.id.sec2);
		sec3 = (LinearLayout)findViewById(R.id.sec3);
		sec4 = (LinearLayout)findViewById(R.id.sec4);
		sec5 = (LinearLayout)findViewById(R.id.sec5);
		layform= (LinearLayout)findViewById(R.id.layform);
		kly_sira1= (LinearLayout)findViewById(R.id.kly_sira1);
		kly_sira2= (LinearLayout)findViewById(R.id.kly_sira2);
		kly_sira3= (LinearLayout)findViewById(R.id.kly_sira3);
		tebrikler= (LinearLayout)findViewById(R.id.tebrikler);
		
		sec1_text = (TextView)findViewById(R.id.sec1_text);
		sec2_text = (TextView)findViewById(R.id.sec2_text);
		sec3_text = (TextView)findViewById(R.id.sec3_text);
		sec4_text = (TextView)findViewById(R.id.sec4_text);
		sec5_text = (TextView)findViewById(R.id.sec5_text);
		
		sec1_icon = (ImageView)findViewById(R.id.sec1_icon);
		sec2_icon = (ImageView)findViewById(R.id.sec2_icon);
		sec3_icon = (ImageView)findViewById(R.id.sec3_icon);
		sec4_icon = (ImageView)findViewById(R.id.sec4_icon);
		sec5_icon = (ImageView)findViewById(R.id.sec5_icon);		
		tebrik_text = (TextView)findViewById(R.id.tebrik_text);
		
			
		// geri and yardim are local because only their listeners need them.
		ImageView geri = (ImageView)findViewById(R.id.geri); 
		ImageView yardim = (ImageView)findViewById(R.id.yardim); 
		yardim.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				  // Uses R.style.DialogSlideAnim with no title bar; tapping the help picture
				  // inside closes the dialog.
				  pd = new Dialog(Oyun.this,R.style.DialogSlideAnim);  
		            pd.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		            pd.setContentView(R.layout.oyun_yardim);        
		            ImageView yardim_resmi = (ImageView)pd.findViewById(R.id.yrd);  
		     
		            pd.show();
		            yardim_resmi.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							pd.dismiss();
						}
					});  
			}
		});
		geri.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				// Returns to Level for the same level and finishes this screen, so it does not
				// stay on the back stack; onBackPressed does the same.
				Intent intent2 = new Intent(Oyun.this,Level.class);
				intent2.putExtra("level", levelid);
	        	startActivity(intent2);
	            overridePendingTransition(R.animator.anim2_1, R.animator.anim2_2);
	            finish();
			}
		});
		
		ImageView gonder = (ImageView)findViewById(R.id.gonder); 
		gonder.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				// Only a non-empty entry is sent. For example, uid 42, oyunid 7, the text KEDİ and
				// level 2 give "42;7;KEDİ;2". The field is cleared right after the task starts,
				// while the request is still running.
				String icerik = yazilan.getText().toString();
				if(!icerik.equals("")){
				String gidecek = uid+";"+oyunid+";"+icerik+";"+levelid;
				MyAsyncTask_Gonder task = new MyAsyncTask_Gonder();			
				task.execute(new String[] { gidecek });  
				yazilan.setText("");
				}
			}
		});

		
		// animSlideInDown reveals a newly found slot, animvar pulses an already-found one and
		// animShake shakes the picture after a wrong guess.
		animSlideInDown = AnimationUtils.loadAnimation(this, R.anim.slide_in_down);	
		animvar = AnimationUtils.loadAnimation(this, R.anim.varvar);	
		animShake = AnimationUtils.loadAnimation(this, R.anim.shake);
		// Without fillAfter, the moved views would snap back to their places when the animation
		// ends.
		disari = AnimationUtils.loadAnimation(this, R.anim.disari);
		disari.setFillAfter(true);	
		disari2 = AnimationUtils.loadAnimation(this, R.anim.disari2);
		disari2.setFillAfter(true);	
		tebrik_anim = AnimationUtils.loadAnimation(this, R.anim.tebrik_anim);
		tebrik_anim.setFillAfter(true);	
		
		
		
        // Slot icons are squares 1/18 of the screen width, for example 60 px for a width of 1080.
        // ekran_width must parse as an integer, or Integer.valueOf throws NumberFormatException.
        int icn_ww = Integer.valueOf(ekran_width) / 18;
        LayoutParams layoutParams19 = new LinearLayout.LayoutParams(icn_ww, icn_ww);
        sec1_icon.setLayoutParams(layoutParams19);
        sec2_icon.setLayoutParams(layoutParams19);
        sec3_icon.setLayoutParams(layoutParams19);
        sec4_icon.setLayoutParams(layoutParams19);
        sec5_icon.setLayoutParams(layoutParams19);
        
        // The send button is a square 1/16 of the width; integer division gives 67 px for a width
        // of 1080.
        int snd_ww = Integer.valueOf(ekran_width) / 16;
        LayoutParams layoutParams20 = new LinearLayout.LayoutParams(snd_ww,snd_ww);
        gonder.setLayoutParams(layoutParams20);
		
		
        // The picture is a square as wide as the screen.
        int res_ww = Integer.valueOf(ekran_width) ;
        LayoutParams layoutParams2 = new LinearLayout.LayoutParams(res_ww,res_ww);
        ress.setLayoutParams(layoutParams2);
		
		// Keys are sized from a 900-unit-wide design. With a width of 1080, oran is 1.2 and
		// height_must is (int)(86 * 1.2) = 103.
		oran = Float.valueOf(ekran_width) / 900f;
		System.out.println("oran" + String.valueOf(oran));
		height_must = (int) (86 * oran);
		System.out.println("height_must" + String.valueOf(height_must));
		
		
		// Each key width is its design width times oran, truncated, so 76 units become 91 px at an
		// oran of 1.2. A 1 px margin on each side keeps neighbouring keys apart.
		int w_w= (int) (76 * oran);
        LayoutParams layoutParams4 = new LinearLayout.LayoutParams(w_w, height_must);
        layoutParams4.setMargins(1, 0, 1, 0);
        kw.setLayoutParams(layoutParams4);
		
		int w_e= (int) (71 * oran);
        LayoutParams layoutParams5 = new LinearLayout.LayoutParams(w_e, height_must);
        layoutParams5.setMargins(1, 0, 1, 0);
        ke.setLayoutParams(layoutParams5);

		int w_r= (int) (72 * oran);
        LayoutParams layoutParams6 = new LinearLayout.LayoutParams(w_r, height_must);
        layoutParams6.setMargins(1, 0, 1, 0);
        kr.setLayoutParams(layoutParams6);
        
        int w_t= (int) (67 * oran);
        LayoutParams layoutParams7 = new LinearLayout.LayoutParams(w_t, height_must);
        layoutParams7.setMargins(1, 0, 1, 0);
        kt.setLayoutParams(layoutParams7);
        
		
		int w_x= (int) (74 * oran);
        LayoutParams layoutParams10 = new LinearLayout.LayoutParams(w_x, height_must);
        layoutParams10.setMargins(1, 0, 1, 0);
        kx.setLayoutParams(layoutParams10);
        
        // The LayoutParams objects built above are shared by keys of the same design width.
        // layoutParams6 (72 units) serves Q, R, U, D and J. layoutParams5 (71) serves E, Y, O, P,
        // Ü, L, C, V and Ç. layoutParams4 (76) serves W, Ğ, S, F, G, H, K, Ş, Z, B, N, M and Ö.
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
		
        
		int w_ii= (int) (56 * oran);
	    LayoutParams layoutParams8 = new LinearLayout.LayoutParams(w_ii, height_must);
	    layoutParams8.setMargins(1, 0, 1, 0);
		
	    kii.setLayoutParams(layoutParams8);
        ki.setLayoutParams(layoutParams8);
        
        int w_a= (int) (66 * oran);
	    LayoutParams layoutParams9 = new LinearLayout.LayoutParams(w_a, height_must);
	    layoutParams9.setMargins(1, 0, 1, 0);
	    
	    ka.setLayoutParams(layoutParams9);
      
        // Delete is 86 units wide and the space bar 116, the widest key; at an oran of 1.2 that is
        // 103 and 139 px.
        int w_sil= (int) (86 * oran);
	    LayoutParams layoutParams11 = new LinearLayout.LayoutParams(w_sil, height_must);
	    layoutParams11.setMargins(1, 0, 1, 0);
	    ksil.setLayoutParams(layoutParams11);
	    
	    int w_bosluk= (int) (116 * oran);
	    LayoutParams layoutParams12 = new LinearLayout.LayoutParams(w_bosluk, height_must);
	    layoutParams12.setMargins(1, 0, 1, 0);
	    kbosluk.setLayoutParams(layoutParams12);
	    
		
		
		
		// Each letter key appends its capital letter, including Ğ, Ü, Ş, İ, Ö and Ç, so guesses
		// typed with these keys are upper case.
		kq.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("Q");
		}
	});
		kw.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("W");
		}
	});
		ke.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("E");
		}
	});
		kr.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("R");
		}
	});
		kt.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("T");
		}
	});
		ky.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("Y");
		}
	});
		ku.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("U");
		}
	});
		kii.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("I");
		}
	});
		ko.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("O");
		}
	});
		kp.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("P");
		}
	});
		kgg.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("Ğ");
		}
	});
		kuu.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("Ü");
		}
	});
		ka.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("A");
		}
	});
		ks.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("S");
		}
	});
		kd.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("D");
		}
	});
		kf.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("F");
		}
	});
		kg.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("G");
		}
	});
		kh.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("H");
		}
	});
		kj.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("J");
		}
	});
		kk.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("K");
		}
	});
		kl.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("L");
		}
	});
		kss.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("Ş");
		}
	});
		ki.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("İ");
		}
	});
		kz.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("Z");
		}
	});
		kx.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("X");
		}
	});
		kc.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("C");
		}
	});
		kv.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("V");
		}
	});
		kb.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("B");
		}
	});
		kn.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("N");
		}
	});
		km.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("M");
		}
	});
		koo.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("Ö");
		}
	});
		kcc.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append("Ç");
		}
	});
		// The space key lets a guess hold several words, and the space is sent along with the rest
		// of the text.
		kbosluk.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				yazilan.append(" ");
		}
	});
		// Deletes one character from the end, so "KED" becomes "KE". An empty field is left alone,
		// which keeps substring from being called with an end of -1.
		ksil.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				String s = yazilan.getText().toString();
				if(!s.equals("")){
					yazilan.setText(s.substring(0, s.length() - 1));
				}
			
		}
	});
		
		
		
		// Requests this picture's state as "uid;oyunid", for example "42;7"; MyAsyncTask fills the
		// slots from the reply.
		String giden = uid+";"+oyunid;
		MyAsyncTask task = new MyAsyncTask();			
		task.execute(new String[] { giden });  
	}	
	/**
	 * Sends one guess and reacts to the reply on the UI thread. The Double result is always null,
	 * and all data passes through results2.
	 */
	private class MyAsyncTask_Gonder extends AsyncTask<String,Integer,Double>{	
		@Override
		protected void onPreExecute() {
			// This show overload makes a spinner that the user cannot cancel; it stays until
			// onPostExecute dismisses it, so no second guess can be sent meanwhile.
			progress = ProgressDialog.show(Oyun.this, "", "" ,true);
			super.onPreExecute();
		}		        
		@Override
		protected Double doInBackground(String... params) {
			try {
				// The whole payload is URL-encoded here, and UrlEncodedFormEntity encodes it
				// again. A space therefore goes out as %2B and ; as %253B in the body. If encoding
				// fails, the raw text is sent.
				params[0] = URLEncoder.encode(params[0], "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			postData(params[0]);
			return null;
		}
		protected void onPostExecute(Double result){
			// The spinner is dismissed before any check, so it goes away on every outcome,
			// including no reply.
			progress.dismiss();
			System.out.println("dönen:"+results2);
			// no reply from the server (e.g. no connection)
			if(results2 == null){
				return;
			}
	         // Reply kinds are tested in turn. Exactly "hatali" is a wrong guess and shakes the
	         // picture, a reply containing "basarili" is a new hit, and a reply containing "var"
	         // is a repeat of an answer already found.
	         if(results2.equals("hatali")){
	    			ses_cal.SesVer("basarisiz");	
	        	 ress.startAnimation(animShake);
	         }
	         if(results2.contains("basarili")){	   
	    			ses_cal.SesVer("basarili");	
	        	 // A hit has the form "basarili;slot;answer;state[;count]", so "basarili;3;KEDİ;-"
	        	 // writes KEDİ into sec3 and slides it in. Field 1 must be 1 to 5 to reveal a
	        	 // slot, and field 3 must be present.
	        	 donencevap = results2.split(";");
	        	 if(donencevap[1].equals("1")){
	        		 
	        	sec1_text.setText(donencevap[2]);        		 
		    	 sec1.startAnimation(animSlideInDown);
	        	 }
	        	 if(donencevap[1].equals("2")){
	        		 
	            	sec2_text.setText(donencevap[2]);        		 
	    	    	 sec2.startAnimation(animSlideInDown);
	            	 }
	        	 if(donencevap[1].equals("3")){
	        		 
	            	sec3_text.setText(donencevap[2]);        		 
	    	    	 sec3.startAnimation(animSlideInDown);
	            	 }
	        	 if(donencevap[1].equals("4")){
	        		 
	            	sec4_text.setText(donencevap[2]);        		 
	    	    	 sec4.startAnimation(animSlideInDown);
	            	 }
	        	 if(donencevap[1].equals("5")){
	        		 
	            	sec5_text.setText(donencevap[2]);        		 
	    	    	 sec5.startAnimation(animSlideInDown);
	            	 }
	        	 // When field 3 is "bitti", this hit finished the picture and field 4 is the
	        	 // number of players who completed it. For example, "basarili;5;EV;bitti;12" shows
	        	 // 12 in the message. bitti runs after 500 ms, letting the slot animation play
	        	 // first.
	        	 if(donencevap[3].equals("bitti")){        		 
	            	tebrik_text.setText("Bu resmi "+donencevap[4]+" kişi başarıyla tamamladı!");     

			    	Handler handler = new Handler();
			    	handler.postDelayed(new Runnable() {
			    	 @Override
			    	 public void run() {				    	  
			    		 bitti();
			    	 }
			    	}, 500L);
		    	 
	            	 }
	         }
	         // Field 1 names the repeated slot, so a reply of the form "x;2" containing "var"
	         // pulses sec2 and plays the failure sound without changing any text.
	         if(results2.contains("var")){  
	    			ses_cal.SesVer("basarisiz");
	        	 donencevap = results2.split(";"); 
	        	 if(donencevap[1].equals("1")){       		 
			    	 sec1.startAnimation(animvar);
	        	 }
	        	 if(donencevap[1].equals("2")){      		 
			    	 sec2.startAnimation(animvar);
	            	 }
	        	 if(donencevap[1].equals("3")){        	
			    	 sec3.startAnimation(animvar);
	            	 }
	        	 if(donencevap[1].equals("4")){       		 
			    	 sec4.startAnimation(animvar);
	            	 }
	        	 if(donencevap[1].equals("5")){        		 
			    	 sec5.startAnimation(animvar);
	            	 }
	         }
		}
		protected void onProgressUpdate(Integer... progress){
		}
		public void postData(String valueIWantToSend) {
	    	        
	    	        // A new client is made for each request and shut down in finally, so its
	    	        // connections are released after errors too.
	    	        HttpClient httpclient = new DefaultHttpClient();
	    	        HttpPost httppost = new HttpPost("https://www.game-server.example/negor/tr/oyun_gonder.php");

	    	        try {
	    	            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	    	                // The payload travels as the single form field myHttpData.
	    	                nameValuePairs.add(new BasicNameValuePair("myHttpData", valueIWantToSend));

	    	            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

	    	            HttpResponse response = httpclient.execute(httppost);
	    	            // The response body is stored in the static results2 for onPostExecute. On
	    	            // a ClientProtocolException or IOException it is null.
	    	            inputStream = response.getEntity().getContent();
	    	            results2=convertInputStreamToString2(inputStream);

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
	 * Loads the picture's categories and found answers once, when the screen opens. As with the
	 * guess task, its result is always null and the data passes through results.
	 */
	private class MyAsyncTask extends AsyncTask<String,Integer,Double>{	
		@Override
		protected void onPreExecute() {
			progress = ProgressDialog.show(Oyun.this, "", "" ,true);
			super.onPreExecute();
		}		        
		@Override
		protected Double doInBackground(String... params) {
			// Unlike the guess task, this payload is not passed through URLEncoder, so it is
			// form-encoded only once.
			postData(params[0]);
			return null;
		}
		protected void onPostExecute(Double result){
			progress.dismiss();
			System.out.println(results);
			// The reply must be "cats;answers;state[;count]", where cats and answers are comma
			// lists of at least five entries each, one per slot sec1 to sec5. No reply (e.g. no
			// connection), or a shorter one (an error page, say), changes nothing.
			if(results == null){
				return;
			}
			// For example, "obje,renk,eylem,duygu,mekan;KEDİ,0,0,0,0;x" sets the five slot icons
			// from the first list and shows KEDİ in sec1 only.
			sonuclar = results.split(";");
			if(sonuclar.length < 3 || sonuclar[0].split(",").length < 5 || sonuclar[1].split(",").length < 5){
				return;
			}
			cats = sonuclar[0].split(",");
			cevaplar = sonuclar[1].split(",");
	         // The categories obje, renk, nitelik, eylem, duygu and mekan each select an icon; any
	         // other value leaves that slot's icon unchanged.
	         if(cats[0].equals("obje")){sec1_res.setImageResource(R.drawable.obje_icon);}
	         if(cats[0].equals("renk")){sec1_res.setImageResource(R.drawable.renk_icon);}
	         if(cats[0].equals("nitelik")){sec1_res.setImageResource(R.drawable.nitelik_icon);}
	         if(cats[0].equals("eylem")){sec1_res.setImageResource(R.drawable.eylem_icon);}
	         if(cats[0].equals("duygu")){sec1_res.setImageResource(R.drawable.duygu_icon);}
	         if(cats[0].equals("mekan")){sec1_res.setImageResource(R.drawable.mekan_icon);}
		
	         if(cats[1].equals("obje")){sec2_res.setImageResource(R.drawable.obje_icon);}
	         if(cats[1].equals("renk")){sec2_res.setImageResource(R.drawable.renk_icon);}
	         if(cats[1].equals("nitelik")){sec2_res.setImageResource(R.drawable.nitelik_icon);}
	         if(cats[1].equals("eylem")){sec2_res.setImageResource(R.drawable.eylem_icon);}
	         if(cats[1].equals("duygu")){sec2_res.setImageResource(R.drawable.duygu_icon);}
	         if(cats[1].equals("mekan")){sec2_res.setImageResource(R.drawable.mekan_icon);}

		     if(cats[2].equals("obje")){sec3_res.setImageResource(R.drawable.obje_icon);}
	         if(cats[2].equals("renk")){sec3_res.setImageResource(R.drawable.renk_icon);}
	         if(cats[2].equals("nitelik")){sec3_res.setImageResource(R.drawable.nitelik_icon);}
	         if(cats[2].equals("eylem")){sec3_res.setImageResource(R.drawable.eylem_icon);}
	         if(cats[2].equals("duygu")){sec3_res.setImageResource(R.drawable.duygu_icon);}
	         if(cats[2].equals("mekan")){sec3_res.setImageResource(R.drawable.mekan_icon);}

	         if(cats[3].equals("obje")){sec4_res.setImageResource(R.drawable.obje_icon);}
	         if(cats[3].equals("renk")){sec4_res.setImageResource(R.drawable.renk_icon);}
	         if(cats[3].equals("nitelik")){sec4_res.setImageResource(R.drawable.nitelik_icon);}
	         if(cats[3].equals("eylem")){sec4_res.setImageResource(R.drawable.eylem_icon);}
	         if(cats[3].equals("duygu")){sec4_res.setImageResource(R.drawable.duygu_icon);}
	         if(cats[3].equals("mekan")){sec4_res.setImageResource(R.drawable.mekan_icon);}

	         if(cats[4].equals("obje")){sec5_res.setImageResource(R.drawable.obje_icon);}
	         if(cats[4].equals("renk")){sec5_res.setImageResource(R.drawable.renk_icon);}
	         if(cats[4].equals("nitelik")){sec5_res.setImageResource(R.drawable.nitelik_icon);}
	         if(cats[4].equals("eylem")){sec5_res.setImageResource(R.drawable.eylem_icon);}
	         if(cats[4].equals("duygu")){sec5_res.setImageResource(R.drawable.duygu_icon);}
	         if(cats[4].equals("mekan")){sec5_res.setImageResource(R.drawable.mekan_icon);}

		// "0" marks an answer not yet found, so that slot keeps the layout's text.
		if(!cevaplar[0].equals("0")){sec1_text.setText(cevaplar[0]);}
		if(!cevaplar[1].equals("0")){sec2_text.setText(cevaplar[1]);}
		if(!cevaplar[2].equals("0")){sec3_text.setText(cevaplar[2]);}
		if(!cevaplar[3].equals("0")){sec4_text.setText(cevaplar[3]);}
		if(!cevaplar[4].equals("0")){sec5_text.setText(cevaplar[4]);}
		
		// A picture that was already finished when opened shows the congratulations with the count
		// from field 3 and hides the input area, but unlike bitti it stays on this screen until
		// Back or geri. Field 3 must be present when the state is bitti.
		if(sonuclar[2].equals("bitti")){
			tebrik_text.setText("Bu resmi "+sonuclar[3]+" kişi başarıyla tamamladı!");
			
			layform.startAnimation(disari);
			kly_sira1.startAnimation(disari2);
			kly_sira2.startAnimation(disari);
			kly_sira3.startAnimation(disari2);
			tebrikler.startAnimation(tebrik_anim);
		}
			
		}
		protected void onProgressUpdate(Integer... progress){
		}
		public void postData(String valueIWantToSend) {
	    	        
	    	        // Same request shape as the guess task, sent to the data endpoint; the
	    	        // connection is released in finally.
	    	        HttpClient httpclient = new DefaultHttpClient();
	    	        HttpPost httppost = new HttpPost("https://www.game-server.example/negor/tr/oyun_data.php");

	    	        try {
	    	            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	    	                nameValuePairs.add(new BasicNameValuePair("myHttpData", valueIWantToSend));

	    	            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

	    	            HttpResponse response = httpclient.execute(httppost);
	    	            // The body lands in the static results. On a network error it is null, and
	    	            // onPostExecute then leaves the screen as it is.
	    	            inputStream = response.getEntity().getContent();
	    	            results=convertInputStreamToString(inputStream);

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
     * Reads the whole body and joins its lines with no separator, so "a\nb" becomes "ab". It
     * builds the static results as it goes and also returns it. InputStreamReader uses the
     * platform default charset, which is UTF-8 on Android.
     */
    private static String convertInputStreamToString(InputStream inputStream) throws IOException{
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader( inputStream));
        results="";
        while((line = bufferedReader.readLine()) != null)
            results += line;
        inputStream.close();
        return results;
    }   
    /**
     * Works like convertInputStreamToString but for the guess reply, building into results2 and
     * line2.
     */
    private static String convertInputStreamToString2(InputStream inputStream) throws IOException{
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader( inputStream));
        results2="";
        while((line2 = bufferedReader.readLine()) != null)
            results2 += line2;
        inputStream.close();
        return results2;
    }

     
    /**
     * This runs the exit animations, then returns to the level list for the same level after 3
     * seconds, unless Back already did. The Activity is finished so Back does not return to a
     * completed picture.
     */
    public void bitti(){
    	// Alternate input rows use disari and disari2, and tebrikler gets tebrik_anim; all of them
    	// keep their end state during the 3 s wait.
    	layform.startAnimation(disari);
		kly_sira1.startAnimation(disari2);
		kly_sira2.startAnimation(disari);
		kly_sira3.startAnimation(disari2);
		tebrikler.startAnimation(tebrik_anim);
    	Handler handler = new Handler();
    	handler.postDelayed(new Runnable() {
    	 @Override
    	 public void run() {				    	  
    		 // isFinishing() is true once finish() has run, so a geri tap during the wait does not
    		 // start a second Level screen.
    		 if(isFinishing()){
    			 return;
    		 }
    		 Intent intent = new Intent(Oyun.this,Level.class);
				intent.putExtra("level", levelid);
	        	startActivity(intent);
	            overridePendingTransition(R.animator.anim2_1, R.animator.anim2_2);
	            finish();
    	 }
    	}, 3000L);
    }
    
    
	/**
	 * Runs on every resume, so with a low roll the interstitial can show each time the screen
	 * comes back, once the ad has loaded.
	 */
	protected void onPostResume(){	
		super.onPostResume();
		if(reklam_zari <= 13) {
			displayInterstitial();
		  }
	}
	/**
	 * Also tried when the screen leaves the foreground, with the same roll check.
	 */
	protected void onStop(){
		super.onStop();
		if(reklam_zari <= 13) {
			displayInterstitial();
		  }
	}
	 /**
	  * Does nothing while the ad is still loading or after it failed to load, since isLoaded() is
	  * false in both cases.
	  */
	 public void displayInterstitial() {
		    if (interstitialAd.isLoaded()) {
		    	interstitialAd.show();
		    }
		  }
    /**
     * Back goes to Level with the current levelid instead of popping the stack, the same as the
     * geri button.
     */
    @Override
    public void onBackPressed() {
		Intent intent2 = new Intent(Oyun.this,Level.class);
		intent2.putExtra("level", levelid);
    	startActivity(intent2);
        overridePendingTransition(R.animator.anim2_1, R.animator.anim2_2);
        finish();
    }
	    /**
	     * Zoom helper for the picture, created in onCreate; this field keeps the reference to it.
	     */
	    PhotoViewAttacher mAttacher;

}
