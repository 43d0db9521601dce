/*
 * Glide module that puts Glide's image disk cache in a folder named GlideCache inside the app's
 * external cache, capped at this size, and registers no extra components.
 */
package com.sc.base;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.module.GlideModule;

public class GlideConfig implements GlideModule {
    /**
     * 1024 × 1024 × 1024 = 1,073,741,824 bytes, still below the int maximum, so the product does
     * not overflow.
     */
    private static final int DISK_CACHE_SIZE = 1024 * 1024 * 1024;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new ExternalCacheDiskCacheFactory(context, "GlideCache", DISK_CACHE_SIZE));
    }

    @Override
    public void registerComponents(Context context, Glide glide) {

    }
}
