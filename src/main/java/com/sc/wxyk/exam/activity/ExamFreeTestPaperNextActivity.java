/*
 * Second step of paper building, driven by the CustomQuestionEntity received from the first page.
 * The entity's compose value picks the mode: 1 loads question types from the presenter into a list
 * where each type gets its own count, and 2 shows one seek bar for the total count. Pressing begin
 * checks that at least one question is requested, fills compose, serializes the entity with Gson
 * and sends it to the presenter. showExam closes both builder pages and opens the exam screen.
 */
package com.sc.wxyk.exam.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sc.wxyk.R;
import com.sc.wxyk.base.AppManager;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.exam.adapter.ExamFreeTestAdapter;
import com.sc.wxyk.exam.contract.ExamFreeNextContract;
import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.CustomQuestionEntity;
import com.sc.wxyk.exam.entity.QuestionType;
import com.sc.wxyk.exam.presenter.ExamFreeNextPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 自由组卷 题型 题量 配置
 */
public class ExamFreeTestPaperNextActivity extends BaseActivityAutoSize<ExamFreeNextPresenter, QuestionType>
        implements ExamFreeNextContract.View {

    /**
     * Assigned by getPresenter and used in initView for attachView and the question-type request.
     */
    private ExamFreeNextPresenter examFreeNextPresenter;
    private ExamFreeTestAdapter examFreeTestAdapter;
    /**
     * Received from the first page and changed in place here before it is serialized.
     */
    private CustomQuestionEntity questionEntity;
    /**
     * initView's switch handles only the values 1 and 2.
     */
    private int value;//不同的value来设置不同的题型布局来刷新数据

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.freeCardView)
    View freeCardView;
    @BindView(R.id.examTotalNumSeek)
    SeekBar examTotalNumSeek;
    @BindView(R.id.examTotalNum)
    TextView examTotalNum;

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.free_state_view);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_free_test_paper_next;
    }

    @Override
    public ExamFreeNextPresenter getPresenter() {
        examFreeNextPresenter = new ExamFreeNextPresenter(this);
        return examFreeNextPresenter;
    }

    /**
     * 初始化界面
     */
    @Override
    protected void initView() {
        findViewById(R.id.titleLayout).setBackgroundResource(android.R.color.white);

        ((TextView) findViewById(R.id.mainTopTitle)).setText("自由组卷");

        examFreeNextPresenter.attachView(this, this);

        questionEntity = (CustomQuestionEntity) getIntent().getSerializableExtra(Constant.EXAM_GROUP_KEY);
        // The first page sets this to "1" or "2" for this route, so parseInt gets a plain digit.
        value = Integer.parseInt(questionEntity.getCompose().getValue());
        switch (value){
            case 1://题型
                //请求网络
                freeCardView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                // Asynchronous; the types arrive in showDataSuccess, where the adapter is created.
                examFreeNextPresenter.getExamQuestionType();
                break;
            case 2://题量
                recyclerView.setVisibility(View.GONE);
                freeCardView.setVisibility(View.VISIBLE);
                examTotalNumSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Both callbacks write the progress as text and into compose.number, so
                        // the label and the entity agree. For example, progress 25 stores "25".
                        examTotalNum.setText(String.valueOf(seekBar.getProgress()));
                        questionEntity.getCompose().setNumber(String.valueOf(seekBar.getProgress()));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        examTotalNum.setText(String.valueOf(seekBar.getProgress()));
                        questionEntity.getCompose().setNumber(String.valueOf(seekBar.getProgress()));
                    }
                });
                break;
        }

    }

    @Override
    protected void initData() {

    }

    /**
     * 接收数据
     *
     * @param data 题型数据
     */
    @Override
    public void showDataSuccess(QuestionType data) {
        Log.i("wtf", "size:" + data.getEntity().size());
        // The adapter holds the type list, and each item's number is read back when begin is
        // pressed.
        examFreeTestAdapter = new ExamFreeTestAdapter(data.getEntity());
        recyclerView.setAdapter(examFreeTestAdapter);
    }


    /**
     * 题型获取失败接口
     *
     * @param errorMessage 错误信息
     */
    @Override
    public void showDataError(String errorMessage) {
        ToastUtil.show(errorMessage, 0);
    }

    @OnClick({R.id.mainTopBack,R.id.freedom_begin_exam})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mainTopBack:
                finish();
                break;
            case R.id.freedom_begin_exam:
                // Mode 1 relies on the adapter created in showDataSuccess; pressing before the
                // question types load does nothing.
                if(value == 1){
                    if (examFreeTestAdapter == null)
                        return;
                    // Counts the types whose number is "0". For example, three types all at "0"
                    // give a count of 3, which equals the list size, so a toast is shown. An empty
                    // list gives 0 == 0 and is also blocked.
                    int isGoOn = 0;
                    for (int i = 0; i < examFreeTestAdapter.getTypeList().size(); i++) {
                        //校验数据，通过数字0判断是否需要弹窗
                        if (examFreeTestAdapter.getTypeList().get(i).getNumber().equals(String.valueOf("0")))
                            isGoOn = isGoOn + 1;
                    }
                    if (isGoOn == examFreeTestAdapter.getTypeList().size()) {
                        ToastUtil.showLong("请多添加几道试题");
                        return;
                    }
                    // Only types with a non-zero number are sent, so unused types are left out of
                    // the compose type list.
                    List<CustomQuestionEntity.ComposeBean.TypeBean> list = new ArrayList<>();
                    for (int i = 0; i < examFreeTestAdapter.getTypeList().size(); i++) {
                        String number = examFreeTestAdapter.getTypeList().get(i).getNumber();
                        if(!("0".equals(number)))
                            list.add(examFreeTestAdapter.getTypeList().get(i));
                    }
                    questionEntity.getCompose().setType(list);
                    startBeginExam();
                }else {
                    // Mode 2 checks the label text, which the seek bar listener keeps equal to
                    // compose.number.
                    if (!examTotalNum.getText().toString().equals("0")){
                        startBeginExam();
                    }
                    else
                        ToastUtil.showLong("请多添加几道试题");
                }
                break;
        }
    }

    /**
     * 开始考试
     */
    private void startBeginExam() {
        // The whole entity is serialized, including the name, source, time and subject set on the
        // first page.
        String parameterJson = new Gson().toJson(questionEntity);
        Log.i("wtf", "自由组卷规则Json：" + parameterJson);
        mPresenter.startExamFreeCustom(parameterJson);
    }

    @Override
    public void showExam(CreateCustomExamEntity entity) {
        //组卷成功先关闭组卷页
        AppManager.getAppManager().finishActivity(ExamFreeTestPaperActivity.class);

        ExamBeginActivity.start(this, entity.getEntity());

        finish();
    }
}
