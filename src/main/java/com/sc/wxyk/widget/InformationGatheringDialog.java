/*
 * Shows a dialog from its own layout whose text view carries tappable links, and reports an agree
 * or a disagree choice to a listener of the privacy dialog's type. It returns false to the base
 * dialog for both the outside-touch and the back-key settings. Each choice closes the dialog first
 * and then notifies the listener.
 */
package com.sc.wxyk.widget;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseDialogFragment;

/**
 * <pre>
 *     @desc   : 信息收集告知对话框
 * </pre>
 */
public class InformationGatheringDialog extends BaseDialogFragment {

    TextView privacyTv;

    /**
     * Optional; both choices check it for null, so with no listener a tap only closes the dialog.
     */
    private UserPolicyAndPrivacyDialog.OnAgreeListener onAgreeListener;

    @Override
    protected int setContentView() {
        return R.layout.dialog_information_gathering;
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
        // LinkMovementMethod makes link spans in the text respond to taps; without it the links
        // are drawn but do nothing.
        privacyTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static final String TAG = "PolicyAndPrivacyDialog";
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_agree:
                // Cancelling comes before the callback, so the listener runs while the dialog is
                // already closing.
                cancel();
                if (onAgreeListener != null) {
                    onAgreeListener.onAgree(true);
                }
                break;
            case R.id.user_disagree:
                // A refusal reports false, leaving it to the caller to decide what declining
                // means.
                cancel();
                if (onAgreeListener != null) {
                    onAgreeListener.onAgree(false);
                }
                break;
        }
    }

    public void setOnAgreeListener(UserPolicyAndPrivacyDialog.OnAgreeListener onAgreeListener) {
        this.onAgreeListener = onAgreeListener;
    }
}
