/*
 * Collects a join code and a nickname before entering a live room. It wires its buttons and fields
 * inside onCreatePopupView, so no separate binding step follows the constructor. On confirm, both
 * inputs are trimmed and checked, code first. Only when both are non-empty are they passed to the
 * listener and the popup closed; cancel just closes it.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.util.ToastUtil;

import razerdp.basepopup.BasePopupWindow;

public class EnterLiveRoomPop extends BasePopupWindow implements View.OnClickListener {
    private View view;
    private EditText editName, editCode;
    private OnEnterClickListener onEnterClickListener;

    public EnterLiveRoomPop(Context context) {
        super(context);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        // Touching the click_to_dismiss view in the layout closes the popup.
        return view.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View onCreatePopupView() {
        // attachToRoot is false, so the inflated view is returned unattached for the base class to
        // host.
        view = LayoutInflater.from(getContext()).inflate(R.layout.popup_enter_live_room, null, false);
        TextView enterCancel = view.findViewById(R.id.enter_cancel);
        TextView enter = view.findViewById(R.id.enter);
        editCode = view.findViewById(R.id.input_code);
        editName = view.findViewById(R.id.input_name);
        enterCancel.setOnClickListener(this);
        enter.setOnClickListener(this);
        return view;
    }

    @Override
    public View initAnimaView() {
        return view.findViewById(R.id.report_pop_card_view);
    }

    public void setOnEnterClickListener(OnEnterClickListener onEnterClickListener) {
        this.onEnterClickListener = onEnterClickListener;
    }

    @Override
    public void onClick(View v) {
        // Both fields are read on every click, including cancel. Trimming means input made only of
        // spaces counts as empty.
        String code=editCode.getText().toString().trim();
        String name=editName.getText().toString().trim();
        switch (v.getId()) {
            case R.id.enter:
                // The checks run in order, so with both fields empty only the join-code prompt
                // shows. The popup stays open for correction.
                if (TextUtils.isEmpty(code)){
                    ToastUtil.showShort("请输入参加码");
                    return;
                }
                if (TextUtils.isEmpty(name)){
                    ToastUtil.showShort("请输入昵称");
                    return;
                }
                // The listener must be set before confirming; it receives the trimmed values.
                onEnterClickListener.onEnter(code,name);
                dismiss();
                break;
            case R.id.enter_cancel:
                dismiss();
                break;
        }
    }

    public interface OnEnterClickListener {
        void onEnter(String code, String name);
    }
}
