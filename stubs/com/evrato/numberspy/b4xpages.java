// Stand-in for the B4X library B4XPages (a code module): the app's pages, one above the other, in the one Activity.
package com.evrato.numberspy;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class b4xpages {
	private static Activity activity;
	private static FrameLayout host;
	private static CharSequence appTitle;
	private static b4xmainpage mainPage;
	private static final HashMap<String, Object> pages = new HashMap<>();
	private static final HashMap<Object, B4XViewWrapper> roots = new HashMap<>();
	private static final HashMap<Object, String> titles = new HashMap<>();
	private static final HashMap<Object, ArrayList<String>> menus = new HashMap<>();
	private static final ArrayList<Object> stack = new ArrayList<>();

	/** Starts the pages in the Activity of ba with the main page. */
	public static void _initialize(BA ba) throws Exception {
		activity = (Activity) ba.context;
		appTitle = activity.getTitle();
		host = new FrameLayout(activity);
		activity.setContentView(host);
		for (java.util.Map<?, ?> m : new java.util.Map<?, ?>[] {pages, roots, titles, menus})
			m.clear();
		stack.clear();
		mainPage = new b4xmainpage();
		mainPage._initialize(ba);
		_addpage(ba, "MainPage", mainPage);
		_showpage(ba, "MainPage");
	}

	public static b4xmainpage _mainpage(BA ba) {
		return mainPage;
	}

	/** Page ids are not case sensitive. */
	public static void _addpage(BA ba, String id, Object page) {
		pages.put(id.toLowerCase(Locale.ROOT), page);
	}

	/** Puts the page on top; it is created on its first show. */
	public static void _showpage(BA ba, String id) {
		Object page = pages.get(id.toLowerCase(Locale.ROOT));
		Object top = top();
		if (page == top)
			return;
		if (top != null) {
			roots.get(top).setVisible(false);
			raise(top, "B4XPage_Disappear");
		}
		stack.remove(page);
		stack.add(page);
		if (!roots.containsKey(page)) {
			B4XViewWrapper root = new B4XViewWrapper();
			root.setObject(new AbsoluteLayout(activity));
			host.addView((AbsoluteLayout) root.getObject(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			roots.put(page, root);
			raise(page, "B4XPage_Created", root);
		}
		appear(page);
	}

	/** Closes the page; the one below it appears again. */
	public static void _closepage(BA ba, Object page) {
		if (stack.size() < 2 || !stack.contains(page))
			return;
		boolean wasTop = page == top();
		stack.remove(page);
		roots.get(page).setVisible(false);
		raise(page, "B4XPage_Disappear");
		if (wasTop)
			appear(top());
	}

	public static void _settitle(BA ba, Object page, String title) {
		titles.put(page, title);
		if (page == top())
			activity.setTitle(title);
	}

	/** The item shows while its page is on top, and raises B4XPage_MenuClick(title) on it. */
	public static void _addmenuitem(BA ba, Object page, String title) {
		menus.computeIfAbsent(page, p -> new ArrayList<>()).add(title);
		activity.invalidateOptionsMenu();
	}

	/** The Activity's options menu. */
	public static void _create_menu(Menu menu) {
		menu.clear();
		for (String title : menus.getOrDefault(top(), new ArrayList<>()))
			menu.add(title);
	}

	public static void _menu_click(String title) {
		raise(top(), "B4XPage_MenuClick", title);
	}

	/** The back key closes the top page, but the main page. */
	public static boolean _activity_keypress(int keyCode) {
		if (keyCode != KeyEvent.KEYCODE_BACK || stack.size() < 2)
			return false;
		_closepage(null, top());
		return true;
	}

	private static Object top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1);
	}

	private static void appear(Object page) {
		roots.get(page).setVisible(true);
		activity.setTitle(titles.containsKey(page) ? titles.get(page) : appTitle);
		activity.invalidateOptionsMenu();
		raise(page, "B4XPage_Appear");
	}

	private static void raise(Object page, String event, Object... params) {
		((B4AClass) page).getBA().raiseEvent(null, event, params);
	}
}
