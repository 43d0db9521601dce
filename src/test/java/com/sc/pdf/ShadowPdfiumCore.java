// Stand-in for pdfium's native library (libjniPdfium of pdfium-android 1.9.0), which does not load
// on the JVM: a Robolectric shadow of PdfiumCore's native calls, registered in
// robolectric.properties, so the tests and the start command (AppStart) use it; pdfium's Java side
// (PdfiumCore, PdfDocument) runs as it is. Opening reads the file's page tree: the trailer's /Root,
// its /Pages and their /Kids, each page's /MediaBox (inherited from its parents, US Letter when
// none is given), from objects written out plainly (pages inside compressed object streams are not
// read). A file that is not a PDF, or has no page tree this finds, is refused with the IOException
// pdfium gives. Pages render as plain white pages of their size, with no text or pictures.
package com.sc.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(PdfiumCore.class)
public class ShadowPdfiumCore {

    /**
     * Lazy and DOTALL, so each match runs from "n g obj" across lines to its own nearest endobj.
     * Objects packed inside compressed object streams never match.
     */
    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+(\\d+)\\s+obj\\b(.*?)\\bendobj", Pattern.DOTALL);
    private static final Pattern REF = Pattern.compile("(\\d+)\\s+(\\d+)\\s+R");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-+.\\d]+)\\s+([-+.\\d]+)\\s+([-+.\\d]+)\\s+([-+.\\d]+)\\s*\\]");

    /** The page sizes in points of each open document, by the handle standing for the native one. */
    private static final Map<Long, List<float[]>> documents = new ConcurrentHashMap<>();
    private static final AtomicLong handles = new AtomicLong();

    /**
     * pdfium hands the native side the descriptor's number, read by reflection into java.io, which
     * the JVM does not open; the file is read here from the descriptor itself.
     */
    @Implementation
    protected PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // not closed: the descriptor is the document's, and closeDocument closes it
        FileChannel file = new FileInputStream(fd.getFileDescriptor()).getChannel();
        ByteBuffer bytes = ByteBuffer.allocate((int) file.size());
        // A positional read leaves the channel's position alone, so the buffer position carries
        // the offset. The loop ends when the buffer is full or a read returns 0 or -1.
        while (bytes.hasRemaining() && file.read(bytes, bytes.position()) > 0) {
            // reads on from where the last read stopped
        }
        // ISO-8859-1 maps every byte to exactly one char, so binary stream data cannot break the
        // decoding and char offsets equal byte offsets.
        String pdf = new String(bytes.array(), StandardCharsets.ISO_8859_1);
        List<float[]> pages = pdf.startsWith("%PDF-") ? pageSizes(pdf) : null;
        if (pages == null || pages.isEmpty()) {
            throw new IOException("File not in PDF format or corrupted.");
        }
        // Handles start at 1 and are never reused within the JVM.
        long handle = handles.incrementAndGet();
        documents.put(handle, pages);
        PdfDocument document = ReflectionHelpers.callConstructor(PdfDocument.class);
        ReflectionHelpers.setField(document, "parcelFileDescriptor", fd);
        ReflectionHelpers.setField(document, "mNativeDocPtr", handle);
        return document;
    }

    @Implementation
    protected int nativeGetPageCount(long docPtr) {
        return documents.get(docPtr).size();
    }

    @Implementation
    protected long nativeLoadPage(long docPtr, int pageIndex) {
        // The page handle is only the index plus one. Rendering never looks it up, so it just
        // needs to be nonzero.
        return pageIndex + 1;
    }

    @Implementation
    protected void nativeClosePage(long pagePtr) {
    }

    @Implementation
    protected void nativeCloseDocument(long docPtr) {
        documents.remove(docPtr);
    }

    /** In pixels at dpi, as pdfium gives it. */
    @Implementation
    protected Size nativeGetPageSizeByIndex(long docPtr, int pageIndex, int dpi) {
        float[] page = documents.get(docPtr).get(pageIndex);
        // Points are 1/72 inch, truncated to whole pixels: a 612 x 792 page at 144 dpi gives 1224
        // x 1584.
        return new Size((int) (page[0] * dpi / 72), (int) (page[1] * dpi / 72));
    }

    @Implementation
    protected void nativeRenderPageBitmap(long pagePtr, Bitmap bitmap, int dpi, int startX, int startY,
                                          int drawSizeHor, int drawSizeVer, boolean renderAnnot) {
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        new Canvas(bitmap).drawRect(startX, startY, startX + drawSizeHor, startY + drawSizeVer, white);
    }

    /** Width and height of each page in order, or null when the page tree is not found. */
    private static List<float[]> pageSizes(String pdf) {
        Map<String, String> objects = new HashMap<>();
        Matcher object = OBJECT.matcher(pdf);
        while (object.find()) {
            // An object number given again, as in an incremental update, keeps its last body.
            objects.put(object.group(1) + " " + object.group(2), object.group(3));
        }
        // the last trailer (or cross-reference stream) names the current catalog
        Matcher root = Pattern.compile("/Root\\s+" + REF.pattern()).matcher(pdf);
        String catalog = null;
        // Every /Root is read and the last one found wins.
        while (root.find()) {
            catalog = objects.get(root.group(1) + " " + root.group(2));
        }
        Matcher pages = catalog == null ? null : Pattern.compile("/Pages\\s+" + REF.pattern()).matcher(catalog);
        if (pages == null || !pages.find()) {
            return null;
        }
        List<float[]> sizes = new ArrayList<>();
        // US Letter in points, used when no /MediaBox appears on the page or any of its parents.
        return addPages(objects, pages.group(1) + " " + pages.group(2), new float[]{612, 792}, sizes) ? sizes : null;
    }

    private static boolean addPages(Map<String, String> objects, String ref, float[] size, List<float[]> sizes) {
        String node = objects.get(ref);
        if (node == null) {
            return false;
        }
        Matcher box = MEDIA_BOX.matcher(node);
        if (box.find()) {
            // abs keeps the size positive when the corners are written high before low.
            size = new float[]{Math.abs(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                    Math.abs(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))};
        }
        // Only the first /Kids array of a node is read. A node without one counts as a page.
        Matcher kids = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]").matcher(node);
        if (!kids.find()) {
            sizes.add(size);
            return true;
        }
        Matcher kid = REF.matcher(kids.group(1));
        while (kid.find()) {
            // One kid that cannot be found makes the whole tree count as not found.
            if (!addPages(objects, kid.group(1) + " " + kid.group(2), size, sizes)) {
                return false;
            }
        }
        return true;
    }
}
