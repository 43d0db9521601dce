// Stand-in for RichText's ImageFixCallback: told about each image of a rich text as it loads, and may
// change the size it is shown at.
package com.zzhoujay.richtext.callback;

import com.zzhoujay.richtext.ImageHolder;

public interface ImageFixCallback {
    void onInit(ImageHolder holder);

    void onLoading(ImageHolder holder);

    /** imageWidth/imageHeight: the decoded size; set the size to show in sizeHolder. */
    void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder);

    void onImageReady(ImageHolder holder, int width, int height);

    void onFailure(ImageHolder holder, Exception e);
}
