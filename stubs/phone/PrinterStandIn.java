// Stand-in for the phone's printer (PrintManager, registered in robolectric.properties): a print-to-file printer.
// It runs the adapter's layout and write steps into <cache folder>/<job name>.pdf.
package phone;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

@Implements(PrintManager.class)
public class PrinterStandIn {
	@Implementation
	protected PrintJob print(String printJobName, PrintDocumentAdapter adapter, PrintAttributes attributes) {
		File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), printJobName + ".pdf");
		PrintAttributes a = attributes != null ? attributes : new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).build();
		adapter.onStart();
		adapter.onLayout(null, a, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
			@Override
			public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
				try {
					ParcelFileDescriptor fd = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
					adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, fd, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
						@Override
						public void onWriteFinished(PageRange[] pages) {
							System.out.println("printer: printed " + info.getName() + " to " + out);
						}
					});
					fd.close();
				} catch (java.io.IOException e) {
					throw new RuntimeException(e);
				}
			}
		}, new Bundle());
		adapter.onFinish();
		// PrintManager returns a PrintJob and prints asynchronously; here the layout and write
		// steps finish on the calling thread before null is returned.
		return null;
	}
}
