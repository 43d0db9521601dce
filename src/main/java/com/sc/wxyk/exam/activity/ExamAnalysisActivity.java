/*
 * Shows the answer analysis of a finished exam record as swipeable pages, and in self-evaluation
 * mode lets the user score subjective questions and submit the marks. The question list arrives
 * through a sticky EventBus DataEvent, which is delivered when the activity registers in initView.
 * initView then reads the intent extras and asks the presenter for the answer card, and initData
 * builds one ExamAnalysisFragment per shown question into the ViewPager. The presenter answers
 * through setExamCard, which builds the jump-to-question popup, and showDataSuccess, which opens
 * the report. Score-entry errors and self scores come back from the pages as EventBus messages
 * that block paging and submission.
 */
package com.sc.wxyk.exam.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.exam.adapter.QuestionPagerAdapter;
import com.sc.wxyk.exam.contract.ExamSelfEvalContract;
import com.sc.wxyk.exam.entity.DataEvent;
import com.sc.wxyk.exam.entity.ExamCardEntity;
import com.sc.wxyk.exam.entity.ExamCardEntity2;
import com.sc.wxyk.exam.entity.ExamCardSection;
import com.sc.wxyk.exam.entity.ExamEvalMsg;
import com.sc.wxyk.exam.entity.ExamQuestionEntity;
import com.sc.wxyk.exam.entity.QuestionContentEntity;
import com.sc.wxyk.exam.fragment.ExamAnalysisFragment;
import com.sc.wxyk.exam.presenter.ExamSelfEvalPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.widget.ExamAnalysisCardPop;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamAnalysisActivity extends BaseActivityAutoSize<ExamSelfEvalPresenter,PublicEntity>
        implements ExamSelfEvalContract.View, ViewPager.OnPageChangeListener
{

    @BindView(R.id.analysis_viewpager)
    ViewPager analysisViewpager;
    private ArrayList<QuestionContentEntity.EntityBean.ExamPaperQuestionTypeListBean.ExamPaperQuestionListBean> questionsBeanArrayList;
    private ArrayList<Fragment> fragments;
    /**
     * Questions of the record, assigned only by the sticky onDataEvent; initData and the
     * correction button both read from it.
     */
    private List<ExamQuestionEntity.EntityBean.ListBean> datas;
    /**
     * 1-based page number of the last page reported with an invalid score; onPageSelected
     * subtracts 1 to get the ViewPager index.
     */
    private int pageIndex;
    private ExamAnalysisCardPop examCardPop;
    private boolean isEval;
    private ExamSelfEvalPresenter examSelfEvalPresenter;
    /**
     * Question id to self score, created only when isEval is true; a later score for the same id
     * replaces the earlier one, and the submit button refuses to submit while the map is empty.
     */
    private Map<Integer, Integer> selfEvalMap;
    private int recordId;
    /**
     * True between a SCORE_INPUT_ERROR message and the next SCORE_INPUT_BINGO message; while true,
     * leaving the page is undone and submission is blocked.
     */
    private boolean isInputError;
    @BindView(R.id.analysis_to_report)
    LinearLayout analysisToReport;
    @BindView(R.id.analysis_to_report_tv)
    TextView analysisToReportTv;
    /**
     * Number of self-evaluation pages counted in initData; it stays 0 when isEval is false.
     */
    private int questionCount;
    private int examType;
    /**
     * Read only outside evaluation mode; decides whether the report button opens a new report
     * screen or just closes this one.
     */
    private boolean isHistoryFrom;
    @BindView(R.id.exam_bottom_btn)
    LinearLayout examBottomBtn;
    @BindView(R.id.exam_title_name)
    TextView examTitleName;
    @BindView(R.id.exam_bottom_eval)
    Button examBottomEval;
    private boolean booleanExtra;

    @Override
    protected View injectTarget()
    {
        return findViewById(R.id.analysis_stateView);
    }

    @Override
    protected void reloadActivity()
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_exam_analysis;
    }

    @Override
    protected void initView()
    {
        // Paired with RichText.clear and RichText.recycle in unRegisterSomething.
        RichText.initCacheDir(this);
        examSelfEvalPresenter.attachView(this, this);
        // Registering delivers the sticky DataEvent, so datas is filled from here on; the check
        // keeps EventBus from throwing on a second registration if initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        examType = getIntent().getIntExtra(Constant.EXAM_TYPE_KEY, 0);
        recordId = getIntent().getIntExtra(Constant.EXAM_RECORD_ID, 0);
        isEval = getIntent().getBooleanExtra(Constant.EXAM_EVAL_KEY, false);
        // Evaluation mode swaps the normal bottom bar for the submit button; the history flag and
        // the report label only matter outside it.
        if (isEval) {
            examTitleName.setText("真题自评");
            examBottomBtn.setVisibility(View.GONE);
            examBottomEval.setVisibility(View.VISIBLE);
        } else {
            isHistoryFrom = getIntent().getBooleanExtra(Constant.HISTORY_TO_ANALYSIS, false);
            if (examType == 1) {
                analysisToReportTv.setText(getString(R.string.exam_report));
            }
        }
        // The card is requested in both modes, and the question-card popup exists only after
        // setExamCard has run.
        examSelfEvalPresenter.getExamCard(recordId);
    }

    @Override
    protected void initData()
    {
       // Both lists are emptied rather than replaced, so running initData again rebuilds the pages
       // instead of appending to them.
       if (questionsBeanArrayList == null)
       {
           questionsBeanArrayList = new ArrayList<>();
       }else {
           questionsBeanArrayList.clear();
       }
        if (fragments == null)
        {
            fragments = new ArrayList<>();
        }
        else {
            fragments.clear();
        }
        analysisViewpager.addOnPageChangeListener(this);
        int i = 0;

         if (isEval) {
             // Self-evaluation only shows type 5 questions, including type 5 sub-questions of type 6 questions
             selfEvalMap = new HashMap<>();
             // For datas with types 5, 6 (sub-questions 5, 3, 5) and 1, this yields three pages
             // numbered 1, 2 and 3; the two pages from the type 6 entry both carry that whole
             // entry as EXAM_DATA.
             for (int j = 0; j < datas.size(); j++) {
                 if (datas.get(j).getExamQuestion().getTemplateContent().getType() == 5) {
                     questionCount++;
                     i += 1;
                     ExamAnalysisFragment examAnalysisFragment = new ExamAnalysisFragment();
                     Bundle arguments = new Bundle();
                     arguments.putInt(Constant.EXAM_TOTAL_NUM, questionCount);
                     arguments.putInt(Constant.EXAM_NOW_NUM, i);
                     arguments.putBoolean(Constant.EXAM_EVAL_KEY, isEval);
                     arguments.putSerializable(Constant.EXAM_DATA, datas.get(j));
                     examAnalysisFragment.setArguments(arguments);
                     fragments.add(examAnalysisFragment);
                 } else if (datas.get(j).getExamQuestion().getTemplateContent().getType() == 6) {
                     int size = datas.get(j).getExamQuestion().getTemplateContent().getSubTrunkList().size();
                     for (int k = 0; k < size; k++) {
                         if (datas.get(j).getExamQuestion().getTemplateContent().getSubTrunkList().get(k).getType() == 5) {
                             questionCount++;
                             i += 1;
                             ExamAnalysisFragment examAnalysisFragment = new ExamAnalysisFragment();
                             Bundle arguments = new Bundle();
                             arguments.putInt(Constant.EXAM_TOTAL_NUM, questionCount);
                             arguments.putInt(Constant.EXAM_NOW_NUM, i);
                             arguments.putBoolean(Constant.EXAM_EVAL_KEY, isEval);
                             arguments.putSerializable(Constant.EXAM_DATA, datas.get(j));
                             examAnalysisFragment.setArguments(arguments);
                             fragments.add(examAnalysisFragment);
                         }
                     }

                 }
             }
             QuestionPagerAdapter pagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager(), fragments);
             analysisViewpager.setAdapter(pagerAdapter);
         } else {
             // Every entry gets a page, numbered from 1, with the full list size as the total.
             int size = datas.size();
             for (int j = 0; j < datas.size(); j++) {
                 i++;
                 ExamAnalysisFragment examAnalysisFragment = new ExamAnalysisFragment();
                 Bundle arguments = new Bundle();
                 arguments.putInt(Constant.EXAM_TOTAL_NUM, size);
                 arguments.putInt(Constant.EXAM_NOW_NUM, i);
                 arguments.putSerializable(Constant.EXAM_DATA, datas.get(j));
                 examAnalysisFragment.setArguments(arguments);
                 fragments.add(examAnalysisFragment);
             }
             QuestionPagerAdapter pagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager(), fragments);
             analysisViewpager.setAdapter(pagerAdapter);

             // The extra is a 1-based question number; for example, 4 opens page index 3.
             int intExtra = getIntent().getIntExtra(Constant.EXAM_QUESTION_INDEX, -1);
             analysisViewpager.setCurrentItem(intExtra - 1, false);
         }

    }

    /**
     * Opens the report for this record with its exam type and finishes, so going back does not
     * return to these pages.
     */
    public void showDataSuccess(PublicEntity questionContentEntity)
    {
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.EXAM_RECORD_ID,recordId);
        bundle.putInt(Constant.EXAM_TYPE_KEY,examType);
        startActivity(ExamExerciseReportActivity.class,bundle);
        finish();

    }

    // what 123: invalid score entered on page arg1; what 124: input is valid again
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void evalError(Message message) {
        if (message.what == Constant.SCORE_INPUT_ERROR) {
            // arg1 is the 1-based page of the faulty input, kept so that onPageSelected can return
            // to it.
            pageIndex = message.arg1;
            Log.i("zqmsg", "evalError: ---" + pageIndex);
            isInputError = true;
        } else if (message.what == Constant.SCORE_INPUT_BINGO) {
            isInputError = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelfScore(ExamEvalMsg examEvalMsg) {
        // Each score is stored locally for the empty check on submit, and is also sent at once to
        // the presenter as strings, together with the question type and index.
        selfEvalMap.put(examEvalMsg.questionId, examEvalMsg.self_score);
        Logger.i("试题记录的ID" + examEvalMsg.questionId);

        mPresenter.examMarkScore(String.valueOf(examEvalMsg.questionId), String.valueOf(examEvalMsg.type), String.valueOf(examEvalMsg.index), String.valueOf(examEvalMsg.self_score));
    }

    @Override
    public void applyResult()
    {

    }

    @Override
    public void setAdapter()
    {

    }

    @Override
    public ExamSelfEvalPresenter getPresenter() {
        // Keeps the created presenter in examSelfEvalPresenter, which initView and the submit
        // button call.
        return examSelfEvalPresenter = new ExamSelfEvalPresenter(this);
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @Override
    public void setExamCard(ExamCardEntity2 cardEntity) {
        // Flattens the layered card data into one list: a header section with the template name,
        // then one item per card with its order index and score state. For example, two templates
        // with 3 and 2 cards give 7 entries.
        ArrayList<ExamCardSection> list = new ArrayList<>();
        for (int i = 0; i < cardEntity.getEntity().getLayeredCardDataList().size(); i++) {
            list.add(new ExamCardSection(true,cardEntity.getEntity().getLayeredCardDataList().get(i).getTemplateName()));
            for (int j = 0; j < cardEntity.getEntity().getLayeredCardDataList().get(i).getCardList().size(); j++) {
                ExamCardSection examCardSection = new ExamCardSection(new ExamCardEntity(cardEntity.getEntity().getLayeredCardDataList().get(i).getCardList().get(j).getOrderlyIndex(),cardEntity.getEntity().getLayeredCardDataList().get(i).getCardList().get(j).getScoreState()));
                list.add(examCardSection);
            }
        }

        examCardPop = new ExamAnalysisCardPop(this,list);
        // Card positions are 1-based order indexes, so position 1 selects page 0.
        examCardPop.setOnCardItemClickListener((position) -> {
            analysisViewpager.setCurrentItem(position-1, false);
        });
    }


   public int getTotalQuestion(){
        return questionCount;
   }

    @Override
    public void unRegisterSomething()
    {
        // Undoes the RichText cache setup and the EventBus registration made in initView.
        RichText.clear(this);
        RichText.recycle();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.analysis_back, R.id.analysis_question_card, R.id.analysis_question_correction, R.id.analysis_to_report,R.id.exam_bottom_eval})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.analysis_back:
                finish();
                break;
            case R.id.analysis_question_card:

                // The popup is null until setExamCard has run, so taps before the card arrives do
                // nothing.
                if (examCardPop != null) {
                    examCardPop.showPopupWindow(view);
                }

                break;


            case R.id.analysis_question_correction:
                // Takes the question id of the datas entry at the current page index and passes it
                // to the correction screen.
                int currentItem = analysisViewpager.getCurrentItem();
                int questionId = datas.get(currentItem).getQuestionId();
                Bundle bundle2 = new Bundle();
                bundle2.putInt(Constant.EXAM_QUESTION_ID_KEY,questionId);
                startActivity(ExamErrorCorrectionActoivity.class,bundle2);
                break;
            case R.id.analysis_to_report:

                // When opened from history, a new report screen is started with ANALYSIS_TO_REPORT
                // set; otherwise this screen just closes.
                if (isHistoryFrom){
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(Constant.ANALYSIS_TO_REPORT,true);
                    bundle.putInt(Constant.EXAM_TYPE_KEY,examType);
                    bundle.putInt(Constant.EXAM_RECORD_ID,recordId);
                    startActivity(ExamExerciseReportActivity.class,bundle);
                    finish();
                }else{

                    finish();
                }

                break;
            case R.id.exam_bottom_eval:
                // Submission needs at least one stored self score and no pending invalid input;
                // only then does the presenter mark the whole record.
                if (selfEvalMap.isEmpty()) {
                    showShortToast("您还没有任何自评分数!");
                    return;
                }
                if (isInputError) {
                    showShortToast("您输入的分值有误,请检查重新输入");
                    return;
                }

                examSelfEvalPresenter.examMark(String.valueOf(recordId));
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // While an invalid score is pending, any page change is undone after 300 ms by jumping
        // back to the faulty page (pageIndex 5 gives index 4) and showing a toast. The jump is
        // posted rather than made inside this callback.
        if (isInputError) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    analysisViewpager.setCurrentItem(pageIndex - 1, false);
                    showShortToast( "请修改您输入的分值");
                }
            },300);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDataEvent(DataEvent dataEvent) {
        // Sticky subscription: it receives the last posted DataEvent on registration, and each
        // later DataEvent replaces datas.
        datas = dataEvent.getData();
    }
}
