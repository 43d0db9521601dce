// Stand-in for ShawnLin013's NumberPicker: the framework's NumberPicker wheel, with its own value-change
// listener type and size setters taking dimension resources; like the library, it takes a new range
// before the new labels.
package com.shawnlin.numberpicker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        super.setOnValueChangedListener(listener == null ? null : new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                listener.onValueChange(NumberPicker.this, oldVal, newVal);
            }
        });
    }

    /** A range past the labels drops them first (the framework wheel would read past their end). */
    @Override
    public void setMaxValue(int maxValue) {
        if (getDisplayedValues() != null && maxValue - getMinValue() >= getDisplayedValues().length) {
            setDisplayedValues(null);
        }
        super.setMaxValue(maxValue);
    }

    /** Text size of the rows, from a dimension resource (Android 10 and later; earlier keeps its size). */
    public void setTextSize(int dimenRes) {
        // Below Android 10 this does nothing, unlike the library, whose wheel takes the new size
        // on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            super.setTextSize(getResources().getDimension(dimenRes));
        }
    }

    /** Text size of the selected row, from a dimension resource. */
    public void setSelectedTextSize(int dimenRes) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dimenRes));
            }
        }
    }

    /** Distance in px between the two dividers, that is the row height; the wheel shows three rows. */
    public void setDividerDistance(int distance) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = distance * 3;
            setLayoutParams(params);
        } else {
            setMinimumHeight(distance * 3);
        }
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }
}
