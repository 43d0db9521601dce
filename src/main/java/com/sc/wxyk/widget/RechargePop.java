/*
 * Popup for picking a top-up amount from six fixed tiles and confirming it. Each tile click stores
 * its amount in rechargePrice and highlights that tile alone. The confirm button passes the stored
 * amount to the listener and dismisses, or shows a toast if nothing was picked. The constructor
 * looks up every view through rootView, which onCreatePopupView fills in, so it relies on that
 * view having been created by the time super returns.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.util.ToastUtil;

import razerdp.basepopup.BasePopupWindow;

public class RechargePop extends BasePopupWindow implements View.OnClickListener {

    private View rootView;
    private FrameLayout recharge1;
    private TextView recharge19;
    private TextView recharge199;
    private TextView recharge399;
    private TextView recharge599;
    private TextView recharge999;
    private OnRechargeItemClickLister listener;
    /**
     * Zero means no amount has been chosen yet; the value stays set after dismissal because the
     * same instance keeps it.
     */
    private double rechargePrice;

    public RechargePop(Context context) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAutoLocatePopup(true);

        // rootView is assigned only in onCreatePopupView, so these lookups need that method to
        // have run during super.
        TextView rechargeCancel = rootView.findViewById(R.id.recharge_cancel);
        recharge1 = rootView.findViewById(R.id.recharge_1);
        recharge19 = rootView.findViewById(R.id.recharge_19);
        recharge199 = rootView.findViewById(R.id.recharge_199);
        recharge399 = rootView.findViewById(R.id.recharge_399);
        recharge599 = rootView.findViewById(R.id.recharge_599);
        recharge999 = rootView.findViewById(R.id.recharge_999);
        Button rechargeOk = rootView.findViewById(R.id.recharge_ok_btn);

        rechargeCancel.setOnClickListener(this);
        recharge1.setOnClickListener(this);
        recharge19.setOnClickListener(this);
        recharge199.setOnClickListener(this);
        recharge399.setOnClickListener(this);
        recharge599.setOnClickListener(this);
        recharge999.setOnClickListener(this);
        rechargeOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Example: tapping recharge_199 sets rechargePrice to 199 and highlights that tile;
        // tapping recharge_ok_btn afterwards calls onRechargeItemClick(199.0) and dismisses.
        switch (v.getId()) {
            case R.id.recharge_cancel:
                dismiss();
                break;
            case R.id.recharge_1:
                rechargePrice = 1;
                changeUI(v);
                break;
            case R.id.recharge_19:
                rechargePrice = 19;
                changeUI(v);
                break;
            case R.id.recharge_199:
                rechargePrice = 199;
                changeUI(v);
                break;
            case R.id.recharge_399:
                rechargePrice = 399;
                changeUI(v);
                break;
            case R.id.recharge_599:
                rechargePrice = 599;
                changeUI(v);
                break;
            case R.id.recharge_999:
                rechargePrice = 999;
                changeUI(v);
                break;
            case R.id.recharge_ok_btn:
                // With no listener registered, the confirm button does nothing at all, not even
                // the toast.
                if (null != listener) {
                    // The int 0 is widened to 0.0 for the comparison, so only the untouched
                    // default counts as no choice, since every tile sets a positive amount.
                    if (0 != rechargePrice) {
                        listener.onRechargeItemClick(rechargePrice);
                        dismiss();
                    } else {
                        ToastUtil.showLong("请选择要充值的金额");
                    }
                }
                break;
        }
    }

    /**
     * Resets all six tiles to the gray background and then marks the clicked view orange, so only
     * the clicked tile looks selected.
     */
    private void changeUI(View v) {
        recharge1.setBackgroundResource(R.drawable.btn_shape_gray_small);
        recharge19.setBackgroundResource(R.drawable.btn_shape_gray_small);
        recharge199.setBackgroundResource(R.drawable.btn_shape_gray_small);
        recharge399.setBackgroundResource(R.drawable.btn_shape_gray_small);
        recharge599.setBackgroundResource(R.drawable.btn_shape_gray_small);
        recharge999.setBackgroundResource(R.drawable.btn_shape_gray_small);
        v.setBackgroundResource(R.drawable.btn_shape_orange_null);
    }


    public void setOnRechargeItemClickLister(OnRechargeItemClickLister itemClickLister) {
        this.listener = itemClickLister;
    }

    @Override
    protected Animation initShowAnimation() {
        // Uses a translate animation instead of the default scale animation.
        return getTranslateAnimation(500, 0, 300);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.popup_recharge, null);
        return rootView;
    }

    @Override
    public View initAnimaView() {
        return rootView.findViewById(R.id.popup_anima);
    }

    public interface OnRechargeItemClickLister {
        void onRechargeItemClick(double rechargePrice);
    }
}
