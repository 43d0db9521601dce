/*
 * Loads each banner image through Fresco. createImageView supplies a SimpleDraweeView, and
 * displayImage turns the path into a Uri, sets a placeholder and attaches a controller with
 * progressive rendering to that view.
 */
package com.sc.wxyk.util;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.sc.wxyk.R;
import com.sc.wxyk.app.DemoApplication;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图图片加载
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The casts here and below require path to be a String and imageView to be the
        // SimpleDraweeView made by createImageView. Anything else throws ClassCastException.
        Log.i("yeyeye",(String)path);
        Uri uri = UriUtils.getUri(Constant.ONLINEPIC,(String) path);
        GenericDraweeHierarchyBuilder hierarchyBuilder =
                new GenericDraweeHierarchyBuilder(DemoApplication.getAppContext().getResources());
        hierarchyBuilder.setPlaceholderImage(R.drawable.richtext_placeholder);


        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setProgressiveRenderingEnabled(true)
                .setLocalThumbnailPreviewsEnabled(true)
                .build();


        DraweeController controller = Fresco
                .newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(((SimpleDraweeView) imageView).getController())
                .setAutoPlayAnimations(true)
                .build();
        ((SimpleDraweeView)imageView).setHierarchy(hierarchyBuilder.build());
        ((SimpleDraweeView)imageView).setController(controller);
    }

    @Override
    public ImageView createImageView(Context context) {
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
        return simpleDraweeView;
    }


}
