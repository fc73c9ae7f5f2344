/*
 * Shows a page that prints the bundled user guide: each time the page appears, the PDF is copied
 * from the assets to internal storage and passed to Android's print service. The print service
 * reads it through a PrintDocumentAdapter that streams the file unchanged. _b4xpage_created only
 * keeps the root and sets the title, so every appearance starts a new print job. printGuide is
 * reached by name through JavaObject.RunMethod, so renaming it breaks that call.
 */
package com.evrato.numberspy;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xpdfprintpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _root = null;
	public b4xpages _b4xpages = null;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.evrato.numberspy.b4xpdfprintpage");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

public String  _b4xpage_appear() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
// The adapter reads from a plain file path, so the asset is copied to internal storage first.
__c.File.Copy(__c.File.getDirAssets(),"userguide.pdf",__c.File.getDirInternal(),"userguide.pdf");
_jo = new anywheresoftware.b4j.object.JavaObject();
// Wraps this page itself, so that RunMethod can find the Java method printGuide on it by name.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(this));
_jo.RunMethod("printGuide",new Object[]{(Object)(__c.File.getDirInternal()+"/userguide.pdf")});
return "";
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
_b4xpages._settitle(ba,this,"Print User Guide");
return "";
}
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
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

/** Sends the PDF to Android's print service. */
public void printGuide(String path) {
	// ba.context is the context this page's BA was built with.
	android.print.PrintManager pm = (android.print.PrintManager) ba.context.getSystemService(android.content.Context.PRINT_SERVICE);
	// The job name is what the system shows for the print job; null attributes leave the print
	// settings to the print dialog.
	pm.print("NUMBER SPY User Guide", new GuideAdapter(path), null);
}

/**
 * Static nested class: it needs nothing from the page but the file path.
 */
static class GuideAdapter extends android.print.PrintDocumentAdapter {
	private final String path;

	GuideAdapter(String path) {
		this.path = path;
	}

	@Override
	public void onLayout(android.print.PrintAttributes oldAttributes, android.print.PrintAttributes newAttributes, android.os.CancellationSignal cancellationSignal, LayoutResultCallback callback, android.os.Bundle extras) {
		// A cancelled layout is reported through onLayoutCancelled and the method returns without
		// finishing the layout.
		if (cancellationSignal.isCanceled()) {
			callback.onLayoutCancelled();
			return;
		}
		// The page count is left unset, so the print framework treats it as unknown. Passing true
		// marks the layout as changed, so the framework goes on to call onWrite.
		callback.onLayoutFinished(new android.print.PrintDocumentInfo.Builder("userguide.pdf").setContentType(android.print.PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
	}

	@Override
	public void onWrite(android.print.PageRange[] pages, android.os.ParcelFileDescriptor destination, android.os.CancellationSignal cancellationSignal, WriteResultCallback callback) {
		// The requested page ranges and the cancellation signal are not consulted: the whole file
		// is copied byte for byte into the destination, and ALL_PAGES is reported as written.
		try (java.io.InputStream in = new java.io.FileInputStream(path); java.io.OutputStream out = new java.io.FileOutputStream(destination.getFileDescriptor())) {
			in.transferTo(out);
			callback.onWriteFinished(new android.print.PageRange[] {android.print.PageRange.ALL_PAGES});
		} catch (java.io.IOException e) {
			// An IOException, for example a missing file, ends the job, with the exception's text
			// as the error message.
			callback.onWriteFailed(e.toString());
		}
	}
}
}
