package com.sc.pdf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;

import com.sc.base.activity.BaseActivity;
import com.sc.pdf.view.PdfView;
import com.sc.wxyk.AppRunner;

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
            // Only a header and an end marker with no objects, so pdfium cannot open it.
            out.write("%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        }
        BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);
        PdfView pdfView = new PdfView(activity);
        FrameLayout root = new FrameLayout(activity);
        // -1 is MATCH_PARENT in both directions, so the view fills the screen's content.
        root.addView(pdfView, new FrameLayout.LayoutParams(-1, -1));
        activity.setContentView(root);

        // Failure is the false return, and no document is kept afterwards.
        assertFalse(pdfView.setDpfFilePath(false, pdf.getPath(), 0));
        assertNull(pdfView.pdfDocument);
        // a missing file fails the same way
        assertFalse(pdfView.setDpfFilePath(true, new File(tmp.getRoot(), "none.pdf").getPath(), 0));
    }
}
