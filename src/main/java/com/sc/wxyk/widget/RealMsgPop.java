/*
 * Popup that shows an introductory image and can be closed by the back key, a touch outside, or
 * the view marked as the tap-to-dismiss area. onCreatePopupView inflates the layout and caches it
 * in msgView, which the other overrides read.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 介绍真题测验错题收集
 */
public class RealMsgPop extends BasePopupWindow {

    private View msgView;

    public RealMsgPop(Context context) {
        super(context);
        setBackPressEnable(true);
        setDismissWhenTouchOuside(true);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return msgView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View onCreatePopupView() {
        Log.i("yeyeye","真题测验show");
        msgView = LayoutInflater.from(getContext()).inflate(R.layout.popup_real_msg, null);

        return msgView;
    }

    @Override
    public View initAnimaView() {
        // Only this image gets the show animation.
        return msgView.findViewById(R.id.real_msg_img);
    }
}
