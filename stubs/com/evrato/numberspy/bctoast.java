// Stand-in for the B4X library BCToast: a text shown over a panel for a while.
package com.evrato.numberspy;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class bctoast {
	public int _durationms = 0;
	public int _verticalcenterpercentage = 0;
	private ViewGroup parent;
	private TextView label;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable hide = () -> label.setVisibility(View.GONE);

	public String _initialize(BA ba, B4XViewWrapper parent) {
		this.parent = (ViewGroup) parent.getObject();
		label = new TextView(ba.context);
		label.setTextColor(Color.WHITE);
		label.setBackgroundColor(0xC0000000);
		label.setGravity(Gravity.CENTER);
		label.setVisibility(View.GONE);
		this.parent.addView(label);
		return "";
	}

	/** Shows text across the parent, centred at _verticalcenterpercentage of its height, for _durationms. */
	public String _show(String text) {
		int width = parent.getResources().getDisplayMetrics().widthPixels;
		int height = parent.getResources().getDisplayMetrics().heightPixels;
		int h = (int) (50 * parent.getResources().getDisplayMetrics().density);
		label.setLayoutParams(new AbsoluteLayout.LayoutParams(width, h, 0, height * _verticalcenterpercentage / 100 - h / 2));
		label.setText(text);
		// Shows and hides at once, where BCToast fades in and out.
		label.setVisibility(View.VISIBLE);
		label.bringToFront();
		handler.removeCallbacks(hide);
		handler.postDelayed(hide, _durationms);
		return "";
	}
}
