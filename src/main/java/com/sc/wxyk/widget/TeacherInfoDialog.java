/*
 * Dialog showing one block of teacher text. setInfo stores it and initComponent puts it into the
 * text view, so it must be set before the view is built. An outside touch closes it.
 */
package com.sc.wxyk.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseDialogFragment;

public class TeacherInfoDialog extends BaseDialogFragment {

    private String info;

    @Override
    protected int setStyle() {
        return R.style.TeacherInfoDialogTheme;
    }

    @Override
    protected int setContentView() {
        return R.layout.layout_dialog_teacher_info;
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected void initComponent(View v, Bundle savedInstanceState) {
        TextView teacherInfo = (TextView) v.findViewById(R.id.teacher_info);
        teacherInfo.setText(this.info);
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
