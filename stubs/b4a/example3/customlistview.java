// Stand-in for the B4X library xCustomListView: a vertical list of panels in the designer's view.
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class customlistview {
	private BA ba;
	private String eventName;
	private LinearLayout items;
	private int top;

	public String _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		return "";
	}

	public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
		items = new LinearLayout(ba.context);
		items.setOrientation(LinearLayout.VERTICAL);
		((ViewGroup) base).addView(items, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0));
		return "";
	}

	/** Adds the panel as the last item; a tap on it raises EventName_ItemClick(index, value). */
	public String _add(B4XViewWrapper pnl, Object value) {
		AbsoluteLayout item = new AbsoluteLayout(ba.context);
		item.addView((View) pnl.getObject());
		item.setOnClickListener(v -> ba.raiseEvent(items, eventName + "_itemclick", items.indexOfChild(v), value));
		items.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pnl.getHeight()));
		return place();
	}

	public String _resizeitem(int index, int height) {
		View item = items.getChildAt(index);
		item.getLayoutParams().height = height;
		return place();
	}

	/** Scrolls the list so that the item is at the top. */
	public String _scrolltoitem(int index) {
		// Jumps at once, even past the end; the library scrolls smoothly, stops at the end and
		// also scrolls by touch.
		top = 0;
		for (int i = 0; i < index && i < items.getChildCount(); i++)
			top += items.getChildAt(i).getLayoutParams().height;
		return place();
	}

	/** The list is as high as its items, shifted up by the scroll. */
	private String place() {
		int height = 0;
		for (int i = 0; i < items.getChildCount(); i++)
			height += items.getChildAt(i).getLayoutParams().height;
		items.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, -top));
		return "";
	}

	public String _clear() {
		items.removeAllViews();
		return _scrolltoitem(0);
	}
}
