/*
 * Runs one question session, either an exam record or a course practice, from the first load to
 * the final save. A details request gives the record id, type and timing mode. The questions are
 * then fetched page by page, and each one becomes a pager fragment plus an answer bean rebuilt
 * from its saved answer. Answers arrive as EventBus messages from the fragments. Each one updates
 * the matching bean and the answer-card popup, and the bean is saved through the presenter as
 * URL-encoded JSON. A Handler ticks once per second: it counts down in mode 1 and counts up
 * otherwise. Popups pause and resume the clock, and their buttons submit the record and open a
 * report screen.
 */
package com.sc.wxyk.exam.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.activity.SubmitOrderActivity;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.entity.ExamForCourseEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.exam.adapter.QuestionPagerAdapter;
import com.sc.wxyk.exam.contract.ExamBeginContract;
import com.sc.wxyk.exam.entity.AnswerBean;
import com.sc.wxyk.exam.entity.ExamCardEntity;
import com.sc.wxyk.exam.entity.ExamCardEntity2;
import com.sc.wxyk.exam.entity.ExamCardSection;
import com.sc.wxyk.exam.entity.ExamNormalAnswerMessage;
import com.sc.wxyk.exam.entity.ExamQuestionEntity;
import com.sc.wxyk.exam.entity.ExamQusDetailsEntity;
import com.sc.wxyk.exam.entity.ExamSubAnswerMessage;
import com.sc.wxyk.exam.fragment.ExamContentFragment;
import com.sc.wxyk.exam.presenter.ExamBeginPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.TimeUtils;
import com.sc.wxyk.widget.CourseExamPop;
import com.sc.wxyk.widget.CourseExamSuccessPop;
import com.sc.wxyk.widget.ExamCardPop;
import com.sc.wxyk.widget.ExamErrorPop;
import com.sc.wxyk.widget.ExamExitPop;
import com.sc.wxyk.widget.ExamFinishPop;
import com.sc.wxyk.widget.ExamPausePop;
import com.sc.wxyk.widget.ExamTimeFinishPop;
import com.sc.wxyk.widget.ExamUnFinishPop;
import com.zzhoujay.richtext.RichText;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;
import razerdp.basepopup.BasePopupWindow;

/**
 * The activity is the listener for every popup it creates and the Handler.Callback for its own
 * clock, so popup clicks and timer ticks all come back into this class and share its fields.
 */
