/*
 * A LinearLayout that keeps one checked RadioButton among nested descendants. Each child added
 * directly to the group is walked recursively at that moment, and every RadioButton found gets the
 * shared childListener and, if already checked, becomes the selection. When a button turns on,
 * setCheckedId unchecks the previous one by id, stores the new id and tells the group listener.
 */
package com.sc.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 单选组：与RadioGroup相同，但单选按钮可以放在任意层的子布局里（如按行排列的颜色）。
 */
public class XRadioGroup extends LinearLayout {
    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a button turning on changes the selection; the flag also makes the group's own
            // uncheck of the old button pass through silently.
            if (protectFromCheckedChange || !isChecked) {
                return;
            }
            setCheckedId(buttonView.getId());
        }
    };

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        hookRadioButtons(child);
    }

    private void hookRadioButtons(View view) {
        if (view instanceof RadioButton) {
            // The old button is later found with findViewById, so a button without an id gets a
            // generated one.
            if (view.getId() == View.NO_ID) {
                view.setId(View.generateViewId());
            }
            ((RadioButton) view).setOnCheckedChangeListener(childListener);
            if (((RadioButton) view).isChecked()) {
                setCheckedId(view.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hookRadioButtons(group.getChildAt(i));
            }
        }
    }

    private void setCheckedId(int id) {
        // Reselecting the checked id skips the uncheck but still notifies the listener.
        if (checkedId != View.NO_ID && checkedId != id) {
            View old = findViewById(checkedId);
            if (old instanceof RadioButton) {
                protectFromCheckedChange = true;
                ((RadioButton) old).setChecked(false);
                protectFromCheckedChange = false;
            }
        }
        checkedId = id;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }
}
