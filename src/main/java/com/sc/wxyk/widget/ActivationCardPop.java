/*
 * Popup for entering an account number and password to activate a card. onCreatePopupView inflates
 * the layout into activationView, and bindEvent then finds the two input fields and wires the
 * close and submit buttons. A submit passes the trimmed inputs to the registered listener and then
 * dismisses the popup.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

public class ActivationCardPop extends BasePopupWindow implements View.OnClickListener {
    /**
     * This field has no initializer, so a value that onCreatePopupView assigns while the
     * superclass constructor runs is not cleared afterwards.
     */
    private View activationView;
    private EditText accountEdit;
    private EditText pwdEdit;

    private OnActivationClickListener listener;

    public ActivationCardPop(Context context) {
        super(context);
        bindEvent();
    }

    private void bindEvent() {
        // If the view does not exist yet, nothing is wired and both edit fields stay null.
        if (activationView == null) {
            return;
        }
        activationView.findViewById(R.id.dialog_close_btn).setOnClickListener(this);
        accountEdit = (EditText) activationView.findViewById(R.id.edit_account_num);
        pwdEdit = (EditText) activationView.findViewById(R.id.edit_account_pwd);
        activationView.findViewById(R.id.now_activation).setOnClickListener(this);
        setAutoShowInputMethod(false);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return activationView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public EditText getInputView() {
        return accountEdit;
    }

    @Override
    public View onCreatePopupView() {
        activationView = LayoutInflater.from(getContext()).inflate(R.layout.popup_activation, null);
        return activationView;
    }

    @Override
    public View initAnimaView() {
        return activationView.findViewById(R.id.activation_pop_view);
    }

    //激活提交按钮点击监听器
    public void setOnActivationClickListener(OnActivationClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_close_btn:  //关闭按钮
                dismiss();
                break;
            // Both inputs are trimmed, so "  123 " arrives as "123". Empty strings are passed on
            // as well, and the popup closes whether or not a listener is set.
            case R.id.now_activation:  //确认激活点击
                String accountNum = accountEdit.getText().toString().trim();
                String pwd = pwdEdit.getText().toString().trim();

                if (listener != null) {
                    listener.onActivationClick(accountNum, pwd);
                }

                dismiss();
                break;

            default:
                break;
        }
    }

    //激活提交按钮点击监听器
    public interface OnActivationClickListener {
        void onActivationClick(String accountNum, String pwd);
    }


}
