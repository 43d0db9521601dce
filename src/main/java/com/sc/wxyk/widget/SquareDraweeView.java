package com.sc.wxyk.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A picture view as high as it is wide (the teacher avatars).
 */
public class SquareDraweeView extends SimpleDraweeView {

    public SquareDraweeView(Context context) {
        super(context);
    }

    public SquareDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both, so the height is measured exactly as the width: 80dp
        // wide gives 80dp high.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
