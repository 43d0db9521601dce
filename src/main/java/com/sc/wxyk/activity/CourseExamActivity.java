/*
 * Runs a course exercise: it requests the questions through the presenter, builds one content
 * fragment and one answer-card entry per question, and pages through them in a ViewPager. The
 * fragments report answers as EventBus messages, told apart by their msgFlag value and handled on
 * the main thread. Each handler records answers in two maps keyed by question id: questionMap
 * holds answer text per sub-question number, and newQuestionMap holds one Entity per plain
 * question. initData relies on initView having already read the ids from the intent. Submitting
 * through the finish popup runs workData, and showExamFinishData then shows the server message and
 * closes.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.CourseExamContract;
import com.sc.wxyk.entity.CourseExamEntity;
import com.sc.wxyk.entity.ExamForCourseEntity;
import com.sc.wxyk.exam.adapter.QuestionPagerAdapter;
import com.sc.wxyk.exam.entity.ExamAnswerEntity;
import com.sc.wxyk.exam.entity.ExamCardEntity;
import com.sc.wxyk.exam.entity.ExamFillInMessage;
import com.sc.wxyk.exam.entity.ExamMultiOptionEntity;
import com.sc.wxyk.exam.entity.ExamSubCountMessage;
import com.sc.wxyk.exam.entity.ExamSubOptionMessage;
import com.sc.wxyk.exam.entity.FillInEntity;
import com.sc.wxyk.fragment.CourseExamContentFragment;
import com.sc.wxyk.presenter.CourseExamPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.widget.CourseExamCardPop;
import com.sc.wxyk.widget.CourseExamExitPop;
import com.sc.wxyk.widget.ExamFinishPop;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;
import razerdp.basepopup.BasePopupWindow;

/**
 * Also receives taps on answer-card items from CourseExamCardPop through onCardItemClick.
 */
public class CourseExamActivity extends BaseActivity<CourseExamPresenter, CourseExamEntity> implements CourseExamContract.View, CourseExamCardPop.OnCardItemClickLister {
    @BindView(R.id.exam_title_name)
    TextView examTitleName;
    @BindView(R.id.exam_viewpager)
    ViewPager examViewpager;
    /**
     * One fragment per question in server order, so page index i shows question number i + 1.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Set when getPresenter builds the presenter; every call in this class goes through this
     * field, including attachView in initView.
     */
    private CourseExamPresenter courseExamPresenter;
    /**
     * The ids default to -1 when the intent carries no such extra.
     */
    private int courseId;
    private int catalogId;
    private String courseName;
    private int packCourseId;
    /**
     * Question id to a map of sub-question number to answer text. Plain questions use key 0 only.
     * Combined questions get keys 1..n from getSubCount, and the sub-question handlers then fill
     * those keys.
     */
    private HashMap<Integer, Map<Integer, String>> questionMap;
    /**
     * Question id to an Entity holding the latest answer string of a plain question. Its entries
     * are overwritten but never removed, unlike questionMap, and workData serializes this map.
     */
    private HashMap<Integer, Entity> newQuestionMap;
    /**
     * Created only in showDataSuccess, so it is null until the questions arrive.
     */
    private CourseExamCardPop examCardPop;// 答题卡

    @Override
    protected View injectTarget() {
        return findViewById(R.id.exam_stateView);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_course_exam_activity;
    }

    @Override
    public CourseExamPresenter getPresenter() {
        courseExamPresenter = new CourseExamPresenter(this);
        return courseExamPresenter;
    }

    @Override
    protected void initView() {
        // The guard keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        courseExamPresenter.attachView(this, this);
        getIntentMessage();
    }

    /**
     * 获取课前测传过来的信息
     */
    private void getIntentMessage() {
        courseName = getIntent().getStringExtra(Constant.COURSE_NAME);
        courseId = getIntent().getIntExtra(Constant.COURSEID, -1);
        catalogId = getIntent().getIntExtra(Constant.CATALOG_ID, -1);
        packCourseId = getIntent().getIntExtra(Constant.PACKCOURSE_ID, -1);
    }


