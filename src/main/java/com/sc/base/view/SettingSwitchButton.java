/*
 * A two-option toggle built on RadioGroup, whose inflated layout supplies leftButton and
 * rightButton on a gray background. A click delivered to the group moves the check to the other
 * button, and a registered OnCheckedChangedListener decides whether that button becomes checked;
 * with no listener it always does. The setters fill in labels and the initial checked state.
 */
package com.sc.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sc.lk.education.R;

public class SettingSwitchButton extends RadioGroup implements View.OnClickListener {
    private static final String TAG = "SettingSwitchButton";
    private OnCheckedChangedListener listener;
    private RadioButton leftButton;
    private RadioButton rightButton;

    public SettingSwitchButton(Context context) {
        super(context);
        init();
    }

    public SettingSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.shape_room_setting_item_gray_bg);
        setOnClickListener(this);
        // attachToRoot is true, so both buttons become part of this group and findViewById and
        // getCheckedRadioButtonId can see them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_setting_switch_button, this, true);
        leftButton = findViewById(R.id.leftButton);
        rightButton = findViewById(R.id.rightButton);
    }

    public void setLeftButtonText(String txt) {
        leftButton.setText(txt);
    }

    public void setRightButtonText(String txt) {
        rightButton.setText(txt);
    }

    public void setLeftButtonChecked(boolean isChecked) {
        leftButton.setChecked(isChecked);
    }

    public void setRightButtonChecked(boolean isChecked) {
        rightButton.setChecked(isChecked);
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With neither button checked, getCheckedRadioButtonId matches neither id and the click
        // does nothing, so an initial state should be set.
        if (getCheckedRadioButtonId() == R.id.leftButton) {
            // A false result from the listener leaves the right button unchecked, keeping the
            // current side.
            rightButton.setChecked(listener == null ? true : listener.onRightButtonChecked(this));
        } else if (getCheckedRadioButtonId() == R.id.rightButton) {
            leftButton.setChecked(listener == null ? true : listener.onLeftButtonChecked(this));
        }
    }

    /**
     * Each callback returns whether the named side should become checked.
     */
    public interface OnCheckedChangedListener {
        boolean onLeftButtonChecked(RadioGroup group);

        boolean onRightButtonChecked(RadioGroup group);
    }
}
