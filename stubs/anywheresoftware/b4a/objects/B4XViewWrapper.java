// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): B4XView, XUI and the designer's LoadLayout.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	private View view() {
		return (View) getObject();
	}

	private TextView text() {
		return (TextView) getObject();
	}

	/** Inflates res/layout/(name in lower case) into this panel and binds its views to the fields and subs of ba's class. */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		ViewGroup vg = (ViewGroup) getObject();
		Context ctx = vg.getContext();
		// This stub inflates an Android XML layout from res/layout, whereas B4A loads the
		// designer's own layout file from the assets.
		int id = ctx.getResources().getIdentifier(layoutFile.toLowerCase(Locale.ROOT), "layout", ctx.getPackageName());
		int first = vg.getChildCount();
		LayoutInflater.from(ctx).inflate(id, vg, true);
		for (int i = first; i < vg.getChildCount(); i++)
			bind(vg.getChildAt(i), ba);
	}

	private static void bind(View v, BA ba) throws Exception {
		if (v.getId() != View.NO_ID) {
			String name = v.getResources().getResourceEntryName(v.getId()).toLowerCase(Locale.ROOT);
			Field f = null;
			try {
				f = ba.eventsTarget.getClass().getField("_" + name);
			} catch (NoSuchFieldException e) {
				// a view that the code doesn't hold
			}
			if (f != null && AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
				AbsObjectWrapper w = (AbsObjectWrapper) f.getType().getDeclaredConstructor().newInstance();
				w.setObject(v);
				f.set(ba.eventsTarget, w);
			} else if (f != null) {
				// a custom view: it builds itself in the designer's view
				Object cv = f.get(ba.eventsTarget);
				cv.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(cv, ba, ba.eventsTarget, name);
				// The label and the property map are null in this stub, whereas B4A passes the
				// designer's label and a map of the view's properties to DesignerCreateView.
				cv.getClass().getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class).invoke(cv, v, null, null);
				return;
			}
			if (ba.subExists(name + "_click"))
				v.setOnClickListener(x -> ba.raiseEvent(x, name + "_click"));
			if (ba.subExists(name + "_longclick"))
				v.setOnLongClickListener(x -> {
					ba.raiseEvent(x, name + "_longclick");
					return true;
				});
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(((ViewGroup) v).getChildAt(i), ba);
	}

	/** Panels place their children absolutely: the layout values are the view's own. */
	private AbsoluteLayout.LayoutParams params() {
		View v = view();
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p instanceof AbsoluteLayout.LayoutParams)
			return (AbsoluteLayout.LayoutParams) p;
		return p == null ? new AbsoluteLayout.LayoutParams(0, 0, 0, 0) : new AbsoluteLayout.LayoutParams(p.width, p.height, v.getLeft(), v.getTop());
	}

	private void setParams(AbsoluteLayout.LayoutParams p) {
		view().setLayoutParams(p);
	}

	public int getLeft() {
		return params().x;
	}

	public int getTop() {
		return params().y;
	}

	public int getWidth() {
		int w = params().width;
		return w >= 0 ? w : view().getWidth();
	}

	public int getHeight() {
		int h = params().height;
		return h >= 0 ? h : view().getHeight();
	}

	public void setLeft(int left) {
		AbsoluteLayout.LayoutParams p = params();
		p.x = left;
		setParams(p);
	}

	public void setTop(int top) {
		AbsoluteLayout.LayoutParams p = params();
		p.y = top;
		setParams(p);
	}

	public void setWidth(int width) {
		AbsoluteLayout.LayoutParams p = params();
		p.width = width;
		setParams(p);
	}

	public void setHeight(int height) {
		AbsoluteLayout.LayoutParams p = params();
		p.height = height;
		setParams(p);
	}

	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		// In this stub the duration is ignored and the view moves at once, whereas B4X animates
		// the change over that many milliseconds.
		setParams(new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public void BringToFront() {
		view().bringToFront();
	}

	public void setVisible(boolean visible) {
		view().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		view().setEnabled(enabled);
	}

	public void setColor(int color) {
		view().setBackgroundColor(color);
	}

	public String getText() {
		return text().getText().toString();
	}

	public void setText(CharSequence text) {
		text().setText(text);
	}

	public void setTextColor(int color) {
		text().setTextColor(color);
	}

	public float getTextSize() {
		return text().getTextSize() / text().getResources().getDisplayMetrics().scaledDensity;
	}

	public void setTextSize(float size) {
		text().setTextSize(size);
	}

	public void setSelectionStart(int start) {
		((EditText) getObject()).setSelection(start);
	}

	public void SetTextAlignment(String vertical, String horizontal) {
		int v = vertical.equals("TOP") ? Gravity.TOP : vertical.equals("BOTTOM") ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
		int h = horizontal.equals("LEFT") ? Gravity.LEFT : horizontal.equals("RIGHT") ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
		text().setGravity(v | h);
	}

	public BA.IterableList GetAllViewsRecursive() {
		ArrayList<View> views = new ArrayList<>();
		addViews((ViewGroup) getObject(), views);
		return new BA.IterableList() {
			public int getSize() {
				return views.size();
			}

			public Object Get(int index) {
				return views.get(index);
			}
		};
	}

	private static void addViews(ViewGroup vg, ArrayList<View> views) {
		for (int i = 0; i < vg.getChildCount(); i++) {
			views.add(vg.getChildAt(i));
			if (vg.getChildAt(i) instanceof ViewGroup)
				addViews((ViewGroup) vg.getChildAt(i), views);
		}
	}

	public static class XUI {
		public static final int DialogResponse_Positive = Common.DialogResponse.POSITIVE;

		/** Returns the dialog: the sender of its msgbox_result. */
		public Object Msgbox2Async(BA ba, CharSequence message, CharSequence title, String positive, String cancel, String negative,
				CanvasWrapper.BitmapWrapper icon) {
			return Common.Msgbox2Async(message, title, positive, cancel, negative, icon, ba, false);
		}

		public B4XViewWrapper CreatePanel(BA ba, String eventName) {
			B4XViewWrapper p = new B4XViewWrapper();
			p.setObject(new AbsoluteLayout(ba.context));
			return p;
		}

		public int Color_RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}
	}
}
