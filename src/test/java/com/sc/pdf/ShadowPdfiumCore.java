package com.sc.pdf;

import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;

/**
 * pdfium's native library does not load on the JVM, so opening a document fails here with the
 * IOException that PdfManager already handles (no document, PdfView.setDpfFilePath gives false),
 * instead of an UnsatisfiedLinkError from the native call. Registered in robolectric.properties.
 */
@Implements(PdfiumCore.class)
public class ShadowPdfiumCore {

    @Implementation
    protected PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        throw new IOException("pdfium's native library is not loaded");
    }
}
