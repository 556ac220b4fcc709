package com.zenlezo.resimdedektifi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.util.UUID;

// The launcher: it keeps the screen size and the player's id in the "negor" preferences that
// every screen reads, then opens Home.
public class Giris extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences prefs = getSharedPreferences("negor", Context.MODE_PRIVATE);
		DisplayMetrics ekran = getResources().getDisplayMetrics();
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("ekran_width", String.valueOf(ekran.widthPixels));
		editor.putString("ekran_height", String.valueOf(ekran.heightPixels));
		// The id is written only when missing, so a player keeps it across launches, while the
		// screen size is rewritten on every launch.
		if (!prefs.contains("uid")) {
			// Without its dashes a random UUID gives 32 hex characters.
			editor.putString("uid", UUID.randomUUID().toString().replace("-", ""));
		}
		// commit writes before it returns, so Home, started next, reads these values.
		editor.commit();

		Intent intent = new Intent(Giris.this, Home.class);
		startActivity(intent);
		overridePendingTransition(R.animator.anim1_1, R.animator.anim1_2);
		// finish drops the launcher, so Back from Home does not come back to it.
		finish();
	}
}
