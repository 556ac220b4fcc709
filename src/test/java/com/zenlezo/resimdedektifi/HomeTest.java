/*
 * Exercises Home against the game server. It covers the counter and level locks for a new player,
 * and the star and unlock after one finished picture. It also covers the locked and open monster
 * buttons, the help dialog, the news page, and what Home shows when the network or server fails.
 * Progress is made by posting guesses straight to the server and rebuilding Home, not by playing
 * screens.
 */
package com.zenlezo.resimdedektifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends OyunTesti {

	@Test
	public void yeniOyuncuVeBitenResminYildizi() throws Exception {
		Home home = baslat();
		assertEquals("0/90", home.durum.getText().toString());
		assertTrue(home.btn1.isEnabled());
		assertEquals(View.GONE, home.lock1.getVisibility());
		assertFalse(home.btn2.isEnabled());
		assertEquals(View.VISIBLE, home.lock2.getVisibility());

		// Finishing picture 2 of level 1 must open level 2 and count 1/90; the test expects the
		// first star of the row lit and the second white, though the finished picture is the
		// second.
		bitir(uid(home), 2);
		home = yeniden(Home.class, null);
		assertEquals("1/90", home.durum.getText().toString());
		assertEquals(R.drawable.star_mini_y, kaynak(home.s_1_1.getDrawable()));
		assertEquals(R.drawable.star_mini_w, kaynak(home.s_1_2.getDrawable()));
		assertTrue(home.btn2.isEnabled());
		assertEquals(View.GONE, home.lock2.getVisibility());
		assertFalse(home.btn3.isEnabled());
	}

	@Test
	public void kilitliCanavarUyariAcikCanavarOyunAcar() throws Exception {
		Home home = baslat();
		home.btnc1.performClick();
		assertEquals("HAYAT levellerinden en az 25 yıldız toplamalısınız!", bildirim());

		home = canavariAc(home, 1);
		// 25/90 follows from canavariAc finishing pictures 1 to 25, which reach monster 1's
		// threshold only, so monsters 2 and 3 still warn below.
		assertEquals("25/90", home.durum.getText().toString());
		assertEquals(View.VISIBLE, home.tac1.getVisibility());
		assertEquals(View.GONE, home.lockc1.getVisibility());
		home.btnc2.performClick();
		assertEquals("İNSAN levellerinden en az 25 yıldız toplamalısınız!", bildirim());
		home.btnc3.performClick();
		assertEquals("SANAT levellerinden en az 25 yıldız toplamalısınız!", bildirim());

		home.btnc1.performClick();
		ac(home, Canavar1.class);
	}

	@Test
	public void agYokkenVeHataSayfasindaEskiCevapGosterilmez() {
		baslat();
		Ag.yanit = "";
		Home home = yeniden(Home.class, null);
		// An empty counter is expected both with no network and with a 500 error page, so neither
		// the HTML body nor an earlier reply may reach the counter.
		assertEquals("", home.durum.getText().toString());
		Ag.yanit = HATA_SAYFASI;
		home = yeniden(Home.class, null);
		assertEquals("", home.durum.getText().toString());
	}

	/**
	 * Returns the text of the latest dialog's yazisim view, failing unless that dialog is still
	 * showing.
	 */
	private static String bildirim() {
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		return ((TextView) d.findViewById(R.id.yazisim)).getText().toString();
	}

	@Test
	public void yardimAcilirResmineDokununcaKapanir() {
		Home home = baslat();
		home.info.performClick();
		yardimKapanir();

		home.btn1.performClick();
		Level level = ac(home, Level.class);
		level.res1.performClick();
		Oyun oyun = ac(level, Oyun.class);
		oyun.findViewById(R.id.yardim).performClick();
		yardimKapanir();
	}

	/**
	 * Tapping the help picture, view yrd, must dismiss the latest dialog; used after Home's info
	 * button and after a game screen's help button.
	 */
	static void yardimKapanir() {
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		d.findViewById(R.id.yrd).performClick();
		assertFalse(d.isShowing());
	}

	@Test
	public void haberlerSayfasiVeGeri() {
		Home home = baslat();
		home.haber.performClick();
		Haberler haberler = ac(home, Haberler.class);
		WebView web = haberler.findViewById(R.id.web);
		assertEquals("http://www.game-server.example/negor/tr/haberler.php", shadowOf(web).getLastLoadedUrl());
		haberler.onBackPressed();
		ac(haberler, Home.class);
	}
}
