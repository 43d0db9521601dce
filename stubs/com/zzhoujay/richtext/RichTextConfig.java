// Stand-in for RichText's RichTextConfig: the settings of one rich text (source, image scaling and
// fixing, error image, clicks) and the builder that RichText.from returns.
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

public final class RichTextConfig {

    final String source;
    boolean autoFix;
    ImageHolder.ScaleType scaleType = ImageHolder.ScaleType.none;
    DrawableGetter errorImage;
    boolean clickable;
    ImageFixCallback imageFixCallback;
    OnImageClickListener onImageClickListener;
    boolean singleLoad = true;

    RichTextConfig(String source) {
        this.source = source == null ? "" : source;
    }

    public static final class RichTextConfigBuild {
        private final RichTextConfig config;

        RichTextConfigBuild(String source) {
            config = new RichTextConfig(source);
        }

        /** Shrinks images wider than the TextView to its width. */
        public RichTextConfigBuild autoFix(boolean autoFix) {
            config.autoFix = autoFix;
            return this;
        }

        public RichTextConfigBuild scaleType(ImageHolder.ScaleType scaleType) {
            config.scaleType = scaleType;
            return this;
        }

        public RichTextConfigBuild errorImage(DrawableGetter errorImage) {
            config.errorImage = errorImage;
            return this;
        }

        /** Makes links and (with imageClick) images tappable. */
        public RichTextConfigBuild clickable(boolean clickable) {
            config.clickable = clickable;
            return this;
        }

        public RichTextConfigBuild fix(ImageFixCallback callback) {
            config.imageFixCallback = callback;
            return this;
        }

        public RichTextConfigBuild imageClick(OnImageClickListener listener) {
            config.onImageClickListener = listener;
            return this;
        }

        /** true: the text's images load one after another; false: all at once. */
        public RichTextConfigBuild singleLoad(boolean singleLoad) {
            config.singleLoad = singleLoad;
            return this;
        }

        public RichText into(TextView textView) {
            RichText richText = new RichText(config, textView);
            richText.show();
            return richText;
        }
    }
}
