/*
 * Holds one RecyclerView item view and caches its child views by id, so each lookup runs
 * findViewById at most once per successful find. Chainable helpers that return the holder itself
 * build on this cache to set text, colors, sizes, backgrounds and images. Image helpers hand URLs
 * or file paths to Glide, and several only act when the view is a RoundImageView or ImageView.
 */
package com.sc.lk.education.adapter.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.sc.lk.education.App;
import com.sc.lk.education.R;
import com.sc.lk.education.view.RoundImageView;

import java.io.File;

/**
 * Adapters fetch children through getView, which uses the per-holder cache shared by all the
 * setter helpers.
 */
public class RecyclerHolder extends RecyclerView.ViewHolder {
    /**
     * 缓存已查找过的子视图，键为视图ID
     */
    private final SparseArray<View> mViews;

    /**
     * Starts the cache with an initial capacity of 12; the other constructor lets callers size it
     * to the expected number of children.
     */
    public RecyclerHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<View>(12);
    }

    public RecyclerHolder(View itemView, int itemCount) {
        super(itemView);
        mViews = new SparseArray<View>(itemCount);
    }

    /**
     * Returns the live cache, not a copy, so changes made by the caller affect later getView
     * calls.
     */
    public SparseArray<View> getAllView() {
        return mViews;
    }

    /**
     * 通过viewid获取控件
     *
     * <T extends View> 别人调用时，根据传进来的view的class 来设置泛型
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        //现在数组中查找Viewid，如果数组中没有缓存过则，通过findViewById查找到。继尔缓存到数组中
        View view = mViews.get(viewId);
        // A null result from findViewById is also stored, but a null entry reads as a miss next
        // time, so the lookup is simply repeated.
        if (view == null) {
            //根据view的Id 来获取View
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so a wrong target type surfaces as a ClassCastException at the
        // caller's assignment, not here.
        return (T) view;
    }

    /***********************TextView辅助方法***********************/
    //这些方法的作用就是为了链式调用，所以都设置返回值为 ViewHolder

    /**
     * HOLD传进来的Text控件，通过text 来设置内容
     *
     * @param viewId 传进来的Text控件ID
     * @param text   传进来的内容
     * @return ViewHolder
     */
    public RecyclerHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * @param viewId 传进来的Text控件ID
     * @param text   内容
     */
    public RecyclerHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * @param viewId 传进来的Text控件ID
     * @param text   字符资源ID
     */
    public RecyclerHolder setText(int viewId, int text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * @param viewId 传进来的Text控件ID
     */
    public RecyclerHolder setTextColor(int viewId, int colorResId) {
        TextView view = getView(viewId);
        // colorResId must be a color resource id, not a color value, because it is resolved
        // through Resources.getColor.
        view.setTextColor(itemView.getResources().getColor(colorResId));
        return this;
    }

    public RecyclerHolder setTextSize(int viewId, int sizeResId) {
        TextView view = getView(viewId);
        // The dimension resource is resolved to whole pixels and applied as COMPLEX_UNIT_PX, so no
        // further sp scaling happens.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getContext().getResources().getDimensionPixelOffset(sizeResId));
        return this;
    }

    public RecyclerHolder setTextStyle(int viewId, boolean isBold) {
        TextView view = getView(viewId);
        // Fake bold thickens the glyphs through the Paint rather than switching to a bold
        // typeface.
        view.getPaint().setFakeBoldText(isBold);
        return this;
    }

    public RecyclerHolder setTextResource(int viewId, Drawable drawableId) {
        TextView view = getView(viewId);
        // Applies the given drawable as the TextView's background; the text itself is left
        // unchanged.
        view.setBackground(drawableId);
        return this;
    }

    public RecyclerHolder setBackgroundResource(int viewId, int drawableId) {
        View view = getView(viewId);
        view.setBackgroundResource(drawableId);
        return this;
    }

    public RecyclerHolder setBackgroundResource(Context context, int viewId, String url) {

        View view = getView(viewId);
        // Any url containing "http" anywhere is loaded as a remote address. Anything else is
        // treated as a local file path, so a path like "/sdcard/a.jpg" is loaded from a File. The
        // view must be an ImageView.
        if(url.indexOf("http")!=-1){
            Glide.with(context).load(url).into((ImageView) view);
        }else {
            File mFile = new File(url);
            Glide.with(context).load(mFile).into((ImageView) view);
        }

        return this;
    }

    public RecyclerHolder setLinearLayoutBackgroundResource(int viewId, int bac) {
        LinearLayout view = getView(viewId);
        view.setBackgroundResource(bac);
        return this;
    }

    public RecyclerHolder setRelativeLayoutBackgroundResource(int viewId, int bac) {
        RelativeLayout view = getView(viewId);
        view.setBackgroundResource(bac);
        return this;
    }

    public RecyclerHolder setImageResource(int viewId, Drawable drawableId) {
        ImageView view = getView(viewId);
        view.setBackground(drawableId);
        return this;
    }

    public RecyclerHolder setImageResource(int viewId, String url) {
        ImageView view = getView(viewId);
        // The same drawable serves as placeholder and error image, so a failed load looks the same
        // as a pending one.
        Glide.with(view.getContext())
                .load(url)
                .fitCenter()
                .error(R.drawable.bg_photo_normal)
                .placeholder(R.drawable.bg_photo_normal)
                .into(view);
        return this;
    }

    public RecyclerHolder setHeadImageResource(int viewId, String url) {
        // If the view is not a RoundImageView, nothing is loaded and the holder is still returned.
        if (getView(viewId) instanceof RoundImageView) {
            RoundImageView view = getView(viewId);
            // Type 0 is used here for head images, while setRoundImageResource sets type 1
            // together with a radius.
            view.setType(0);
            Glide.with(view.getContext())
                    .load(url)
                    .fitCenter()
                    .error(R.drawable.head_circle)
                    .placeholder(R.drawable.head_circle)
                    .into(view);
        }

        return this;
    }

    public RecyclerHolder setHeadImageResource(int viewId, String url, int defaultResource) {
        if (getView(viewId) instanceof RoundImageView) {
            RoundImageView view = getView(viewId);
            view.setType(0);
            Glide.with(view.getContext())
                    .load(url)
                    .fitCenter()
                    .placeholder(defaultResource)
                    .into(view);
        }

        return this;
    }

    /**
     * 设置圆形头像
     */
    public RecyclerHolder setCircleImageResource(int viewId, String url) {
        // The result is not RoundImageView-specific; any ImageView is clipped by a circular
        // drawable instead.
        if (getView(viewId) instanceof ImageView) {
            final ImageView imageView = getView(viewId);

            // Loads through the application context and asks for a Bitmap, so setResource below
            // receives raw pixels it can wrap.
            Glide.with(App.getInstance())
                    .load(url)
                    .asBitmap()
                    .error(R.drawable.head_circle)
                    .fitCenter()
                    .placeholder(R.drawable.head_circle)
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // Wrapping the bitmap in a RoundedBitmapDrawable with
                            // setCircular(true) draws it clipped to a circle. The override
                            // replaces the target's default bitmap assignment.
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(App.getInstance().getResources(),
                                            resource);
                            circularBitmapDrawable.setCircular(true);
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }

        return this;
    }

    /**
     * 设置圆角头像
     */
    public RecyclerHolder setRoundImageResource(int viewId, int roundAngle, String url, int defaultResId) {
        if (getView(viewId) instanceof RoundImageView) {
            RoundImageView view = getView(viewId);
            view.setType(1);
            view.setRoundRadius(roundAngle);
            Glide.with(view.getContext())
                    .load(url)
                    .fitCenter()
                    .placeholder(defaultResId)
                    .into(view);
        }

        return this;
    }

    public RecyclerHolder setImageResource(int viewId, String url, int defaultResId) {
        ImageView view = getView(viewId);

        // dontAnimate skips Glide's crossfade, so the image replaces the placeholder at once.
        Glide.with(view.getContext())
                .load(url).dontAnimate()
                .placeholder(defaultResId)
                .into(view);
        return this;

    }

    /**
     * 为ImageView设置图片
     *
     * @param viewId 传进来的Image控件ID
     * @param bm     bitmap
     */
    public RecyclerHolder setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bm);
        return this;
    }

    /**
     * 为ImageView设置图片
     *
     * @param viewId   传进来的Image控件ID
     * @param drawable drawable
     */
    public RecyclerHolder setImageDrable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        // Although named as an image setter, it sets the drawable as the view's background, so any
        // src image set earlier is drawn above it.
        view.setBackground(drawable);
        return this;
    }
}
