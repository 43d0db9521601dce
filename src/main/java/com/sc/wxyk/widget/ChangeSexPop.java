/*
 * Popup for choosing a sex, with three choices and a cancel row; each tap is passed on as a number
 * to the OnSexClickListener. The popup does not dismiss itself on a row tap, so closing it is the
 * listener's job, apart from the click_to_dismiss view handed to the library.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Desc 用户修改性别窗口
 */
public class ChangeSexPop extends BasePopupWindow implements View.OnClickListener {
    private View sexView;

    private OnSexClickListener onSexClickListener;

    public ChangeSexPop(Context context) {
        super(context);
        bindEvent();
    }

    /**
     * Works only if sexView was set by onCreatePopupView before this runs; otherwise no row gets a
     * handler.
     */
    private void bindEvent() {
        if (sexView != null) {
            sexView.findViewById(R.id.change_sex_boy).setOnClickListener(this);
            sexView.findViewById(R.id.change_sex_girl).setOnClickListener(this);
            sexView.findViewById(R.id.change_sex_screat).setOnClickListener(this);
            sexView.findViewById(R.id.change_sex_cancel).setOnClickListener(this);
        }
    }


    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return sexView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View onCreatePopupView() {
        // Kept in a field because bindEvent, getClickToDismissView and initAnimaView all look up
        // child views in it.
        sexView = LayoutInflater.from(getContext()).inflate(R.layout.popup_change_sex, null);
        return sexView;
    }

    @Override
    public View initAnimaView() {
        return sexView.findViewById(R.id.sex_pop_card_view);
    }

    public void setOnSexClickListener(OnSexClickListener onSexClickListener) {
        this.onSexClickListener = onSexClickListener;
    }

    @Override
    public void onClick(View v) {
        // Codes sent: boy 1, girl 2, change_sex_screat 0, cancel 3. The listener must be set
        // before any row is tapped, as it is called without a check.
        switch (v.getId()) {
            case R.id.change_sex_boy:
                onSexClickListener.onSexClick(1);
                break;
            case R.id.change_sex_girl:
                onSexClickListener.onSexClick(2);
                break;
            case R.id.change_sex_screat:
                onSexClickListener.onSexClick(0);
                break;
            case R.id.change_sex_cancel:
                onSexClickListener.onSexClick(3);
                break;
            default:
                break;
        }
    }

    public interface OnSexClickListener {
        void onSexClick(int sex);
    }
}
