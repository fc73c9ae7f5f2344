/*
 * Taps each setup button once, the IQ twice, checks the shown values, goes back, then starts the
 * app again to check the same values were read from the saved file.
 */
package com.evrato.numberspy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class SetupPageTest {
	@Test
	public void changedSettingsAreSavedAndReadAfterARestart() throws Exception {
		main a = Phone.start("");
		Phone.idle(100);
		Phone.run(a, "button Play Solo");
		Phone.idle(200);
		for (String b : new String[] {"btnGamesToWin", "btnOpponentIQ", "btnOpponentIQ", "btnAvatar1", "btnAvatar2", "btnSound"})
			Phone.run(a, "tap " + b);
		String screen = Phone.screen(a);
		// From the defaults: games 5 to 6, IQ 1 to 3, avatars 1 to 2 and 5 to 1, and sound 1 to 0,
		// shown as Muted.
		assertTrue(screen.contains("Games to Win: 6\nbtnOpponentIQ: Opponent IQ: 3\nbtnAvatar1: Your Avatar: 2\nbtnAvatar2: Opponent Avatar: 1\nbtnSound: Sound: Muted"));
		Phone.run(a, "back");
		assertTrue(Phone.screen(a).contains("Touch Screen to Start"));
		Phone.idle(500);
		assertTrue(Phone.screen(a).startsWith("title: NUMBER SPY"));

		a = Phone.start("");
		Phone.idle(100);
		assertEquals(6, cfx._gamestowin);
		assertEquals(3, cfx._opponentiq);
		assertEquals(2, cfx._ixavatar1);
		assertEquals(1, cfx._ixavatar2);
		assertEquals(0, cfx._ixmute);
	}
}
