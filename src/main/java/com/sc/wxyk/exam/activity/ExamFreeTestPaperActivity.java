/*
 * Collects the settings for a user-built paper: name, question source, answer time, question
 * layout, profession and course. It then either asks the presenter to create the exam at once or
 * passes a partly filled CustomQuestionEntity to ExamFreeTestPaperNextActivity. initView attaches
 * the presenter and requests the subject list. showUserCustomSubject fills in the default
 * profession and course and builds both pickers, which share entity, subjectPos, professionId,
 * subjectId and hasCourse. checkAndSendData checks the inputs in order and stops at the first
 * failure with a toast. When a "custom" extra was passed in, a record popup lets the user resend
 * that string through onRecordClick.
 */
package com.sc.wxyk.exam.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.Gson;
import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.exam.contract.ExamFreeRecordContract;
import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.CustomQuestionEntity;
import com.sc.wxyk.exam.entity.ExamSelectSubject;
import com.sc.wxyk.exam.entity.GroupExamRecordEntity;
import com.sc.wxyk.exam.presenter.ExamFreeRecordPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.StringUtils;
import com.sc.wxyk.widget.GroupExamRecordPop;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 自由组卷页
 */
public class ExamFreeTestPaperActivity extends BaseActivityAutoSize<ExamFreeRecordPresenter, GroupExamRecordEntity> implements ExamFreeRecordContract.View, GroupExamRecordPop.OnRecordClickListener {

    /**
     * 试卷来源: 1:错题 2:没做过 3:不限来源
     */
    private int examSource = 0;
    /**
     * 题型配置
     */
    private int examType = 0;

    /**
     * Assigned by getPresenter; initView calls attachView on it, so it must be set before initView
     * runs.
     */
    private ExamFreeRecordPresenter examFreeRecordPresenter;

    /**
     * 选择专业Picker
     */
    private OptionsPickerView subjectPickerView;

    /**
     * Index into entity of the chosen profession. It starts at 0, which matches the defaults that
     * showUserCustomSubject picks, and the course picker reads its child list through this index.
     */
    private int subjectPos;

    /**
     * Course id, later joined as "professionId,subjectId". Both stay null until data arrives, and
     * concatenating a null gives the text "null".
     */
    private String subjectId;
    private String professionId;

    /**
     * 选择课程Picker
     */
    private OptionsPickerView programPickerView;

    /**
     * Profession list from the server, each entry with its child course list. It is null until
     * showUserCustomSubject runs, which is why the click handler returns early.
     */
    private List<ExamSelectSubject.EntityBean> entity;

    private GroupExamRecordPop groupExamRecordPop;
    /**
     * Taken from the launching intent. When it is non-empty, the record popup opens once subjects
     * load, and onRecordClick sends this string to the presenter unchanged.
     */
    private String custom;
    /**
     * One instance is reused for every submission; getParameterJson overwrites its fields each
     * time.
     */
    private CustomQuestionEntity questionEntity;

    /**
     * 判断是否有课程
     */
    private boolean hasCourse;

