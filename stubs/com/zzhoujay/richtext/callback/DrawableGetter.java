// Stand-in for RichText's DrawableGetter: supplies a drawable for an image (here, the one shown when an
// image fails to load).
package com.zzhoujay.richtext.callback;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichTextConfig;

public interface DrawableGetter {
    Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView);
}
