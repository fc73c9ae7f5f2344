/*
 * Forwards Android lifecycle, options-menu and key callbacks as named events through the
 * activity's BA to static subs, which hand them to b4xpages. mostCurrent holds the live activity
 * so the static subs can reach its fields.
 */
package com.evrato.numberspy;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class main extends Activity {
	public static main mostCurrent;
	private static HashMap<String, Method> htSubs;
	BA activityBA;
	public Common __c = null;
	public cfx _cfx = null;
	public b4xpages _b4xpages = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before activity_create is raised, because _activity_create reads mostCurrent.
		mostCurrent = this;
		activityBA = new BA(this, this, htSubs, "com.evrato.numberspy.main");
		// The sub table is built by reflection only for the first instance; later instances reuse
		// the static copy.
		if (htSubs == null) {
			activityBA.loadHtSubs(this.getClass());
			htSubs = activityBA.htSubs;
		}
		activityBA.raiseEvent(null, "activity_create", true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		activityBA.raiseEvent(null, "create_menu", menu);
		return true;
	}

	/**
	 * Android calls this before each showing of the menu, so create_menu runs again each time.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		activityBA.raiseEvent(null, "create_menu", menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the item's title reaches the sub, so menu items are told apart by their text.
		activityBA.raiseEvent(null, "menu_click", String.valueOf(item.getTitle()));
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A true result from b4xpages consumes the key; otherwise Android's default handling runs,
		// where Back finishes the activity.
		if ((Boolean) activityBA.raiseEvent(null, "activity_keypress", keyCode))
			return true;
		return super.onKeyDown(keyCode, event);
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._b4xpages._initialize(mostCurrent.activityBA);
// permission loop: INTERNET and ACCESS_WIFI_STATE are normal permissions, granted at install: nothing to ask
mostCurrent._cfx._ispermissionloopcomplete = mostCurrent.__c.True;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mostCurrent._b4xpages._activity_keypress(_keycode);
}
public static String  _create_menu(Object _menu) throws Exception{
mostCurrent._b4xpages._create_menu((android.view.Menu)(_menu));
return "";
}
public static String  _menu_click(String _title) throws Exception{
mostCurrent._b4xpages._menu_click(_title);
return "";
}
}
