// Stand-in for AndroidPdfViewer's PDFView: only a view type in a layout here (the app draws PDFs with
// pdfium itself), so an empty view.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
