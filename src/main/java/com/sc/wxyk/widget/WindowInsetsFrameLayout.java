package com.sc.wxyk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * The main screen's fragment container: every child (each tab's fragment, added and hidden in
 * turn) gets the window insets, not only the first one that consumes them.
 */
public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // A child added later never saw the earlier dispatch, so insets are asked for
                // again.
                requestApplyInsets();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child gets the same insets, even when an earlier child consumes them.
            getChildAt(i).dispatchApplyWindowInsets(insets);
        }
        // The insets go back unchanged, whatever the children did.
        return insets;
    }
}
