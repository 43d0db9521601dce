/*
 * Builds a title bar entirely in code. The bar is a vertical LinearLayout that holds a
 * RelativeLayout row and a 2-pixel divider below it. The row holds up to three single-line
 * TextViews: one pinned left, one centered and one pinned right. The TitleStyleable attributes
 * decide once, at construction, which of the three are created; a view that is switched off stays
 * null. The Location-based setters change text, text color, compound icons or a network-image
 * background, and they assume the target view was created. Clicks on the left and right views are
 * forwarded to one OnClickByTitleAction listener.
 */
package com.sc.lk.education.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.sc.lk.education.App;
import com.sc.lk.education.R;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.utils.ScreenUtils;

public class CommomTitleView extends LinearLayout implements View.OnClickListener {

    /**
     * Created after the text row, so it sits beneath the row in the vertical layout; getLineView
     * also returns it.
     */
    public View splitLine;
    private TextView textViewLeft;
    private TextView textViewMiddle;
    private TextView textViewRight;
    /**
     * Null until setOnClickByTitleAction is called; until then, clicks do nothing.
     */
    private OnClickByTitleAction onClickByTitleAction;

    /**
     * This is the only constructor, so every instance needs attrs, which carry the left, middle
     * and right flags.
     */
    public CommomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * 点击处理
     */
    @Override
    public void onClick(View v) {
        if (onClickByTitleAction == null) {
            return;
        }
        // The middle view also has this class as its click listener, but no branch matches it, so
        // its clicks reach no callback.
        if (textViewLeft == v) {
            onClickByTitleAction.onClickLeft(this);
        } else if (textViewRight == v) {
            onClickByTitleAction.onClickRight(this);
        }
    }

    /**
     * 标题位置
     */
    public enum Location {
        LEFT, MIDDLE, RIGHT;
    }

    /**
     * 是否加载左、中、右视图
     */
    private boolean left = true;
    /**
     * The field initializers run before the constructor body, so initView's values from the
     * attributes replace these defaults; each attribute also falls back to true when absent.
     */
    private boolean middle = true;
    private boolean right = true;

    /**
     * 初始化view
     *
     * @param attrs 布局属性
     */
    private void initView(AttributeSet attrs) {

        setBackgroundColor(getResources().getColor(R.color.white));
        //纵向排列
        setOrientation(LinearLayout.VERTICAL);
        // The flags must be read before addBottomView, which checks them to decide which TextViews
        // to create.
        TypedArray typedArray = getResources().obtainAttributes(attrs, R.styleable.TitleStyleable);
        //是否加载 默认加载
        left = typedArray.getBoolean(R.styleable.TitleStyleable_left, true);
        middle = typedArray.getBoolean(R.styleable.TitleStyleable_middle, true);
        right = typedArray.getBoolean(R.styleable.TitleStyleable_right, true);

        //相对布局 靠左显示按钮（返回） 中间显示标题 ，靠右显示按钮
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        // Adding the row before the divider places the row on top in the vertical layout.
        addView(relativeLayout);
        addBottomView(relativeLayout);
        //添加横向分割线
        splitLine = new View(getContext());
        // Matches the parent's width and is exactly 2 pixels high.
        splitLine.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
        splitLine.setBackgroundColor(getContext().getResources().getColor(R.color.gray_title_line));
        addView(splitLine);
        // setTitleBackground paints the divider too, so this call turns both the bar and the
        // divider white, replacing the gray_title_line color set just above.
        setTitleBackground(Color.parseColor("#FFFFFF"));
    }

