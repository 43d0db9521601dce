/*
 * Board item that shows a document image stretched to its own bounds. The image is either fetched
 * by Glide from the file entity's address or handed in as an already decoded bitmap. The Glide
 * target stores the result and invalidates, so onDraw paints whichever bitmap arrived last and
 * then lets the base class add the selection outline.
 */
package com.sc.lk.room.view.board;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.sc.lk.room.entity.data.FileDataEntity;
import com.sc.lk.room.utils.ToolUtils;

public class DrawImageView extends DrawBaseView {
    private FileDataEntity fileDataEntity;

    private Bitmap bitmap;
    private Paint paint;
    private SimpleTarget<Bitmap> target;
    private Matrix matrix;

    public DrawImageView(Context context) {
        super(context);
        init();
    }

    public DrawImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

        paint = new Paint();
        matrix = new Matrix();

        // One target is reused for every load, and each completed request replaces the bitmap
        // field and triggers a redraw.
        target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                bitmap = resource;
                invalidate();
            }
        };
    }

    public void load(FileDataEntity fileDataEntity) {
        this.fileDataEntity = fileDataEntity;

        String path = ToolUtils.getIntegralUrl(fileDataEntity.fileAddress);
        Glide.with(getContext()).load(path).asBitmap().into(target);
    }

    public void load(FileDataEntity fileDataEntity, Bitmap bitmap) {
        this.fileDataEntity = fileDataEntity;
        this.bitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A recycled bitmap is skipped because Canvas throws when asked to draw one.
        if (bitmap != null && !bitmap.isRecycled()) {
            // Stretch the bitmap to fill the whole view
            matrix.setScale((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());

            // A 200x100 bitmap in a 400x400 view gets scale (2, 4), so the aspect ratio is not
            // kept.
            canvas.drawBitmap(bitmap, matrix, paint);
        }
        super.onDraw(canvas);

    }

    public FileDataEntity getFileDataEntity() {
        return fileDataEntity;
    }
}
