/*
 * Shows the home screen: thirty level boxes, three btnc boxes, a star total, a help dialog and a
 * news link, plus a banner ad and an occasional interstitial ad. onCreate reads the screen width
 * and uid from the "negor" preferences and sizes the logo. It then binds every view, wires each
 * level box to open Level with its number, and finally starts MyAsyncTask with the uid. The task
 * posts the uid on a background thread and leaves the reply in the static field results.
 * onPostExecute splits that reply to unlock boxes, hide lock icons, set three star icons per
 * unlocked level and enable the btnc boxes. Every navigation starts the next activity and then
 * finishes this one, so Home does not stay on the back stack.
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
import android.view.View;
import android.view.Window;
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

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * Activity that keeps its view references as public fields so the anonymous listeners in onCreate
 * and the task's onPostExecute can reach them. Views are bound in onCreate. pd, progress,
 * inputStream and the parsed reply arrays are assigned later by clicks and by the task.
 */
public class Home extends Activity {

	/**
	 * Created and loaded once in onCreate. displayInterstitial is the only place that shows it,
	 * and no new ad is requested after that first load.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Three star icons per level, named s_<level>_<star>. onPostExecute sets star k of level n
	 * from field k-1 of that level's reply entry, and only when the level is unlocked.
	 */
	public ImageView s_1_1,s_1_2,s_1_3,s_2_1,s_2_2,s_2_3,s_3_1,s_3_2,s_3_3,s_4_1,s_4_2,s_4_3,s_5_1,s_5_2,s_5_3,s_6_1,s_6_2,s_6_3,s_7_1,s_7_2,s_7_3,s_8_1,s_8_2,s_8_3,s_9_1,s_9_2,s_9_3,
	s_10_1,s_10_2,s_10_3,s_11_1,s_11_2,s_11_3,s_12_1,s_12_2,s_12_3,s_13_1,s_13_2,s_13_3,
	s_14_1,s_14_2,s_14_3,s_15_1,s_15_2,s_15_3,s_16_1,s_16_2,s_16_3,s_17_1,s_17_2,s_17_3,
	s_18_1,s_18_2,s_18_3,s_19_1,s_19_2,s_19_3,s_20_1,s_20_2,s_20_3,s_21_1,s_21_2,s_21_3,
	s_22_1,s_22_2,s_22_3,s_23_1,s_23_2,s_23_3,s_24_1,s_24_2,s_24_3,s_25_1,s_25_2,s_25_3,
	s_26_1,s_26_2,s_26_3,s_27_1,s_27_2,s_27_3,s_28_1,s_28_2,s_28_3,s_29_1,s_29_2,s_29_3,s_30_1,s_30_2,s_30_3;
	/**
	 * Drawn once per activity instance and fixed for its lifetime, in the range 10..19.
	 * onPostResume and onStop try the interstitial only when it is 13 or less, which is 4 of the
	 * 10 equally likely values (10, 11, 12, 13).
	 */
	public int reklam_zari;
	/**
	 * Private preference file "negor"; the editor below is obtained from it in onCreate.
	 */
	public SharedPreferences prefs;
	public SharedPreferences.Editor editor;
	/**
	 * Read from preferences as strings, each defaulting to "0". ekran_width is parsed to size the
	 * logo, and uid is the one value posted to the server.
	 */
	public String uid,ekran_width,ekran_height;
	/**
	 * btn1..btn30 open Level with their own number. btnc1..btnc3 open Canavar1..Canavar3 once the
	 * matching reply flag is "1".
	 */
	public LinearLayout btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9,btn10,btn11,btn12,btn13,btn14,btn15,
	btn16,btn17,btn18,btn19,btn20,btn21,btn22,btn23,btn24,btn25,btn26,btn27,btn28,btn29,btn30,
	btnc1,btnc2,btnc3;
	/**
	 * Receives the reply's total as "<total>/90". When the reply is rejected, it keeps whatever
	 * text the layout gave it.
	 */
	public TextView durum;
	/**
	 * lockN icons are hidden for unlocked boxes. The tac icons are shown for unlocked btnc boxes,
	 * info opens the help dialog and haber opens Haberler.
	 */
	public ImageView lock1,lock2,lock3,lock4,lock5,lock6,lock7,lock8,lock9,lock10,lock11,lock12,lock13,lock14,lock15,lock16,
	lock17,lock18,lock19,lock20,lock21,lock22,lock23,lock24,lock25,lock26,lock27
	,lock28,lock29,lock30,lockc1,lockc2,lockc3,tac1,tac2,tac3,info,haber;
	/**
	 * Holds the most recently created help or notice dialog. Each such click builds a new Dialog
	 * and overwrites this reference.
	 */
	public Dialog pd;
	/**
	 * Indeterminate spinner shown in onPreExecute and dismissed at the start of onPostExecute.
	 */
	public ProgressDialog progress;
	/**
	 * Body stream of the last response. It is written on the background thread in postData and
	 * closed by convertInputStreamToString.
	 */
	InputStream inputStream = null;
	/**
	 * Static scratch variable for the line most recently read by convertInputStreamToString; it is
	 * shared by every Home instance.
	 */
	public static String line = null;
	/**
	 * Static, so every Home instance and every task share one value. It holds the whole reply with
	 * line breaks removed, or null after a failed request. Whichever task writes it last decides
	 * what the next onPostExecute reads.
	 */
	public static String results = null;
	/**
	 * The reply is split on ';' into leveller. Level n's entry (index n-1) is then split on ','
	 * into ln_oyun: indices 0-2 are star flags and index 3 is the unlock flag. canavarlar holds
	 * the three flags from index 30.
	 */
	public String[] leveller,l1_oyun,l2_oyun,l3_oyun,l4_oyun,l5_oyun,l6_oyun,l7_oyun,l8_oyun,l9_oyun,l10_oyun,l11_oyun,l12_oyun,
	l13_oyun,l14_oyun,l15_oyun,l16_oyun,l17_oyun,l18_oyun,l19_oyun,l20_oyun,l21_oyun,l22_oyun,l23_oyun,l24_oyun,l25_oyun,l26_oyun,l27_oyun,
	l28_oyun,l29_oyun,l30_oyun,canavarlar;
	/**
	 * Builds the screen in a fixed order: preferences, ads, logo size, view lookups and click
	 * listeners, then the server request. Every view that onPostExecute touches is looked up
	 * before execute is called at the end.
	 */
	@Override
	protected void onCreate(Bundle ilk_deger) {
		super.onCreate(ilk_deger);
		setContentView(R.layout.home);
		prefs = getSharedPreferences("negor", Context.MODE_PRIVATE);
		editor = prefs.edit();
		// A missing key falls back to "0". A width of "0" gives a zero-sized logo, and a uid of
		// "0" is sent to the server unchanged.
		ekran_width = prefs.getString("ekran_width", "0");
		ekran_height = prefs.getString("ekran_height", "0");
		uid = prefs.getString("uid", "0");
		editor.commit();
		
		// The layout must contain adView. Otherwise findViewById returns null and loadAd throws a
		// NullPointerException.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		Random generator = new Random();
		// nextInt(10) returns 0..9, so the sum lies in 10..19. For example, a draw of 3 gives 13,
		// which allows the interstitial in later lifecycle calls, while a draw of 4 gives 14,
		// which never does.
		reklam_zari = generator.nextInt(10)+10;
		System.out.println(reklam_zari);
		interstitialAd = new InterstitialAd(this);
        //Set the adUnitId (Needed for loading ads))
       interstitialAd.setAdUnitId(getResources().getString(R.string.sayfa_ad_unit_id));
       // The interstitial uses its own request, separate from the banner's.
       AdRequest adRequest2 = new AdRequest.Builder().build();
       
       interstitialAd.loadAd(adRequest2);
       // Loading is asynchronous, so this call shows the ad only if the load has already finished;
       // otherwise it does nothing. Unlike the lifecycle calls, it ignores reklam_zari.
       displayInterstitial();

		
		ImageView logo = (ImageView) findViewById(R.id.ana_logo);
		// The logo is a square one fifth of the stored screen width; for example, "1080" gives
		// 216x216 pixels. ekran_width must hold a decimal integer, or Integer.valueOf throws
		// NumberFormatException. LinearLayout.LayoutParams assumes the logo's parent is a
		// LinearLayout.
		int logo_w = Integer.valueOf(ekran_width)/5;
	    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(logo_w,logo_w);
		logo.setLayoutParams(layoutParams);
		
		// Each id must exist in the home layout. A missing one leaves its field null, and the
		// setOnClickListener call below then throws.
		btn1=(LinearLayout) findViewById(R.id.btn1);btn2=(LinearLayout) findViewById(R.id.btn2);btn3=(LinearLayout) findViewById(R.id.btn3);
		btn4=(LinearLayout) findViewById(R.id.btn4);btn5=(LinearLayout) findViewById(R.id.btn5);btn6=(LinearLayout) findViewById(R.id.btn6);
		btn7=(LinearLayout) findViewById(R.id.btn7);btn8=(LinearLayout) findViewById(R.id.btn8);btn9=(LinearLayout) findViewById(R.id.btn9);
		btn10=(LinearLayout) findViewById(R.id.btn10);btn11=(LinearLayout) findViewById(R.id.btn11);btn12=(LinearLayout) findViewById(R.id.btn12);
		btn13=(LinearLayout) findViewById(R.id.btn13);btn14=(LinearLayout) findViewById(R.id.btn14);btn15=(LinearLayout) findViewById(R.id.btn15);
		btn16=(LinearLayout) findViewById(R.id.btn16);btn17=(LinearLayout) findViewById(R.id.btn17);btn18=(LinearLayout) findViewById(R.id.btn18);
		btn19=(LinearLayout) findViewById(R.id.btn19);btn20=(LinearLayout) findViewById(R.id.btn20);btn21=(LinearLayout) findViewById(R.id.btn21);
		btn22=(LinearLayout) findViewById(R.id.btn22);btn23=(LinearLayout) findViewById(R.id.btn23);btn24=(LinearLayout) findViewById(R.id.btn24);
		btn25=(LinearLayout) findViewById(R.id.btn25);btn26=(LinearLayout) findViewById(R.id.btn26);btn27=(LinearLayout) findViewById(R.id.btn27);
		btn28=(LinearLayout) findViewById(R.id.btn28);btn29=(LinearLayout) findViewById(R.id.btn29);btn30=(LinearLayout) findViewById(R.id.btn30);
		
		// The btnc boxes get no listener here. onPostExecute attaches theirs only after a reply
		// passes its checks.
		btnc1=(LinearLayout) findViewById(R.id.btn_canavar1);btnc2=(LinearLayout) findViewById(R.id.btn_canavar2);btnc3=(LinearLayout) findViewById(R.id.btn_canavar3);
		durum=(TextView) findViewById(R.id.durum);
		info=(ImageView) findViewById(R.id.inffo);
		haber=(ImageView) findViewById(R.id.habber);
		
		// Each tap builds a fresh title-less help dialog and stores it in pd.
		info.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pd=new Dialog(Home.this,R.style.DialogSlideAnim);
				pd.requestWindowFeature(Window.FEATURE_NO_TITLE);
				pd.setContentView(R.layout.oyun_yardim);
				ImageView yardim_resmi=(ImageView) pd.findViewById(R.id.yrd);
				pd.show();
	 			
				// pd is read when the image is tapped, not when the listener is set, so it closes
				// whichever dialog pd holds at that moment; that is normally this one.
				yardim_resmi.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						pd.dismiss();
					}
				});
			}
		});
		// Opens Haberler with the same transition as the level boxes and finishes Home.
		haber.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Haberler.class);
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		
		// Each level box passes its number as the String extra "level", "1" through "30", not as
		// an int. overridePendingTransition gives the incoming screen anim1_1 and the outgoing one
		// anim1_2. finish() removes Home, so Back does not return here.
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "1");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		
		// These listeners are attached before the server reply arrives. onPostExecute later calls
		// setEnabled(false) on locked boxes, and a disabled view does not deliver clicks. So the
		// lock is enforced through the enabled state, not inside the listener.
		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "2");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "3");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "4");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "5");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		
		btn6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "6");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		
		btn7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "7");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "8");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "9");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "10");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "11");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "12");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "13");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "14");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "15");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "16");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "17");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "18");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "19");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "20");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn21.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "21");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn22.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "22");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn23.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "23");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn24.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "24");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn25.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "25");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn26.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "26");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn27.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "27");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn28.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "28");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		btn29.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "29");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		// Last of the thirty level boxes. Adding a level needs new btn, lock and s_ fields, a
		// listener like this one, and matching blocks in onPostExecute. The reply must also grow,
		// which moves the fixed indices 30 and 31 used for the btnc flags and the total.
		btn30.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Home.this, Level.class);
				intent2.putExtra("level", "30");
					startActivity(intent2);
					overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
					finish();
			}
		});
		
		// Lock overlays for the thirty level boxes and the three btnc boxes, plus the tac icons
		// that onPostExecute shows for unlocked btnc boxes.
		lock1=(ImageView) findViewById(R.id.lock1);lock2=(ImageView) findViewById(R.id.lock2);lock3=(ImageView) findViewById(R.id.lock3);
		lock4=(ImageView) findViewById(R.id.lock4);lock5=(ImageView) findViewById(R.id.lock5);lock6=(ImageView) findViewById(R.id.lock6);
		lock7=(ImageView) findViewById(R.id.lock7);lock8=(ImageView) findViewById(R.id.lock8);lock9=(ImageView) findViewById(R.id.lock9);
		lock10=(ImageView) findViewById(R.id.lock10);lock11=(ImageView) findViewById(R.id.lock11);lock12=(ImageView) findViewById(R.id.lock12);
		lock13=(ImageView) findViewById(R.id.lock13);lock14=(ImageView) findViewById(R.id.lock14);lock15=(ImageView) findViewById(R.id.lock15);
		lock16=(ImageView) findViewById(R.id.lock16);lock17=(ImageView) findViewById(R.id.lock17);lock18=(ImageView) findViewById(R.id.lock18);
		lock19=(ImageView) findViewById(R.id.lock19);lock20=(ImageView) findViewById(R.id.lock20);lock21=(ImageView) findViewById(R.id.lock21);
		lock22=(ImageView) findViewById(R.id.lock22);lock23=(ImageView) findViewById(R.id.lock23);lock24=(ImageView) findViewById(R.id.lock24);
		lock25=(ImageView) findViewById(R.id.lock25);lock26=(ImageView) findViewById(R.id.lock26);lock27=(ImageView) findViewById(R.id.lock27);
		lock28=(ImageView) findViewById(R.id.lock28);lock29=(ImageView) findViewById(R.id.lock29);lock30=(ImageView) findViewById(R.id.lock30);
		lockc1=(ImageView) findViewById(R.id.lockc1);lockc2=(ImageView) findViewById(R.id.lockc2);lockc3=(ImageView) findViewById(R.id.lockc3);
		tac1=(ImageView) findViewById(R.id.tac1);tac2=(ImageView) findViewById(R.id.tac2);tac3=(ImageView) findViewById(R.id.tac3);
		
		// Star icons, three per level, used only by onPostExecute.
		s_1_1=(ImageView) findViewById(R.id.s_1_1);s_1_2=(ImageView) findViewById(R.id.s_1_2);s_1_3=(ImageView) findViewById(R.id.s_1_3);
		s_2_1=(ImageView) findViewById(R.id.s_2_1);s_2_2=(ImageView) findViewById(R.id.s_2_2);s_2_3=(ImageView) findViewById(R.id.s_2_3);
		s_3_1=(ImageView) findViewById(R.id.s_3_1);s_3_2=(ImageView) findViewById(R.id.s_3_2);s_3_3=(ImageView) findViewById(R.id.s_3_3);
		s_4_1=(ImageView) findViewById(R.id.s_4_1);s_4_2=(ImageView) findViewById(R.id.s_4_2);s_4_3=(ImageView) findViewById(R.id.s_4_3);
		s_5_1=(ImageView) findViewById(R.id.s_5_1);s_5_2=(ImageView) findViewById(R.id.s_5_2);s_5_3=(ImageView) findViewById(R.id.s_5_3);
		s_6_1=(ImageView) findViewById(R.id.s_6_1);s_6_2=(ImageView) findViewById(R.id.s_6_2);s_6_3=(ImageView) findViewById(R.id.s_6_3);
		s_7_1=(ImageView) findViewById(R.id.s_7_1);s_7_2=(ImageView) findViewById(R.id.s_7_2);s_7_3=(ImageView) findViewById(R.id.s_7_3);
		s_8_1=(ImageView) findViewById(R.id.s_8_1);s_8_2=(ImageView) findViewById(R.id.s_8_2);s_8_3=(ImageView) findViewById(R.id.s_8_3);
		s_9_1=(ImageView) findViewById(R.id.s_9_1);s_9_2=(ImageView) findViewById(R.id.s_9_2);s_9_3=(ImageView) findViewById(R.id.s_9_3);
		s_10_1=(ImageView) findViewById(R.id.s_10_1);s_10_2=(ImageView) findViewById(R.id.s_10_2);s_10_3=(ImageView) findViewById(R.id.s_10_3);
		s_11_1=(ImageView) findViewById(R.id.s_11_1);s_11_2=(ImageView) findViewById(R.id.s_11_2);s_11_3=(ImageView) findViewById(R.id.s_11_3);
		s_12_1=(ImageView) findViewById(R.id.s_12_1);s_12_2=(ImageView) findViewById(R.id.s_12_2);s_12_3=(ImageView) findViewById(R.id.s_12_3);
		s_13_1=(ImageView) findViewById(R.id.s_13_1);s_13_2=(ImageView) findViewById(R.id.s_13_2);s_13_3=(ImageView) findViewById(R.id.s_13_3);
		s_14_1=(ImageView) findViewById(R.id.s_14_1);s_14_2=(ImageView) findViewById(R.id.s_14_2);s_14_3=(ImageView) findViewById(R.id.s_14_3);
		s_15_1=(ImageView) findViewById(R.id.s_15_1);s_15_2=(ImageView) findViewById(R.id.s_15_2);s_15_3=(ImageView) findViewById(R.id.s_15_3);
		s_16_1=(ImageView) findViewById(R.id.s_16_1);s_16_2=(ImageView) findViewById(R.id.s_16_2);s_16_3=(ImageView) findViewById(R.id.s_16_3);
		s_17_1=(ImageView) findViewById(R.id.s_17_1);s_17_2=(ImageView) findViewById(R.id.s_17_2);s_17_3=(ImageView) findViewById(R.id.s_17_3);
		s_18_1=(ImageView) findViewById(R.id.s_18_1);s_18_2=(ImageView) findViewById(R.id.s_18_2);s_18_3=(ImageView) findViewById(R.id.s_18_3);
		s_19_1=(ImageView) findViewById(R.id.s_19_1);s_19_2=(ImageView) findViewById(R.id.s_19_2);s_19_3=(ImageView) findViewById(R.id.s_19_3);
		s_20_1=(ImageView) findViewById(R.id.s_20_1);s_20_2=(ImageView) findViewById(R.id.s_20_2);s_20_3=(ImageView) findViewById(R.id.s_20_3);
		s_21_1=(ImageView) findViewById(R.id.s_21_1);s_21_2=(ImageView) findViewById(R.id.s_21_2);s_21_3=(ImageView) findViewById(R.id.s_21_3);
		s_22_1=(ImageView) findViewById(R.id.s_22_1);s_22_2=(ImageView) findViewById(R.id.s_22_2);s_22_3=(ImageView) findViewById(R.id.s_22_3);
		s_23_1=(ImageView) findViewById(R.id.s_23_1);s_23_2=(ImageView) findViewById(R.id.s_23_2);s_23_3=(ImageView) findViewById(R.id.s_23_3);
		s_24_1=(ImageView) findViewById(R.id.s_24_1);s_24_2=(ImageView) findViewById(R.id.s_24_2);s_24_3=(ImageView) findViewById(R.id.s_24_3);
		s_25_1=(ImageView) findViewById(R.id.s_25_1);s_25_2=(ImageView) findViewById(R.id.s_25_2);s_25_3=(ImageView) findViewById(R.id.s_25_3);
		s_26_1=(ImageView) findViewById(R.id.s_26_1);s_26_2=(ImageView) findViewById(R.id.s_26_2);s_26_3=(ImageView) findViewById(R.id.s_26_3);
		s_27_1=(ImageView) findViewById(R.id.s_27_1);s_27_2=(ImageView) findViewById(R.id.s_27_2);s_27_3=(ImageView) findViewById(R.id.s_27_3);
		s_28_1=(ImageView) findViewById(R.id.s_28_1);s_28_2=(ImageView) findViewById(R.id.s_28_2);s_28_3=(ImageView) findViewById(R.id.s_28_3);
		s_29_1=(ImageView) findViewById(R.id.s_29_1);s_29_2=(ImageView) findViewById(R.id.s_29_2);s_29_3=(ImageView) findViewById(R.id.s_29_3);
		s_30_1=(ImageView) findViewById(R.id.s_30_1);s_30_2=(ImageView) findViewById(R.id.s_30_2);s_30_3=(ImageView) findViewById(R.id.s_30_3);
		System.out.println(uid);
		// uid is the task's single argument and arrives as params[0] in doInBackground. An
		// AsyncTask instance can execute only once, so each Home creation makes its own.
		new MyAsyncTask().execute(uid);
		
	}
	
	/**
	 * Runs after every resume, including the first one right after onCreate. So the interstitial
	 * is tried each time the screen returns to the foreground while reklam_zari is 13 or less.
	 */
	@Override 
    protected void onPostResume() 
    { 
        super.onPostResume(); 
        if(reklam_zari<=13){
        displayInterstitial();
        }
    } 
	
	/**
	 * Also tries the interstitial when the activity stops, including after finish() from a
	 * navigation click, under the same reklam_zari condition.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if(reklam_zari<=13){
		displayInterstitial();
		}
	}
	
	/**
	 * Does nothing when the ad has not loaded. It never requests a new ad, so only the ad loaded
	 * in onCreate can appear.
	 */
	public void displayInterstitial() {
		  if (interstitialAd.isLoaded()) {
		    interstitialAd.show();
		    }
		  }
	
	/**
	 * Fetches the player's progress for uid in three steps. onPreExecute shows the spinner on the
	 * main thread, and doInBackground makes the blocking POST on a worker thread. onPostExecute
	 * then applies the reply to the views, back on the main thread. The Double result is always
	 * null; the data travels through the static field results instead.
	 */
	private class MyAsyncTask extends AsyncTask<String, Integer, Double>{

		@Override
		protected void onPreExecute() {
			// Empty title and message with indeterminate set to true. It is stored in progress so
			// onPostExecute can dismiss it.
			progress = ProgressDialog.show(Home.this,"","",true);
			super.onPreExecute();
		}
		
		@Override
		protected Double doInBackground(String... params) {
			// The request must run here, off the main thread. postData returns only after the body
			// is fully read or a failure has set results to null.
			postData(params[0]);
			return null;
		}

		protected void onPostExecute(Double result){
				// Dismissed first, so the spinner closes on every path, including the early
				// returns below.
				progress.dismiss();
				System.out.println(results);	
				// no reply from the server (e.g. no connection)
				if(results == null){
					return;
				}
				// The expected reply has at least 32 ';'-separated fields, such as
				// "1,1,0,1;0,0,0,0;...;1,0,0;17". In that example, level 1 is unlocked with star
				// flags 1,1,0 and level 2 is locked. The btnc flags "1,0,0" open only the first
				// box, and the total shows as "17/90".
				leveller = results.split(";");
				// a reply short of the 30 levels, the monsters and the total (an error page, say)
				if(leveller.length < 32 || leveller[30].split(",").length < 3){
					return;
				}
				// Each level entry needs at least four comma fields, because indices 0-3 are read
				// below without further checks. One short entry rejects the whole reply and leaves
				// every box, lock and star as the layout set them.
				for(int i = 0; i < 30; i++){
					if(leveller[i].split(",").length < 4){
						return;
					}
				}
				// Entry i belongs to level i+1: leveller[0] is level 1 and leveller[29] is level
				// 30.
				l1_oyun = leveller[0].split(",");
				l2_oyun = leveller[1].split(",");
				l3_oyun = leveller[2].split(",");
				l4_oyun = leveller[3].split(",");
				l5_oyun = leveller[4].split(",");
				l6_oyun = leveller[5].split(",");
				l7_oyun = leveller[6].split(",");
				l8_oyun = leveller[7].split(",");
				l9_oyun = leveller[8].split(",");
				l10_oyun = leveller[9].split(",");
				l11_oyun = leveller[10].split(",");
				l12_oyun = leveller[11].split(",");
				l13_oyun = leveller[12].split(",");
				l14_oyun = leveller[13].split(",");
				l15_oyun = leveller[14].split(",");
				l16_oyun = leveller[15].split(",");
				l17_oyun = leveller[16].split(",");
				l18_oyun = leveller[17].split(",");
				l19_oyun = leveller[18].split(",");
				l20_oyun = leveller[19].split(",");
				l21_oyun = leveller[20].split(",");
				l22_oyun = leveller[21].split(",");
				l23_oyun = leveller[22].split(",");
				l24_oyun = leveller[23].split(",");
				l25_oyun = leveller[24].split(",");
				l26_oyun = leveller[25].split(",");
				l27_oyun = leveller[26].split(",");
				l28_oyun = leveller[27].split(",");
				l29_oyun = leveller[28].split(",");
				l30_oyun = leveller[29].split(",");
				
				// Index 30 holds three flags, one per btnc box in order. Only the exact string "1"
				// unlocks a box, so "01" or " 1" counts as locked.
				canavarlar=leveller[30].split(",");
				if(canavarlar[0].equals("1")){
					// Unlocked: the box is enabled, gets the kutu_aktif_canavar background, hides
					// its lock and shows tac1. A tap opens Canavar1 and finishes Home, like the
					// level boxes.
					btnc1.setEnabled(true);
					btnc1.setBackgroundResource(R.drawable.kutu_aktif_canavar);
					lockc1.setVisibility(View.GONE);
					tac1.setVisibility(View.VISIBLE);
					btnc1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent2 = new Intent(Home.this, Canavar1.class);
								startActivity(intent2);
								overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
								finish();
						}
					});
				}else{
					// Locked: the enabled state is left as the layout set it. A tap shows the
					// bildirim_not dialog with a fixed message, stores it in pd and does not
					// navigate.
					btnc1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							pd=new Dialog(Home.this,R.style.DialogSlideAnim);
							pd.requestWindowFeature(Window.FEATURE_NO_TITLE);
							pd.setContentView(R.layout.bildirim_not);
							TextView bildirim_yazisi=((TextView)pd.findViewById(R.id.yazisim));
							bildirim_yazisi.setText("HAYAT levellerinden en az 25 yıldız toplamalısınız!");
							pd.show();
						}
					});
				}
				// Same pattern for the second flag, opening Canavar2 or showing its own fixed
				// message.
				if(canavarlar[1].equals("1")){
					btnc2.setEnabled(true);
					btnc2.setBackgroundResource(R.drawable.kutu_aktif_canavar);
					lockc2.setVisibility(View.GONE);
					tac2.setVisibility(View.VISIBLE);
					btnc2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent2 = new Intent(Home.this, Canavar2.class);
								startActivity(intent2);
								overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
								finish();
						}
					});
				}else{
					btnc2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							pd=new Dialog(Home.this,R.style.DialogSlideAnim);
							pd.requestWindowFeature(Window.FEATURE_NO_TITLE);
							pd.setContentView(R.layout.bildirim_not);
							TextView bildirim_yazisi=((TextView)pd.findViewById(R.id.yazisim));
							bildirim_yazisi.setText("İNSAN levellerinden en az 25 yıldız toplamalısınız!");
							pd.show();
						}
					});
				}
				// Same pattern for the third flag with Canavar3.
				if(canavarlar[2].equals("1")){
					btnc3.setEnabled(true);
					btnc3.setBackgroundResource(R.drawable.kutu_aktif_canavar);
					lockc3.setVisibility(View.GONE);
					tac3.setVisibility(View.VISIBLE);
					btnc3.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent2 = new Intent(Home.this, Canavar3.class);
								startActivity(intent2);
								overridePendingTransition(R.animator.anim1_1,R.animator.anim1_2);
								finish();
						}
					});
				}else{
					btnc3.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							pd=new Dialog(Home.this,R.style.DialogSlideAnim);
							pd.requestWindowFeature(Window.FEATURE_NO_TITLE);
							pd.setContentView(R.layout.bildirim_not);
							TextView bildirim_yazisi=((TextView)pd.findViewById(R.id.yazisim));
							bildirim_yazisi.setText("SANAT levellerinden en az 25 yıldız toplamalısınız!");
							pd.show();
						}
					});
					
				}
				
				// Field 31 is shown as received, followed by "/90", which equals 30 levels times 3
				// stars. The text is not parsed, so any content appears exactly as sent.
				durum.setText(leveller[31]+"/90");	
				// Only "1" at index 3 unlocks: the box is enabled, gets the kutu_aktif background
				// and its lock icon is hidden. Any other value disables the box, which stops the
				// Level listener from onCreate from firing; its background and lock keep their
				// layout look.
				if(l1_oyun[3].equals("1")){
					btn1.setEnabled(true);
					btn1.setBackgroundResource(R.drawable.kutu_aktif);
					lock1.setVisibility(View.GONE);
				}else{
					btn1.setEnabled(false);
				}
				if(l2_oyun[3].equals("1")){
					btn2.setEnabled(true);
					btn2.setBackgroundResource(R.drawable.kutu_aktif);
					lock2.setVisibility(View.GONE);
				}else{
					btn2.setEnabled(false);
				}
				if(l3_oyun[3].equals("1")){
					btn3.setEnabled(true);
					btn3.setBackgroundResource(R.drawable.kutu_aktif);
					lock3.setVisibility(View.GONE);
				}else{
					btn3.setEnabled(false);
				}
				if(l4_oyun[3].equals("1")){
					btn4.setEnabled(true);
					btn4.setBackgroundResource(R.drawable.kutu_aktif);
					lock4.setVisibility(View.GONE);
				}else{
					btn4.setEnabled(false);
				}
				if(l5_oyun[3].equals("1")){
					btn5.setEnabled(true);
					btn5.setBackgroundResource(R.drawable.kutu_aktif);
					lock5.setVisibility(View.GONE);
				}else{
					btn5.setEnabled(false);
				}
				if(l6_oyun[3].equals("1")){
					btn6.setEnabled(true);
					btn6.setBackgroundResource(R.drawable.kutu_aktif);
					lock6.setVisibility(View.GONE);
				}else{
					btn6.setEnabled(false);
				}
				if(l7_oyun[3].equals("1")){
					btn7.setEnabled(true);
					btn7.setBackgroundResource(R.drawable.kutu_aktif);
					lock7.setVisibility(View.GONE);
				}else{
					btn7.setEnabled(false);
				}
				if(l8_oyun[3].equals("1")){
					btn8.setEnabled(true);
					btn8.setBackgroundResource(R.drawable.kutu_aktif);
					lock8.setVisibility(View.GONE);
				}else{
					btn8.setEnabled(false);
				}
				if(l9_oyun[3].equals("1")){
					btn9.setEnabled(true);
					btn9.setBackgroundResource(R.drawable.kutu_aktif);
					lock9.setVisibility(View.GONE);
				}else{
					btn9.setEnabled(false);
				}
				if(l10_oyun[3].equals("1")){
					btn10.setEnabled(true);
					btn10.setBackgroundResource(R.drawable.kutu_aktif);
					lock10.setVisibility(View.GONE);
				}else{
					btn10.setEnabled(false);
				}
				if(l11_oyun[3].equals("1")){
					btn11.setEnabled(true);
					btn11.setBackgroundResource(R.drawable.kutu_aktif);
					lock11.setVisibility(View.GONE);
				}else{
					btn11.setEnabled(false);
				}
				if(l12_oyun[3].equals("1")){
					btn12.setEnabled(true);
					btn12.setBackgroundResource(R.drawable.kutu_aktif);
					lock12.setVisibility(View.GONE);
				}else{
					btn12.setEnabled(false);
				}
				if(l13_oyun[3].equals("1")){
					btn13.setEnabled(true);
					btn13.setBackgroundResource(R.drawable.kutu_aktif);
					lock13.setVisibility(View.GONE);
				}else{
					btn13.setEnabled(false);
				}
				if(l14_oyun[3].equals("1")){
					btn14.setEnabled(true);
					btn14.setBackgroundResource(R.drawable.kutu_aktif);
					lock14.setVisibility(View.GONE);
				}else{
					btn14.setEnabled(false);
				}
				if(l15_oyun[3].equals("1")){
					btn15.setEnabled(true);
					btn15.setBackgroundResource(R.drawable.kutu_aktif);
					lock15.setVisibility(View.GONE);
				}else{
					btn15.setEnabled(false);
				}
				if(l16_oyun[3].equals("1")){
					btn16.setEnabled(true);
					btn16.setBackgroundResource(R.drawable.kutu_aktif);
					lock16.setVisibility(View.GONE);
				}else{
					btn16.setEnabled(false);
				}
				if(l17_oyun[3].equals("1")){
					btn17.setEnabled(true);
					btn17.setBackgroundResource(R.drawable.kutu_aktif);
					lock17.setVisibility(View.GONE);
				}else{
					btn17.setEnabled(false);
				}
				if(l18_oyun[3].equals("1")){
					btn18.setEnabled(true);
					btn18.setBackgroundResource(R.drawable.kutu_aktif);
					lock18.setVisibility(View.GONE);
				}else{
					btn18.setEnabled(false);
				}
				if(l19_oyun[3].equals("1")){
					btn19.setEnabled(true);
					btn19.setBackgroundResource(R.drawable.kutu_aktif);
					lock19.setVisibility(View.GONE);
				}else{
					btn19.setEnabled(false);
				}
				if(l20_oyun[3].equals("1")){
					btn20.setEnabled(true);
					btn20.setBackgroundResource(R.drawable.kutu_aktif);
					lock20.setVisibility(View.GONE);
				}else{
					btn20.setEnabled(false);
				}
				if(l21_oyun[3].equals("1")){
					btn21.setEnabled(true);
					btn21.setBackgroundResource(R.drawable.kutu_aktif);
					lock21.setVisibility(View.GONE);
				}else{
					btn21.setEnabled(false);
				}
				if(l22_oyun[3].equals("1")){
					btn22.setEnabled(true);
					btn22.setBackgroundResource(R.drawable.kutu_aktif);
					lock22.setVisibility(View.GONE);
				}else{
					btn22.setEnabled(false);
				}
				if(l23_oyun[3].equals("1")){
					btn23.setEnabled(true);
					btn23.setBackgroundResource(R.drawable.kutu_aktif);
					lock23.setVisibility(View.GONE);
				}else{
					btn23.setEnabled(false);
				}
				if(l24_oyun[3].equals("1")){
					btn24.setEnabled(true);
					btn24.setBackgroundResource(R.drawable.kutu_aktif);
					lock24.setVisibility(View.GONE);
				}else{
					btn24.setEnabled(false);
				}
				if(l25_oyun[3].equals("1")){
					btn25.setEnabled(true);
					btn25.setBackgroundResource(R.drawable.kutu_aktif);
					lock25.setVisibility(View.GONE);
				}else{
					btn25.setEnabled(false);
				}
				if(l26_oyun[3].equals("1")){
					btn26.setEnabled(true);
					btn26.setBackgroundResource(R.drawable.kutu_aktif);
					lock26.setVisibility(View.GONE);
				}else{
					btn26.setEnabled(false);
				}
				if(l27_oyun[3].equals("1")){
					btn27.setEnabled(true);
					btn27.setBackgroundResource(R.drawable.kutu_aktif);
					lock27.setVisibility(View.GONE);
				}else{
					btn27.setEnabled(false);
				}
				if(l28_oyun[3].equals("1")){
					btn28.setEnabled(true);
					btn28.setBackgroundResource(R.drawable.kutu_aktif);
					lock28.setVisibility(View.GONE);
				}else{
					btn28.setEnabled(false);
				}
				if(l29_oyun[3].equals("1")){
					btn29.setEnabled(true);
					btn29.setBackgroundResource(R.drawable.kutu_aktif);
					lock29.setVisibility(View.GONE);
				}else{
					btn29.setEnabled(false);
				}
				// The last unlock check; all thirty run before any star is set, though the two
				// passes do not depend on each other.
				if(l30_oyun[3].equals("1")){
					btn30.setEnabled(true);
					btn30.setBackgroundResource(R.drawable.kutu_aktif);
					lock30.setVisibility(View.GONE);
				}else{
					btn30.setEnabled(false);
				}
				// Stars are set only for unlocked levels; a locked level keeps the layout's star
				// images whatever its flags say. Each of the three flags picks star_mini_w when it
				// is "1" and star_mini_y otherwise. For example, "1,0,1,1" gives w, y, w.
				if(l1_oyun[3].equals("1")){
					if(l1_oyun[0].equals("1")){s_1_1.setImageResource(R.drawable.star_mini_w);}else{s_1_1.setImageResource(R.drawable.star_mini_y);}
					if(l1_oyun[1].equals("1")){s_1_2.setImageResource(R.drawable.star_mini_w);}else{s_1_2.setImageResource(R.drawable.star_mini_y);}
					if(l1_oyun[2].equals("1")){s_1_3.setImageResource(R.drawable.star_mini_w);}else{s_1_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l2_oyun[3].equals("1")){
					if(l2_oyun[0].equals("1")){s_2_1.setImageResource(R.drawable.star_mini_w);}else{s_2_1.setImageResource(R.drawable.star_mini_y);}
					if(l2_oyun[1].equals("1")){s_2_2.setImageResource(R.drawable.star_mini_w);}else{s_2_2.setImageResource(R.drawable.star_mini_y);}
					if(l2_oyun[2].equals("1")){s_2_3.setImageResource(R.drawable.star_mini_w);}else{s_2_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l3_oyun[3].equals("1")){
					if(l3_oyun[0].equals("1")){s_3_1.setImageResource(R.drawable.star_mini_w);}else{s_3_1.setImageResource(R.drawable.star_mini_y);}
					if(l3_oyun[1].equals("1")){s_3_2.setImageResource(R.drawable.star_mini_w);}else{s_3_2.setImageResource(R.drawable.star_mini_y);}
					if(l3_oyun[2].equals("1")){s_3_3.setImageResource(R.drawable.star_mini_w);}else{s_3_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l4_oyun[3].equals("1")){
					if(l4_oyun[0].equals("1")){s_4_1.setImageResource(R.drawable.star_mini_w);}else{s_4_1.setImageResource(R.drawable.star_mini_y);}
					if(l4_oyun[1].equals("1")){s_4_2.setImageResource(R.drawable.star_mini_w);}else{s_4_2.setImageResource(R.drawable.star_mini_y);}
					if(l4_oyun[2].equals("1")){s_4_3.setImageResource(R.drawable.star_mini_w);}else{s_4_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l5_oyun[3].equals("1")){
					if(l5_oyun[0].equals("1")){s_5_1.setImageResource(R.drawable.star_mini_w);}else{s_5_1.setImageResource(R.drawable.star_mini_y);}
					if(l5_oyun[1].equals("1")){s_5_2.setImageResource(R.drawable.star_mini_w);}else{s_5_2.setImageResource(R.drawable.star_mini_y);}
					if(l5_oyun[2].equals("1")){s_5_3.setImageResource(R.drawable.star_mini_w);}else{s_5_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l6_oyun[3].equals("1")){
					if(l6_oyun[0].equals("1")){s_6_1.setImageResource(R.drawable.star_mini_w);}else{s_6_1.setImageResource(R.drawable.star_mini_y);}
					if(l6_oyun[1].equals("1")){s_6_2.setImageResource(R.drawable.star_mini_w);}else{s_6_2.setImageResource(R.drawable.star_mini_y);}
					if(l6_oyun[2].equals("1")){s_6_3.setImageResource(R.drawable.star_mini_w);}else{s_6_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l7_oyun[3].equals("1")){
					if(l7_oyun[0].equals("1")){s_7_1.setImageResource(R.drawable.star_mini_w);}else{s_7_1.setImageResource(R.drawable.star_mini_y);}
					if(l7_oyun[1].equals("1")){s_7_2.setImageResource(R.drawable.star_mini_w);}else{s_7_2.setImageResource(R.drawable.star_mini_y);}
					if(l7_oyun[2].equals("1")){s_7_3.setImageResource(R.drawable.star_mini_w);}else{s_7_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l8_oyun[3].equals("1")){
					if(l8_oyun[0].equals("1")){s_8_1.setImageResource(R.drawable.star_mini_w);}else{s_8_1.setImageResource(R.drawable.star_mini_y);}
					if(l8_oyun[1].equals("1")){s_8_2.setImageResource(R.drawable.star_mini_w);}else{s_8_2.setImageResource(R.drawable.star_mini_y);}
					if(l8_oyun[2].equals("1")){s_8_3.setImageResource(R.drawable.star_mini_w);}else{s_8_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l9_oyun[3].equals("1")){
					if(l9_oyun[0].equals("1")){s_9_1.setImageResource(R.drawable.star_mini_w);}else{s_9_1.setImageResource(R.drawable.star_mini_y);}
					if(l9_oyun[1].equals("1")){s_9_2.setImageResource(R.drawable.star_mini_w);}else{s_9_2.setImageResource(R.drawable.star_mini_y);}
					if(l9_oyun[2].equals("1")){s_9_3.setImageResource(R.drawable.star_mini_w);}else{s_9_3.setImageResource(R.drawable.star_mini_y);}
				}					
				if(l10_oyun[3].equals("1")){
					if(l10_oyun[0].equals("1")){s_10_1.setImageResource(R.drawable.star_mini_w);}else{s_10_1.setImageResource(R.drawable.star_mini_y);}
					if(l10_oyun[1].equals("1")){s_10_2.setImageResource(R.drawable.star_mini_w);}else{s_10_2.setImageResource(R.drawable.star_mini_y);}
					if(l10_oyun[2].equals("1")){s_10_3.setImageResource(R.drawable.star_mini_w);}else{s_10_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l11_oyun[3].equals("1")){
					if(l11_oyun[0].equals("1")){s_11_1.setImageResource(R.drawable.star_mini_w);}else{s_11_1.setImageResource(R.drawable.star_mini_y);}
					if(l11_oyun[1].equals("1")){s_11_2.setImageResource(R.drawable.star_mini_w);}else{s_11_2.setImageResource(R.drawable.star_mini_y);}
					if(l11_oyun[2].equals("1")){s_11_3.setImageResource(R.drawable.star_mini_w);}else{s_11_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l12_oyun[3].equals("1")){
					if(l12_oyun[0].equals("1")){s_12_1.setImageResource(R.drawable.star_mini_w);}else{s_12_1.setImageResource(R.drawable.star_mini_y);}
					if(l12_oyun[1].equals("1")){s_12_2.setImageResource(R.drawable.star_mini_w);}else{s_12_2.setImageResource(R.drawable.star_mini_y);}
					if(l12_oyun[2].equals("1")){s_12_3.setImageResource(R.drawable.star_mini_w);}else{s_12_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l13_oyun[3].equals("1")){
					if(l13_oyun[0].equals("1")){s_13_1.setImageResource(R.drawable.star_mini_w);}else{s_13_1.setImageResource(R.drawable.star_mini_y);}
					if(l13_oyun[1].equals("1")){s_13_2.setImageResource(R.drawable.star_mini_w);}else{s_13_2.setImageResource(R.drawable.star_mini_y);}
					if(l13_oyun[2].equals("1")){s_13_3.setImageResource(R.drawable.star_mini_w);}else{s_13_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l14_oyun[3].equals("1")){
					if(l14_oyun[0].equals("1")){s_14_1.setImageResource(R.drawable.star_mini_w);}else{s_14_1.setImageResource(R.drawable.star_mini_y);}
					if(l14_oyun[1].equals("1")){s_14_2.setImageResource(R.drawable.star_mini_w);}else{s_14_2.setImageResource(R.drawable.star_mini_y);}
					if(l14_oyun[2].equals("1")){s_14_3.setImageResource(R.drawable.star_mini_w);}else{s_14_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l15_oyun[3].equals("1")){
					if(l15_oyun[0].equals("1")){s_15_1.setImageResource(R.drawable.star_mini_w);}else{s_15_1.setImageResource(R.drawable.star_mini_y);}
					if(l15_oyun[1].equals("1")){s_15_2.setImageResource(R.drawable.star_mini_w);}else{s_15_2.setImageResource(R.drawable.star_mini_y);}
					if(l15_oyun[2].equals("1")){s_15_3.setImageResource(R.drawable.star_mini_w);}else{s_15_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l16_oyun[3].equals("1")){
					if(l16_oyun[0].equals("1")){s_16_1.setImageResource(R.drawable.star_mini_w);}else{s_16_1.setImageResource(R.drawable.star_mini_y);}
					if(l16_oyun[1].equals("1")){s_16_2.setImageResource(R.drawable.star_mini_w);}else{s_16_2.setImageResource(R.drawable.star_mini_y);}
					if(l16_oyun[2].equals("1")){s_16_3.setImageResource(R.drawable.star_mini_w);}else{s_16_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l17_oyun[3].equals("1")){
					if(l17_oyun[0].equals("1")){s_17_1.setImageResource(R.drawable.star_mini_w);}else{s_17_1.setImageResource(R.drawable.star_mini_y);}
					if(l17_oyun[1].equals("1")){s_17_2.setImageResource(R.drawable.star_mini_w);}else{s_17_2.setImageResource(R.drawable.star_mini_y);}
					if(l17_oyun[2].equals("1")){s_17_3.setImageResource(R.drawable.star_mini_w);}else{s_17_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l18_oyun[3].equals("1")){
					if(l18_oyun[0].equals("1")){s_18_1.setImageResource(R.drawable.star_mini_w);}else{s_18_1.setImageResource(R.drawable.star_mini_y);}
					if(l18_oyun[1].equals("1")){s_18_2.setImageResource(R.drawable.star_mini_w);}else{s_18_2.setImageResource(R.drawable.star_mini_y);}
					if(l18_oyun[2].equals("1")){s_18_3.setImageResource(R.drawable.star_mini_w);}else{s_18_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l19_oyun[3].equals("1")){
					if(l19_oyun[0].equals("1")){s_19_1.setImageResource(R.drawable.star_mini_w);}else{s_19_1.setImageResource(R.drawable.star_mini_y);}
					if(l19_oyun[1].equals("1")){s_19_2.setImageResource(R.drawable.star_mini_w);}else{s_19_2.setImageResource(R.drawable.star_mini_y);}
					if(l19_oyun[2].equals("1")){s_19_3.setImageResource(R.drawable.star_mini_w);}else{s_19_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l20_oyun[3].equals("1")){
					if(l20_oyun[0].equals("1")){s_20_1.setImageResource(R.drawable.star_mini_w);}else{s_20_1.setImageResource(R.drawable.star_mini_y);}
					if(l20_oyun[1].equals("1")){s_20_2.setImageResource(R.drawable.star_mini_w);}else{s_20_2.setImageResource(R.drawable.star_mini_y);}
					if(l20_oyun[2].equals("1")){s_20_3.setImageResource(R.drawable.star_mini_w);}else{s_20_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l21_oyun[3].equals("1")){
					if(l21_oyun[0].equals("1")){s_21_1.setImageResource(R.drawable.star_mini_w);}else{s_21_1.setImageResource(R.drawable.star_mini_y);}
					if(l21_oyun[1].equals("1")){s_21_2.setImageResource(R.drawable.star_mini_w);}else{s_21_2.setImageResource(R.drawable.star_mini_y);}
					if(l21_oyun[2].equals("1")){s_21_3.setImageResource(R.drawable.star_mini_w);}else{s_21_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l22_oyun[3].equals("1")){
					if(l22_oyun[0].equals("1")){s_22_1.setImageResource(R.drawable.star_mini_w);}else{s_22_1.setImageResource(R.drawable.star_mini_y);}
					if(l22_oyun[1].equals("1")){s_22_2.setImageResource(R.drawable.star_mini_w);}else{s_22_2.setImageResource(R.drawable.star_mini_y);}
					if(l22_oyun[2].equals("1")){s_22_3.setImageResource(R.drawable.star_mini_w);}else{s_22_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l23_oyun[3].equals("1")){
					if(l23_oyun[0].equals("1")){s_23_1.setImageResource(R.drawable.star_mini_w);}else{s_23_1.setImageResource(R.drawable.star_mini_y);}
					if(l23_oyun[1].equals("1")){s_23_2.setImageResource(R.drawable.star_mini_w);}else{s_23_2.setImageResource(R.drawable.star_mini_y);}
					if(l23_oyun[2].equals("1")){s_23_3.setImageResource(R.drawable.star_mini_w);}else{s_23_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l24_oyun[3].equals("1")){
					if(l24_oyun[0].equals("1")){s_24_1.setImageResource(R.drawable.star_mini_w);}else{s_24_1.setImageResource(R.drawable.star_mini_y);}
					if(l24_oyun[1].equals("1")){s_24_2.setImageResource(R.drawable.star_mini_w);}else{s_24_2.setImageResource(R.drawable.star_mini_y);}
					if(l24_oyun[2].equals("1")){s_24_3.setImageResource(R.drawable.star_mini_w);}else{s_24_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l25_oyun[3].equals("1")){
					if(l25_oyun[0].equals("1")){s_25_1.setImageResource(R.drawable.star_mini_w);}else{s_25_1.setImageResource(R.drawable.star_mini_y);}
					if(l25_oyun[1].equals("1")){s_25_2.setImageResource(R.drawable.star_mini_w);}else{s_25_2.setImageResource(R.drawable.star_mini_y);}
					if(l25_oyun[2].equals("1")){s_25_3.setImageResource(R.drawable.star_mini_w);}else{s_25_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l26_oyun[3].equals("1")){
					if(l26_oyun[0].equals("1")){s_26_1.setImageResource(R.drawable.star_mini_w);}else{s_26_1.setImageResource(R.drawable.star_mini_y);}
					if(l26_oyun[1].equals("1")){s_26_2.setImageResource(R.drawable.star_mini_w);}else{s_26_2.setImageResource(R.drawable.star_mini_y);}
					if(l26_oyun[2].equals("1")){s_26_3.setImageResource(R.drawable.star_mini_w);}else{s_26_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l27_oyun[3].equals("1")){
					if(l27_oyun[0].equals("1")){s_27_1.setImageResource(R.drawable.star_mini_w);}else{s_27_1.setImageResource(R.drawable.star_mini_y);}
					if(l27_oyun[1].equals("1")){s_27_2.setImageResource(R.drawable.star_mini_w);}else{s_27_2.setImageResource(R.drawable.star_mini_y);}
					if(l27_oyun[2].equals("1")){s_27_3.setImageResource(R.drawable.star_mini_w);}else{s_27_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l28_oyun[3].equals("1")){
					if(l28_oyun[0].equals("1")){s_28_1.setImageResource(R.drawable.star_mini_w);}else{s_28_1.setImageResource(R.drawable.star_mini_y);}
					if(l28_oyun[1].equals("1")){s_28_2.setImageResource(R.drawable.star_mini_w);}else{s_28_2.setImageResource(R.drawable.star_mini_y);}
					if(l28_oyun[2].equals("1")){s_28_3.setImageResource(R.drawable.star_mini_w);}else{s_28_3.setImageResource(R.drawable.star_mini_y);}
				}
				if(l29_oyun[3].equals("1")){
					if(l29_oyun[0].equals("1")){s_29_1.setImageResource(R.drawable.star_mini_w);}else{s_29_1.setImageResource(R.drawable.star_mini_y);}
					if(l29_oyun[1].equals("1")){s_29_2.setImageResource(R.drawable.star_mini_w);}else{s_29_2.setImageResource(R.drawable.star_mini_y);}
					if(l29_oyun[2].equals("1")){s_29_3.setImageResource(R.drawable.star_mini_w);}else{s_29_3.setImageResource(R.drawable.star_mini_y);}
				}
				// Last star block. The parsed reply is kept only in this instance's fields, so
				// each new Home instance requests it again.
				if(l30_oyun[3].equals("1")){
					if(l30_oyun[0].equals("1")){s_30_1.setImageResource(R.drawable.star_mini_w);}else{s_30_1.setImageResource(R.drawable.star_mini_y);}
					if(l30_oyun[1].equals("1")){s_30_2.setImageResource(R.drawable.star_mini_w);}else{s_30_2.setImageResource(R.drawable.star_mini_y);}
					if(l30_oyun[2].equals("1")){s_30_3.setImageResource(R.drawable.star_mini_w);}else{s_30_3.setImageResource(R.drawable.star_mini_y);}
				}
				
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
				
		}

		/**
		 * Sends one form-encoded POST whose single field myHttpData carries the given value. It
		 * stores the whole body in results, or null on a protocol or I/O failure. A new client is
		 * built per call and its connection manager is shut down in finally on every path. The
		 * body is read completely inside the try, before that shutdown releases the connection.
		 */
		public void postData(String valueIWantToSend) {
		    // Create a new HttpClient and Post Header
		    HttpClient httpclient = new DefaultHttpClient();
		    HttpPost httppost = new HttpPost("http://www.gamehost.example/negor/tr/home.php");
		    	    
		    try {
		        // Add your data
		        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		        nameValuePairs.add(new BasicNameValuePair("myHttpData", valueIWantToSend));
		        // UrlEncodedFormEntity percent-encodes the value, so a uid containing spaces or
		        // '&' still arrives as one field.
		        httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		        
		        // Execute HTTP Post Request
		        HttpResponse response = httpclient.execute(httppost);
		        // Any HTTP status is accepted here, so an error page body also ends up in results.
		        // It is the format checks in onPostExecute that turn such a body away.
		        inputStream = response.getEntity().getContent();
		        // convert inputstream to string
		        results = convertInputStreamToString(inputStream);
		    } catch (ClientProtocolException e) {
		        // Null tells onPostExecute there is no reply. It also replaces any partial text
		        // that convertInputStreamToString wrote before throwing.
		        results = null;
		    } catch (IOException e) {
		        results = null;
		    } finally {
		        // Runs after success and after either caught failure, releasing the client's
		        // connections.
		        httpclient.getConnectionManager().shutdown();
		    }
		}
	};

	/**
	 * Reads the stream line by line and joins the lines with no separator, so "a;b\nc" becomes
	 * "a;bc". A line break inside a field therefore merges it with the next one. It uses the
	 * platform default charset, which is UTF-8 on Android. While reading, it writes the shared
	 * static fields line and results, and it returns the final text.
	 */
	private static String convertInputStreamToString(InputStream inputStream) throws IOException {
		BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
		// Reset to empty so an earlier reply is not prefixed. An empty body returns "", which
		// onPostExecute rejects because splitting it yields a single field.
		results = "";
	    while((line = bufferedReader.readLine()) != null)
	        results += line;

	    // Closed only after readLine has returned null, that is, once the whole body has been
	    // consumed.
	    inputStream.close();
	    return results;
	}
}
