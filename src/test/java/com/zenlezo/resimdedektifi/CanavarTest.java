/*
 * Drives the three monster screens under Robolectric against the game server. Each test first
 * finishes 25 of the monster's 30 pictures so that Home unlocks it. It then types or sets an
 * answer, taps send, and checks the form's exit animation and the sounds. yeniden rebuilds a
 * screen from its own intent to see what it loads fresh, and Ag.yanit switches the network off for
 * one reload.
 */
package com.zenlezo.resimdedektifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CanavarTest extends OyunTesti {

	/** Home once the monster's group has 25 finished pictures, then the monster's box. */
	<T extends Activity> T canavar(int k, Class<T> type) throws Exception {
		// canavariAc finishes pictures 30k-29 to 30k-5, for k = 1 pictures 1 to 25, then rebuilds
		// Home so it loads the new counts before the monster button is tapped.
		Home home = canavariAc(baslat(), k);
		home.findViewById(id(home, "btn_canavar" + k)).performClick();
		return ac(home, type);
	}

	@Test
	public void bilmeceYanlisSonraDogruVeCozulmusAcilir() throws Exception {
		Canavar1 canavar = canavar(1, Canavar1.class);
		// Before a right answer the form must not hold the exit animation; assertSame on disari
		// later is the test's sign of a solved riddle.
		assertNotSame(canavar.disari, canavar.layform.getAnimation());
		canavar.kx.performClick();
		assertTrue(Ses_Cal.klavye.isPlaying());
		gonder(canavar);
		assertTrue(canavar.animShake.hasStarted());
		assertTrue(Ses_Cal.basarisiz.isPlaying());

		// the answer in the stand-in's data file
		for (View tus : new View[] { canavar.kz, canavar.ka, canavar.km, canavar.ka, canavar.kn }) {
			tus.performClick();
		}
		assertEquals("ZAMAN", canavar.yazilan.getText().toString());
		gonder(canavar);
		assertSame(canavar.disari, canavar.layform.getAnimation());
		assertTrue(Ses_Cal.basarili.isPlaying());
		// bekle(3) advances the main looper three seconds, after which the solved screen must have
		// started Home.
		bekle(3);
		Home home = ac(canavar, Home.class);

		home.btnc1.performClick();
		canavar = ac(home, Canavar1.class);
		assertSame(canavar.disari, canavar.layform.getAnimation());
		canavar.onBackPressed();
		ac(canavar, Home.class);
	}

	/** With no network, a solved monster opened again shows no earlier reply, to data or answer. */
	@Test
	public void agYokkenEskiCevapKullanilmaz() throws Exception {
		List<Class<? extends Activity>> types = List.of(Canavar1.class, Canavar2.class, Canavar3.class);
		String[] cevap = { "ZAMAN", "GÖLGE", "SESSİZLİK" };
		for (int k = 1; k <= 3; k++) {
			Class<? extends Activity> type = types.get(k - 1);
			Activity canavar = canavar(k, type);
			((EditText) canavar.findViewById(R.id.yazilan)).setText(cevap[k - 1]);
			gonder(canavar);
			canavar = yeniden(type, canavar.getIntent());
			// The first reload runs with the network on and the second with it off, so any answer
			// the screen kept from the solved reply would show up as the exit animation or the
			// success sound.
			Ag.yanit = "";
			canavar = yeniden(type, canavar.getIntent());
			assertNull(canavar.findViewById(R.id.layform).getAnimation());
			canavar.findViewById(R.id.kly_x).performClick();
			gonder(canavar);
			assertNull(canavar.findViewById(R.id.layform).getAnimation());
			assertFalse(Ses_Cal.basarili.isPlaying());
			// Reset inside the loop, because the @After reset runs only once the whole test ends
			// and the next monster needs the server again.
			Ag.yanit = null;
		}
	}

	@Test
	public void canavar2VeCanavar3() throws Exception {
		Canavar2 canavar2 = canavar(2, Canavar2.class);
		canavar2.yazilan.setText("GÖLGE");
		gonder(canavar2);
		canavar2 = yeniden(Canavar2.class, canavar2.getIntent());
		assertSame(canavar2.disari, canavar2.layform.getAnimation());

		Canavar3 canavar3 = canavar(3, Canavar3.class);
		canavar3.yazilan.setText("SESSİZLİK");
		gonder(canavar3);
		canavar3 = yeniden(Canavar3.class, canavar3.getIntent());
		assertSame(canavar3.disari, canavar3.layform.getAnimation());
	}
}
