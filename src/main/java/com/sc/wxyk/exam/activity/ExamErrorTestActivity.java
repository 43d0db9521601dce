/*
 * Menu screen for practising previously wrong questions of one subject, with sequential, random
 * and high-frequency modes. start puts the subject id in the intent, initData reads it back, and
 * initView labels the three option rows. Tapping an option sends users who are not logged in to
 * the login screen; otherwise it asks the presenter to start an error exam with mode 1, 2 or 3.
 * The presenter answers through showErrorExam, which opens ExamBeginActivity with the created
 * exam.
 */
package com.sc.wxyk.exam.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.sc.wxyk.R;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.exam.contract.ExamErrorTestContract;
import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.QuestionContentEntity;
import com.sc.wxyk.exam.presenter.ExamErrorTestPresenter;
import com.sc.wxyk.util.Constant;

public class ExamErrorTestActivity extends BaseActivityAutoSize<ExamErrorTestPresenter, QuestionContentEntity> implements ExamErrorTestContract.View {

    private ExamErrorTestPresenter examErrorTestPresenter;
    private String subjectId;

    /**
     * The "subjectId" extra key here must match the key read in initData.
     */
    public static void start(Context context,String subjectId){

        Intent intent = new Intent(context,ExamErrorTestActivity.class);
        intent.putExtra("subjectId",subjectId);
        context.startActivity(intent);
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
        return R.layout.act_exam_error_test;
    }

    @Override
    protected void initView() {

        examErrorTestPresenter.attachView(this, this);

        TextView tv = findViewById(R.id.mainTopTitle);
        tv.setText("错题练习");

        initItemView(R.id.error_sort,R.mipmap.exam_error_shunxu_n,"顺序模式");
        initItemView(R.id.error_random,R.mipmap.exam_error_suiji_n,"随机模式");
        initItemView(R.id.error_high_frequency,R.mipmap.exam_error_gaopin_n,"高频错题");

    }

    /**
     * Each option layout must contain child views with ids img and txt, which receive the icon and
     * the label.
     */
    private void initItemView(int layoutId,int iconRes,String text){
        View view = findViewById(layoutId);
        ImageView img = view.findViewById(R.id.img);
        img.setImageResource(iconRes);
        TextView txt = view.findViewById(R.id.txt);
        txt.setText(text);

    }

    @Override
    protected void initData() {
        subjectId = getIntent().getStringExtra("subjectId");
    }

    @Override
    public void showDataSuccess(QuestionContentEntity datas) {

    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public ExamErrorTestPresenter getPresenter() {
        return examErrorTestPresenter = new ExamErrorTestPresenter(this);
    }

    @OnClick({R.id.mainTopBack,R.id.error_sort,R.id.error_random,R.id.error_high_frequency})
    public void onViewClicked(View view){

        int id = view.getId();
        switch (id){
            case R.id.mainTopBack:
                finish();
                break;
            // The three option cases have no break and share the login check below; the original
            // id then selects the mode.
            case R.id.error_sort:
                //顺序
            case R.id.error_random:
                //随机
            case R.id.error_high_frequency:
                //高频错题
                //需要先判断登录,后进入
                if (localUserId == Constant.USERDEFAULTID){
                    // A localUserId equal to USERDEFAULTID is treated as not logged in, so the
                    // login screen opens and no exam is started.
                    startActivity(LoginActivity.class,bundleHere);
                }else {

                    // Modes are sent as strings: error_sort gives 1, error_random gives 2 and the
                    // high-frequency row gives 3.
                    if(id == R.id.error_sort){
                        mPresenter.startErrorExam(subjectId,String.valueOf(1));

                    }else if (id == R.id.error_random){
                        mPresenter.startErrorExam(subjectId,String.valueOf(2));

                    }
                    else {
                        mPresenter.startErrorExam(subjectId,String.valueOf(3));


                    }
                }

        }
    }

    @Override
    public void showErrorExam(CreateCustomExamEntity createCustomExamEntity) {
           // Only the entity of the response is passed on to ExamBeginActivity.
           ExamBeginActivity.start(this,createCustomExamEntity.getEntity());
    }
}
