/*
 * Shows a news web page in a WebView with JavaScript and built-in zoom turned on. Pressing back
 * does not simply close the screen: it opens Home with a transition animation and then finishes.
 */
package com.zenlezo.resimdedektifi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class Haberler extends Activity {
	
	
	private WebView webView;
	public ImageButton friends,home,lider,pro;
	public String ses_ayar,ekran_width,ekran_height,uid;
	public LinearLayout footer_l;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.haberler);
		
		
		webView = (WebView) findViewById(R.id.web);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setBuiltInZoomControls(true);

        webView.loadUrl("http://www.game-server.example/negor/tr/haberler.php");
	}
	
	@Override
	public void onBackPressed() {
	// Back starts Home explicitly before finishing, so the user returns to Home instead of to
	// whatever screen sat below this one in the task.
	Intent intent = new Intent(Haberler.this, Home.class);
	startActivity(intent);
    overridePendingTransition(R.animator.anim2_1, R.animator.anim2_2);
	finish();
	}

	

}
