/*
 * Callback that PdfView invokes with itself once its pages are ready.
 */
package com.sc.pdf.view;

public interface OnLoadCompleteListener {
    void loadComplete(PdfView pdfView);
}
