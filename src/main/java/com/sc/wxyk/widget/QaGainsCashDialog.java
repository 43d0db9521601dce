/*
 * Confirmation dialog that shows a cash amount with cancel and confirm buttons. Confirm calls the
 * optional listener, and both buttons then cancel the dialog. initComponent copies the amount into
 * the view once, so setCash must come before the view is built.
 */
package com.sc.wxyk.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseDialogFragment;

public class QaGainsCashDialog extends BaseDialogFragment {


    private OnConfirmClickListener listener;
    private String cash;



    @Override
    protected int setStyle() {
        return 0;
    }

    @Override
    protected int setContentView() {
        return R.layout.layout_gains_cash_dialog;
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        // Taps outside the dialog do not close it, so the two buttons are the way out.
        return false;
    }

    @Override
    protected void initComponent(View view, Bundle savedInstanceState) {
        TextView cashTv = view.findViewById(R.id.cash_tv);
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        TextView confirmTv = view.findViewById(R.id.confirm_tv);

        cashTv.setText(cash);

        cancelTv.setOnClickListener(v -> cancel());

        confirmTv.setOnClickListener(v -> {
            if (null != listener) {
                listener.onConfirmClick();
            }
            cancel();
        });
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmClickListener {

        void onConfirmClick();
    }
}
