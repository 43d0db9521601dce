/*
 * A popup that scales in a card showing a settled amount and a cycle number; the caller fills it
 * with setInfo, sets the listener and shows it. The layout is inflated into groupView by
 * onCreatePopupView, and the constructor, setInfo and initAnimaView all read that field. The
 * constructor reads it right after super(context), so it relies on the base constructor having
 * created the popup view.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Shows the settled amount and cycle once a settlement is confirmed; "I know" closes it and is
 * reported to the listener.
 */
public class SettlementAccountPop extends BasePopupWindow {
    private View groupView;
    private OnKnowClickListener onKnowClickListener;

    public SettlementAccountPop(Context context) {
        super(context);
        // Dismisses first, then calls the listener, which setOnOnKnowClickListener has to have set
        // before this tap.
        groupView.findViewById(R.id.i_know).setOnClickListener(v -> {
            dismiss();
            onKnowClickListener.onKnowClick();
        });
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_settlement_account, null);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        // The scale animation from initShowAnimation plays on this card view.
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    /**
     * For example, price "120.00" and cycleNum "3" show as "¥120.00" and "第3期"; both arrive as
     * plain strings already formatted by the caller.
     */
    public void setInfo(String price, String cycleNum) {
        ((TextView) groupView.findViewById(R.id.settlement_price)).setText("¥" + price);
        ((TextView) groupView.findViewById(R.id.cycle_num)).setText("第" + cycleNum + "期");
    }

    public void setOnOnKnowClickListener(OnKnowClickListener onKnowClickListener) {
        this.onKnowClickListener = onKnowClickListener;
    }

    public interface OnKnowClickListener {
        void onKnowClick();
    }
}
