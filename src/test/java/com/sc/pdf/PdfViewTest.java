/*
 * Tests how PdfView and PdfManager deal with real files on disk, inside a Robolectric activity.
 * One test opens files that pdfium cannot read: a bare header file and a path with no file behind
 * it. The other test checks page rendering into a reused ImageView when requests overlap: page 2
 * is rendered, then page 1 is asked for, then page 2 again before page 1's result is set. That
 * later cached page must stay shown. AppRunner is set up and torn down around each test.
 */
package com.sc.pdf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sc.base.activity.BaseActivity;
import com.sc.pdf.core.PdfManager;
import com.sc.pdf.view.PdfView;
import com.sc.wxyk.AppRunner;
import com.shockwave.pdfium.PdfDocument;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * Opening a downloaded document in PdfView, as the live room's office view does: when pdfium cannot
 * open it the view reports failure and keeps no document (the room then shows its error text).
 */
@RunWith(RobolectricTestRunner.class)
public class PdfViewTest {

    @Before
    public void setUp() {
        AppRunner.setUp();
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aDocumentPdfiumCannotOpenIsReportedAsFailure() throws Exception {
        File pdf = tmp.newFile("doc.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            // The file holds only a header and an end marker and no objects, so pdfium gets a file
            // that looks like a PDF but that it cannot open.
            out.write("%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        }
        BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);
        PdfView pdfView = new PdfView(activity);
        FrameLayout root = new FrameLayout(activity);
        // -1 for both sizes is MATCH_PARENT, so the view fills the root before the document is
        // set.
        root.addView(pdfView, new FrameLayout.LayoutParams(-1, -1));
        activity.setContentView(root);

        // A false return is the failure report the caller acts on. The view must also not hold a
        // half-opened document, which the next line checks.
        assertFalse(pdfView.setDpfFilePath(false, pdf.getPath(), 0));
        assertNull(pdfView.pdfDocument);
        // a missing file fails the same way
        assertFalse(pdfView.setDpfFilePath(true, new File(tmp.getRoot(), "none.pdf").getPath(), 0));
    }

    @Test
    public void aRecycledRowKeepsTheCachedPageItWasLastGiven() throws Exception {
        File pdf = tmp.newFile("two.pdf");
        // The resource is copied to a real file because createPdfDocument takes a path, not a
        // stream.
        Files.write(pdf.toPath(), Files.readAllBytes(Paths.get(PdfViewTest.class.getResource("/two-pages.pdf").toURI())));
        BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);
        PdfManager manager = new PdfManager(activity);
        PdfDocument doc = manager.createPdfDocument(pdf.getPath());
        ImageView row = new ImageView(activity);
        // Index 1 is the second page. The wait below ends once the background render has put a
        // bitmap drawable on the row.
        manager.loadPdfPage(row, doc, false, 1);
        assertTrue(AppRunner.waitFor(() -> row.getDrawable() instanceof BitmapDrawable, 10000));
        Bitmap page2 = ((BitmapDrawable) row.getDrawable()).getBitmap();

        // the row is asked for page 1, not cached yet, and then, before that page is rendered
        // and set, for page 2 again, which is cached
        manager.loadPdfPage(row, doc, false, 0);
        // While the main looper has nothing queued, the page-1 render has not posted its result
        // yet. The loop sleeps until something is queued or 10 seconds pass, so the next request
        // lands after that result is posted but before it runs.
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // Page 2 is asked for again while page 1's result is still queued. Idling then runs that
        // stale result, and the row must still show the page-2 bitmap it was last given.
        manager.loadPdfPage(row, doc, false, 1);
        AppRunner.idleFor(Duration.ofMillis(100));
        assertSame(page2, ((BitmapDrawable) row.getDrawable()).getBitmap());
    }
}