public class ExamBeginActivity extends BaseActivityAutoSize<ExamBeginPresenter, ExamQusDetailsEntity> implements ExamBeginContract.View, ExamCardPop.OnCardItemClickLister, ExamPausePop.OnIsContinueClickListener,
        ExamFinishPop.OnExamFinishClickListener, ExamUnFinishPop.OnExamUnFinishClickListener, ExamExitPop.OnExamExitClickListener, ExamTimeFinishPop.OnExamTimeFinishClickListener, ExamErrorPop.OnExamErrorClickListener, Handler.Callback {

    /**
     * Sent with ExamSettingActivity; onActivityResult acts only when this request code comes back
     * with result code 802.
     */
    private static final int REQUEST_CODE = 801;
    @BindView(R.id.exam_viewpager)
    ViewPager examViewpager;
    @BindView(R.id.exam_answer_time)
    TextView examAnswerTime;
    @BindView(R.id.exam_title_name)
    TextView examTitleName;
    @BindView(R.id.exam_setting)
    ImageView examSetting;
    @BindView(R.id.exam_true_answer_time)
    TextView examTrueAnswerTime;
    @BindView(R.id.bottom_btn)
    LinearLayout bottomBtn;
    @BindView(R.id.exam_change_answer)
    LinearLayout examChangeAnswer;
    private String examErrorMessage;
    private ExamErrorPop examErrorPop;
    private ExamTimeFinishPop examTimeFinishPop;
    private ExamExitPop examExitPop;
    private ExamUnFinishPop examUnFinishPop;
    private ExamPausePop examPausePop;
    private ExamFinishPop examFinishPop;
    /**
     * Built with this as its Callback, so every delayed tick ends up in handleMessage, which calls
     * one of the two update methods again.
     */
    private final Handler handler = new Handler(this);
    /**
     * fragments, questionsList and answerList run in parallel: setExamQuestion appends one entry
     * to each per question, and the answer handlers use the message position as an index into all
     * three.
     */
    private List<Fragment> fragments;
    private List<ExamQuestionEntity.EntityBean.ListBean> questionsList;
    private List<AnswerBean> answerList;
    private ExamBeginPresenter examBeginPresenter;
    private ExamCardPop examCardPop;
    /**
     * Last show-answer setting returned by the settings screen; showAnswer runs only when a new
     * result differs from it.
     */
    private boolean isShowAnswer;
    private int paperId;
    private int examType;
    /**
     * Page number for question requests; it starts at 1 and setExamQuestion raises it until the
     * server's page count is reached.
     */
    private int currentPage = 1;
    private int questionCount;
    private int recordId;
    private int Id;
    private int type;
    /**
     * Allowed answer time in minutes, judging by how it is scaled: ×1000×60 for the countdown and
     * ×60 for the time-out save.
     */
    private int answerTime;
    /**
     * Milliseconds counted up by the mode-1 countdown ticks; it is reported as seconds in the
     * mode-1 saves and shown on the pause popup.
     */
    private long trueAnswerTime;
    /**
     * Milliseconds counted up by updateExamTime; it is reset to 0 only in unRegisterSomething.
     */
    private long startTime = 0;
    /**
     * Time the server says was already spent, in milliseconds. Every save adds it to the time
     * counted in this session.
     */
    private long examTimeMillis;
    /**
     * Remaining countdown in milliseconds. It is decremented before each display update is
     * scheduled.
     */
    private long answerTimeMillis;
    private int mode;
    private int courseId;
    private int catalogId;
    private boolean isCourse;
    /**
     * A single Message that showAnswer reuses for every EventBus post, overwriting its what and
     * obj each time.
     */
    private Message message;

    @Override
    protected View injectTarget() {
        return findViewById(R.id.exam_stateView);
    }

    @Override
    protected void reloadActivity() {
        // Repeats the request that initData made. A package course id of -1 means none was passed,
        // and it is sent as null.
        if (isCourse) {
            int packcourseId = getIntent().getIntExtra(Constant.PACKCOURSE_ID, -1);
            examBeginPresenter.getCourseExam(String.valueOf(courseId), packcourseId == -1 ? null : String.valueOf(packcourseId), String.valueOf(catalogId));
            return;
        }
        int examRecordId = getIntent().getIntExtra(Constant.EXAM_RECORD_ID, -1);
        examBeginPresenter.startExam(String.valueOf(examRecordId));
    }

    /**
     * Puts the record id under the literal key "examRecordId", which is the key initData reads.
     */
    public static void start(Context context, int examRecordId) {
        Intent starter = new Intent(context, ExamBeginActivity.class);
        starter.putExtra("examRecordId", examRecordId);
        context.startActivity(starter);
    }

    //课后练习
    public static void startClassTest(Context context, int courseId, int catalogId, Integer packCourseId) {
        // The "Course" flag sends initData down the course-practice path. The package course id is
        // left out when null, so readers fall back to -1.
        Intent intent = new Intent(context, ExamBeginActivity.class);
        intent.putExtra(Constant.COURSEID, courseId);
        intent.putExtra(Constant.CATALOG_ID, catalogId);
        if (packCourseId != null) {
            intent.putExtra(Constant.PACKCOURSE_ID, packCourseId);
        }
        intent.putExtra("Course", true);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_begin;
    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it has not happened yet.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        examBeginPresenter.attachView(this, this);
        // The pause popup starts with whatever the timer label shows now; showPauseWindowPop later
        // replaces the text with setPauseTime.
        examPausePop = new ExamPausePop(this, examAnswerTime.getText().toString());
        examFinishPop = new ExamFinishPop(this);
        // The finish, unfinish, exit and pause popups share onDismissListener, which restarts the
        // clock when they close. The error and time-finish popups do not have it.
        examFinishPop.setOnDismissListener(onDismissListener);
        examUnFinishPop = new ExamUnFinishPop(this);
        examExitPop = new ExamExitPop(this);
        examErrorPop = new ExamErrorPop(this);
        examErrorPop.setOnExamErrorClickListener(this);
        examTimeFinishPop = new ExamTimeFinishPop(this);
        examTimeFinishPop.setOnExamTimeFinishClickListener(this);
        examExitPop.setOnDismissListener(onDismissListener);
        examExitPop.setOnExamExitClickListener(this);
        examUnFinishPop.setOnDismissListener(onDismissListener);
        examUnFinishPop.setOnExamUnFinishClickListener(this);
        examFinishPop.setOnExamFinishClickListener(this);
        examPausePop.setOnIsContinueClickListener(this);
        examPausePop.setOnDismissListener(onDismissListener);
    }

    @Override
    public ExamBeginPresenter getPresenter() {
        // Keeps the presenter in examBeginPresenter, which initView, initData and the save paths
        // all call.
        examBeginPresenter = new ExamBeginPresenter(this);
        return examBeginPresenter;
    }

    @Override
    protected void initData() {
        // Record and paper ids default to 0; the course and catalog ids default to -1.
        int examRecordId = getIntent().getIntExtra("examRecordId", 0);
        paperId = getIntent().getIntExtra("paperId", 0);
        courseId = getIntent().getIntExtra(Constant.COURSEID, -1);
        catalogId = getIntent().getIntExtra(Constant.CATALOG_ID, -1);
        int packcourseId = getIntent().getIntExtra(Constant.PACKCOURSE_ID, -1);
        isCourse = getIntent().getBooleanExtra("Course", false);
        message = new Message();
        questionsList = new ArrayList<>();
        answerList = new ArrayList<>();
        fragments = new ArrayList<>();
        // Course practice loads through getCourseExam and sets a fixed title. Otherwise the exam
        // record is started by id.
        if (isCourse) {
            examTitleName.setText("随堂练习");
            examBeginPresenter.getCourseExam(String.valueOf(courseId), packcourseId == -1 ? null : String.valueOf(packcourseId), String.valueOf(catalogId));
        } else
            examBeginPresenter.startExam(String.valueOf(examRecordId));
    }

    //考试设置UI变化
    private void changeSettingUI() {
        // Hides the count-up label and shows the true-time label; updateTrueExamTime writes to the
        // second label only while it is visible.
        examAnswerTime.setVisibility(View.GONE);
        examTrueAnswerTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAdapter() {
    }

    @Override
    public void showDataSuccess(ExamQusDetailsEntity data) {
        // The type and id fetched here drive both the first question page request (currentPage is
        // 1) and the answer-card request. The loading view stays until setExamQuestion has
        // received the last page.
        type = data.getEntity().getType();
        Id = data.getEntity().getId();
        showLoadingView();
        examBeginPresenter.getExamQuestion(type, Id, currentPage);
        examBeginPresenter.getExamCard(Id);
        mode = data.getEntity().getMode();
        examType = data.getEntity().getType();
        // Types 1 and 4 switch to the true-time label and get an in-exam title, and type 3 gets
        // its own title. Any other type keeps the existing title and labels.
        switch (examType) {
            case 1:
            case 4:
                changeSettingUI();
                examTitleName.setText("考试中");
                break;
            case 3:
                examTitleName.setText("错题练习");
                break;
        }
        // Worked example in mode 1: answerTime 60 and examTime 600 give examTimeMillis 600000 and
        // answerTimeMillis 3600000 − 600000 = 3000000, so 50 minutes remain. Every other mode
        // counts up from 0.
        if (mode == 1) {
            answerTime = data.getEntity().getAnswerTime();
            int examTime = data.getEntity().getExamTime();
            examTimeMillis = examTime * 1000;
            answerTimeMillis = answerTime * 1000 * 60 - examTimeMillis;//倒计时时间， 考试时间 - 已花费时间
            updateTrueExamTime();
        } else {
            updateExamTime();
        }
        // This count is written into each fragment's arguments as the total number of questions.
        questionCount = data.getEntity().getQuestionCount();
        // recordId takes the same entity id as Id; the save calls send it as the record
        // identifier.
        recordId = data.getEntity().getId();
    }

    @Override
    public void setExamCard(ExamCardEntity2 examCard) {
        // Flattens the layered card data into one list in which each template header section comes
        // before its cards. For example, groups of 3 and 2 cards give 2 headers + 5 cards = 7
        // entries.
        List<ExamCardSection> examCardDataList = new ArrayList<>();
        int size = examCard.getEntity().getLayeredCardDataList().size();
        for (int i = 0; i < size; i++) {
            ExamCardSection section = new ExamCardSection(true, examCard.getEntity().getLayeredCardDataList().get(i).getTemplateName());
            examCardDataList.add(section);
            int cSize = examCard.getEntity().getLayeredCardDataList().get(i).getCardList().size();
            for (int j = 0; j < cSize; j++) {
                ExamCardSection examCardData = new ExamCardSection(new ExamCardEntity(examCard.getEntity().getLayeredCardDataList().get(i).getCardList().get(j).getOrderlyIndex(), examCard.getEntity().getLayeredCardDataList().get(i).getCardList().get(j).isAnswer()));
                examCardDataList.add(examCardData);
            }
        }

        // examCardPop stays null until this response arrives. The setting, submit and card buttons
        // check it before use.
        examCardPop = new ExamCardPop(this, examCardDataList);
        examCardPop.setOnCardItemClickListener(this);
    }

    /**
     * Running 1-based question number across all pages. It is not reset between pages, so the
     * first item of page 2 with 10 per page gets 11.
     */
    int index = 0;

    @Override
    public void setExamQuestion(ExamQuestionEntity examQuestionEntity) {
        // For each question the code appends to questionsList, fragments and answerList together,
        // which keeps the three lists index-aligned.
        for (int i = 0; i < examQuestionEntity.getEntity().getList().size(); i++) {
            questionsList.add(examQuestionEntity.getEntity().getList().get(i));
            index++;
            ExamQuestionEntity.EntityBean.ListBean examPaperQuestionListBean = examQuestionEntity.getEntity().getList().get(i);
            ExamQuestionEntity.EntityBean.ListBean.UserAnswerJsonBean examQuestionRecordBean = examQuestionEntity.getEntity().getList().get(i).getUserAnswerJson();
            ExamContentFragment examContentFragment = new ExamContentFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.EXAM_TOTAL_NUM, questionCount);
            bundle.putInt(Constant.EXAM_NOW_NUM, index);
            bundle.putSerializable(Constant.EXAM_DATA, examPaperQuestionListBean);
            examContentFragment.setArguments(bundle);
            fragments.add(examContentFragment);
            // Rebuilds the answer bean from the answer already saved on the server, so later
            // partial updates keep the earlier answers. A type of 1 is a single question; any
            // other value is treated as a parent with sub-answers.
            int typeValue = examQuestionRecordBean.getType();
            AnswerBean answerBean = new AnswerBean();
            if (typeValue == 1) {
                answerBean.setType(1);
                answerBean.setTypeValue(examQuestionRecordBean.getTypeValue());
                // Type values 1–3 restore option answers, 4 restores blanks and 5 restores the
                // special answer. Any other value leaves only type and typeValue set.
                switch (examQuestionRecordBean.getTypeValue()) {
                    case 1:
                    case 2:
                    case 3:
                        answerBean.setAnswerOptList(examQuestionRecordBean.getAnswerOptList());
                        break;
                    case 4:
                        answerBean.setAnswerBlankList(examQuestionRecordBean.getAnswerBlankList());
                        break;
                    case 5:
                        answerBean.setSpecialAnswer(examQuestionRecordBean.getUserSpecialAnswer());
                        break;
                }
            } else {
                answerBean.setType(2);
                List<AnswerBean.SubAnswerListBean> subAnswerList = new ArrayList<>();
                int size = examQuestionRecordBean.getSubAnswerList().size();
                for (int j = 0; j < size; j++) {
                    AnswerBean.SubAnswerListBean subAnswerBean = new AnswerBean.SubAnswerListBean();
                    subAnswerBean.setTypeValue(examQuestionRecordBean.getSubAnswerList().get(j).getTypeValue());
                    // Sub-answers are numbered from 1 in list order, the same index that
                    // getSubAnswer messages carry.
                    subAnswerBean.setIndex(j + 1);
                    subAnswerBean.setType(1);
                    switch (examQuestionRecordBean.getSubAnswerList().get(j).getTypeValue()) {
                        case 1:
                        case 2:
                        case 3:
                            subAnswerBean.setAnswerOptList(examQuestionRecordBean.getSubAnswerList().get(j).getAnswerOptList());
                            break;
                        case 4:
                            subAnswerBean.setAnswerBlankList(examQuestionRecordBean.getSubAnswerList().get(j).getAnswerBlankList());
                            break;
                        case 5:
                            subAnswerBean.setSpecialAnswer(examQuestionRecordBean.getSubAnswerList().get(j).getUserSpecialAnswer());
                            break;
                    }
                    subAnswerList.add(subAnswerBean);
                }
                answerBean.setSubAnswerList(subAnswerList);
            }
            answerList.add(answerBean);
        }

        // Requests the next page until the server's page count is reached, then builds the adapter
        // once over all fragments. With 3 pages: page 1 → request 2 → request 3 → set the adapter
        // and show content.
        if (currentPage < examQuestionEntity.getEntity().getPages()) {
            currentPage++;
            examBeginPresenter.getExamQuestion(type, Id, currentPage);
        } else {
            QuestionPagerAdapter questionPagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager(), fragments);
            examViewpager.setAdapter(questionPagerAdapter);
            showContentView();
        }
    }

    /**
     * Resumes the clock for every exam type except 2 and 3, choosing the countdown or the count-up
     * by mode.
     */
    private final BasePopupWindow.OnDismissListener onDismissListener = new BasePopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            if (examType != 2 && examType != 3) {
                if (mode == 1) {
                    updateTrueExamTime();
                } else {
                    updateExamTime();
                }
            }
        }
    };

    //考试模式下时间
    private void updateTrueExamTime() {
        // Shows the current remaining time, then moves both counters by one second and posts the
        // next tick. Each call posts exactly one further message, so code that stops the clock
        // removes the pending UPDATE_TRUE_EXAM_TIME message first.
        Log.i("wtf","考试倒计时："+TimeUtils.formateDuration(answerTimeMillis));
        examAnswerTime.setText(TimeUtils.formateDuration(answerTimeMillis));
        if (examTrueAnswerTime.getVisibility() == View.VISIBLE) {
            examTrueAnswerTime.setText(TimeUtils.formateDuration(answerTimeMillis));
        }
        answerTimeMillis -= 1000L;
        trueAnswerTime += 1000L;
        handler.sendEmptyMessageDelayed(Constant.UPDATE_TRUE_EXAM_TIME, 1000L);
        // Example: with 1000 ms left, that value is displayed and drops to 0. The tick that was
        // just posted is then removed and the time-out popup opens.
        if (answerTimeMillis <= 0) {
            handler.removeMessages(Constant.UPDATE_TRUE_EXAM_TIME);
            examTimeFinishPop.showPopupWindow();
        }
    }

    //其他模式下的时间
    private void updateExamTime() {
        // Counts up without limit: it shows startTime, adds one second and schedules the next
        // UPDATE_EXAM_TIME tick.
        examAnswerTime.setText(TimeUtils.formateDuration(startTime));
        startTime += 1000L;
        handler.sendEmptyMessageDelayed(Constant.UPDATE_EXAM_TIME, 1000L);
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    /**
     * Starts the clock that matches the mode, the same choice that showDataSuccess makes.
     */
    @Override
    public void applyResult() {
        if (mode == 1) {
            updateTrueExamTime();
        } else {
            updateExamTime();
        }
    }

    //设置答案
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNormalAnswer(final ExamNormalAnswerMessage examNormalAnswerMessage) {
        // The message position is 0-based and indexes the parallel lists; the answer card is
        // updated with the 1-based number position + 1.
        int position = examNormalAnswerMessage.position;
        int typeValue = questionsList.get(position).getExamQuestion().getTemplateContent().getType();
        String answer = examNormalAnswerMessage.answer;
        // Question types 1 and 3 move to the next page 100 ms after an answer, except on the last
        // question.
        if ((typeValue == 1 || typeValue == 3) && position < fragments.size() - 1) {
            new Handler().postDelayed(() -> examViewpager.setCurrentItem(position + 1), 100);
        }
        // The card is marked unanswered only when the text answer is empty and the multi list is
        // empty; multi must not be null here.
        if (TextUtils.isEmpty(answer) && examNormalAnswerMessage.multi.size() <= 0) {
            examCardPop.updateCard(position + 1, false);
        } else {
            examCardPop.updateCard(position + 1, true);
        }
        // Edits the bean stored in answerList in place, so the JSON below carries every field
        // already on that bean, not just the new answer.
        AnswerBean answerBean = answerList.get(position);
        answerBean.setType(1);
        switch (typeValue) {
            case 1:
            case 3:
                List<String> answerList = new ArrayList<>();
                answerList.add(answer);
                answerBean.setAnswerOptList(answerList);
                break;
            case 2:
                answerBean.setAnswerOptList(examNormalAnswerMessage.multi);
                break;
            case 4:
                answerBean.setAnswerBlankList(examNormalAnswerMessage.multi);
                break;
            case 5:
                answerBean.setSpecialAnswer(answer);
                break;
            // Type 6 clears the sub-answer list and takes its typeValue from the message type,
            // then stores the answer in the field for that type.
            case 6:
                answerBean.setTypeValue(6);
                answerBean.setSubAnswerList(null);
                switch (examNormalAnswerMessage.type) {
                    case 1:
                        answerBean.setTypeValue(1);
                        List<String> answerList1 = new ArrayList<>();
                        answerList1.add(answer);
                        answerBean.setAnswerOptList(answerList1);
                        break;
                    case 2:
                        answerBean.setTypeValue(2);
                        answerBean.setAnswerOptList(examNormalAnswerMessage.multi);
                        break;
                    case 3:
                        answerBean.setTypeValue(3);
                        List<String> answerList2 = new ArrayList<>();
                        answerList2.add(answer);
                        answerBean.setAnswerOptList(answerList2);
                        break;
                    case 4:
                        answerBean.setTypeValue(4);
                        answerBean.setAnswerBlankList(examNormalAnswerMessage.multi);
                        break;
                    case 5:
                        answerBean.setTypeValue(5);
                        // For a special answer, the option and blank lists are cleared so only the
                        // special answer remains on the bean.
                        answerBean.setAnswerBlankList(null);
                        answerBean.setAnswerOptList(null);
                        answerBean.setSpecialAnswer(answer);
                        break;
                }
                break;
        }
        // The bean is serialized with Gson and URL-encoded as UTF-8. UTF-8 is always supported, so
        // the catch exists only because the exception is checked.
        String json = new Gson().toJson(answerBean);
        try {
            String encode = URLEncoder.encode(json, "utf-8");
            Log.i("wtf", "无子题answerJson:" + json);
            mPresenter.saveQuestionRecord(String.valueOf(examNormalAnswerMessage.examRecordId), String.valueOf(examNormalAnswerMessage.questionId), encode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Log.i("wtf", "转UTF-8失败" + json);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSubAnswer(ExamSubAnswerMessage examSubAnswerMessage) {
        // The outer typeValue comes from the question template, while the sub-answer's own
        // typeValue comes from the message.
        int position = examSubAnswerMessage.position;
        int questionId = questionsList.get(position).getExamQuestion().getId();
        int typeValue = questionsList.get(position).getExamQuestion().getTemplateContent().getType();
        // Same rule as getNormalAnswer: the card is marked unanswered only when both the text
        // answer and multi are empty.
        if (TextUtils.isEmpty(examSubAnswerMessage.answer) && examSubAnswerMessage.multi.size() <= 0) {
            examCardPop.updateCard(position + 1, false);
        } else {
            examCardPop.updateCard(position + 1, true);
        }
        AnswerBean answerBean = answerList.get(position);
        answerBean.setType(2);
        answerBean.setTypeValue(typeValue);
        // Replaces the whole sub-answer list with one entry for the sub index in the message, so
        // each save carries only the sub-answer that changed.
        List<AnswerBean.SubAnswerListBean> subList = new ArrayList<>();
        AnswerBean.SubAnswerListBean subAnswerListBean = new AnswerBean.SubAnswerListBean();
        subAnswerListBean.setIndex(examSubAnswerMessage.index);
        subAnswerListBean.setType(1);
        subAnswerListBean.setTypeValue(examSubAnswerMessage.type);
        switch (examSubAnswerMessage.type) {
            case 1:
            case 3:
                List<String> answerList = new ArrayList<>();
                answerList.add(examSubAnswerMessage.answer);
                subAnswerListBean.setAnswerOptList(answerList);
                break;
            case 2:
                subAnswerListBean.setAnswerOptList(examSubAnswerMessage.multi);
                break;
            case 4:
                subAnswerListBean.setAnswerBlankList(examSubAnswerMessage.multi);
                break;
            case 5:
                subAnswerListBean.setSpecialAnswer(examSubAnswerMessage.answer);
                break;
        }
        subList.add(subAnswerListBean);
        answerBean.setSubAnswerList(subList);
        String json = new Gson().toJson(answerBean);
        try {
            String encode = URLEncoder.encode(json, "utf-8");
            Log.i("wtf", "有子题answerJson:" + json);
            // The save uses the record and question ids carried by the message, not the values
            // looked up from questionsList.
            mPresenter.saveQuestionRecord(String.valueOf(examSubAnswerMessage.examRecordId), String.valueOf(examSubAnswerMessage.questionId), encode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Log.i("wtf", "转UTF-8失败" + json);
        }
    }

    @Override
    public void unRegisterSomething() {
        // Unregisters from EventBus, resets the count-up and clears every pending handler message.
        // removeCallbacksAndMessages(null) drops both tick kinds whatever the mode is.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        startTime = 0;
        if (mode == 1) {
            handler.removeMessages(Constant.UPDATE_TRUE_EXAM_TIME);
        } else if (mode == 2) {
            handler.removeMessages(Constant.UPDATE_EXAM_TIME);
        }
        handler.removeCallbacksAndMessages(null);
        RichText.clear(this);
        RichText.recycle();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only modes 1 and 2 restart ticking here, matching the removals in onPause.
        if (mode == 1) {
            updateTrueExamTime();
        } else if (mode == 2) {
            updateExamTime();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mode == 1) {
            handler.removeMessages(Constant.UPDATE_TRUE_EXAM_TIME);
        } else if (mode == 2) {
            handler.removeMessages(Constant.UPDATE_EXAM_TIME);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on result code 802 from the settings request; data is read without a null
        // check on that path.
        if (resultCode == 802 && requestCode == REQUEST_CODE) {
            boolean showAnswer = data.getBooleanExtra(Constant.EXAM_SHOW_ANSWER, false);
            if (showAnswer != isShowAnswer) {
                isShowAnswer = showAnswer;
                showAnswer(isShowAnswer);
            }
        }

    }

    /**
     * Toggles the correction button and every question fragment, then posts the shared Message
     * with what SEND_ISSHOWANSWER and a Boolean obj. The cast holds because setExamQuestion adds
     * only ExamContentFragment instances.
     */
    private void showAnswer(boolean showAnswer) {
        examChangeAnswer.setVisibility(showAnswer ? View.VISIBLE : View.GONE);
        for (Fragment claFragment : fragments) {
            ((ExamContentFragment) claFragment).setShowAnswer(showAnswer);
        }
        message.what = Constant.SEND_ISSHOWANSWER;
        message.obj = showAnswer;
        EventBus.getDefault().post(message);
    }

    @OnClick({R.id.exam_answer_time, R.id.exam_back, R.id.exam_put_question, R.id.exam_setting, R.id.exam_true_answer_time, R.id.exam_question_card, R.id.exam_change_answer})
    public void onViewClicked(View view) {
        // A non-null examCardPop is used as the sign that loading finished before settings, submit
        // or the card open.
        switch (view.getId()) {
            case R.id.exam_setting:
                if (examCardPop != null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(Constant.EXAM_SHOW_ANSWER, isShowAnswer);
                    startActivityForResult(ExamSettingActivity.class, bundle, REQUEST_CODE);
                } else {
                    showShortToast("数据请求失败,请稍后再试!");
                }
                break;
            case R.id.exam_true_answer_time:
            case R.id.exam_answer_time:
                showPauseWindowPop();
                break;
            case R.id.exam_back:
                // The clock is stopped before the exit popup opens; the popup's continue button or
                // its dismiss listener starts it again.
                if (mode == 1) {
                    handler.removeMessages(Constant.UPDATE_TRUE_EXAM_TIME);
                } else if (mode == 2) {
                    handler.removeMessages(Constant.UPDATE_EXAM_TIME);
                }
                if (examExitPop != null) {
                    examExitPop.showPopupWindow();
                } else {
                    finish();
                }
                break;
            case R.id.exam_put_question:
                if (examCardPop != null) {
                    if (mode == 1) {
                        handler.removeMessages(Constant.UPDATE_TRUE_EXAM_TIME);
                    } else if (mode == 2) {
                        handler.removeMessages(Constant.UPDATE_EXAM_TIME);
                    }
                    // If the card reports unanswered questions, the unfinish popup opens;
                    // otherwise the finish popup opens.
                    if (examCardPop.isExitUnFinishQuestion()) {
                        examUnFinishPop.showPopupWindow();
                    } else {
                        examFinishPop.showPopupWindow();
                    }
                } else {
                    showShortToast("数据请求失败,请稍后再试!");
                }
                break;
            case R.id.exam_question_card:
                if (examCardPop != null) {
                    examCardPop.showPopupWindow(view);
                }
                break;
            case R.id.exam_change_answer:
                // Opens the correction screen for the question on the current pager page.
                int currentItem = examViewpager.getCurrentItem();
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.EXAM_QUESTION_ID_KEY, questionsList.get(currentItem).getQuestionId());
                startActivity(ExamErrorCorrectionActoivity.class, bundle);
                break;
        }

    }

    /**
     * Toggles the pause popup. When opening it, the clock is stopped; mode 1 shows the elapsed
     * trueAnswerTime rather than the remaining time, and mode 2 copies the label text.
     */
    private void showPauseWindowPop() {
        if (examPausePop.isShowing())
            examPausePop.dismiss();
        else {
            if (mode == 1) {
                handler.removeMessages(Constant.UPDATE_TRUE_EXAM_TIME);
                examPausePop.setPauseTime(TimeUtils.formateDuration(trueAnswerTime));
            } else if (mode == 2) {
                handler.removeMessages(Constant.UPDATE_EXAM_TIME);
                examPausePop.setPauseTime(examAnswerTime.getText().toString());
            }
            examPausePop.showPopupWindow();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is not called, so the default back handling does not run. Back only
        // stops the clock and opens the exit popup, or finishes if the popup is null.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mode == 1) {
                handler.removeMessages(Constant.UPDATE_TRUE_EXAM_TIME);
            } else if (mode == 2) {
                handler.removeMessages(Constant.UPDATE_EXAM_TIME);
            }
            if (examExitPop != null) {
                examExitPop.showPopupWindow();
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    public void onCardItemClick(int position) {
        // Card numbers are 1-based and pager pages 0-based; the jump is made without animation.
        examViewpager.setCurrentItem(position - 1, false);
    }

    @Override
    public void onIsContinueClick(boolean isContinue) {
        // Quitting from the pause popup saves the record as unfinished only when unanswered
        // questions remain. It then finishes at once without waiting for the save result.
        if (!isContinue) {
            if (examCardPop != null && examCardPop.isExitUnFinishQuestion()) {
                if (mode == 1) {
                    // Reported seconds = this session's time + time already spent, each truncated
                    // by integer division. For example, 125000 ms and 600000 ms give 125 + 600 =
                    // 725.
                    long trueAnswerSecondsTime = trueAnswerTime / 1000;
                    long examSecondsTime = examTimeMillis / 1000;
                    long resultTime = trueAnswerSecondsTime + examSecondsTime;
                    if (!isCourse)
                        examBeginPresenter.saveExamRecord(String.valueOf(recordId), String.valueOf(resultTime), Constant.EXAM_UN_FINISH);
                    else {
                        examBeginPresenter.saveCourseExam(String.valueOf(courseId), String.valueOf(catalogId), String.valueOf(recordId));
                    }
                } else {
                    long startSecondsTime = startTime / 1000;
                    long examSecondsTime = examTimeMillis / 1000;
                    long resultTime = startSecondsTime + examSecondsTime;
                    if (!isCourse) {
                        examBeginPresenter.saveExamRecord(String.valueOf(recordId), String.valueOf(resultTime), Constant.EXAM_UN_FINISH);
                    } else {
                        examBeginPresenter.saveCourseExam(String.valueOf(courseId), String.valueOf(catalogId), String.valueOf(recordId));
                    }
                }
            }
            finish();
        } else if (examType == 2 || examType == 3) {
            // Other exam types resume through the pause popup's dismiss listener.
            if (mode == 1) {
                updateTrueExamTime();
            } else if (mode == 2) {
                updateExamTime();
            }
        }
    }


    @Override
    public void saveExamRecordSuccess(PublicEntity publicEntity) {
        // Status 1 just closes. Otherwise the marking, then the marked flag, picks the follow-up
        // screen, and the report screens receive the record id and exam type. The marking branch
        // passes no bundle.
        if (publicEntity.getEntity().getStatus() == 1) {
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.EXAM_RECORD_ID, recordId);
            bundle.putInt(Constant.EXAM_TYPE_KEY, examType);
            if (publicEntity.getEntity().getMarking() == 1) {
                startActivity(BackstageReviewActivity.class);
            } else if (publicEntity.getEntity().getMarked() == 1) {
                startActivity(SelfEvaluationActivity.class, bundle);
            } else {
                startActivity(ExamExerciseReportActivity.class, bundle);
            }
        }

    }

    @Override
    public void saveCourseExam(ExamForCourseEntity publicEntity) {
        // Both popups show the required and achieved score percentages and close the activity
        // through their exit button.
        if (publicEntity.isAdopt()) {
            CourseExamSuccessPop pop = new CourseExamSuccessPop(this);
            pop.setOnExamExitClickListener(this::finish);
            pop.setInfo("设定得分率：" + publicEntity.getScorePercent() + "%，你的得分率：" + publicEntity.getUserPercent() + "%");
            pop.showPopupWindow();
        } else {
            CourseExamPop pop = new CourseExamPop(this);
            pop.setOnExamExitClickListener(this::finish);
            pop.setInfo("设定得分率：" + publicEntity.getScorePercent() + "%，你的得分率：" + publicEntity.getUserPercent() + "%");
            pop.showPopupWindow();
        }
    }

    @Override
    public void showExamErrorData(ExamQusDetailsEntity questionContentEntity) {
        // The message is kept so onExamErrorClick can compare it with the known error constants.
        examErrorMessage = questionContentEntity.getMessage();
        examErrorPop.setErrorTitle(examErrorMessage);
        examErrorPop.showPopupWindow();
    }

    @Override
    public void onExamFinishClick() {
        // Submits as finished, with the same time sum as the other save paths; course practice
        // sends ids only and no time.
        if (mode == 1) {
            long trueAnswerSecondsTime = trueAnswerTime / 1000;
            long examSecondsTime = examTimeMillis / 1000;
            long resultTime = trueAnswerSecondsTime + examSecondsTime;
            if (!isCourse)
                examBeginPresenter.saveExamRecord(String.valueOf(recordId), String.valueOf(resultTime), Constant.EXAM_FINISH);
            else {
                examBeginPresenter.saveCourseExam(String.valueOf(courseId), String.valueOf(catalogId), String.valueOf(recordId));
            }
        } else {
            long startSecondsTime = startTime / 1000;
            long examSecondsTime = examTimeMillis / 1000;
            long resultTime = startSecondsTime + examSecondsTime;
            if (!isCourse) {
                examBeginPresenter.saveExamRecord(String.valueOf(recordId), String.valueOf(resultTime), Constant.EXAM_FINISH);
            } else {
                examBeginPresenter.saveCourseExam(String.valueOf(courseId), String.valueOf(catalogId), String.valueOf(recordId));
            }
        }
        examFinishPop.dismiss();
    }

    @Override
    public void onExamUnFinishClick() {
        // Sends Constant.EXAM_FINISH, the same status as onExamFinishClick, even though this path
        // starts from the popup about unanswered questions.
        if (mode == 1) {
            long trueAnswerSecondsTime = trueAnswerTime / 1000;
            long examSecondsTime = examTimeMillis / 1000;
            long resultTime = trueAnswerSecondsTime + examSecondsTime;
            if (isCourse)
                examBeginPresenter.saveCourseExam(String.valueOf(courseId), String.valueOf(catalogId), String.valueOf(recordId));
            else
                examBeginPresenter.saveExamRecord(String.valueOf(recordId), String.valueOf(resultTime), Constant.EXAM_FINISH);
        } else {
            long startSecondsTime = startTime / 1000;
            long examSecondsTime = examTimeMillis / 1000;
            long resultTime = startSecondsTime + examSecondsTime;
            if (isCourse)
                examBeginPresenter.saveCourseExam(String.valueOf(courseId), String.valueOf(catalogId), String.valueOf(recordId));
            else
                examBeginPresenter.saveExamRecord(String.valueOf(recordId), String.valueOf(resultTime), Constant.EXAM_FINISH);
        }
        examUnFinishPop.dismiss();
    }

    @Override
    public void onExamContinueClick() {
        // Resumes by posting one tick after a second rather than updating at once, so the display
        // holds its value for that second.
        if (mode == 1) {
            handler.sendEmptyMessageDelayed(Constant.UPDATE_TRUE_EXAM_TIME, 1000L);
        } else {
            handler.sendEmptyMessageDelayed(Constant.UPDATE_EXAM_TIME, 1000L);
        }
    }

    @Override
    public void onExamDoneContinueClick() {
        if (mode == 1) {
            handler.sendEmptyMessageDelayed(Constant.UPDATE_TRUE_EXAM_TIME, 1000L);
        } else {
            handler.sendEmptyMessageDelayed(Constant.UPDATE_EXAM_TIME, 1000L);
        }
    }

    @Override
    public void onExamExitContinueClick() {
        if (mode == 1) {
            handler.sendEmptyMessageDelayed(Constant.UPDATE_TRUE_EXAM_TIME, 1000L);
        } else {
            handler.sendEmptyMessageDelayed(Constant.UPDATE_EXAM_TIME, 1000L);
        }
    }

    @Override
    public void onExamExitClick() {
        // Leaving through the exit popup saves the record as Constant.EXAM_UN_FINISH, with the
        // time summed as elsewhere.
        if (mode == 1) {
            long trueAnswerSecondsTime = trueAnswerTime / 1000;
            long examSecondsTime = examTimeMillis / 1000;
            long resultTime = trueAnswerSecondsTime + examSecondsTime;
            if (!isCourse)
                examBeginPresenter.saveExamRecord(String.valueOf(recordId), String.valueOf(resultTime), Constant.EXAM_UN_FINISH);
            else {
                examBeginPresenter.saveCourseExam(String.valueOf(courseId), String.valueOf(catalogId), String.valueOf(recordId));
            }
        } else {
            long startSecondsTime = startTime / 1000;
            long examSecondsTime = examTimeMillis / 1000;
            long resultTime = startSecondsTime + examSecondsTime;
            if (!isCourse) {
                examBeginPresenter.saveExamRecord(String.valueOf(recordId), String.valueOf(resultTime), Constant.EXAM_UN_FINISH);
            } else {
                examBeginPresenter.saveCourseExam(String.valueOf(courseId), String.valueOf(catalogId), String.valueOf(recordId));
            }
        }
        examExitPop.dismiss();
    }

    @Override
    public void onExamTimeFinishClick() {
        // On time-out the full allotted time is reported, answerTime × 60 seconds; for example, 60
        // minutes gives 3600.
        if (isCourse) {
            examBeginPresenter.saveCourseExam(String.valueOf(courseId), String.valueOf(catalogId), String.valueOf(recordId));
        } else
            examBeginPresenter.saveExamRecord(String.valueOf(recordId), String.valueOf(answerTime * 60), Constant.EXAM_FINISH);
    }

    @Override
    public void onExamErrorClick() {
        // Both purchase errors open the order screen for paperId and then close. The login error
        // opens the login screen with bundleHere. Any other message only closes.
        if (examErrorMessage.equals(Constant.EXAM_NO_BUY)) {
            gotoBuy();
            finish();
        } else if (examErrorMessage.equals(Constant.EXAM_BUY_AGAIN)) {
            gotoBuy();
            finish();
        } else if (examErrorMessage.equals(Constant.EXAM_NO_LOGIN)) {
            startActivity(LoginActivity.class, bundleHere);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Builds the order request from paperId and the exam order type.
     */
    private void gotoBuy() {
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.EXAM_TRUE_ID, paperId);
        bundle.putString(Constant.ORDER_TYPE_KEY, Constant.ORDER_EXAM);
        startActivity(SubmitOrderActivity.class, bundle);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case Constant.UPDATE_EXAM_TIME:
                updateExamTime();
                break;
            case Constant.UPDATE_TRUE_EXAM_TIME:
                updateTrueExamTime();
                break;
        }
        return false;
    }
}
