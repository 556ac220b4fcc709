/*
 * Plays the game screen for single pictures. oyun(resim) walks Home, the level and the thumbnail
 * as a player does. The tests then check the loaded categories and found words, and guesses typed
 * on the on-screen keys: wrong, right and repeated. They also check the finished-picture message,
 * network and server failures, and Back. Server progress is set up by posting guesses directly and
 * rebuilding the screen from its own intent.
 */
package com.zenlezo.resimdedektifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OyunTest extends OyunTesti {

	/** Home, level of the picture, then the picture's thumbnail. */
	Oyun oyun(int resim) {
		Home home = baslat();
		// Picture resim lies in level (resim + 2) / 3 at thumbnail (resim - 1) % 3 + 1; for 5 that
		// is level 2, res2, and for 90 level 30, res3.
		home.findViewById(id(home, "btn" + (resim + 2) / 3)).performClick();
		Level level = ac(home, Level.class);
		level.findViewById(id(level, "res" + ((resim - 1) % 3 + 1))).performClick();
		return ac(level, Oyun.class);
	}

	@Test
	public void bulunanKelimelerVeKategoriler() throws Exception {
		Oyun oyun = oyun(1);
		String[] kelime = kelimeler(1);
		gonder(uid(oyun), 1, kelime[1]);
		oyun = yeniden(Oyun.class, oyun.getIntent());
		assertEquals(R.drawable.f1, kaynak(oyun.ress.getDrawable()));
		// Category icons load for every slot, found or not; only the text of an unfound slot stays
		// "?", while the found second word is shown.
		assertEquals(R.drawable.obje_icon, kaynak(oyun.sec1_icon.getDrawable()));
		assertEquals(R.drawable.renk_icon, kaynak(oyun.sec2_icon.getDrawable()));
		assertEquals(R.drawable.mekan_icon, kaynak(oyun.sec5_icon.getDrawable()));
		assertEquals("?", oyun.sec1_text.getText().toString());
		assertEquals(kelime[1], oyun.sec2_text.getText().toString());
		assertNotSame(oyun.disari, oyun.layform.getAnimation());
	}

	@Test
	public void bitmisResimTebrikGosterir() throws Exception {
		Oyun oyun = oyun(90);
		bitir(uid(oyun), 90);
		oyun = yeniden(Oyun.class, oyun.getIntent());
		// The player count is the fourth ;-separated field of the server's data reply for a
		// finished picture, so the message is checked against whatever number the server holds.
		String kisi = post("oyun_data.php", uid(oyun) + ";90").split(";")[3];
		assertEquals("Bu resmi " + kisi + " kişi başarıyla tamamladı!", oyun.tebrik_text.getText().toString());
		assertSame(oyun.disari, oyun.layform.getAnimation());
		assertSame(oyun.tebrik_anim, oyun.tebrikler.getAnimation());
	}

	@Test
	public void tahminler() throws Exception {
		Oyun oyun = oyun(1);
		String[] kelime = kelimeler(1);
		// Sending with nothing typed must show no dialog, so the count of shown dialogs is
		// compared before and after.
		int dialogs = ShadowDialog.getShownDialogs().size();
		oyun.findViewById(R.id.gonder).performClick();
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

		oyun.ksil.performClick();
		assertEquals("", oyun.yazilan.getText().toString());
		oyun.kx.performClick();
		gonder(oyun);
		assertTrue(oyun.animShake.hasStarted());
		assertTrue(Ses_Cal.basarisiz.isPlaying());

		// KİTAP, typed with a slip that delete takes back
		for (View tus : new View[] { oyun.kk, oyun.ki, oyun.kt, oyun.ka, oyun.kx, oyun.ksil, oyun.kp }) {
			tus.performClick();
		}
		assertEquals(kelime[0], oyun.yazilan.getText().toString());
		gonder(oyun);
		// A right guess clears the typed text and fills the slot the server names, here slot 1.
		assertEquals("", oyun.yazilan.getText().toString());
		assertEquals(kelime[0], oyun.sec1_text.getText().toString());
		assertTrue(oyun.animSlideInDown.hasStarted());
		assertTrue(Ses_Cal.basarili.isPlaying());

		// The same word sent again must start animvar rather than count as a new find.
		oyun.yazilan.setText(kelime[0]);
		gonder(oyun);
		assertTrue(oyun.animvar.hasStarted());

		// NEŞE
		for (View tus : new View[] { oyun.kn, oyun.ke, oyun.kss, oyun.ke }) {
			tus.performClick();
		}
		assertEquals(kelime[3], oyun.yazilan.getText().toString());
		gonder(oyun);
		assertEquals(kelime[3], oyun.sec4_text.getText().toString());
		// Words 1, 2 and 4 after 0 and 3 complete all five slots, so the last reply carries the
		// finished state and the player count.
		for (int i : new int[] { 1, 2, 4 }) {
			oyun.yazilan.setText(kelime[i]);
			gonder(oyun);
		}
		assertEquals(kelime[4], oyun.sec5_text.getText().toString());
		assertTrue(oyun.tebrik_text.getText().toString().matches("Bu resmi \\d+ kişi başarıyla tamamladı!"));
		// One second on, the form must hold the exit animation; three more seconds on, the screen
		// must have started Level for picture 1's level.
		bekle(1);
		assertSame(oyun.disari, oyun.layform.getAnimation());
		bekle(3);
		Level level = ac(oyun, Level.class);
		assertEquals("01", level.te1.getText().toString());
	}

	@Test
	public void agYokkenVeHataSayfasindaEskiCevapKullanilmaz() throws Exception {
		Oyun oyun = oyun(1);
		oyun.yazilan.setText(kelimeler(1)[0]);
		gonder(oyun);
		// With no network the reload must show kutu_kilitli for slot 1 though its word was found,
		// and a guess must neither fill it nor play the success sound.
		Ag.yanit = "";
		oyun = yeniden(Oyun.class, oyun.getIntent());
		assertEquals(R.drawable.kutu_kilitli, kaynak(oyun.sec1_icon.getDrawable()));
		oyun.kx.performClick();
		gonder(oyun);
		assertEquals("?", oyun.sec1_text.getText().toString());
		assertFalse(Ses_Cal.basarili.isPlaying());
		Ag.yanit = HATA_SAYFASI;
		oyun = yeniden(Oyun.class, oyun.getIntent());
		assertEquals(R.drawable.kutu_kilitli, kaynak(oyun.sec1_icon.getDrawable()));
	}

	@Test
	public void geriAyniLeveleDoner() {
		Oyun oyun = oyun(5);
		oyun.onBackPressed();
		Level level = ac(oyun, Level.class);
		assertEquals("02", level.te1.getText().toString());
		level.res2.performClick();
		oyun = ac(level, Oyun.class);
		oyun.findViewById(R.id.geri).performClick();
		// peekNextStartedActivity reads the intent without consuming it; "2" is picture 5's level.
		Intent intent = shadowOf(oyun).peekNextStartedActivity();
		assertEquals("2", intent.getStringExtra("level"));
	}
}
