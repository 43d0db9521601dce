/*
 * Dialog fragment that shows an advertisement image, which Glide loads from the "ImageUrl"
 * argument. Tapping the close control only cancels the dialog. Tapping the image first notifies
 * the optional OnCloseListener and then cancels.
 */
package com.sc.wxyk.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

public class ADDialog extends BaseDialogFragment {

    @BindView(R.id.ADImage)
    ImageView ADImage;
    private ADDialog.OnCloseListener onCloseListener;

    @Override
    protected int setContentView() {
        return R.layout.dialog_ad;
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

        // Requires an arguments bundle with an "ImageUrl" string; getArguments() returns null when
        // no arguments were set.
        String url = getArguments().getString("ImageUrl");
        Glide.with(requireActivity()).load(url).into(ADImage);
    }

    @OnClick({R.id.ADClose, R.id.ADImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ADClose:
                cancel();
                break;
            case R.id.ADImage:
                if (onCloseListener != null) {
                    // This runs before cancel(), so the listener acts while the dialog is still
                    // showing.
                    onCloseListener.OnClose();
                }
                cancel();
                break;
        }
    }

    public void setOnCloseListener(ADDialog.OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public interface OnCloseListener {
        void OnClose();

    }
}
