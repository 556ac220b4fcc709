package com.zenlezo.resimdedektifi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, as the README runs it (not part of the test run): the launcher under Robolectric,
 * against the server stand-in, and what Home then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Baslat extends OyunTesti {

	@Test
	public void calistir() {
		Home home = baslat();
		StringBuilder acik = new StringBuilder();
		// Home has one button per level, btn1 to btn30.
		for (int l = 1; l <= 30; l++) {
			if (home.findViewById(id(home, "btn" + l)).isEnabled()) {
				acik.append(' ').append(l);
			}
		}
		System.out.println("Home: " + home.durum.getText());
		System.out.println("open levels:" + acik);
		// A visibility of 0 is View.VISIBLE.
		System.out.println("monsters: " + (home.tac1.getVisibility() == 0 ? "open" : "locked") + ", "
				+ (home.tac2.getVisibility() == 0 ? "open" : "locked") + ", "
				+ (home.tac3.getVisibility() == 0 ? "open" : "locked"));
	}
}
