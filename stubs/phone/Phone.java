// Stand-in for the phone: runs the app's main Activity under Robolectric (the host) and takes one command a line
// from standard input: show, tap NAME [N], hold NAME, menu TITLE, button TEXT, back, wait MS, quit. It prints each
// activity the app starts, and keeps the app's files folder in target/phone/files between starts.
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evrato.numberspy.main;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Phone {
	public static void main(String[] args) {
		org.junit.runner.Result r = JUnitCore.runClasses(Phone.class);
		r.getFailures().forEach(f -> System.err.println(f.getTrace()));
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void session() throws Exception {
		Path files = RuntimeEnvironment.getApplication().getFilesDir().toPath();
		// createSymbolicLink fails on an existing path, so the sandbox's files folder is deleted
		// first and replaced by a link to target/phone/files.
		Files.delete(files);
		Files.createSymbolicLink(files, Files.createDirectories(Paths.get("target/phone/files")).toAbsolutePath());
		Activity a = start(System.getProperty("phone.wifi", ""));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); )
			System.out.print(run(a, line));
	}

	/** Starts main; wifi is the phone's Wi-Fi address with its prefix (say 127.0.0.1/8), or empty for none. */
	public static main start(String wifi) throws Exception {
		if (!wifi.isEmpty()) {
			String[] w = wifi.split("/");
			InetAddress address = InetAddress.getByName(w[0]);
			WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = ShadowWifiInfo.newInstance();
			shadowOf(info).setInetAddress(address);
			shadowOf(wm).setConnectionInfo(info);
			DhcpInfo dhcp = new DhcpInfo();
			dhcp.ipAddress = Integer.reverseBytes(java.nio.ByteBuffer.wrap(address.getAddress()).getInt());
			// DhcpInfo stores addresses with the first octet in the low byte, as Android does, so
			// both values are byte-reversed: prefix 24 gives mask 0xFFFFFF00, stored as
			// 0x00FFFFFF.
			dhcp.netmask = Integer.reverseBytes((int) (0xFFFFFFFFL << (32 - Integer.parseInt(w[1]))));
			shadowOf(wm).setDhcpInfo(dhcp);
		}
		main a = Robolectric.buildActivity(main.class).setup().get();
		idle(0);
		return a;
	}

	public static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Runs one command and returns what it prints. */
	public static String run(Activity a, String line) throws Exception {
		String[] w = line.trim().split(" ", 2);
		String arg = w.length > 1 ? w[1] : "";
		String out = "";
		Intent before = shadowOf(a).peekNextStartedActivity();
		switch (w[0]) {
			case "show":
				out = screen(a);
				break;
			case "tap":
			case "hold":
				String[] n = arg.split(" ");
				// A count is read only when there are two words and the second is all digits, so
				// "tap Start 2" finds the second Start, but "tap Start game" looks for that whole
				// text.
				boolean nth = n.length == 2 && n[1].matches("\\d+");
				View v = find(a, nth ? n[0] : arg, nth ? Integer.parseInt(n[1]) : 1);
				if (v == null)
					out = "no view " + arg + "\n";
				else if (w[0].equals("tap"))
					v.performClick();
				else
					v.performLongClick();
				break;
			case "menu":
				RoboMenu menu = new RoboMenu(a);
				a.onCreateOptionsMenu(menu);
				a.onPrepareOptionsMenu(menu);
				out = "no menu item " + arg + "\n";
				for (int i = 0; i < menu.size(); i++)
					if (menu.getItem(i).getTitle().toString().equals(arg)) {
						a.onOptionsItemSelected(menu.getItem(i));
						out = "";
					}
				break;
			case "button":
				out = "no button " + arg + "\n";
				Button b = dialogButton(arg);
				if (b != null) {
					b.performClick();
					out = "";
				}
				break;
			case "back":
				a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				break;
			case "wait":
				idle(Long.parseLong(arg));
				break;
			default:
				out = "unknown command " + line + "\n";
		}
		idle(0);
		Intent started = shadowOf(a).peekNextStartedActivity();
		if (started != null && started != before)
			out += "started: " + started.getAction() + " " + started.getDataString() + "\n";
		return out;
	}

	/** The title, each visible view of the top page (name: text), the menu, an open dialog. */
	public static String screen(Activity a) {
		StringBuilder sb = new StringBuilder("title: " + a.getTitle() + "\n");
		for (View v : views(a)) {
			CharSequence text = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
			String name = name(v);
			if (name.length() > 0 || (text != null && text.length() > 0))
				sb.append(name).append(": ").append(glyphs(text == null ? "" : text, v instanceof TextView ? ((TextView) v).getCurrentTextColor() : null)).append("\n");
		}
		RoboMenu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		a.onPrepareOptionsMenu(menu);
		List<String> items = new ArrayList<>();
		for (int i = 0; i < menu.size(); i++)
			items.add(menu.getItem(i).getTitle().toString());
		sb.append("menu: ").append(String.join(" | ", items)).append("\n");
		AlertDialog d = dialog();
		if (d != null) {
			sb.append("dialog: ").append(shadowOf(d).getTitle()).append(": ").append(shadowOf(d).getMessage());
			for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
				Button b = d.getButton(which);
				if (b != null && b.getVisibility() == View.VISIBLE)
					sb.append(" [").append(b.getText()).append("]");
			}
			sb.append("\n");
		}
		return sb.toString();
	}

	/** Icon-font glyphs (the LEDs, arrows and hands) print as their code and the view's text colour, say [f111 #FF0000]. */
	private static String glyphs(CharSequence text, Integer color) {
		String rgb = color == null ? "" : String.format(" #%06X", color & 0xFFFFFF);
		StringBuilder sb = new StringBuilder();
		text.codePoints().forEach(c -> sb.append(c >= 0xE000 && c <= 0xF8FF ? "[" + Integer.toHexString(c) + rgb + "]" : new String(Character.toChars(c))));
		return sb.toString();
	}

	public static AlertDialog dialog() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--)
			if (shown.get(i).isShowing() && shown.get(i) instanceof AlertDialog)
				return (AlertDialog) shown.get(i);
		return null;
	}

	private static Button dialogButton(String text) {
		AlertDialog d = dialog();
		if (d != null)
			for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE})
				if (d.getButton(which) != null && d.getButton(which).getText().toString().equals(text))
					return d.getButton(which);
		return null;
	}

	/** The Nth visible view whose name, or clickable view whose text, is name. */
	public static View find(Activity a, String name, int n) {
		for (View v : views(a))
			if (name(v).equalsIgnoreCase(name) || (v.isClickable() && v instanceof TextView && ((TextView) v).getText().toString().equals(name)))
				if (--n == 0)
					return v;
		return null;
	}

	private static String name(View v) {
		// Only ids in the app's resource package, top byte 0x7f, get a name; framework ids and ids
		// made at run time print as empty.
		return v.getId() > 0 && v.getId() >>> 24 == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : "";
	}

	/** The views of the top page that are on the screen. */
	public static List<View> views(Activity a) {
		List<View> list = new ArrayList<>();
		ViewGroup content = a.findViewById(android.R.id.content);
		add(content, list);
		return list;
	}

	private static void add(View v, List<View> list) {
		// A view that is hidden or wholly off the screen is dropped with its children, which keeps
		// pages hidden below the top one out of the list.
		if (!v.isShown() || !v.getGlobalVisibleRect(new Rect()))
			return;
		list.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				add(((ViewGroup) v).getChildAt(i), list);
	}
}
