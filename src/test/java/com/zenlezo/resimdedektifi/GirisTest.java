/*
 * Checks that the launcher stores the screen size and a player id in the "negor" preferences, and
 * that Home opens at 0/90. It also checks that a second launch keeps the same id.
 */
package com.zenlezo.resimdedektifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GirisTest extends OyunTesti {

	@Test
	public void baslangicEkraniVeOyuncuyuSaklarHomeAcar() {
		Home home = baslat();
		SharedPreferences prefs = home.getSharedPreferences("negor", 0);
		String uid = prefs.getString("uid", null);
		assertNotNull(uid);
		assertEquals(String.valueOf(home.getResources().getDisplayMetrics().widthPixels), home.ekran_width);
		assertTrue(Integer.parseInt(prefs.getString("ekran_height", "0")) > 0);
		assertEquals("0/90", home.durum.getText().toString());

		// A second launch must not replace the uid, or the player's progress on the server would
		// be left under the old id.
		Robolectric.buildActivity(Giris.class).setup();
		assertEquals(uid, prefs.getString("uid", null));
	}
}
