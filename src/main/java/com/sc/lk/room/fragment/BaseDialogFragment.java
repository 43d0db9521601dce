/*
 * Builds a fixed-size, white, round-cornered dialog that shows a message and up to two buttons,
 * and reports which button was tapped. A caller fills a Builder with the message, button labels
 * and listener, and create() hands that Builder to a new fragment. When the platform asks for the
 * dialog, onCreateDialog reads the Builder to fill the layout, or falls back to the default dialog
 * when no Builder was set. The message can be replaced later through setMessage, and a key-value
 * tag map lets callers attach their own data to the fragment.
 */
package com.sc.lk.room.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sc.lk.education.R;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.room.utils.ViewUtils;

import java.util.HashMap;
import java.util.Map;

public class BaseDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Holds the Builder itself, not a copy, so changes made to it before the dialog is built still
     * show up; while it is null, onCreateDialog returns the default dialog and onClick calls no
     * listener.
     */
    private Builder builder;
    /**
     * Created on the first setTag, so getTag returns null for every key until then; a repeated key
     * replaces the earlier value.
     */
    private Map<String, Object> tags;

    public void setBuilder(Builder builder) {
        this.builder = builder;
    }

    public void setTag(String key, Object tag) {
        if (tags == null) {
            tags = new HashMap<>();
        }
        tags.put(key, tag);
    }

    public Object getTag(String key) {
        Object tag = null;
        if (tags != null) {
            tag = tags.get(key);
        }
        return tag;
    }

    public void setMessage(String message) {
        // Does nothing until the dialog exists, so a call made before the dialog is built is lost
        // rather than saved for later.
        if (getDialog() != null && getDialog().getWindow() != null && getDialog().getWindow().getDecorView() != null) {
            ViewGroup decorView = (ViewGroup) getDialog().getWindow().getDecorView();
            TextView messageTextView = decorView.findViewById(R.id.messageTextView);
            messageTextView.setText(message);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (builder != null) {
            Context ctx = getActivity();
            // The dialog is 320 by 136 dp with 10 dp corners, each converted to pixels for the
            // current screen.
            int width = ScreenUtils.dip2px(ctx, 320);
            int height = ScreenUtils.dip2px(ctx, 136);
            int radius = ScreenUtils.dip2px(ctx, 10);
            Dialog dialog = new Dialog(ctx, R.style.Theme_AppCompat_Dialog);
            Window window = dialog.getWindow();
            // With no window the custom layout is skipped and the default dialog from the
            // superclass is returned instead.
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                wlp.width = width;
                wlp.height = height;
                window.setAttributes(wlp);

                ViewGroup decorView = (ViewGroup) window.getDecorView();
                // The decor view is passed only so the layout's root parameters are resolved;
                // addContentView below does the actual attaching.
                View root = LayoutInflater.from(ctx).inflate(R.layout.fragment_dialog_base, decorView, false);
                GradientDrawable drawable = ViewUtils.createShape(Color.WHITE, radius);
                root.setBackground(drawable);
                TextView messageTextView = root.findViewById(R.id.messageTextView);
                messageTextView.setText(builder.message);
                TextView positiveTextView = root.findViewById(R.id.positiveTextView);
                View lineView = root.findViewById(R.id.lineView);
                TextView negativeTextView = root.findViewById(R.id.negativeTextView);
                // A null label hides that button along with the divider, so the divider shows only
                // when both labels are set.
                if (builder.positiveText != null) {
                    positiveTextView.setText(builder.positiveText);
                    positiveTextView.setOnClickListener(this);
                } else {
                    positiveTextView.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                }
                if (builder.negativeText != null) {
                    negativeTextView.setText(builder.negativeText);
                    negativeTextView.setOnClickListener(this);
                } else {
                    negativeTextView.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                }
                dialog.addContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return dialog;
            }
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs, so the listener cannot stop the dialog
        // from closing.
        dismiss();
        // Only the two button views have this fragment as their listener, and their ids choose the
        // DialogInterface constant that is passed on.
        int id = v.getId();
        if (id == R.id.negativeTextView) {
            if (builder != null && builder.listener != null) {
                builder.listener.onClick(this, getDialog(), DialogInterface.BUTTON_NEGATIVE);
            }
        } else if (id == R.id.positiveTextView) {
            if (builder != null && builder.listener != null) {
                builder.listener.onClick(this, getDialog(), DialogInterface.BUTTON_POSITIVE);
            }
        }
    }

    /**
     * The fragment is passed along so the handler can read data saved earlier with setTag.
     */
    public interface OnClickListener {
        void onClick(BaseDialogFragment dialogFragment, DialogInterface dialog, int which);
    }

    public static class Builder {
        public String message;
        public String positiveText;
        public String negativeText;
        public OnClickListener listener;

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setOnClickListener(OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public BaseDialogFragment create() {
            BaseDialogFragment dialogFragment = new BaseDialogFragment();
            dialogFragment.setBuilder(this);
            return dialogFragment;
        }
    }
}