    @BindView(R.id.user_subject_name)
    TextView userSubjectName;
    @BindView(R.id.user_program_name)
    TextView userProgramName;
    @BindView(R.id.free_exam_name)
    EditText freeExamName;
    @BindView(R.id.free_exam_time)
    EditText freeExamTime;
    @BindView(R.id.rg_testSource)
    RadioGroup rgTestSource;
    @BindView(R.id.rg_questionTypeAndQuality)
    RadioGroup rgQuestionTypeAndQuality;
    @BindView(R.id.nextStep)
    TextView nextStep;

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.exam_custom_stateView);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_free_test_paper;
    }

    @Override
    public ExamFreeRecordPresenter getPresenter() {
        // Keeps its own reference so initView can call attachView and the subject request on the
        // same instance.
        examFreeRecordPresenter = new ExamFreeRecordPresenter(this);
        return examFreeRecordPresenter;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.mainTopTitle)).setText("自由组卷");
        // Created before any callback can fill it, because getParameterJson writes into it
        // unconditionally.
        questionEntity = new CustomQuestionEntity();
        examFreeRecordPresenter.attachView(this, this);
        // Asynchronous request whose result arrives in showUserCustomSubject, where the pickers
        // are built.
        examFreeRecordPresenter.getExamFreeCustomSubject();

        //设置下一步
        nextStep.setText(R.string.exam_start_paper);

        //弹窗
        groupExamRecordPop = new GroupExamRecordPop(this);
        groupExamRecordPop.setOnRecordClickListener(this);

        if (getIntent().getExtras() != null) {
            custom = getIntent().getExtras().getString("custom");
        }

        // On API 25 and below, both radio groups are forced to left-to-right layout.
        if (Build.VERSION.SDK_INT <= 25) {
            rgTestSource.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            rgQuestionTypeAndQuality.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        //单选监听
        rgQuestionTypeAndQuality.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only examType 3 starts the exam directly from this page. Values 2 and 1 go to
                // the next page, which shows a total-count seek bar for 2 and a per-type list for
                // 1. The button label changes to match.
                if (checkedId == R.id.rbQuestionTypeOne) {
                    examType = 3;
                    nextStep.setText(R.string.exam_start_paper);
                } else if (checkedId == R.id.rbQuestionTypeTwo) {
                    examType = 2;
                    nextStep.setText(R.string.exam_free_paper_next);
                } else if (checkedId == R.id.rbQuestionTypeThree) {
                    examType = 1;
                    nextStep.setText(R.string.exam_free_paper_next);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showDataSuccess(GroupExamRecordEntity data) {
        // The popup opens only when the response reports isEntity() as true.
        if (data.isEntity()) {
            groupExamRecordPop.showPopupWindow();
        }
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @OnClick({R.id.mainTopBack, R.id.nextStep, R.id.user_subject_ll, R.id.user_program_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mainTopBack:
                finish();
                break;
            case R.id.user_program_ll:
                // Both pickers are built only in showUserCustomSubject, so this guard keeps taps
                // before the data arrives from touching a null picker.
                if (entity == null) return;
                // The course picker opens only when the current profession has courses; otherwise
                // the tap does nothing.
                if (hasCourse) {
                    programPickerView.show();
                }
                break;
            case R.id.user_subject_ll:
                if (entity == null) return;
                subjectPickerView.show();
                break;
            case R.id.nextStep:
                checkAndSendData();
                break;
        }
    }

    /**
     * 验证数据并传送数据
     */
    private void checkAndSendData() {

        //试卷名称
        String examName = freeExamName.getText().toString().trim();
        if (TextUtils.isEmpty(examName)) {
            showShortToast("试卷名称不能为空!");
            return;
        }
        // The name length is measured with StringUtils.signTextLength, not String.length, and may
        // not exceed 20.
        if (StringUtils.signTextLength(examName) > 20) {
            showShortToast("试卷名称不能超过20字");
            return;
        }

        //试卷来源
        int testSourceButtonId = rgTestSource.getCheckedRadioButtonId();
        // -1 means no button in the group is checked.
        if (testSourceButtonId == -1) {
            showShortToast("试卷来源必须选择一项!");
            return;
        } else {
            // Maps the checked button to 1, 2 or 3. Any other id leaves examSource at its previous
            // value.
            if (testSourceButtonId == R.id.rbFromTestError) {
                //错题
                examSource = 1;
            } else if (testSourceButtonId == R.id.rbFromTestNeverDone) {
                //没做过
                examSource = 2;
            } else if (testSourceButtonId == R.id.rbFromTestUnLimited) {
                //不限来源
                examSource = 3;
            }
        }

        //答题时间
        String examTime = freeExamTime.getText().toString().trim();
        if (TextUtils.isEmpty(examTime)) {
            showShortToast("请设置答题时间!");
            return;
        }
        // The field accepts any text, so a non-numeric entry is rejected here;
        // the accepted range is 0 to 180 inclusive, so 0 passes.
        int time;
        try {
            time = Integer.parseInt(examTime);
        } catch (NumberFormatException e) {
            showShortToast("请设置正确的答题时间!");
            return;
        }
        if (time < 0 || time > 180) {
            showShortToast("请设置正确的答题时间!");
            return;
        }

        //题型配置
        if (examType == 0) {
            showShortToast("题型与题量必须选择一项!");
            return;
        }

        // In mode 3 the rule JSON goes straight to the presenter, and success returns through
        // showExam.
        if (examType == 3) {
            // Example: professionId "12" and subjectId "34" give "12,34". A profession without
            // courses gives "12,null", because subjectId is set to null.
            String parameterJson = getParameterJson(examName, examSource, professionId + "," + subjectId, time, examType);
            Log.i("wtf", "自由组卷规则Json：" + parameterJson);
            mPresenter.startExamFreeCustom(parameterJson);
        } else {
            // The return value is ignored. The call is made to fill questionEntity before it is
            // serialized into the Bundle.
            getParameterJson(examName, examSource, professionId + "," + subjectId, time, examType);
            //打包并跳转
            Bundle bundle = new Bundle();
            // The next page reads the compose value from this entity to decide which layout to
            // show.
            bundle.putSerializable(Constant.EXAM_GROUP_KEY, questionEntity);
            startActivity(ExamFreeTestPaperNextActivity.class, bundle);
        }
    }

    /**
     * 封装JSON
     *
     * @return 生成规则Json
     */
    private String getParameterJson(String examName, int examSource, String subjectId, int time, int value) {
        // The third parameter holds the combined "professionId,subjectId" string, not a bare
        // course id. A new ComposeBean with only the value set replaces the old one, so type or
        // number data from an earlier trip to the next page is dropped.
        questionEntity.setExamName(examName);
        questionEntity.setSubject(subjectId);
        questionEntity.setSource(String.valueOf(examSource));
        questionEntity.setAnswerTime(String.valueOf(time));
        CustomQuestionEntity.ComposeBean composeBean = new CustomQuestionEntity.ComposeBean();
        composeBean.setValue(String.valueOf(value));
        questionEntity.setCompose(composeBean);
        return new Gson().toJson(questionEntity);
    }

    @Override
    public void onRecordClick() {
        // Sends the saved "custom" string as it is; success goes through showExam.
        mPresenter.startExamFreeCustom(custom);
        groupExamRecordPop.dismiss();
    }

    @Override
    public void showUserCustomSubject(ExamSelectSubject freeCustomSubjectEntity) {

        entity = freeCustomSubjectEntity.getEntity();
        if (entity != null && !entity.isEmpty()) {
            // The first profession and its first course become the defaults. subjectPos is not
            // changed here.
            String subjectName = entity.get(0).getSubjectName();
            userSubjectName.setText(subjectName);

            // A null or empty course list is treated as "no courses".
            if (entity.get(0).getChildSubjectList() != null && entity.get(0).getChildSubjectList().size() > 0) {
                String programName = entity.get(0).getChildSubjectList().get(0).getSubjectName();
                userProgramName.setText(programName);
                subjectId = String.valueOf(entity.get(0).getChildSubjectList().get(0).getId());
                hasCourse = true;
            } else {
                hasCourse = false;
            }

            // Set whether or not the profession has courses, so the combined id always carries a
            // profession id.
            professionId = String.valueOf(entity.get(0).getId());
        } else {
            hasCourse = false;
        }
        //选择专业
        initCustomPicker();
        //选择课程
        initCustomProgramPicker();

        // Shown after the subjects load, so the popup appears over a page that is already filled
        // in.
        if (!TextUtils.isEmpty(custom)) {
            groupExamRecordPop.showPopupWindow();
        }
    }

    @Override
    public void showExam(CreateCustomExamEntity entity) {

        // Opens the exam screen with the created exam and closes this page.
        ExamBeginActivity.start(this, entity.getEntity());

        finish();
    }

    /**
     * 自由组卷 选择专业
     */
    private void initCustomPicker() {
        // Runs only when a different profession is chosen. For example, with subjectPos 0, picking
        // 2 updates everything, while picking 0 again leaves the current course choice untouched.
        OptionsPickerView.OnOptionsSelectListener selectListener = (options1, option2, options3, v) -> {
            if (subjectPos != options1) {
                subjectPos = options1;
                //返回的分别是三个级别的选中位置
                String subjectName = entity.get(options1).getSubjectName();
                userSubjectName.setText(subjectName);
                //判断解析json是否有课程字段，没有则为该专业下没有课程
                if (entity.get(subjectPos).getChildSubjectList() != null && !entity.get(subjectPos).getChildSubjectList().isEmpty()) {
                    // Reloads the course picker with the new profession's courses and defaults the
                    // course to the first one.
                    programPickerView.setPicker(entity.get(subjectPos).getChildSubjectList());
                    userProgramName.setText(entity.get(subjectPos).getChildSubjectList().get(0).getSubjectName());
                    //保存选中专业id课程id
                    professionId = String.valueOf(entity.get(subjectPos).getId());
                    subjectId = String.valueOf(entity.get(subjectPos).getChildSubjectList().get(0).getId());
                    hasCourse = true;
                } else {
                    // The profession id is updated and no course id is kept for this profession.
                    professionId = String.valueOf(entity.get(subjectPos).getId());
                    subjectId = null;
                    hasCourse = false;
                    userProgramName.setText("该专业下没有课程");
                }
            }
        };

        // The custom layout supplies its own buttons. OK calls returnData, which passes the
        // current selection to selectListener, and then closes the picker.
        CustomListener customListener = customView -> {
            TextView tvCancel = (TextView) customView.findViewById(R.id.subject_cancel);
            TextView tvOk = (TextView) customView.findViewById(R.id.subject_ok);

            tvCancel.setOnClickListener(v -> subjectPickerView.dismiss());

            tvOk.setOnClickListener(v -> {
                subjectPickerView.returnData();
                subjectPickerView.dismiss();
            });
        };

        subjectPickerView = new OptionsPickerView.Builder(this, selectListener)
                .setLayoutRes(R.layout.pickerview_custom_options, customListener)
                .build();

        subjectPickerView.setPicker(entity);
    }

    /**
     * 自由组卷 选择课程
     */
    private void initCustomProgramPicker() {
        // options1 indexes the course list of the profession at subjectPos, so the course picker
        // must have been loaded for that same profession.
        OptionsPickerView.OnOptionsSelectListener selectListener = (options1, option2, options3, v) -> {
            String subjectName = entity
                    .get(subjectPos)
                    .getChildSubjectList().get(options1).getSubjectName();
            subjectId = String.valueOf(entity
                    .get(subjectPos)
                    .getChildSubjectList().get(options1).getId());
            userProgramName.setText(subjectName);
        };

        CustomListener customListener = customView -> {
            TextView tvCancel = (TextView) customView.findViewById(R.id.program_cancel);
            TextView tvOk = (TextView) customView.findViewById(R.id.program_ok);

            tvCancel.setOnClickListener(v -> programPickerView.dismiss());
            tvOk.setOnClickListener(v -> {
                programPickerView.returnData();
                programPickerView.dismiss();
            });
        };

        programPickerView = new OptionsPickerView.Builder(this, selectListener)
                .setLayoutRes(R.layout.pickerview_custom_program_options, customListener)
                .build();
        // With an empty or null entity list the course picker is left without data.
        if (entity != null && !entity.isEmpty()) {
            // The course list starts with that of the profession at subjectPos, which is 0 on
            // first load.
            programPickerView.setPicker(entity.get(subjectPos).getChildSubjectList());
        }
    }

}
