/*
 * Check-in dialog fragment built on BaseDialogFragment's hooks: it uses its own style and layout,
 * is not closed by touching outside, and reports a tap on the check_in_know image to the listener.
 */
package com.sc.wxyk.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseDialogFragment;

public class AutoCheckInDialog extends BaseDialogFragment {

    private OnCheckInClickListener onCheckInClickListener;

    @Override
    protected int setStyle() {
        return R.style.CouponDialogTheme;
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_check_in;
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected void initComponent(View view, Bundle savedInstanceState) {
        ImageView checkIn = (ImageView) view.findViewById(R.id.check_in_know);
        checkIn.setOnClickListener(v -> {
            // The dialog does not dismiss itself here; closing it after the tap is left to the
            // listener, and with no listener set the tap does nothing.
            if(onCheckInClickListener != null) {
                onCheckInClickListener.onCheckIn();
            }
        });
    }

    public void setOnCheckInClickListener(OnCheckInClickListener onCheckInClickListener) {
        this.onCheckInClickListener = onCheckInClickListener;
    }

    public interface OnCheckInClickListener {
        void onCheckIn();
    }
}
