/*
 * Shows a dialog telling the user that a course has ended, with a message and a single confirm
 * button. The caller sets the message and listener before showing it. onCreate then inflates
 * dialog_course_line, looks up the views, copies in the message and wires the button. The steps
 * run in that order because each later one needs the views found by initView.
 */
package com.sc.wxyk.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

/**
 * Description: 提示课程已经结束接口
 */
public class CourseIsOverPop extends Dialog {

    private TextView messageTv;
    private LinearLayout yes;
    private String messageStr;
    private String yesStr;
    private onYesOnclickListener yesOnclickListener;

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public CourseIsOverPop(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_course_line);
        // Touching outside does not close the dialog, so the confirm button or the back key is the
        // way out.
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
    }

    private void initData() {
        // messageStr is read only once, during onCreate, so setMessage must be called before the
        // dialog is first shown. A null message keeps the layout's own text.
        if (messageStr != null) {
            messageTv.setText(messageStr);
        }
    }

    private void initView() {
        messageTv = findViewById(R.id.course_over_info);
        yes = findViewById(R.id.course_over_ok);
    }

    public void setMessage(String message) {
        this.messageStr = message;
    }
}
