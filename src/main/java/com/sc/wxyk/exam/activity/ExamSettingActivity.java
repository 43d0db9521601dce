/*
 * Lets the user choose whether exam answers are shown and returns that choice to the caller.
 * initData reads the incoming flag and sets the checkbox to its opposite, so a checked box means
 * answers are hidden. Both the back button and the back event go through finishBack, which reads
 * the box again, inverts it, and returns the flag under the same extra key with result code 802.
 */
package com.sc.wxyk.exam.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.util.Constant;

public class ExamSettingActivity extends BaseActivityAutoSize implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.exam_setting_back)
    ImageView examSettingBack;
    @BindView(R.id.exam_set_answerbox)
    CheckBox examSetAnswerbox;

    /**
     * onCheckedChanged keeps this in step with the box, but finishBack recomputes it from the box
     * anyway before returning it.
     */
    private boolean isShowAnswer=false;
    /**
     * Callers must compare against 802, because the result is not RESULT_OK.
     */
    private int RESULTCODE=802;

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    protected View injectTarget() {
        return null;
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_setting;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // A missing extra defaults to false, so the box starts checked; a true extra leaves it
        // unchecked.
        boolean isshow=getIntent().getBooleanExtra(Constant.EXAM_SHOW_ANSWER,false);
        if (isshow){
            examSetAnswerbox.setChecked(false);

        }else {
            examSetAnswerbox.setChecked(true);

        }

        // The listener is attached after the initial setChecked, so setting up the starting state
        // does not trigger onCheckedChanged.
        examSetAnswerbox.setOnCheckedChangeListener(this);
    }

    @Override
    public void showDataSuccess(Object datas) {

    }

    @Override
    public void showDataError(String errorMessage) {

    }


    @OnClick(R.id.exam_setting_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exam_setting_back:
                finishBack();
                break;
        }
    }

    private void finishBack(){
        Intent intent=new Intent();

        // Inverted mapping: an unchecked box returns true (show answers), and a checked box
        // returns false.
        if (!examSetAnswerbox.isChecked()){
            isShowAnswer=true;
        }else {
            isShowAnswer=false;
        }
        intent.putExtra(Constant.EXAM_SHOW_ANSWER,isShowAnswer);
        setResult(RESULTCODE,intent);
        finish();
    }
    @Override
    public void onBackPressedEvent() {
        finishBack();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked){
            isShowAnswer=true;
        }else {
            isShowAnswer=false;
        }
    }
}
