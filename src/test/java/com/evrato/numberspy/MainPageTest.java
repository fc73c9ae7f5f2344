/*
 * Checks the main page and its menu: Setup shown once on first start, the info box, the QR train,
 * the store link and the settings file. solo() starts the app with no address, picks Play Solo and
 * backs out of the Setup page that the first appearance shows; the other test classes start from
 * it too. Saved values are read back from Settings.txt in the internal folder, the file the app
 * writes.
 */
package com.evrato.numberspy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {
	/** Starts the app, plays solo and leaves the setup page that shows first. */
	static main solo() throws Exception {
		main a = Phone.start("");
		Phone.idle(100);
		Phone.run(a, "button Play Solo");
		Phone.idle(200);
		Phone.run(a, "back");
		return a;
	}

	static Map settings() throws Exception {
		return Common.File.ReadMap(Common.File.getDirInternal(), "Settings.txt");
	}

	@Test
	public void firstAppearShowsSetupOnceThenTouchScreenToStart() throws Exception {
		main a = Phone.start("");
		Phone.idle(100);
		Phone.run(a, "button Play Solo");
		Phone.idle(200);
		assertTrue(Phone.screen(a).startsWith("title: Setup"));
		Phone.run(a, "back");
		String screen = Phone.screen(a);
		assertTrue(screen.startsWith("title: NUMBER SPY"));
		assertTrue(screen.contains("Touch Screen to Start"));
		Phone.run(a, "tap ImageView1");
		// Back from the game page returns to the main page, and Setup does not show a second time.
		Phone.run(a, "back");
		assertTrue(Phone.screen(a).startsWith("title: NUMBER SPY"));
	}

	@Test
	public void aboutAndHelpShowTheirTextInTheInfoBox() throws Exception {
		main a = solo();
		Phone.run(a, "menu About");
		assertTrue(Phone.screen(a).contains("lblInfoBoxTitle: About\ntxvInfoBox: NUMBER SPY"));
		// Help while the About box is open keeps About; only after the box closes does Help fill
		// it.
		Phone.run(a, "menu Help");
		assertTrue(Phone.screen(a).contains("lblInfoBoxTitle: About"));
		Phone.run(a, "tap btnCloseInfoBox");
		assertFalse(Phone.screen(a).contains("pnlInfoBox"));
		Phone.run(a, "menu Help");
		assertTrue(Phone.screen(a).contains("lblInfoBoxTitle: Help\ntxvInfoBox: HOW TO PLAY"));
	}

	@Test
	public void qrShowsThePanelAndTheTrainCrossesTheScreen() throws Exception {
		main a = solo();
		b4xmainpage page = b4xpages._mainpage(null);
		Phone.run(a, "menu QR");
		assertTrue(Phone.screen(a).contains("btnCloseQR"));
		int start = page._pnltrain.getLeft();
		// The train stays put for the first 400 ms, moves by 600 ms, and after 3 * 3 * 680 ms more
		// stands with its left at minus its width.
		Phone.idle(400);
		assertEquals(start, page._pnltrain.getLeft());
		Phone.idle(200);
		assertTrue(page._pnltrain.getLeft() > start);
		Phone.idle(3 * 3 * 680);
		assertEquals(-page._pnltrain.getWidth(), page._pnltrain.getLeft());
		Phone.run(a, "tap btnCloseQR");
		assertFalse(Phone.screen(a).contains("btnCloseQR"));
		// muted, the train starts at once, without waiting for the steam engine's sound
		cfx._ixmute = 0;
		Phone.run(a, "menu QR");
		assertTrue(page._pnltrain.getLeft() > start);
	}

	@Test
	public void setupShowsOnlyWhileNotSynced() throws Exception {
		main a = solo();
		// Setup from the menu is ignored while the phones are synced.
		b4xpages._mainpage(null)._issynced = true;
		Phone.run(a, "menu Setup");
		assertTrue(Phone.screen(a).startsWith("title: NUMBER SPY"));
		b4xpages._mainpage(null)._issynced = false;
		Phone.run(a, "menu Setup");
		assertTrue(Phone.screen(a).startsWith("title: Setup"));
	}

	@Test
	public void rateStartsTheStorePage() throws Exception {
		main a = solo();
		Phone.run(a, "menu Rate NUMBER SPY");
		Intent in = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, in.getAction());
		// The intent's data names the app's own package id.
		assertTrue(in.getDataString().contains("id=com.evrato.numberspy"));
		Phone.run(a, "menu About");
		assertTrue(Phone.screen(a).contains("lblInfoBoxTitle: About"));
	}

	@Test
	public void firstStartWritesTheDefaultSettings() throws Exception {
		solo();
		Map s = settings();
		assertEquals("5", s.Get("GamesToWin"));
		assertEquals("1", s.Get("OpponentIQ"));
		assertEquals("1", s.Get("Avatar1"));
		assertEquals("5", s.Get("Avatar2"));
		assertEquals("1", s.Get("ixMute"));
	}

	@Test
	public void settingsWithoutIxMuteReadWithSoundOn() throws Exception {
		// Written before start without ixMute; setting _ixmute to 0 first shows that the load puts
		// 1 back rather than keeping the old value.
		Common.File.WriteMap(RuntimeEnvironment.getApplication().getFilesDir().toString(), "Settings.txt", settingsOf("GamesToWin", 3, "OpponentIQ", 2, "Avatar1", 4, "Avatar2", 2));
		cfx._ixmute = 0;
		solo();
		assertEquals(3, cfx._gamestowin);
		assertEquals(2, cfx._opponentiq);
		assertEquals(4, cfx._ixavatar1);
		assertEquals(1, cfx._ixmute);
	}

	@Test
	public void changedSettingsAreSavedWhenTheMainPageAppears() throws Exception {
		main a = solo();
		// Changing a value alone writes nothing; only with _settingschanged set does the next
		// appearance of the main page save, and that clears the flag.
		cfx._gamestowin = 7;
		assertEquals("5", settings().Get("GamesToWin"));
		cfx._settingschanged = true;
		Phone.run(a, "tap ImageView1");
		Phone.run(a, "back");
		assertEquals("7", settings().Get("GamesToWin"));
		assertFalse(cfx._settingschanged);
	}

	/**
	 * Takes key, value pairs in turn; an odd count throws at the last key.
	 */
	static Map settingsOf(Object... keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}
}
