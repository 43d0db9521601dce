/*
 * Shows a dialog that opens with a scale animation and has two buttons. Either button dismisses
 * the popup first, then reports 1 for order_still_exit and 2 for any other clicked view.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Asks whether to leave an unpaid order; "leave" reports state 1, "continue paying" state 2.
 */
public class ExitOrderPop extends BasePopupWindow implements View.OnClickListener {
    /**
     * Assigned in onCreatePopupView, which the base constructor calls. It has no initializer,
     * because one would run after super and wipe the inflated view.
     */
    private View groupView;
    private OnOrderExitClickListener onOrderExitClickListener;

    public ExitOrderPop(Context context) {
        super(context);
        // Works because super has already inflated groupView.
        groupView.findViewById(R.id.order_still_exit).setOnClickListener(this);
        groupView.findViewById(R.id.goon_pay).setOnClickListener(this);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        // Null means no view is wired here to dismiss the popup on a tap.
        return null;
    }

    @Override
    public View onCreatePopupView() {
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_order_exit, null);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    public void setOnExamExitClickListener(OnOrderExitClickListener onOrderExitClickListener) {
        this.onOrderExitClickListener = onOrderExitClickListener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // A listener must be set before either button is tapped, since it is called without a
        // check. The popup is already dismissed when the callback runs.
        onOrderExitClickListener.onOrderExitClick(v.getId() == R.id.order_still_exit ? 1 : 2);
    }

    public interface OnOrderExitClickListener {
        void onOrderExitClick(int state);
    }
}