    @Override
    protected void initData() {
        // A packCourseId of -1 means no pack extra was passed, so null is sent as the pack id.
        if (packCourseId != -1) {
            courseExamPresenter.getCourseExam(String.valueOf(courseId), String.valueOf(packCourseId), String.valueOf(catalogId));
        } else {
            courseExamPresenter.getCourseExam(String.valueOf(courseId), null, String.valueOf(catalogId));
        }
        /***
         * 第一步需要根据题目的数量去显示对应的题目数量
         */
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }
        questionMap = new HashMap<>();
        newQuestionMap = new HashMap<>();

    }


    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataSuccess(CourseExamEntity datas) {
        // Question numbers are 1-based: three questions give pages 0..2, numbered 1..3, and each
        // bundle carries the total of 3.
        int nowNum = 0;
        ArrayList<ExamCardEntity> examCardSections = new ArrayList<>();
        List<CourseExamEntity.EntityBean.QuestionMapListBean> questionMapList = datas.getEntity().getQuestionMapList();
        for (int i = 0; i < questionMapList.size(); i++) {
            nowNum = nowNum + 1;
            // Each card entry starts with false and is handed both to its fragment's arguments and
            // to the card list.
            ExamCardEntity examCardEntity = new ExamCardEntity(nowNum, false);
            CourseExamContentFragment courseExamContentFragment = new CourseExamContentFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.EXAM_TOTAL_NUM, questionMapList.size());
            bundle.putInt(Constant.EXAM_NOW_NUM, nowNum);
            bundle.putSerializable(Constant.EXAM_DATA, questionMapList.get(i));
            bundle.putSerializable(Constant.EXAM_CARD_DATA, examCardEntity);
            courseExamContentFragment.setArguments(bundle);
            fragments.add(courseExamContentFragment);
            examCardSections.add(examCardEntity);
        }
        // Taps on the card popup's items come back to onCardItemClick.
        examCardPop = new CourseExamCardPop(this, examCardSections);
        examCardPop.setOnCardItemClickListener(this);
        //设置ViewPager的适配器
        QuestionPagerAdapter questionPagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager(), fragments);
        examViewpager.setAdapter(questionPagerAdapter);
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    /**
     * 组合题单选题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSubOptionData(ExamSubOptionMessage subOptionMessage) {
        // Flag 106 is a single choice inside a combined question. The answer goes under its
        // sub-question number, in the map that getSubCount created for this question id, so that
        // message must come first.
        if (subOptionMessage.msgFlag == 106) {
            int questionId = subOptionMessage.questionId;
            String questionContent = subOptionMessage.questionContent;
            int questionNum = subOptionMessage.questionNum;
            Map<Integer, String> integerStringMap = questionMap.get(questionId);
            integerStringMap.put(questionNum, questionContent);
        }
    }

    /**
     * 单选题
     *
     * @param answerEntity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void optionChangeView(ExamAnswerEntity answerEntity) {
        if (answerEntity.msgFlag == 102) {
            int index = answerEntity.index;
            // Auto-advance happens only before the last page: with 5 pages, index 3 moves to page
            // 4, and index 4 stays put. The 100 ms post runs the page change after this handler
            // returns.
            if (index >= 0 && index < fragments.size() - 1) {
                //延时跳转
                final int finalIndex = index;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        examViewpager.setCurrentItem(finalIndex + 1);
                    }
                }, 100);
            }
            int questionId = answerEntity.questionId;
            String questionAnswer = answerEntity.answers.answer;
            // A single choice replaces any earlier map for this id with one entry under key 0.
            HashMap<Integer, String> data = new HashMap<>();
            data.put(0, questionAnswer);
            questionMap.put(questionId, data);
            Entity entity = new Entity();
            entity.setType("1");
            entity.setAnswer(questionAnswer);
            newQuestionMap.put(questionId, entity);
            // Refreshes the card popup after every recorded answer.
            examCardPop.updateCardIsClick();
        }
    }

    /**
     * //多选题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMultiOptiondata(ExamMultiOptionEntity multiOptionEntity) {
        // Flag 103 is a plain multiple-choice question.
        if (multiOptionEntity.msgFlag == 103) {
            String charSequence = multiOptionEntity.optionsBeanCList;
            StringBuilder stringBuilder = new StringBuilder();
            // The chosen option characters are sorted and joined with "@", so selection order
            // doesn't matter: "CA" becomes "A@C". An empty or null selection gives an empty
            // string.
            if (!TextUtils.isEmpty(charSequence)) {
                char[] strs = new char[charSequence.length()];
                for (int i = 0; i < charSequence.length(); i++) {
                    strs[i] = charSequence.charAt(i);
                }
                Arrays.sort(strs);
                for (int i = 0; i < strs.length; i++) {
                    if (i != charSequence.length() - 1) {
                        stringBuilder.append(strs[i] + "@");
                    } else {
                        stringBuilder.append(strs[i]);
                    }
                }
            }
            HashMap<Integer, String> data = new HashMap<>();
            data.put(0, stringBuilder.toString());
            Entity entity = new Entity();
            entity.setType("1");
            entity.setAnswer(stringBuilder.toString());
            int questionId = multiOptionEntity.questionId;
            newQuestionMap.put(questionId, entity);
            // isFinish decides whether the question counts in questionMap: an unfinished selection
            // removes its entry, while newQuestionMap still keeps the partial answer.
            boolean finish = multiOptionEntity.isFinish;
            if (finish) {
                questionMap.put(questionId, data);
            } else {
                if (questionMap.containsKey(questionId)) {
                    questionMap.remove(questionId);
                }
            }
            examCardPop.updateCardIsClick();
        }
    }


    /**
     * 组合题多选题
     *
     * @param multiOptionEntity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSubMultiOptiondata(ExamMultiOptionEntity multiOptionEntity) {
        // Flag 107 is a multiple choice inside a combined question. It uses the same sorted "@"
        // encoding and stores the result under questionNum in the map from getSubCount. It leaves
        // newQuestionMap and the card popup untouched.
        if (multiOptionEntity.msgFlag == 107) {
            String charSequence = multiOptionEntity.optionsBeanCList;
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(charSequence)) {
                char[] strs = new char[charSequence.length()];
                for (int i = 0; i < charSequence.length(); i++) {
                    strs[i] = charSequence.charAt(i);
                }
                Arrays.sort(strs);
                for (int i = 0; i < strs.length; i++) {
                    if (i != charSequence.length() - 1) {
                        stringBuilder.append(strs[i] + "@");
                    } else {
                        stringBuilder.append(strs[i]);
                    }
                }
            }
            int questionId = multiOptionEntity.questionId;
            int questionNum = multiOptionEntity.questionNum;
            Map<Integer, String> stringMap = questionMap.get(questionId);
            stringMap.put(questionNum, stringBuilder.toString());
        }
    }

    /**
     * 填空题
     *
     * @param fillInMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFillInData(ExamFillInMessage fillInMessage) {
        // Flag 104 is a plain fill-in question. Each blank adds its text, or a single space when
        // empty, so positions survive the join: blanks "x", "", "y" give "x@ @y".
        if (fillInMessage.msgFlag == 104) {
            ArrayList<String> answerList = new ArrayList<>();
            ArrayList<String> examCard = new ArrayList<>();
            List<FillInEntity> fillInEntityList = fillInMessage.fillInEntityList;
            for (int i = 0; i < fillInEntityList.size(); i++) {
                String questionContent = fillInEntityList.get(i).getQuestionContent();
                if (TextUtils.isEmpty(questionContent)) {
                    answerList.add(" ");
                } else {
                    // examCard collects only the non-empty blanks, so its size shows whether
                    // anything was filled in.
                    examCard.add(questionContent);
                    answerList.add(questionContent);
                }
            }
            StringBuilder stringBuilder = new StringBuilder(new String());
            for (int i = 0; i < answerList.size(); i++) {
                if (i != answerList.size() - 1) {
                    stringBuilder.append(answerList.get(i) + "@");
                } else {
                    stringBuilder.append(answerList.get(i));
                }
            }
            int questionId = fillInMessage.questionId;
            Log.i("yeyeye", "填空题" + stringBuilder.toString());
            HashMap<Integer, String> himap = new HashMap<>();
            himap.put(0, stringBuilder.toString());
            Entity entity = new Entity();
            entity.setType("1");
            entity.setAnswer(stringBuilder.toString());
            newQuestionMap.put(questionId, entity);
            ExamCardEntity examCardEntity = fillInMessage.examCardEntity;
            // At least one filled blank stores the answer in questionMap; all-empty blanks remove
            // the entry.
            if (examCard.size() != 0) {
                questionMap.put(questionId, himap);
            } else if (examCard.size() == 0) {
                if (questionMap.containsKey(questionId)) {
                    questionMap.remove(questionId);
                }
            }
            examCardPop.updateCardIsClick();
        }
    }


    /**
     * 组合填空
     *
     * @param fillInMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSubFillInData(ExamFillInMessage fillInMessage) {
        // Flag 108 is a fill-in inside a combined question. It uses the same space-padded "@"
        // join, stored under fillInMessage.questionNum in the map from getSubCount.
        if (fillInMessage.msgFlag == 108) {
            ArrayList<String> answerList = new ArrayList<>();
            List<FillInEntity> fillInEntityList = fillInMessage.fillInEntityList;
            for (int i = 0; i < fillInEntityList.size(); i++) {
                String questionContent = fillInEntityList.get(i).getQuestionContent();
                if (TextUtils.isEmpty(questionContent)) {
                    answerList.add(" ");
                } else {
                    answerList.add(questionContent);
                }
            }
            StringBuilder stringBuilder = new StringBuilder(new String());
            for (int i = 0; i < answerList.size(); i++) {
                if (i != answerList.size() - 1) {
                    stringBuilder.append(answerList.get(i) + "@");
                } else {
                    stringBuilder.append(answerList.get(i));
                }
            }
            int questionId = fillInMessage.questionId;
            Map<Integer, String> integerStringMap = questionMap.get(questionId);
            integerStringMap.put(fillInMessage.questionNum, stringBuilder.toString());
        }
    }


    /**
     * 大题的子题数目
     *
     * @param countMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSubCount(ExamSubCountMessage countMessage) {
        // Flag 110 announces how many sub-questions a combined question has. A subSize of 3 gives
        // {1:"", 2:"", 3:""}. This replaces any earlier map for the id, so sub-answers recorded
        // before it are dropped.
        if (countMessage.msgFlag == 110) {
            int subSize = countMessage.subSize;
            HashMap<Integer, String> subHash = new HashMap<>();
            for (int i = 1; i < subSize + 1; i++) {
                subHash.put(i, "");
            }
            questionMap.put(countMessage.questionId, subHash);
        }
    }

    @Override
    public void unRegisterSomething() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        RichText.recycle();
    }

    /**
     * Presenter callback after the answers are saved.
     */
    @Override
    public void showExamFinishData(ExamForCourseEntity courseEntity) {
        showShortToast(courseEntity.getMessage());
        finish();
    }

    @OnClick({R.id.exam_back, R.id.exam_put_question, R.id.exam_question_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exam_back:
                // Leaving the exercise needs confirmation in the exit popup; only its confirm
                // callback finishes the activity.
                CourseExamExitPop courseExamExitPop = new CourseExamExitPop(this);
                courseExamExitPop.setOnExamExitClickListener(() -> finish());
                courseExamExitPop.showPopupWindow();
                break;
            case R.id.exam_put_question:
                // Answers are submitted only from the finish popup's confirm callback; choosing to
                // continue does nothing here.
                ExamFinishPop examFinishPop = new ExamFinishPop(this);
                examFinishPop.setOnExamFinishClickListener(new ExamFinishPop.OnExamFinishClickListener() {
                    @Override
                    public void onExamFinishClick() {
                        workData();
                    }

                    @Override
                    public void onExamDoneContinueClick() {

                    }
                });
                examFinishPop.showPopupWindow();
                break;
            case R.id.exam_question_card:
                // Before the questions load, the card popup is null and the tap is ignored;
                // otherwise its entries are refreshed before it is shown.
                if (examCardPop != null) {
                    examCardPop.updateCardIsClick();
                    examCardPop.showPopupWindow(view);
                }
                break;
        }
    }


    /***
     * 处理数据
     */
    private void workData() {
        ArrayList<Entity> datas = new ArrayList<>();
        // Walks every question in questionMap, collecting its sub-answers and skipping key 0,
        // which holds whole-question answers.
        for (Map.Entry entry : questionMap.entrySet()) {
            int i = (int) entry.getKey();
            Entity entity = new Entity();
            Map<Integer, String> stringMap = (Map<Integer, String>) entry.getValue();
            Iterator<Map.Entry<Integer, String>> iterator = stringMap.entrySet().iterator();
            HashMap<Integer, String> questionHashMap = new HashMap<>();
            while (iterator.hasNext()) {
                Map.Entry<Integer, String> stringStringEntry = iterator.next();
                int questionNum = stringStringEntry.getKey();
                String question = stringStringEntry.getValue();
                if (questionNum == 0) {
                    continue;
                }
                questionHashMap.put(questionNum, question);
            }
            datas.add(entity);
        }
        // Gson writes the integer keys as JSON object names, e.g.
        // {"12":{"type":"1","answer":"A@C"}}.
        String s = new Gson().toJson(newQuestionMap);

        Log.i("zq", "questionJson" + s);
        if (packCourseId != -1) {
            courseExamPresenter.saveCourseExam(String.valueOf(courseId), String.valueOf(catalogId), null);
        } else {
            courseExamPresenter.saveCourseExam(String.valueOf(courseId), String.valueOf(catalogId), null);
        }
    }


    /**
     * 这是点击卡片条目后的回调，选择所对应的页
     *
     * @param itemId
     */
    @Override
    public void onCardItemClick(int itemId) {
        // Card numbers are 1-based and pages 0-based, so card 3 opens page 2; false makes the jump
        // immediate instead of animated.
        examViewpager.setCurrentItem(itemId - 1, false);
    }


    private BasePopupWindow.OnDismissListener onDismissListener = new BasePopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
        }
    };

    /**
     * Answer record for a plain question. The handlers above always set type "1" and a string
     * answer, even though answer is typed Object.
     */
    public class Entity {
        String type;
        Object answer;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getAnswer() {
            return answer;
        }

        public void setAnswer(Object answer) {
            this.answer = answer;
        }
    }


}
