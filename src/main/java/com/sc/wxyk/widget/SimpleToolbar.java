package com.sc.wxyk.widget;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * The app's title bar (layout toolbar): a support Toolbar that holds a title, a left text and a
 * right image and text.
 */
public class SimpleToolbar extends Toolbar {

    public SimpleToolbar(Context context) {
        super(context);
    }

    /**
     * The constructor that inflation from layouts uses.
     */
    public SimpleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
