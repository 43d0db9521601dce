/*
 * Shows a centred dialog with a message line, a single text field and a confirm button, plus a
 * cancel button only when cancel text is given. Callers set the texts, hint and listeners through
 * the setters before the dialog is shown, and onCreateView copies them into the inflated views.
 * onActivityCreated then sizes the window in dp for pad or phone layouts. A click on either button
 * runs its listener and then dismisses the dialog, so a listener can still read the typed text
 * through getEditTextContent.
 */
package com.sc.lk.education.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.sc.lk.education.R;
import com.sc.lk.education.utils.Constants;
import com.sc.lk.education.utils.ScreenUtils;

public class SureCancelEditDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "SureCancelDialogFragment";

    private TextView sureTextView;
    private TextView cancelTextView;


    /**
     * These fields only hold values until onCreateView runs; a setter called later does not update
     * the views already on screen.
     */
    private String messageText;
    private String editTextContent;
    private String editTextHint;
    private String sureText;
    private String cancelText;

    /**
     * Null until onCreateView inflates the layout; getEditTextContent uses this to choose between
     * the stored value and the live text.
     */
    private EditText editText;

    private OnButtonClickListener sureClickListener;

    private OnButtonClickListener cancelClickListener;


    /**
     * Width and height are in dp and are turned into pixels in onActivityCreated, with the pad or
     * phone value chosen by Constants.isPad.
     */
    private static final int PAD_DIALOG_WIDTH = 360;
    private static final int PHONE_DIALOG_WIDTH = 270;

    private static final int PAD_DIALOG_HEIGHT = 163;
    private static final int PHONE_DIALOG_HEIGHT = 122;

    /**
     * Text sizes are applied as DIP rather than SP, so they don't follow the user's system font
     * scale.
     */
    private static final int PAD_DIALOG_MESSAGE_TEXT_SIZE = 16;
    private static final int PHONE_DIALOG_MESSAGE_TEXT_SIZE = 14;

    private static final int PAD_DIALOG_BUTTON_TEXT_SIZE = 18;
    private static final int PHONE_DIALOG_BUTTON_TEXT_SIZE = 16;


    public SureCancelEditDialogFragment() {
    }


    public void setMessageText(String text) {
        this.messageText = text;
    }

    public void setEditTextContent(String content) {
        this.editTextContent = content;
    }

    public void setEditTextHint(String hint) {
        this.editTextHint = hint;
    }


    /**
     * A null listener is allowed; the click then only dismisses the dialog.
     */
    public void setSureButton(String text, OnButtonClickListener sureClickListener) {
        this.sureText = text;
        this.sureClickListener = sureClickListener;
    }

    /**
     * Passing null text hides the cancel button entirely in onCreateView.
     */
    public void setCancelButton(String text, OnButtonClickListener cancelClickListener) {
        this.cancelText = text;
        this.cancelClickListener = cancelClickListener;
    }

    /**
     * Before the view exists this returns what setEditTextContent stored (possibly null);
     * afterwards it returns whatever the user has typed.
     */
    public String getEditTextContent() {
        if (editText == null) {
            return editTextContent;
        }
        return editText.getText().toString();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both stay 0 if there is no context, and the window is then given a 0 by 0 layout.
        int width = 0;
        int height = 0;
        if (getContext() != null) {
            width = ScreenUtils.dip2px(getContext(), Constants.isPad ? PAD_DIALOG_WIDTH : PHONE_DIALOG_WIDTH);
            height = ScreenUtils.dip2px(getContext(), Constants.isPad ? PAD_DIALOG_HEIGHT : PHONE_DIALOG_HEIGHT);
        }

        Window window = getDialog().getWindow();
        if (window != null) {
            // Sizing happens here rather than in onCreateView because the dialog window's layout
            // is applied once the fragment's view is attached.
            window.setLayout(width, height);

        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Window window = getDialog().getWindow();
        if (window != null) {
            // Window features must be requested before any content is added to the window, which
            // is why this comes before the view is inflated and returned.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        View contentView = inflater.inflate(R.layout.sure_cancel_edit_dialog_layout, container, false);

        TextView messageTextView = contentView.findViewById(R.id.messageTextView);
        sureTextView = contentView.findViewById(R.id.sureTextView);
        cancelTextView = contentView.findViewById(R.id.cancelTextView);

        editText = contentView.findViewById(R.id.editText);

        int messageSize = (Constants.isPad ? PAD_DIALOG_MESSAGE_TEXT_SIZE : PHONE_DIALOG_MESSAGE_TEXT_SIZE);
        int buttonSize = (Constants.isPad ? PAD_DIALOG_BUTTON_TEXT_SIZE : PHONE_DIALOG_BUTTON_TEXT_SIZE);
        messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, messageSize);
        sureTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, buttonSize);
        cancelTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, buttonSize);

        if (editTextContent != null) {
            editText.setText(editTextContent);
            // Moves the cursor to the end of the prefilled text so typing appends to it.
            editText.setSelection(editTextContent.length());
        }

        if (editTextHint != null) {
            editText.setHint(editTextHint);
        }

        if (messageText != null) {
            messageTextView.setText(messageText);
        }

        if (sureText != null) {
            sureTextView.setText(sureText);
        }

        // A missing cancel text removes the button from the layout (GONE), rather than only hiding
        // it, so it takes no space.
        if (cancelText == null) {
            cancelTextView.setVisibility(View.GONE);
        } else {
            cancelTextView.setText(cancelText);
            cancelTextView.setVisibility(View.VISIBLE);
        }

        sureTextView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
        return contentView;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sureTextView) {
            if (sureClickListener != null) {
                sureClickListener.onClick(SureCancelEditDialogFragment.this, sureTextView);
            }
        } else if (id == R.id.cancelTextView) {
            if (cancelClickListener != null) {
                cancelClickListener.onClick(SureCancelEditDialogFragment.this, cancelTextView);
            }
        }

        // Dismissal happens after the listener call, whichever button was pressed; the state-loss
        // variant avoids an exception if the host state has already been saved.
        dismissAllowingStateLoss();
    }

    public interface OnButtonClickListener {

        void onClick(SureCancelEditDialogFragment dialog, TextView button);

    }

}
