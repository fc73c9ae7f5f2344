// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.drawable): the Bitmap that dialogs take as icon.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
	/**
	 * Holds a Bitmap only; B4A's BitmapWrapper also loads and measures bitmaps.
	 */
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}
}
