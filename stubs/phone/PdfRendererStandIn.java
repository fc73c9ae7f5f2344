// Stand-in for the phone's PDF renderer (PdfRenderer's native part, registered in robolectric.properties):
// it reads the page count and the page sizes from the PDF file; the pages it renders stay blank.
package phone;

import android.graphics.Point;
import android.graphics.pdf.PdfRenderer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(PdfRenderer.class)
public class PdfRendererStandIn {
	private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])(.*?)endobj", Pattern.DOTALL);
	private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
	private static final HashMap<Long, List<Point>> documents = new HashMap<>();
	private static long lastDocument;

	/** fd is the open file's descriptor. */
	@Implementation
	protected static long nativeCreate(int fd, long size) throws java.io.IOException {
		String pdf = new String(Files.readAllBytes(Paths.get("/proc/self/fd/" + fd)), StandardCharsets.ISO_8859_1);
		Matcher inherited = MEDIA_BOX.matcher(pdf);
		// A page with no MediaBox of its own takes the first MediaBox found anywhere in the file,
		// or else 612 by 792; a PDF reader takes it from the page's parent Pages nodes.
		Point standard = inherited.find() ? size(inherited) : new Point(612, 792);
		List<Point> pages = new ArrayList<>();
		for (Matcher page = PAGE.matcher(pdf); page.find(); ) {
			Matcher box = MEDIA_BOX.matcher(page.group(1));
			pages.add(box.find() ? size(box) : standard);
		}
		documents.put(++lastDocument, pages);
		return lastDocument;
	}

	private static Point size(Matcher box) {
		return new Point(Math.round(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
				Math.round(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2))));
	}

	@Implementation
	protected static int nativeGetPageCount(long document) {
		return documents.get(document).size();
	}

	@Implementation
	protected static long nativeOpenPageAndGetSize(long document, int index, Point outSize) {
		outSize.set(documents.get(document).get(index).x, documents.get(document).get(index).y);
		return index + 1;
	}
}
