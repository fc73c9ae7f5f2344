// Stand-in for the B4X library B4XGifView: shows a GIF (its first frame) in the designer's view.
package com.evrato.numberspy;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.InputStream;

public class b4xgifview {
	private BA ba;
	private ImageView image;

	public String _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		return "";
	}

	public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
		image = new ImageView(ba.context);
		((ViewGroup) base).addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return "";
	}

	public String _setgif(String dir, String fileName) throws Exception {
		try (InputStream in = Common.File.open(dir, fileName)) {
			image.setImageBitmap(BitmapFactory.decodeStream(in));
		}
		// Unlike B4XGifView, the stub stores the file name as content description, which
		// Phone.screen prints for views that have no text.
		image.setContentDescription(fileName);
		return "";
	}
}
