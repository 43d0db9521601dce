/*
 * Builds a confirm dialog from texts and a type that callers set through setters before showing
 * it; unset texts stay empty strings and show blank. Both buttons lead to one onClick, which
 * reports to the callback or, with no callback, only closes the dialog. The back key is swallowed,
 * so the dialog can only be left through a button or a callback. Width is fixed at 300 dp and
 * height follows the content.
 */
package com.sc.lk.education.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sc.lk.education.R;
import com.sc.lk.education.inface.ResponseSureCancelCallBack;
import com.sc.lk.education.ui.activity.AgreementActivity;
import com.sc.lk.education.utils.ScreenUtils;

/**
 * Asks the user to accept the user agreement and the privacy policy. With type 1 the message ends
 * with links that open both texts (AgreementActivity); the answer goes to the callback.
 */
public class PrivacyFragment extends BaseDialogFragment implements View.OnClickListener {

    private String title = "";
    private String context = "";
    private String sureText = "";
    private String cancelText = "";
    /**
     * Only the value 1 changes the output, adding two agreement links under the message; any other
     * value shows the plain message.
     */
    private int type;
    /**
     * When null, either button only dismisses the dialog.
     */
    private ResponseSureCancelCallBack callBack;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCallBack(ResponseSureCancelCallBack callBack) {
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Transparent window background, so only the inflated layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.dialog_privacy_, container, false);
        ((TextView) v.findViewById(R.id.dialog_title)).setText(title);
        TextView content = v.findViewById(R.id.dialog_context);
        SpannableStringBuilder text = new SpannableStringBuilder(context);
        // For type 1 the text becomes the message, a line break, the first link, a joining word
        // and the second link.
        if (type == 1) {
            text.append("\n");
            appendLink(text, "《用户协议》", 1);
            text.append("和");
            appendLink(text, "《隐私政策》", 2);
            // Without LinkMovementMethod, taps would not reach the ClickableSpan and the links
            // would not open.
            content.setMovementMethod(LinkMovementMethod.getInstance());
        }
        content.setText(text);
        TextView sure = v.findViewById(R.id.dialog_sure);
        sure.setText(sureText);
        sure.setOnClickListener(this);
        TextView cancel = v.findViewById(R.id.dialog_cancle);
        cancel.setText(cancelText);
        cancel.setOnClickListener(this);
        return v;
    }

    /**
     * Marks exactly the newly appended range as clickable; with a current length of 10 and a
     * six-character link, the span covers 10 to 16. textType (1 or 2 here) goes to
     * AgreementActivity.start to choose which text opens.
     */
    private void appendLink(SpannableStringBuilder text, String link, final int textType) {
        int start = text.length();
        text.append(link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.start(getContext(), textType);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onClick(View v) {
        // With a callback set, this method does not dismiss; closing is left to the callback.
        if (callBack == null) {
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.dialog_sure) {
            // Button ids other than dialog_sure, the cancel button included, fall to dialogCancel.
            callBack.dialogSure();
        } else {
            callBack.dialogCancel();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true for every back event, down and up, stops the dialog from being cancelled
        // by back; other keys pass on.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    public int[] getDialogWH() {
        // At a density of 3 the width is 900 px.
        return new int[]{ScreenUtils.dip2px(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT};
    }
}
