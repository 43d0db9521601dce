// Stand-in for RichText (zzhoujay): shows HTML in a TextView through Html.fromHtml; its <img> images are
// loaded with Glide, sized through the ImageFixCallback, replaced by the error image when they fail, and
// made tappable when the text is clickable.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zzhoujay.richtext.callback.ImageFixCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class RichText {

    /** The rich text each TextView shows now; a newer one cancels the loads of the older. */
    private static final Map<TextView, RichText> SHOWN = new WeakHashMap<>();
    private static Context sContext;

    private final RichTextConfig config;
    private final TextView textView;
    private final List<ImageLoad> loads = new ArrayList<>();
    private int nextLoad;
    private boolean cancelled;

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textView = textView;
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return fromHtml(source);
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    /** Images are kept in Glide's disk cache, under this context's cache directory. */
    public static void initCacheDir(Context context) {
        sContext = context.getApplicationContext();
    }

    /** Cancels the image loads of the rich texts shown in the given activity (or other context). */
    public static void clear(Object tag) {
        Iterator<Map.Entry<TextView, RichText>> it = SHOWN.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<TextView, RichText> entry = it.next();
            // A tag matches here only when it is the TextView itself or that TextView's context;
            // the library instead clears the rich texts that were bound to the tag with bind.
            if (entry.getKey().getContext() == tag || entry.getKey() == tag) {
                entry.getValue().cancel();
                it.remove();
            }
        }
    }

    /** Cancels every image load still running. */
    public static void recycle() {
        for (RichText richText : SHOWN.values()) {
            richText.cancel();
        }
        SHOWN.clear();
    }

    void show() {
        RichText previous = SHOWN.put(textView, this);
        if (previous != null) {
            previous.cancel();
        }
        Spanned spanned = Html.fromHtml(config.source, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                ImageLoad load = new ImageLoad(new ImageHolder(source, loads.size()));
                loads.add(load);
                return load.drawable;
            }
        }, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        if (config.clickable) {
            makeImagesClickable(text);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
        for (ImageLoad load : loads) {
            if (config.imageFixCallback != null) {
                config.imageFixCallback.onInit(load.holder);
            }
        }
        if (config.singleLoad) {
            startNextLoad();
        } else {
            for (ImageLoad load : loads) {
                load.start();
            }
        }
    }

    private void makeImagesClickable(SpannableStringBuilder text) {
        if (config.onImageClickListener == null) {
            return;
        }
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        final List<String> urls = new ArrayList<>();
        for (ImageSpan span : spans) {
            urls.add(span.getSource());
        }
        for (int i = 0; i < spans.length; i++) {
            final int position = i;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    config.onImageClickListener.imageClicked(urls, position);
                }
            }, text.getSpanStart(spans[i]), text.getSpanEnd(spans[i]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void startNextLoad() {
        if (!cancelled && nextLoad < loads.size()) {
            loads.get(nextLoad++).start();
        }
    }

    private void onLoadDone() {
        if (cancelled) {
            return;
        }
        // the image spans keep their drawables; setting the text again lays them out at their new size
        textView.setText(textView.getText());
        if (config.singleLoad) {
            startNextLoad();
        }
    }

    private void cancel() {
        cancelled = true;
        for (ImageLoad load : loads) {
            Glide.clear(load);
        }
    }

    private int availableWidth() {
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        return width > 0 ? width : textView.getResources().getDisplayMetrics().widthPixels;
    }

    /** One image: its drawable in the text and its Glide load. */
    private final class ImageLoad extends SimpleTarget<Bitmap> {
        final ImageHolder holder;
        final ImageDrawable drawable = new ImageDrawable();

        ImageLoad(ImageHolder holder) {
            this.holder = holder;
        }

        void start() {
            if (config.imageFixCallback != null) {
                config.imageFixCallback.onLoading(holder);
            }
            Context context = sContext != null ? sContext : textView.getContext().getApplicationContext();
            Glide.with(context).load(holder.getSource()).asBitmap().into(this);
        }

        @Override
        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
            if (cancelled) {
                return;
            }
            ImageFixCallback fix = config.imageFixCallback;
            ImageHolder.SizeHolder size = new ImageHolder.SizeHolder(bitmap.getWidth(), bitmap.getHeight());
            if (fix != null) {
                fix.onSizeReady(holder, bitmap.getWidth(), bitmap.getHeight(), size);
            }
            holder.setSize(size.getWidth(), size.getHeight());
            if (fix != null) {
                fix.onImageReady(holder, size.getWidth(), size.getHeight());
            }
            int width = holder.getWidth();
            int height = holder.getHeight();
            int available = availableWidth();
            if (config.autoFix && width > available) {
                height = height * available / width;
                width = available;
            }
            drawable.set(new BitmapDrawable(textView.getResources(), bitmap), width, height);
            onLoadDone();
        }

        @Override
        public void onLoadFailed(Exception e, Drawable errorDrawable) {
            if (cancelled) {
                return;
            }
            if (config.imageFixCallback != null) {
                config.imageFixCallback.onFailure(holder, e != null ? e : new Exception("image load failed: " + holder.getSource()));
            }
            Drawable error = config.errorImage == null ? null : config.errorImage.getDrawable(holder, config, textView);
            if (error != null) {
                int width = holder.getWidth() > 0 ? holder.getWidth() : error.getIntrinsicWidth();
                int height = holder.getHeight() > 0 ? holder.getHeight() : error.getIntrinsicHeight();
                drawable.set(error, Math.max(width, 0), Math.max(height, 0));
            }
            onLoadDone();
        }
    }

    /** The drawable an image span shows: empty until loaded, then the image drawn by the scale type. */
    private final class ImageDrawable extends Drawable {
        private Drawable inner;

        void set(Drawable drawable, int width, int height) {
            inner = drawable;
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            if (inner == null) {
                return;
            }
            Rect box = getBounds();
            int iw = inner.getIntrinsicWidth();
            int ih = inner.getIntrinsicHeight();
            // Here one scale type from the config applies to every image; in the library each
            // ImageHolder carries its own scale type, which an ImageFixCallback can change, and
            // there are more types, such as center_crop and fit_xy.
            if (config.scaleType == ImageHolder.ScaleType.fit_center && iw > 0 && ih > 0 && box.width() > 0 && box.height() > 0) {
                float scale = Math.min(box.width() / (float) iw, box.height() / (float) ih);
                int w = Math.round(iw * scale);
                int h = Math.round(ih * scale);
                int left = box.left + (box.width() - w) / 2;
                int top = box.top + (box.height() - h) / 2;
                inner.setBounds(left, top, left + w, top + h);
            } else {
                inner.setBounds(box);
            }
            inner.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
