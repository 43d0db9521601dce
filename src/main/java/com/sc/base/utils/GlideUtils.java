/*
 * Loads an image URL through Glide into an ImageView as a circle, using the same drawable resource
 * both while loading and when loading fails.
 */
package com.sc.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide加载图片的常用方式。
 */
public class GlideUtils {

    /**
     * 圆形图片；加载中和失败时显示placeholder。
     */
    public static void loadCirclePic(Context context, String url, int placeholder, final ImageView imageView) {
        Glide.with(context).load(url).asBitmap().centerCrop()
                .placeholder(placeholder).error(placeholder)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Overriding setResource replaces the plain bitmap the target would set
                        // with a drawable that setCircular masks to a circle; the bitmap arrives
                        // already center-cropped.
                        RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                        circle.setCircular(true);
                        imageView.setImageDrawable(circle);
                    }
                });
    }
}
