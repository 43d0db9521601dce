/*
 * Opens PDF files with PdfiumCore and renders their pages into ImageViews off the main thread.
 * loadPdfPage shows a cached bitmap at once, or else shows white, tags the view with a
 * document-and-page key and queues a pooled loader on a thread pool. The loader renders under the
 * document's monitor, stores the bitmap in PdfBitmapCache and posts a pooled setter to the main
 * thread. The setter applies the image only if the view's tag still holds the same key.
 * destroyPdfDocument marks the document closed under that same monitor, so loaders that run later
 * skip it.
 */
package com.sc.pdf.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.widget.ImageView;

import com.sc.base.utils.ViewUtils;
import com.sc.lk.education.R;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * pdf管理器
 */
public class PdfManager {
    private static final String TAG = "PdfManager";
    /**
     * Longest-side limits in pixels passed to ViewUtils.bitmapSize for thumbnails and full pages.
     */
    private static final int THUMB_BITMAP_SIZE = 300;
    private static final int BITMAP_SIZE = 1620;
    private final ExecutorService executorService;
    private final PdfiumCore pdfiumCore;
    private final Handler handler;
    private final PdfBitmapCache bitmapCache;
    private final List<PdfPageLoader> loaderList;
    private final List<PdfPageSetter> setterList;
    /**
     * Weak keys let closed documents drop out once nothing else references them; the synchronized
     * wrapper allows pool threads to read while the caller adds.
     */
    private final Set<PdfDocument> closedDocs = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<PdfDocument, Boolean>()));

    public PdfManager(Context context) {
        pdfiumCore = new PdfiumCore(context);
        bitmapCache = new PdfBitmapCache(pdfiumCore, context);
        loaderList = new ArrayList<>();
        setterList = new ArrayList<>();
        handler = new Handler(Looper.getMainLooper());
        // Up to 50 pages can render at once; more requests wait in the executor's queue.
        executorService = Executors.newFixedThreadPool(50);
    }

    /**
     * 获取指定pdf页数
     */
    public int getPdfPageCount(PdfDocument doc) {
        return pdfiumCore.getPageCount(doc);
    }

    /**
     * 获取指定pdf页尺寸
     */
    public Size getPdfPageSize(PdfDocument doc, int pageIndex) {
        pdfiumCore.openPage(doc, 0);
        return pdfiumCore.getPageSize(doc, pageIndex);
    }

    /**
     * 创建pdf文档
     */
    public PdfDocument createPdfDocument(String pdfFilePath) {
        PdfDocument pdfDocument = null;
        if (pdfiumCore != null) {
            try {
                // An unreadable or missing file is only logged and yields null, which loadPdfPage
                // then ignores.
                pdfDocument = pdfiumCore.newDocument(ParcelFileDescriptor.open(new File(pdfFilePath), ParcelFileDescriptor.MODE_READ_ONLY));
            } catch (IOException e) {
                Log.e(TAG, "createPdfDocument:e=" + e.toString());
            }
        }
        return pdfDocument;
    }

    /**
     * 加载pdf页
     *
     * @param imageView  pdf页展示的控件
     * @param doc        pdf文档
     * @param isThumb    是否加载缩略图，否加载原图
     * @param pageNumber pdf页码
     */
    public void loadPdfPage(ImageView imageView, PdfDocument doc, boolean isThumb, int pageNumber) {
        if (imageView == null || pdfiumCore == null || doc == null || pageNumber < 0) {
            return;
        }
        Bitmap bitmap = bitmapCache.getBitmap(doc, isThumb, pageNumber);
        if (bitmap != null) {
            // The tag is reset even on a cache hit, so a setter still pending for this view from
            // an earlier page sees a different key and does nothing.
            imageView.setTag(R.id.keyPage, getKeyPage(doc, pageNumber));
            imageView.setImageBitmap(bitmap);
        } else {
            // White placeholder so a reused view does not show its previous page while this one
            // renders.
            imageView.setImageResource(android.R.color.white);
            String keyPage = getKeyPage(doc, pageNumber);
            imageView.setTag(R.id.keyPage, keyPage);
            executorService.execute(getPdfPageLoader(imageView, doc, keyPage, isThumb, pageNumber));
        }
    }

    /**
     * 关闭pdf文档
     */
    public void destroyPdfDocument(PdfDocument doc) {
        if (doc == null) {
            return;
        }
        // Only the pools are dropped; loaders and setters already queued stay referenced by the
        // executor and handler and still run.
        loaderList.clear();
        setterList.clear();
        // Locking on the document waits for any loader that is rendering it, so closing never
        // overlaps a render.
        synchronized (doc) {
            closedDocs.add(doc);
            bitmapCache.destroyCache(doc);
            pdfiumCore.closeDocument(doc);
        }
    }

    private class PdfPageLoader implements Runnable {

        public Integer pageIndex;
        public Boolean isThumbnail;
        public String keyPage;
        public PdfDocument doc;
        public ImageView imageView;
        /**
         * True while the object is free for reuse; getPdfPageLoader sets it false before handing
         * the loader out, and run sets it back only after its fields are cleared.
         */
        public boolean isRecycle = true;

        @Override
        public void run() {
            isRecycle = false;
            load();
            release();
            isRecycle = true;
        }

        private void release() {
            pageIndex = null;
            isThumbnail = null;
            keyPage = null;
            doc = null;
            imageView = null;
        }

        private void load() {
            if (pdfiumCore == null || pageIndex == null || isThumbnail == null || keyPage == null || doc == null || imageView == null) {
                return;
            }
            synchronized (doc) {
                // A loader queued before destroyPdfDocument finds the document here and stops
                // without touching native memory.
                if (closedDocs.contains(doc)) {
                    return;
                }
                pdfiumCore.openPage(doc, pageIndex);
                Size size = pdfiumCore.getPageSize(doc, pageIndex);
                int maxSize = isThumbnail ? THUMB_BITMAP_SIZE : BITMAP_SIZE;
                // ViewUtils.bitmapSize returns width at index 0 and height at index 1; null means
                // nothing is rendered and no setter is posted.
                int[] sizes = ViewUtils.bitmapSize(maxSize, maxSize, size.getWidth(), size.getHeight());
                if (sizes == null) {
                    return;
                }
                Bitmap bitmap = bitmapCache.createBitmap(sizes[0], sizes[1]);
                if (bitmap == null) {
                    return;
                }
                pdfiumCore.renderPageBitmap(doc, bitmap, pageIndex, 0, 0, sizes[0], sizes[1]);
                bitmapCache.addBitmap(doc,isThumbnail,pageIndex,bitmap);
                // View changes must happen on the main thread, so the result goes through the
                // main-looper handler.
                handler.post(getPdfPageSetter(keyPage, bitmap, imageView));
            }
        }
    }

    private static class PdfPageSetter implements Runnable {

        public String keyPage;
        public Bitmap bitmap;
        public ImageView imageView;
        public boolean isRecycle = true;

        @Override
        public void run() {
            isRecycle = false;
            setter();
            release();
            isRecycle = true;
        }

        private void release() {
            keyPage = null;
            bitmap = null;
            imageView = null;
        }

        private void setter() {
            if (keyPage == null || bitmap == null || imageView == null || bitmap.isRecycled()) {
                return;
            }
            // Example: a view tagged "123-4" and then reused for page 9 carries "123-9" by the
            // time page 4 finishes, so the page 4 bitmap is not shown.
            if (imageView.getTag(R.id.keyPage).toString().equals(keyPage)) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Synchronized so two callers cannot claim the same free loader; a loader is created only when
     * none in the list is free, so the list never shrinks except on destroy.
     */
    private synchronized PdfPageLoader getPdfPageLoader(ImageView imageView, PdfDocument doc, String keyPage, boolean isThumbnail, int pageIndex) {
        PdfPageLoader loader = null;
        for (PdfPageLoader temp : loaderList) {
            if (temp.isRecycle) {
                loader = temp;
                break;
            }
        }
        if (loader == null) {
            loader = new PdfPageLoader();
            loaderList.add(loader);
        }
        loader.isRecycle = false;
        loader.pageIndex = pageIndex;
        loader.isThumbnail = isThumbnail;
        loader.keyPage = keyPage;
        loader.doc = doc;
        loader.imageView = imageView;
        return loader;
    }

    /**
     * Same reuse rule as getPdfPageLoader, and called from pool threads while they hold a
     * document's monitor.
     */
    private synchronized PdfPageSetter getPdfPageSetter(String keyPage, Bitmap bitmap, ImageView imageView) {
        PdfPageSetter setter = null;
        for (PdfPageSetter temp : setterList) {
            if (temp.isRecycle) {
                setter = temp;
                break;
            }
        }
        if (setter == null) {
            setter = new PdfPageSetter();
            setterList.add(setter);
        }
        setter.isRecycle = false;
        setter.keyPage = keyPage;
        setter.bitmap = bitmap;
        setter.imageView = imageView;
        return setter;
    }

    /**
     * Same key format that PdfPageSetter compares with the view's tag, for example "123-4" for
     * page 4 of a document with hash 123.
     */
    private String getKeyPage(PdfDocument doc, int pageIndex) {
        return doc.hashCode() + "-" + pageIndex;
    }

}
