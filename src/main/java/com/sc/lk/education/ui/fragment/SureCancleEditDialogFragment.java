/*
 * Shows a dialog with a line of text and an input field whose content is limited to ASCII letters
 * and digits. The text and initial value are stored by setContext and setCiNumber and copied into
 * the views in onCreateView. A TextWatcher strips any other characters as they are typed. The
 * cancel button reports to the callback and closes the dialog, while the confirm button only
 * reports, so the caller reads getCiNumber and closes the dialog itself. The back key is
 * swallowed, so the dialog can only be left through its buttons.
 */
package com.sc.lk.education.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sc.lk.education.R;
import com.sc.lk.education.inface.ResponseSureCancelCallBack;
import com.sc.lk.education.view.DeletableEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class SureCancleEditDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    ResponseSureCancelCallBack callBack;

    String context = "";
    String password = "";


    DeletableEditText ciPassword;

    @Override
    public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return false; // 默认返回 false
        }
    }

    /**
     * 取消和确定回调
     *
     * @param callBack
     */

    public void setCallBack(ResponseSureCancelCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View v = inflater.inflate(R.layout.sure_cancle_edit_dialog_layout, null);
        TextView con = v.findViewById(R.id.dialog_context);
        ciPassword = v.findViewById(R.id.ci_password);

        con.setText(context);
        ciPassword.setText(password);
        ciPassword.setMaxLenth(20);

        v.findViewById(R.id.dialog_cancle).setOnClickListener(this);
        v.findViewById(R.id.dialog_sure).setOnClickListener(this);

        ciPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String editable = ciPassword.getText().toString();
                String str = stringFilter(editable.toString());
                // Resetting the text fires onTextChanged again, but the filtered text passes the
                // filter unchanged, so the second call makes no edit and the loop stops.
                if (!editable.equals(str)) {
                    ciPassword.setText(str);
                    // 设置新的光标所在位置
                    ciPassword.setSelection(str.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        return v;
    }


    /**
     * Removes every character that is not A-Z, a-z or 0-9; for example "ab-12 x" becomes "ab12x".
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9]";                    //清除掉所有特殊字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_cancle:
                if (callBack != null) {
                    callBack.dialogCancel();
                    dismissAllowingStateLoss();
                } else {
                    dismissAllowingStateLoss();
                }
                break;
            // Unlike cancel, confirm does not dismiss the dialog, so it stays open until the
            // callback or caller closes it.
            case R.id.dialog_sure:
                if (callBack != null) {
                    callBack.dialogSure();
                }
                break;
            default:
                break;
        }
    }

    public void setContext(String s) {
        this.context = s;
    }


    /**
     * Reads the live field, so it is valid only after onCreateView has set ciPassword.
     */
    public String getCiNumber() {
        return ciPassword.getText().toString().trim();
    }

    /**
     * Only the initial value is stored here; it is shown when the view is created.
     */
    public void setCiNumber(String str) {
        this.password = str;
    }

    @Override
    public int[] getDialogWH() {
        return new int[]{
                getResources().getDimensionPixelSize(R.dimen.CounterSignDialogFragment_w),
                getResources().getDimensionPixelSize(R.dimen.CounterSignDialogFragment_h)};

    }
}
