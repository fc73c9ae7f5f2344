// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): a View.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ConcreteViewWrapper extends AbsObjectWrapper<View> {
	public Object getTag() {
		return getObject().getTag();
	}
}
