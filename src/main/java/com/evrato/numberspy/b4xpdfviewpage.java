/*
 * Shows the bundled user guide on screen. When the page is created, it loads a layout, copies the
 * PDF from the assets to internal storage and renders every page with Android's PdfRenderer. Each
 * page becomes an image view added to the layout's pnlPages panel. renderPages is called by name
 * through JavaObject.RunMethod, with the panel's native view and the file path. Rendering happens
 * once, on creation, not on each appearance.
 */
package com.evrato.numberspy;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xpdfviewpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _root = null;
	public B4XViewWrapper _pnlpages = null;
	public b4xpages _b4xpages = null;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.evrato.numberspy.b4xpdfviewpage");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_root = _root1;
// _pnlpages only wraps a view once the layout has been loaded, so this must come before the panel
// is handed to renderPages.
_root.LoadLayout("PDFViewLayout",ba);
_b4xpages._settitle(ba,this,"User Guide");
// PdfRenderer needs a file it can seek in
__c.File.Copy(__c.File.getDirAssets(),"userguide.pdf",__c.File.getDirInternal(),"userguide.pdf");
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(this));
_jo.RunMethod("renderPages",new Object[]{(Object)(_pnlpages.getObject()),(Object)(__c.File.getDirInternal()+"/userguide.pdf")});
return "";
}
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_pnlpages = new B4XViewWrapper();
return "";
}
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

/** Renders each page of the PDF into an image, one below the other. */
public void renderPages(android.view.ViewGroup pages, String path) throws java.io.IOException {
	// PdfRenderer needs a seekable file descriptor; the file is opened read-only.
	android.graphics.pdf.PdfRenderer renderer = new android.graphics.pdf.PdfRenderer(android.os.ParcelFileDescriptor.open(new java.io.File(path), android.os.ParcelFileDescriptor.MODE_READ_ONLY));
	// Every page is drawn at the screen's full pixel width.
	int width = pages.getResources().getDisplayMetrics().widthPixels;
	for (int i = 0; i < renderer.getPageCount(); i++) {
		android.graphics.pdf.PdfRenderer.Page page = renderer.openPage(i);
		// The height keeps the page's aspect ratio. A 612 by 792 point page on a 1080-pixel-wide
		// screen gives 1080 * 792 / 612 = 1397 pixels, because integer division rounds down.
		android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), android.graphics.Bitmap.Config.ARGB_8888);
		// Page content is drawn over the bitmap's existing pixels, so filling it white first gives
		// the page a paper background instead of a transparent one.
		bmp.eraseColor(android.graphics.Color.WHITE);
		// A null clip and a null transform scale the page to fill the whole bitmap.
		page.render(bmp, null, null, android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
		// PdfRenderer allows one open page at a time, so each page must be closed before the next
		// openPage.
		page.close();
		android.widget.ImageView iv = new android.widget.ImageView(pages.getContext());
		iv.setImageBitmap(bmp);
		// Pages are numbered from 1 for screen readers: "page 1", "page 2", and so on.
		iv.setContentDescription("page " + (i + 1));
		// Each image is given exactly its bitmap's size, so it is shown unscaled.
		pages.addView(iv, new android.widget.LinearLayout.LayoutParams(width, bmp.getHeight()));
	}
	renderer.close();
}
}
