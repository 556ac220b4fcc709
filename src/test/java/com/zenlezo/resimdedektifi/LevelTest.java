/*
 * Opens level screens from Home and checks what they load. That covers the two-digit title, the
 * three thumbnails, the per-picture limit images, and the picture and level sent on to the game
 * screen. It also covers system Back and the on-screen back view. Guesses are posted straight to
 * the server before the screen opens.
 */
package com.zenlezo.resimdedektifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelTest extends OyunTesti {

	@Test
	public void levelResimleriBulunanKelimeSayisiVeOyun() throws Exception {
		Home home = baslat();
		// One word of picture 1 is found first, so limit1 should show limit_1 while picture 2,
		// with nothing found, shows limit_0.
		gonder(uid(home), 1, kelimeler(1)[3]);
		home.btn1.performClick();
		Level level = ac(home, Level.class);
		assertEquals("01", level.te1.getText().toString());
		assertEquals(R.drawable.f1_k, kaynak(level.res1.getDrawable()));
		assertEquals(R.drawable.f3_k, kaynak(level.res3.getDrawable()));
		assertEquals(R.drawable.limit_1, kaynak(level.limit1.getDrawable()));
		assertEquals(R.drawable.limit_0, kaynak(level.limit2.getDrawable()));

		level.res2.performClick();
		Intent intent = shadowOf(level).peekNextStartedActivity();
		// Both extras are strings: picture 2 of level 1 goes out as "2" and "1".
		assertEquals("2", intent.getStringExtra("oyun"));
		assertEquals("1", intent.getStringExtra("level"));
		Oyun oyun = ac(level, Oyun.class);
		assertEquals(R.drawable.f2, kaynak(oyun.ress.getDrawable()));
	}

	@Test
	public void agYokkenVeHataSayfasindaSayilarDegismez() throws Exception {
		Home home = baslat();
		// With one word of picture 1 found, a normal load would show limit_1; both failed reloads
		// must show limit_0 instead of reusing that count.
		gonder(uid(home), 1, kelimeler(1)[0]);
		home.btn1.performClick();
		Level level = ac(home, Level.class);
		Ag.yanit = "";
		level = yeniden(Level.class, level.getIntent());
		assertEquals(R.drawable.limit_0, kaynak(level.limit1.getDrawable()));
		Ag.yanit = HATA_SAYFASI;
		level = yeniden(Level.class, level.getIntent());
		assertEquals(R.drawable.limit_0, kaynak(level.limit1.getDrawable()));
	}

	@Test
	public void ikiBasamakliLevelVeGeri() {
		Home home = baslat();
		home.btn12.performClick();
		Level level = ac(home, Level.class);
		assertEquals("12", level.te1.getText().toString());
		// Level 12 starts at picture 34, as level l holds pictures 3l-2 to 3l.
		assertEquals(R.drawable.f34_k, kaynak(level.res1.getDrawable()));
		level.onBackPressed();
		home = ac(level, Home.class);

		home.btn12.performClick();
		level = ac(home, Level.class);
		// geri is the on-screen back view, checked apart from the system Back above.
		level.findViewById(R.id.geri).performClick();
		ac(level, Home.class);
	}
}
