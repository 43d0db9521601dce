/*
 * A text view that scrolls in step with a paired EditText. Before each draw it copies the
 * EditText's scroll offsets into View's private scroll fields by reflection, and then draws
 * normally.
 */
package com.sc.lk.room.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.EditText;

import java.lang.reflect.Field;

public class LineNumberTextView extends AppCompatTextView {
    private static final String TAG = "LineNumberTextView";
    private EditText editText;
    private Field scrollXField;
    private Field scrollYField;

    public LineNumberTextView(Context context) {
        super(context);
        init();
    }

    public LineNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        // Three getSuperclass steps from this class reach AppCompatTextView, then TextView, then
        // View, where the scroll fields are declared. If the lookup fails, the fields stay null
        // and setScrollField does nothing.
        Class<?> viewClass = getClass().getSuperclass().getSuperclass().getSuperclass();
        try {
            scrollXField = viewClass.getDeclaredField("mScrollX");
            scrollYField = viewClass.getDeclaredField("mScrollY");
        } catch (NoSuchFieldException e) {
            Log.e(TAG, "LineNumberTextView:init:e="+e.toString());
        }
    }

    private void setScrollField(){
        if(scrollXField!=null&&scrollYField!=null){
            try {
                // editText is read without a null check, so setEditText must be called before the
                // first draw.
                scrollXField.setInt(this,editText.getScrollX());
                scrollYField.setInt(this,editText.getScrollY());
            } catch (IllegalAccessException e) {
                Log.e(TAG, "LineNumberTextView:setScrollField:e="+e.toString());
            }
        }
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The offsets have to be in place before super.onDraw, so that drawing uses the EditText's
        // scroll position.
        setScrollField();
        super.onDraw(canvas);
    }
}
