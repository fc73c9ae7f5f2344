/*
 * Plays the find-number game through the Phone helper under Robolectric. Taps, holds and menu
 * picks drive the app, Phone.idle lets its clock run so timed steps happen, and Phone.screen
 * returns the screen as text lines of the form name: value for the assertions. started() builds on
 * MainPageTest.solo, and enter() types a guess on the pop-up keypad. Several tests write the
 * page's fields directly, such as the hidden number _shack and the phone's search range
 * _opponentlow to _opponenthigh, so that the phone's replies and each game's outcome are known in
 * advance.
 */
package com.evrato.numberspy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class FindNumberPageTest {
	/**
	 * The page is reached through the main page's _page2 field, so a test can read and set the
	 * running game's fields between steps.
	 */
	static b4xfindnumberpage page() {
		return b4xpages._mainpage(null)._page2;
	}

	/** Solo play, the find-number page open and a game started. */
	static main started() throws Exception {
		main a = MainPageTest.solo();
		Phone.run(a, "tap ImageView1");
		Phone.run(a, "tap START");
		// The 600 ms idle lets the game finish starting before any key is tapped.
		Phone.idle(600);
		return a;
	}

	/**
	 * keys is split on single spaces and each part is tapped by its label, so "4 Clear 2" taps
	 * three keys; Return ends the entry and 100 ms pass for it to reach _guess.
	 */
	static void enter(main a, String keys) throws Exception {
		Phone.run(a, "tap Pick Numbers");
		for (String k : keys.split(" "))
			Phone.run(a, "tap " + k);
		Phone.run(a, "tap Return");
		Phone.idle(100);
	}

	@Test
	public void playerWinsAGameWithTheNumberFromTheColdLed() throws Exception {
		main a = MainPageTest.solo();
		Phone.run(a, "tap ImageView1");
		String screen = Phone.screen(a);
		assertTrue(screen.startsWith("title: HOME\nlblWifiStatus: Solo Mode"));
		assertTrue(screen.contains("avatar1_idle.gif") && screen.contains("avatar5_idle.gif"));
		assertTrue(screen.contains("btnNewGame: START"));
		assertTrue(screen.contains("menu: Range Indicator Table | Help"));
		Phone.run(a, "tap START");
		Phone.idle(600);
		Phone.run(a, "hold lblLED_Cold");
		// Holding the cold LED shows the hidden number on a line of its own as ": N", and the test
		// guesses that number.
		Matcher m = Pattern.compile("\n: (\\d+)\n").matcher(Phone.screen(a));
		assertTrue(m.find());
		// Pads to three digits: 42 becomes 1042, then "042", and splitting on "" gives the keys 0
		// 4 2; this holds for 0 to 999.
		String hidden = String.valueOf(Integer.parseInt(m.group(1)) + 1000).substring(1);
		enter(a, String.join(" ", hidden.split("")));
		assertTrue(Phone.screen(a).contains("btnCheckGuess_1: Check Guess"));
		Phone.run(a, "tap Check Guess");
		Phone.idle(1100);
		screen = Phone.screen(a);
		assertTrue(screen.contains("lblGamesWon_1: 1\nlblGamesWon_2: 0"));
		assertTrue(screen.contains("lblMsg_1: You Won!\nlblMsg_2: You Lost!"));
		assertTrue(screen.contains("btnNewGame: CLAIM WIN!"));
		assertTrue(screen.contains("avatar1_won.gif") && screen.contains("avatar5_lost.gif"));
	}

	@Test
	public void aWrongGuessLightsItsLedAndThePhoneAnswersInItsRange() throws Exception {
		main a = started();
		b4xfindnumberpage p = page();
		// A hidden 600 and a phone range of 40 to 41 make the reply known: the phone guesses 40,
		// and its range then moves to 41 to 42.
		p._shack = 600;
		p._opponentlow = 40;
		p._opponenthigh = 41;
		// 999 is 399 above 600, which the table test below puts at LED level 2 with its colour,
		// and being too high it shows the same glyph as _showled(1, -1).
		enter(a, "9 9 9");
		Phone.run(a, "tap Check Guess");
		assertEquals(String.valueOf((char) 0xf0ab), p._lbllastguessled_1.getText());
		assertEquals(0xFF00BBFF, ((android.widget.TextView) p._lbllastguessled_1.getObject()).getCurrentTextColor());
		assertEquals("1", p._lblqcount_1.getText());
		// 5000 ms covers the phone's turn, after which the turn is the player's again and the
		// button reads Pick Numbers.
		Phone.idle(5000);
		assertEquals("40", p._lbllastguess_2.getText());
		assertEquals(41, p._opponentlow);
		assertEquals(42, p._opponenthigh);
		assertEquals("1", p._lblqcount_2.getText());
		assertEquals("Pick Numbers", p._btncheckguess_1.getText());
	}

	@Test
	public void thePhonesRightGuessLosesTheGame() throws Exception {
		main a = started();
		b4xfindnumberpage p = page();
		// With the phone's range 400 to 401 and hidden 400, the phone's first guess is right,
		// while the player's guess of 1 is not.
		p._shack = 400;
		p._opponentlow = 400;
		p._opponenthigh = 401;
		enter(a, "1");
		Phone.run(a, "tap Check Guess");
		Phone.idle(6000);
		String screen = Phone.screen(a);
		assertTrue(screen.contains("lblGamesWon_1: 0\nlblGamesWon_2: 1"));
		assertTrue(screen.contains("lblMsg_1: You Lost!\nlblMsg_2: You Won!"));
		assertTrue(screen.contains("avatar1_lost.gif") && screen.contains("avatar5_won.gif"));
	}

	@Test
	public void ledLevelArrowAndColourChangeAtTheirBounds() throws Exception {
		started();
		b4xfindnumberpage p = page();
		p._shack = 600;
		// Each pair sits either side of a bound, by distance below 600: 500 or more gives LED 1,
		// 499 to 250 gives 2, 249 to 100 gives 3, 99 to 25 gives 4, and 24 to 0 gives 5.
		int[] guesses = {100, 101, 350, 351, 500, 501, 575, 576, 600};
		int[] leds = {1, 2, 2, 3, 3, 4, 4, 5, 5};
		int[] colours = {Common.Colors.Blue, 0xFF00BBFF, 0xFF00BBFF, 0xFF00A93F, 0xFF00A93F, 0xFFFF8C00, 0xFFFF8C00, Common.Colors.Red, Common.Colors.Red};
		for (int i = 0; i < guesses.length; i++) {
			assertEquals("led " + guesses[i], leds[i], p._findrangeled(guesses[i]));
			assertEquals("colour " + guesses[i], colours[i], p._findcolorled(guesses[i]));
		}
		// The arrow is 1 when the guess is below the hidden number, 0 when equal and -1 when
		// above.
		assertEquals(1, p._findrangearrow(599));
		assertEquals(0, p._findrangearrow(600));
		assertEquals(-1, p._findrangearrow(601));
		// _showled returns the glyph and also writes it to an LED label; level 4 sets the hot one.
		assertEquals((char) 0xf0aa, p._showled(4, 1));
		assertEquals(String.valueOf((char) 0xf0aa), p._lblled_hot.getText());
		assertEquals((char) 0xf0ab, p._showled(1, -1));
	}

	@Test
	public void thePhonesRangeNarrowsWithEachHint() throws Exception {
		started();
		b4xfindnumberpage p = page();
		p._opponentlow = 0;
		p._opponenthigh = 1000;
		// Worked: LED 4 with arrow 1 on 300 narrows 0 to 1000 down to 301 to 400; then LED 5 with
		// arrow -1 on 320 cuts the top to 319 and keeps 301.
		p._adjusthilo(4, 1, 300);
		assertEquals(301, p._opponentlow);
		assertEquals(400, p._opponenthigh);
		p._adjusthilo(5, -1, 320);
		assertEquals(301, p._opponentlow);
		assertEquals(319, p._opponenthigh);
		p._opponentlow = 0;
		p._opponenthigh = 1000;
		// cold: the hidden number is 500 or more below, anywhere down to 0
		p._adjusthilo(1, -1, 900);
		assertEquals(0, p._opponentlow);
		assertEquals(899, p._opponenthigh);
		p._adjusthilo(5, 1, 898);
		assertEquals(899, p._opponentlow);
		assertEquals(900, p._opponenthigh);
		p._opponentlow = 100;
		p._opponenthigh = 500;
		// Only one side moves: -1 on 300 sets the top to 300, 1 on 200 sets the bottom to 201, and
		// 0 changes neither.
		p._refineopponentlimits(-1, 300);
		assertEquals(300, p._opponenthigh);
		p._refineopponentlimits(1, 200);
		assertEquals(201, p._opponentlow);
		p._refineopponentlimits(0, 250);
		assertEquals(201, p._opponentlow);
		assertEquals(300, p._opponenthigh);
	}

	@Test
	public void theKeyboardGivesZeroForNoNumberAnd999AboveIt() throws Exception {
		main a = started();
		b4xfindnumberpage p = page();
		p._shack = 500;
		// Clear wipes the 4 and the trailing dashes leave 2; dashes alone give 0; four digits give
		// 999.
		String[] keys = {"4 Clear 2 - -", "-", "1 2 3 4"};
		int[] guesses = {2, 0, 999};
		for (int i = 0; i < keys.length; i++) {
			// The phone's range is reset to 0 to 1 before each guess, so its replies stay far from
			// 500 and the game stays open for the next round.
			p._opponentlow = 0;
			p._opponenthigh = 1;
			enter(a, keys[i]);
			assertEquals(keys[i], guesses[i], p._guess);
			Phone.run(a, "tap Check Guess");
			Phone.idle(5000);
		}
	}

	@Test
	public void theLastGameOfAMatchAsksForAnother() throws Exception {
		main a = started();
		b4xfindnumberpage p = page();
		p._gamesformatch = 1;
		enter(a, String.join(" ", String.valueOf(p._shack + 1000).substring(1).split("")));
		Phone.run(a, "tap Check Guess");
		Phone.idle(1100);
		Phone.run(a, "tap CLAIM WIN!");
		assertTrue(Phone.screen(a).contains("dialog: Winner!!: You WON! Play another Match? [Yes] [No]"));
		// Yes clears the won counts and starts the next match; No, further down, returns to the
		// main page.
		Phone.run(a, "button Yes");
		String screen = Phone.screen(a);
		assertTrue(screen.contains("lblGamesWon_1: 0"));
		assertTrue(screen.contains("Next Match"));
		enter(a, String.join(" ", String.valueOf(p._shack + 1000).substring(1).split("")));
		Phone.run(a, "tap Check Guess");
		Phone.idle(1100);
		Phone.run(a, "tap CLAIM WIN!");
		Phone.run(a, "button No");
		assertTrue(Phone.screen(a).startsWith("title: NUMBER SPY"));
	}

	@Test
	public void nextGameDuringAGameAsksToCancelIt() throws Exception {
		main a = started();
		b4xfindnumberpage p = page();
		// Continue keeps the hidden number; setting it to -1 then shows that New Game picks a
		// fresh one of 0 or more.
		int hidden = p._shack;
		Phone.run(a, "tap Next Game");
		Phone.idle(600);
		assertTrue(Phone.screen(a).contains("dialog: Warning: Cancel the current game? [New Game] [Continue this game]"));
		Phone.run(a, "button Continue this game");
		assertEquals(hidden, p._shack);
		p._shack = -1;
		Phone.run(a, "tap Next Game");
		Phone.idle(600);
		Phone.run(a, "button New Game");
		assertTrue(p._shack >= 0);
	}

	@Test
	public void theRangeTableHoldsStartUntilClosedAndHelpShowsTheRules() throws Exception {
		main a = MainPageTest.solo();
		Phone.run(a, "tap ImageView1");
		Phone.run(a, "menu Range Indicator Table");
		assertTrue(Phone.screen(a).contains("tvxHint: Range Indicator Table\n\nPurple (Cold):\t500+"));
		// While the range table is open START does nothing, so the button still reads START until
		// btnCloseHint is tapped.
		Phone.run(a, "tap START");
		Phone.idle(600);
		assertEquals("START", page()._btnnewgame.getText());
		Phone.run(a, "tap btnCloseHint");
		Phone.run(a, "tap START");
		Phone.idle(600);
		assertEquals("Next Game", page()._btnnewgame.getText());
		Phone.run(a, "menu Help");
		assertTrue(Phone.screen(a).contains("lblInfoBoxTitle: Help\ntxvInfoBox: HOW TO PLAY"));
		Phone.run(a, "tap btnCloseInfoBox");
		assertFalse(Phone.screen(a).contains("txvInfoBox"));
	}
}
