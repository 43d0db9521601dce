/*
 * Keeps rendered PDF page bitmaps per document in two sparse arrays keyed by page index, one for
 * full pages and one for thumbnails. Documents are told apart by the string form of their hash
 * code. Reading a page also evicts the pages exactly one window away from it, hands their bitmaps
 * back to Glide's bitmap pool and closes their native Pdfium pages through reflection. New bitmaps
 * are drawn from that same pool, so memory moves between eviction and creation. The public cache
 * methods are synchronized on the instance, and one destroy flag, once set, stops all later adds
 * and evictions.
 */
package com.sc.pdf.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.LongSparseArray;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * pdf bitmap缓存
 */
public class PdfBitmapCache {
    /**
     * Eviction distance for full pages: reading page 7 evicts pages 2 and 12.
     */
    private static final int MAX_CACHE_LENGTH = 5;
    /**
     * Thumbnails are small, so their window is three times wider: reading thumbnail 20 evicts
     * thumbnails 5 and 35.
     */
    private static final int MAX_THUMBNAIL_CACHE_LENGTH = MAX_CACHE_LENGTH * 3;
    private static final String TAG = "PdfBitmapCache";
    private final Context ctx;
    private final PdfiumCore core;

    private static class BitmapCache {
        public final LongSparseArray<Bitmap> bitmapCaches = new LongSparseArray<>();
        public final LongSparseArray<Bitmap> thumbBitmapCaches = new LongSparseArray<>();
    }

    private final Map<String, BitmapCache> docCaches = new HashMap<>();

    /**
     * Set by destroyCache and never cleared, so after any document is destroyed, addBitmap and
     * removeBitmap do nothing for every document this instance holds.
     */
    private boolean isDestroy;

    public PdfBitmapCache(PdfiumCore pdfiumCore, Context context) {
        ctx = context;
        core = pdfiumCore;
    }

    public Bitmap createBitmap(int width, int height) {
        // getDirty may hand back a pooled bitmap with old pixels, which is fine here because
        // rendering overwrites the full area; RGB_565 uses two bytes per pixel and has no alpha.
        Bitmap bitmap = Glide.get(ctx).getBitmapPool().getDirty(width, height, Bitmap.Config.RGB_565);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        }
        return bitmap;
    }

    public synchronized Bitmap getBitmap(PdfDocument doc, boolean isThumb, int pageIndex) {
        Bitmap ret = null;
        BitmapCache bitmapCache = docCaches.get(getDocKey(doc));
        if (bitmapCache != null) {
            if (isThumb) {
                ret = bitmapCache.thumbBitmapCaches.get(pageIndex);
                // Only the two entries exactly MAX_THUMBNAIL_CACHE_LENGTH away are evicted;
                // entries farther out stay until a read lands exactly that far from them.
                removeBitmap(doc, bitmapCache.thumbBitmapCaches, pageIndex - MAX_THUMBNAIL_CACHE_LENGTH);
                removeBitmap(doc, bitmapCache.thumbBitmapCaches, pageIndex + MAX_THUMBNAIL_CACHE_LENGTH);
            } else {
                ret = bitmapCache.bitmapCaches.get(pageIndex);
                removeBitmap(doc, bitmapCache.bitmapCaches, pageIndex - MAX_CACHE_LENGTH);
                removeBitmap(doc, bitmapCache.bitmapCaches, pageIndex + MAX_CACHE_LENGTH);
            }
        }
        return ret;
    }

    public synchronized void addBitmap(PdfDocument doc, boolean isThumb, int pageIndex, Bitmap bitmap) {
        if (isDestroy) {
            return;
        }
        String docKey = getDocKey(doc);
        BitmapCache bitmapCache = docCaches.get(docKey);
        if (bitmapCache == null) {
            bitmapCache = new BitmapCache();
            docCaches.put(docKey, bitmapCache);
        }
        if (isThumb) {
            // LongSparseArray.append replaces any bitmap already stored for the same page index,
            // and the replaced bitmap is not put back in the pool.
            bitmapCache.thumbBitmapCaches.append(pageIndex, bitmap);
            Log.e(TAG, "thumbBitmapCaches:size" + bitmapCache.thumbBitmapCaches.size());
        } else {
            bitmapCache.bitmapCaches.append(pageIndex, bitmap);
            Log.e(TAG, "bitmapCaches:size" + bitmapCache.bitmapCaches.size());
        }
    }

    public synchronized void destroyCache(PdfDocument doc) {
        // Drops the document's maps without pooling their bitmaps; the flag also blocks any add
        // that arrives afterwards, such as one from a render already under way.
        isDestroy = true;
        docCaches.remove(getDocKey(doc));
    }

    /**
     * Called only from getBitmap while its lock is held; a missing index is a no-op, so indices
     * below zero or past the last page are harmless.
     */
    private void removeBitmap(PdfDocument doc, LongSparseArray<Bitmap> bitmapCaches, int pageIndex) {
        if (isDestroy) {
            return;
        }
        Bitmap bitmap = bitmapCaches.get(pageIndex);
        if (bitmap != null) {
            BitmapPool bitmapPool = Glide.get(ctx).getBitmapPool();
            bitmapPool.put(bitmap);
            bitmapCaches.delete(pageIndex);
            // The page is closed after the bitmap leaves the cache, so the native page and its
            // cached bitmap are released together.
            closePage(doc,pageIndex);
        }
    }

    private String getDocKey(PdfDocument doc) {
        return String.valueOf(doc.hashCode());
    }

    private void closePage(PdfDocument doc, int pageIndex) {
        try {
            // nativeClosePage is private in PdfiumCore, so it is found by name and made
            // accessible; it takes the page's native pointer.
            Method method = PdfiumCore.class.getDeclaredMethod("nativeClosePage",
                    long.class);
            method.setAccessible(true);
            // mNativePagesPtr maps page index to native page pointer; removing the entry after
            // closing keeps the map from holding a pointer to a closed page.
            Field field = PdfDocument.class.getDeclaredField("mNativePagesPtr");
            field.setAccessible(true);
            @SuppressWarnings("unchecked")
            Map<Integer, Long> mNativePagesPtr = (Map<Integer, Long>) field.get(doc);
            Long pagePtr = mNativePagesPtr.get(pageIndex);
            if (pagePtr != null) {
                method.invoke(core, pagePtr);
                mNativePagesPtr.remove(pageIndex);
            }
        } catch (NoSuchMethodException | NoSuchFieldException | IllegalAccessException
                | InvocationTargetException e) {
            // Any reflection failure is only logged, so the bitmap is still evicted even if the
            // native page stays open.
            Log.e(TAG, "closePage:e=" + e.toString());
        }
    }
}
