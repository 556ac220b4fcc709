/*
 * Keeps three shared sounds in static MediaPlayer fields. Each construction first releases any
 * existing players and then creates fresh ones from raw resources. SesVer plays one of them by
 * name. Because the fields are static, the players created by the latest instance serve every
 * caller until stop releases them.
 */
package com.zenlezo.resimdedektifi;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;

public class Ses_Cal extends Activity {

	public static MediaPlayer basarili, klavye, basarisiz;

	public Ses_Cal(Context baglam) {
		stop(baglam);
		basarili = MediaPlayer.create(baglam, R.raw.basarili);
		basarisiz = MediaPlayer.create(baglam, R.raw.basarisiz);
		klavye = MediaPlayer.create(baglam, R.raw.klavye);
	}


	// ****************************************************************
	public static void stop(Context baglam) {
		
		// Each player is stopped, released and nulled, so calling stop twice, or before any
		// construction, is harmless.
		if (basarili != null) {
			basarili.stop();
			basarili.release();
			basarili = null;
		}
		if (basarisiz != null) {
			basarisiz.stop();
			basarisiz.release();
			basarisiz = null;
		}
		if (klavye != null) {
			klavye.stop();
			klavye.release();
			klavye = null;
		}
		
	}

	// ****************************************************************

	public void SesVer(String neyi) {

		// An unknown name plays nothing. Playing a known name needs a constructed instance since
		// the last stop, because stop leaves all three fields null.
		if (neyi.equals("basarisiz"))
			basarisiz.start();
		if (neyi.equals("basarili"))
			basarili.start();
		if (neyi.equals("klavye"))
			klavye.start();
	}

}
