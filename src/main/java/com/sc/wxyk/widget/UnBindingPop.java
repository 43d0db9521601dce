/*
 * Popup that asks for a password and hands the trimmed input to OnUnBindClickListener.
 * onCreatePopupView inflates the layout and keeps the root view and the input field, which
 * getClickToDismissView, initAnimaView and onClick then read. Confirming with empty input only
 * shows a prompt. Otherwise the listener is called and the popup closes, but with no listener set
 * it stays open.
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

public class UnBindingPop extends BasePopupWindow implements View.OnClickListener {

    private OnUnBindClickListener onUnBindClickListener;

    private EditText pwdEd;

    /**
     * Assigned in onCreatePopupView; the other overrides depend on that having run first.
     */
    private View view;
    public UnBindingPop(Context context) {
        super(context);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return view.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View onCreatePopupView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.popup_unbinding,null,false);
        TextView enterCancel = (TextView) view.findViewById(R.id.enter_cancel);
        TextView enter = (TextView) view.findViewById(R.id.enter);
        pwdEd = (EditText) view.findViewById(R.id.input_code);

        enterCancel.setOnClickListener(this);
        enter.setOnClickListener(this);
        return view;
    }

    @Override
    public View initAnimaView() {
        return view.findViewById(R.id.report_pop_card_view);
    }

    public void setOnUnBindClickListener(OnUnBindClickListener l) {
        onUnBindClickListener = l;
    }

    @Override
    public void onClick(View v) {
        // Trimmed before the id switch, so input made only of spaces counts as empty.
        String pwd = pwdEd.getText().toString().trim();
        switch (v.getId()) {
            case R.id.enter:
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showShort("请输入密码");
                } else {
                    if (onUnBindClickListener != null) {
                        onUnBindClickListener.onUnBind(pwd);
                        dismiss();
                    }
                }
                break;
            case R.id.enter_cancel:
                dismiss();
                break;
        }
    }

    public interface OnUnBindClickListener {
        void onUnBind(String pwd);
    }
}
