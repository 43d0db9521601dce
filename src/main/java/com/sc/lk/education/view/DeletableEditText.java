/*
 * EditText that shows a clear icon as its right compound drawable while it has focus and holds
 * text. updateDeleteIcon is the one place that decides this; the text watcher, the focus listener
 * and construction all call it, and it reports the result to DoTextChangedListen. Releasing a
 * touch over the icon clears the text, which fires the watcher again and hides the icon. A back
 * key seen before the input method is reported to BackListener.
 */
package com.sc.lk.education.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点它清空。
 * 清除图标显示与否通过DoTextChangedListen通知；输入法收起时通过BackListener通知。
 */
public class DeletableEditText extends AppCompatEditText {
    /**
     * One icon instance whose bounds are set once in init.
     */
    private Drawable deleteDrawable;
    private DoTextChangedListen textChangeListen;
    private BackListener backListener;

    public interface DoTextChangedListen {
        void doTextChange(boolean isVisible);
    }

    public interface BackListener {
        void back(TextView tv);
    }

    public DeletableEditText(Context context) {
        super(context);
        init();
    }

    public DeletableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Sized as a square matching the text size in px at construction; a later text size change
        // does not resize it.
        deleteDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) getTextSize();
        deleteDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateDeleteIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // setOnFocusChangeListener keeps only one listener, so a caller that sets its own replaces
        // this one and the icon no longer follows focus.
        setOnFocusChangeListener((v, hasFocus) -> updateDeleteIcon());
        // Sets the initial state; with no focus yet the icon starts hidden.
        updateDeleteIcon();
    }

    private void updateDeleteIcon() {
        boolean visible = hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and replaces only the right one.
        setCompoundDrawables(drawables[0], drawables[1], visible ? deleteDrawable : null, drawables[3]);
        // Called on every text change and focus change, not only when visibility flips.
        if (textChangeListen != null) {
            textChangeListen.doTextChange(visible);
        }
    }

    /**
     * Set after construction, so the listener misses the initial call made from init.
     */
    public void setTextChangeListen(DoTextChangedListen listen) {
        textChangeListen = listen;
    }

    public void setBackListener(BackListener listener) {
        backListener = listener;
    }

    public void setMaxLenth(int maxLength) {
        // Replaces every filter set before with a single length cap.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on ACTION_UP when the icon is shown and x lies within the icon width from the
        // right padding edge; with width 600, right padding 20 and icon 40, x must exceed 540.
        // Returning true consumes the event.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - deleteDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP notifies, so one press reports once; super still runs, so normal back
        // handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backListener != null) {
            backListener.back(this);
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
