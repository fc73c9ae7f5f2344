/*
 * Checks the first dialog, where the player picks an opponent: with no WiFi the WIFI choice falls
 * back to solo with a notice, and Play Solo sets solo play with no further dialog.
 */
package com.evrato.numberspy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startAsksForTheOpponentAndWithoutWifiPlaysSolo() throws Exception {
		main a = Phone.start("");
		Phone.idle(100);
		assertTrue(Phone.screen(a).contains("dialog: NUMBER SPY: Select Your Opponent [Play Solo] [WIFI Opponent]"));
		Phone.run(a, "button WIFI Opponent");
		assertTrue(Phone.screen(a).contains("dialog: WiFi Status: No WiFi detected. Selecting SOLO MODE [OK]"));
		assertTrue(b4xpages._mainpage(null)._soloflag);
		// Both flags are set, so the mode counts as chosen.
		assertTrue(b4xpages._mainpage(null)._isplaymodeset);
	}

	@Test
	public void playSoloSetsSoloPlay() throws Exception {
		main a = Phone.start("");
		Phone.idle(100);
		Phone.run(a, "button Play Solo");
		assertTrue(b4xpages._mainpage(null)._soloflag);
		assertFalse(Phone.screen(a).contains("dialog:"));
	}
}
