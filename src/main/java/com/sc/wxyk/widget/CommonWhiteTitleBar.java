/*
 * A title bar layout whose title, background color and bottom divider come from XML attributes,
 * with a back icon that closes the hosting Activity. The constructors chain into initView, which
 * reads the attributes, inflates the bar's children into this layout, then applies the values.
 * Callers can change the title, show a right-side icon with its own click handler, or reach the
 * three views directly.
 */
package com.sc.wxyk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.util.NoDoubleClickListener;
import com.sc.wxyk.util.UiUtils;

public class CommonWhiteTitleBar extends ConstraintLayout {

    private TextView txt_title_bar;
    private ImageView image_title_bar;
    private ImageView iv_title_bar_right;

    public ImageView getBackImageView() {
        return image_title_bar;
    }

    public CommonWhiteTitleBar(Context context) {
        this(context, null);
    }

    public CommonWhiteTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonWhiteTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonWhiteTitleBar);
        // styleable indices: 0 background, 1 divider line, 2 title text
        String title = ta.getString(2);
        // Without these attributes the background falls back to white and the divider stays
        // visible; a missing title reads as null, which leaves the text empty.
        int backgroundColor = ta.getColor(0, Color.WHITE);
        boolean showDividerLine = ta.getBoolean(1, true);
        // The values are copied out first because the TypedArray must not be read after recycle.
        ta.recycle();

        // Inflates with this layout as the root, so the lookups below find the bar's own children.
        LayoutInflater.from(context).inflate(R.layout.common_white_title_bar, this);

        txt_title_bar = findViewById(R.id.txt_title_bar);
        image_title_bar = findViewById(R.id.image_title_bar);
        iv_title_bar_right = findViewById(R.id.iv_title_bar_right);

        this.setBackgroundColor(backgroundColor);
        if (!showDividerLine) {
            findViewById(R.id.bottom_divider).setVisibility(View.GONE);
        }
        txt_title_bar.setText(title);

        image_title_bar.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only an Activity context is finished, with the soft keyboard hidden first; any
                // other context makes the click do nothing.
                if(getContext() instanceof Activity){
                    UiUtils.hideSoftInput(getContext());
                    ((Activity)getContext()).finish();
                }
            }
        });
    }


    public void setText(String text){
        txt_title_bar.setText(text);
    }

    /**
     * Makes the right icon visible and replaces any earlier click listener on it.
     */
    public void setRightImage(int resId, OnClickListener onClickListener) {
        iv_title_bar_right.setVisibility(View.VISIBLE);
        iv_title_bar_right.setImageResource(resId);
        iv_title_bar_right.setOnClickListener(onClickListener);
    }

    public ImageView getRightView() {
        return iv_title_bar_right;
    }

    public TextView getTitleView() {
        return txt_title_bar;
    }

    public ImageView getLeftView() {
        return image_title_bar;
    }
}
