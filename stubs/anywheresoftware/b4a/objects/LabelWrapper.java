// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): a Label (TextView).
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends ConcreteViewWrapper {
	/**
	 * The event name is ignored here, so this stub wires up no view events, unlike B4A.
	 */
	public void Initialize(anywheresoftware.b4a.BA ba, String eventName) {
		setObject(new TextView(ba.context));
	}

	public float getTextSize() {
		TextView tv = (TextView) getObject();
		return tv.getTextSize() / tv.getResources().getDisplayMetrics().scaledDensity;
	}

	public void setTextSize(float size) {
		((TextView) getObject()).setTextSize(size);
	}
}