    /**
     * 添加布局
     *
     * @param relativeLayout 相对布局
     */
    private void addBottomView(RelativeLayout relativeLayout) {
        if (left) {
            //靠左显示按钮（返回）
            //TextView参数设置
            RelativeLayout.LayoutParams paramsLeft = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            paramsLeft.addRule(RelativeLayout.CENTER_VERTICAL);
            //默认显示
            textViewLeft = new TextView(getContext());
            textViewLeft.setOnClickListener(CommomTitleView.this);
            // getDimension returns pixels, and single-argument setTextSize reads its value as sp,
            // which is why px2sp sits between them.
            textViewLeft.setTextSize(ScreenUtils.px2sp(getContext(),getResources().getDimension(R.dimen.font_size_18)));
            textViewLeft.setTextColor(getResources().getColor(R.color.black));
            textViewLeft.setGravity(Gravity.CENTER);
            textViewLeft.setLines(1);
            textViewLeft.setEllipsize(TextUtils.TruncateAt.END);
            // The right padding of 30dp is larger than the 13dp on the other sides, which gives
            // the left view a wider tap area toward the center.
            textViewLeft.setPadding(ScreenUtils.dip2px(getContext(),13), ScreenUtils.dip2px(getContext(),13), ScreenUtils.dip2px(getContext(),30), ScreenUtils.dip2px(getContext(),13));
            textViewLeft.setLayoutParams(paramsLeft);
            relativeLayout.addView(textViewLeft);
        }
        if (middle) {
            RelativeLayout.LayoutParams paramsMiddle = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Centers the view on the full row, not in the space between the side views.
            paramsMiddle.addRule(RelativeLayout.CENTER_IN_PARENT);
            //默认显示
            textViewMiddle = new TextView(getContext());
            textViewMiddle.setOnClickListener(CommomTitleView.this);
            textViewMiddle.setTextSize(ScreenUtils.px2sp(getContext(),getResources().getDimension(R.dimen.sp17)));
            textViewMiddle.setTextColor(getResources().getColor(R.color.black));
            textViewMiddle.setGravity(Gravity.CENTER);
            textViewMiddle.setLines(1);
            textViewMiddle.setEllipsize(TextUtils.TruncateAt.END);
            textViewMiddle.setPadding(ScreenUtils.dip2px(getContext(),30), ScreenUtils.dip2px(getContext(),13), ScreenUtils.dip2px(getContext(),30), ScreenUtils.dip2px(getContext(),13));
            textViewMiddle.setLayoutParams(paramsMiddle);
            relativeLayout.addView(textViewMiddle);
        }
        if (right) {
            RelativeLayout.LayoutParams paramsRight = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            paramsRight.addRule(RelativeLayout.CENTER_VERTICAL);
            textViewRight = new TextView(getContext());
            textViewRight.setOnClickListener(CommomTitleView.this);
            textViewRight.setTextSize(ScreenUtils.px2sp(getContext(),getResources().getDimension(R.dimen.font_size_18)));
            textViewRight.setTextColor(getResources().getColor(R.color.black));
            textViewRight.setGravity(Gravity.CENTER);
            textViewRight.setLines(1);
            textViewRight.setEllipsize(TextUtils.TruncateAt.END);
            textViewRight.setPadding(ScreenUtils.dip2px(getContext(),13), ScreenUtils.dip2px(getContext(),13), ScreenUtils.dip2px(getContext(),13), ScreenUtils.dip2px(getContext(),13));
            textViewRight.setLayoutParams(paramsRight);
            relativeLayout.addView(textViewRight);
        }
    }

    /**
     * 返回分割线
     */
    public View getLineView() {
        return splitLine;
    }

    /**
     * 返回布局   左，右
     */
    public TextView getLeftView() {
        return textViewLeft;
    }

    public TextView getRightView() {
        return textViewRight;
    }

    /**
     * 改变背景颜色
     *
     */
    public void setTitleBackground(int background) {
        // The background and the divider always get the same color, so the divider blends into the
        // bar.
        setBackgroundColor(background);
        splitLine.setBackgroundColor(background);
    }

    /**
     * 改变文字颜色
     */
    public void setTitleTextColor(Location location, int background) {
        // The chosen location must have been created through its attribute; otherwise its TextView
        // field is null here.
        if (location.equals(Location.LEFT)) {
            textViewLeft.setTextColor(background);
        } else if (location.equals(Location.MIDDLE)) {
            textViewMiddle.setTextColor(background);
        } else if (location.equals(Location.RIGHT)) {
            textViewRight.setTextColor(background);
        }
    }

