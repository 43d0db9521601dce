/*
 * A confirmation dialog with cancel and confirm buttons, both bound through the @OnClick
 * annotation. Confirm notifies an optional listener and then cancels the dialog, while cancel only
 * closes it.
 */
package com.sc.wxyk.widget;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseDialogFragment;

/**
 * <pre>
 *     @desc   : 注销账号对话框
 * </pre>
 */
public class LogoutAccountDialog extends BaseDialogFragment {

    private OnConfirmListener onConfirmListener;

    @Override
    protected int setContentView() {
        return R.layout.dialog_logout_account_layout;
    }

    @Override
    protected void initComponent(View view, Bundle savedInstanceState) {

    }

    /**
     * Both ids route to this one method, which tells them apart by view id.
     */
    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                cancel();
                break;
            case R.id.confirm:
                // The listener runs before cancel, so the dialog is still open during the
                // callback; with no listener, confirm only closes it.
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
                cancel();
                break;
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener{
        void onConfirm();
    }
}
