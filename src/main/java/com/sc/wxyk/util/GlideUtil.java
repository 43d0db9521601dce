/*
 * Loads images from a URL string into ImageViews through Glide, decoding them as bitmaps and
 * caching source and transformed results on disk. The plain loader uses one drawable while
 * loading, on failure and for a null URL. The rounded loader uses another drawable for those cases
 * and passes each bitmap through CornersTransform.
 */
package com.sc.wxyk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.wxyk.R;

public class GlideUtil {

    /**
     * Delegates with default_course_img as the placeholder, error and fallback drawable.
     */
    public static void loadImage(Context context, String url, ImageView into) {
        loadImagePlaceholder(context,url,R.drawable.default_course_img,into);
    }

    public static void loadImagePlaceholder(Context context, String url, int resId, ImageView into) {
        Glide.with(context)
                .load(url)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(resId)
                .error(resId)
                .fallback(resId)
                .into(into);
    }

    /**
     * rdips goes through ScreenUtils.dip2px before reaching CornersTransform, which uses the
     * result as its corner radius.
     */
    public static void loadRoundedCornerImage(Context context, String url, ImageView into,float rdips){
        Glide.with(context)
                .load(url)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.main_new_type_bg)
                .error(R.drawable.main_new_type_bg)
                .fallback(R.drawable.main_new_type_bg)
                .transform(new CornersTransform(context , ScreenUtils.dip2px(context , rdips)))
                .into(into);
    }

    /**
     * Redraws the whole source as a rounded rectangle on a bitmap of the same size; outWidth and
     * outHeight are ignored, so nothing is scaled or cropped here.
     */
    private static class CornersTransform extends BitmapTransformation {

        private final float angle;
        private final Paint paint = new Paint();
        /**
         * The canvas, paint and rectF are reused on every call of this instance and pointed at
         * each new bitmap.
         */
        private final Canvas canvas;
        private final RectF rectF ;

        public CornersTransform(Context context, float angle) {
            super(context);
            paint.setAntiAlias(true);
            canvas = new Canvas();
            rectF = new RectF();
            this.angle = angle;
        }

        @Override
        protected Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
            return cornersCrop(bitmapPool, toTransform);
        }

        private Bitmap cornersCrop(BitmapPool pool, Bitmap source) {
            if (source == null) {
                return null;
            }

            // Takes a recycled bitmap of matching size and config from Glide's pool, and allocates
            // one only when the pool has none.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            canvas.setBitmap(result);
            // A CLAMP shader maps source pixels one to one onto the rect, so drawing the rounded
            // rect copies the image and leaves the area outside the curved corners undrawn.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            rectF.set(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, angle, angle, paint);
            return result;
        }

        @Override
        public String getId() {
            // Cache key for the transformed result; the radius is part of it, so radii of 12.0 and
            // 24.0 give distinct ids.
            return getClass().getName() + angle;
        }

    }
}
