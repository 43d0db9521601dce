/*
 * A two-button confirm dialog that is configured through setters before it is shown. The setters
 * only store the message, button texts, listeners and colour, and initComponent copies them into
 * the layout when the view is built. This class does not copy in values that are set after that
 * point.
 */
package com.sc.wxyk.widget;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseDialogFragment;
import com.sc.wxyk.databinding.LayoutDialogUsualBinding;

/**
 * A message with a negative and a positive button; each button closes the dialog and then runs its
 * listener.
 */
public class UsualDialog extends BaseDialogFragment {

    private String message;
    private String positiveText;
    private String negativeText;
    private OnClickListener onPositiveClickListener;
    private OnClickListener onNegativeClickListener;
    private int negativeColor;

    @Override
    protected int setContentView() {
        return R.layout.layout_dialog_usual;
    }

    @Override
    protected void initComponent(View view, Bundle savedInstanceState) {
        LayoutDialogUsualBinding binding = LayoutDialogUsualBinding.bind(view);
        binding.usualDialogMessage.setText(message);
        // A null text, which is the state when no setter ran, keeps the button text from the
        // layout.
        if (positiveText != null) {
            binding.usualDialogPositive.setText(positiveText);
        }
        if (negativeText != null) {
            binding.usualDialogNegative.setText(negativeText);
        }
        // Zero means no colour was set, because zero is never a valid resource id; any other value
        // is resolved to a colour against the view's context.
        if (negativeColor != 0) {
            binding.usualDialogNegative.setTextColor(ContextCompat.getColor(view.getContext(), negativeColor));
        }
        binding.usualDialogPositive.setOnClickListener(v -> click(onPositiveClickListener));
        binding.usualDialogNegative.setOnClickListener(v -> click(onNegativeClickListener));
    }

    /**
     * Cancels before calling the listener. A null listener is allowed, and the button then only
     * closes the dialog.
     */
    private void click(OnClickListener listener) {
        cancel();
        if (listener != null) {
            listener.onClick();
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnPositiveClickListener(String text, OnClickListener listener) {
        this.positiveText = text;
        this.onPositiveClickListener = listener;
    }

    public void setOnNegativeClickListener(String text, OnClickListener listener) {
        this.negativeText = text;
        this.onNegativeClickListener = listener;
    }

    /** The negative button's colour, a colour resource. */
    public void setNegativeColor(int colorRes) {
        this.negativeColor = colorRes;
    }

    public interface OnClickListener {
        void onClick();
    }
}
