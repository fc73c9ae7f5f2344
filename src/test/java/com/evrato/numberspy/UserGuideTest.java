package com.evrato.numberspy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import phone.Phone;

/**
 * Checks the User Guide menu's choices: VIEW shows the guide as one image per page, PRINT copies
 * the guide PDF from the assets to a file in the cache folder, and CANCEL returns to the main page
 * without writing it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserGuideTest {
	/**
	 * The file that PRINT writes; whether it exists tells if CANCEL wrote anything.
	 */
	private static final File PRINTED = new File(RuntimeEnvironment.getApplication().getCacheDir(), "NUMBER SPY User Guide.pdf");

	@Test
	public void viewShowsOneImagePerPageOfTheGuide() throws Exception {
		main a = MainPageTest.solo();
		Phone.run(a, "menu User Guide");
		Phone.run(a, "button VIEW");
		assertTrue(Phone.screen(a).startsWith("title: User Guide"));
		ViewGroup pages = (ViewGroup) b4xpages._mainpage(null)._page7._pnlpages.getObject();
		// The guide has two pages; each image's height is its width times 792 / 612, so a width of
		// 612 gives 792.
		assertEquals(2, pages.getChildCount());
		assertEquals("page 2", pages.getChildAt(1).getContentDescription());
		assertEquals(pages.getChildAt(1).getLayoutParams().width * 792 / 612, pages.getChildAt(1).getLayoutParams().height);
		Phone.run(a, "back");
		assertTrue(Phone.screen(a).startsWith("title: NUMBER SPY"));
	}

	@Test
	public void printLeavesTheGuideInThePrintedFile() throws Exception {
		main a = MainPageTest.solo();
		Phone.run(a, "menu User Guide");
		Phone.run(a, "button CANCEL");
		assertFalse(PRINTED.exists());
		assertTrue(Phone.screen(a).startsWith("title: NUMBER SPY"));
		Phone.run(a, "menu User Guide");
		Phone.run(a, "button PRINT");
		try (InputStream guide = a.getAssets().open("userguide.pdf")) {
			// The printed file must match the asset byte for byte.
			assertArrayEquals(guide.readAllBytes(), Files.readAllBytes(PRINTED.toPath()));
		}
		Phone.run(a, "back");
		assertTrue(Phone.screen(a).startsWith("title: NUMBER SPY"));
	}
}
