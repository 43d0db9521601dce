/*
 * Builds the dialog from its layout, makes links in the privacy text tappable and maps each button
 * to one answer: agree gives true and disagree gives false. Each answer closes the dialog before
 * the listener, if one is set, hears it.
 */
package com.sc.wxyk.widget;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseDialogFragment;
import com.sc.wxyk.databinding.DialogUserPolicyAndPrivacyLayoutBinding;

/**
 * 用户协议与隐私政策对话框: shown on the first start; the listener hears whether the user agreed.
 * Neither the back key nor an outside touch closes it.
 */
public class UserPolicyAndPrivacyDialog extends BaseDialogFragment {

    private OnAgreeListener onAgreeListener;

    @Override
    protected int setContentView() {
        return R.layout.dialog_user_policy_and_privacy_layout;
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean onKeyBack() {
        return false;
    }

    @Override
    protected void initComponent(View view, Bundle savedInstanceState) {
        DialogUserPolicyAndPrivacyLayoutBinding binding = DialogUserPolicyAndPrivacyLayoutBinding.bind(view);
        // Without LinkMovementMethod, links inside the privacy text would be drawn but would not
        // respond to taps.
        binding.privacyTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.userAgree.setOnClickListener(v -> answer(true));
        binding.userDisagree.setOnClickListener(v -> answer(false));
    }

    /**
     * Cancels before reporting, so the listener runs with the dialog already closed; with no
     * listener set, a tap only closes it.
     */
    private void answer(boolean isAgree) {
        cancel();
        if (onAgreeListener != null) {
            onAgreeListener.onAgree(isAgree);
        }
    }

    public void setOnAgreeListener(OnAgreeListener onAgreeListener) {
        this.onAgreeListener = onAgreeListener;
    }

    public interface OnAgreeListener {
        void onAgree(boolean isAgree);
    }
}