    /**
     * 设置文字
     */
    public void setTitleContent(Location location, String content) {
        // A null content leaves the current text unchanged, while an empty string clears it.
        if (location.equals(Location.LEFT)) {
            if (content != null) {
                textViewLeft.setText(content);
            }
        } else if (location.equals(Location.MIDDLE)) {
            if (content != null) {
                textViewMiddle.setText(content);
            }
        } else if (location.equals(Location.RIGHT)) {
            if (content != null) {
                textViewRight.setText(content);
            }
        }
    }

    /**
     * 设置文字
     */
    public void setTitleContent(Location location, String content, int typeFace) {
        if (location.equals(Location.LEFT)) {
            if (content != null) {
                textViewLeft.setText(content);
            }
        } else if (location.equals(Location.MIDDLE)) {
            if (content != null) {
                textViewMiddle.setText(content);
            }
            // Only the middle view gets a style, and it gets it even when content is null; for
            // example, Typeface.BOLD keeps the current font family and makes it bold.
            textViewMiddle.setTypeface(textViewMiddle.getTypeface(), typeFace);
        } else if (location.equals(Location.RIGHT)) {
            if (content != null) {
                textViewRight.setText(content);
            }
        }
    }

    /**
     * 设置文字和图片
     */
    public void setTitleContent(Location location, int image, String content) {
        if (location.equals(Location.LEFT)) {
            Drawable drawable = getContext().getResources().getDrawable(image);
            // setCompoundDrawables draws nothing without bounds, unlike the WithIntrinsicBounds
            // variant, so the drawable is sized to its minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // The icon always goes on the left side of the text; the left view gets 25 pixels of
            // gap, and the other views get 5.
            textViewLeft.setCompoundDrawables(drawable, null, null, null);
            textViewLeft.setCompoundDrawablePadding(25);
            if (content != null) {
                textViewLeft.setText(content);
            }
        } else if (location.equals(Location.MIDDLE)) {
            Drawable drawable = getContext().getResources().getDrawable(image);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textViewMiddle.setCompoundDrawables(drawable, null, null, null);
            textViewMiddle.setCompoundDrawablePadding(5);
            if (content != null) {
                textViewMiddle.setText(content);
            }

        } else if (location.equals(Location.RIGHT)) {
            Drawable drawable = getContext().getResources().getDrawable(image);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textViewRight.setCompoundDrawables(drawable, null, null, null);
            textViewRight.setCompoundDrawablePadding(5);
            if (content != null) {
                textViewRight.setText(content);
            }
        }
    }

    /**
     * 设置图片（仅左侧加载网络图片作为背景）
     */
    public void setTitleContent(Location location, String image, String content) {
        if (location.equals(Location.LEFT)) {
            // Only LEFT is handled; MIDDLE and RIGHT do nothing. A non-empty image is appended to
            // ApiService.IMAGE_APPEN, and an empty or null one loads the empty string instead.
            // Passing the application instance to Glide ties the request to the application's
            // lifecycle.
            Glide.with(App.getInstance())
                    .load(TextUtils.isEmpty(image) ? "" : ApiService.IMAGE_APPEN + image)
                    .asBitmap()
                    .fitCenter()
                    .placeholder(R.drawable.head_circle)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // Runs when the bitmap arrives, after this method has returned, and
                            // replaces the left view's background while its text stays in front.
                            Drawable Drawable_left = new BitmapDrawable(resource);
                            textViewLeft.setBackground(Drawable_left);
                        }
                    });

        } else if (location.equals(Location.MIDDLE)) {

        } else if (location.equals(Location.RIGHT)) {

        }
    }


    /**
     * 点击事件监听器
     */
    public interface OnClickByTitleAction {
        /**
         * Both callbacks receive the whole title bar, not the TextView that was clicked.
         */
        void onClickLeft(View view);

        void onClickRight(View view);

    }

    /**
     * 设置监听
     */
    public void setOnClickByTitleAction(OnClickByTitleAction onClickByTitleAction) {
        // Replaces any earlier listener; passing null turns click forwarding off again.
        this.onClickByTitleAction = onClickByTitleAction;
    }
}
