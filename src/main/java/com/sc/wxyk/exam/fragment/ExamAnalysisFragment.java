/*
 * Renders the analysis of one exam question and, in grading mode, checks the score a grader types
 * for it. initData reads the question bean, its index, the total count and the grading flag from
 * the fragment arguments. It then picks a layout by template type: 1 and 3 are single choice, 2 is
 * multiple choice, 4 is fill-in-the-blank and 5 is a written answer, and any other type is a
 * question with sub-trunks. Choice and sub-trunk questions use the RecyclerView with an inflated
 * header and footer; types 4 and 5 use the scroll layout. All HTML text goes through
 * setRichTextContent, and a tapped image opens ExamPhotoActivity. Score entries are checked by
 * sendInputErrorMsg, which posts results on the default EventBus.
 */
package com.sc.wxyk.exam.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.entity.AnswerEntity;
import com.sc.wxyk.exam.activity.ExamAnalysisActivity;
import com.sc.wxyk.exam.activity.ExamPhotoActivity;
import com.sc.wxyk.exam.adapter.ExamOptionAnalysisAdapter;
import com.sc.wxyk.exam.adapter.ExamSubTrunkAnalysisAdapter;
import com.sc.wxyk.exam.entity.ExamEvalMsg;
import com.sc.wxyk.exam.entity.ExamQuestionEntity;
import com.sc.wxyk.exam.entity.ExamSection2;
import com.sc.wxyk.util.Constant;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述 试卷解析
 */

public class ExamAnalysisFragment extends BaseFragment implements OnImageClickListener, TextWatcher {
    /**
     * Header text view for the question trunk. It is assigned only inside getHeaderView, so it is
     * null until initHead or initSubTypeHead has run; both show methods fill it after adding the
     * header.
     */
    private TextView analysisOptionTv;

    /**
     * Background is chosen in initData: col_d5f4ec in grading mode or when the user's option
     * answer is marked correct, col_f7e3e3 otherwise.
     */
    @BindView(R.id.toolbar_difficulty)
    Toolbar analysisContentToolBar;

    /**
     * Holds the option or sub-trunk list with its header and footer; hidden for types 4 and 5.
     */
    @BindView(R.id.rlv_exam_answer)
    RecyclerView analysisRecyclerView;

    @BindView(R.id.question_content)
    TextView analysisQuestionContentTv;

    @BindView(R.id.question_index)
    TextView analysisQuestionIndex;

    @BindView(R.id.question_total)
    TextView analysisTotalquestionCount;

    @BindView(R.id.question_type)
    TextView analysisTypeName;

    /**
     * Scrolling container used only for types 4 and 5; hidden for every other type.
     */
    @BindView(R.id.answer_type_layout)
    NestedScrollView analysisAnswerTypeLayout;

    @BindView(R.id.analysis_content)
    TextView analysisContent;

    @BindView(R.id.exam_is_right)
    ImageView examIsRight;

    /**
     * Grading score input for types 4 and 5; the fragment itself is its TextWatcher and is
     * registered only in grading mode.
     */
    @BindView(R.id.exam_score_user)
    EditText examScoreUser;

    @BindView(R.id.user_input_score)
    LinearLayout userInputScore;

    @BindView(R.id.exam_score_trunk)
    TextView examScoreTrunk;
    @BindView(R.id.exam_your_is_right)
    ImageView examYourIsRight;

    @BindView(R.id.exam_point_content)
    TextView examPointContent;
    @BindView(R.id.exam_right_answer_ll)
    LinearLayout examRightAnswerLl;

    @BindView(R.id.exam_your_answer_ll)
    LinearLayout examYourAnswerLl;

    @BindView(R.id.exam_your_answer)
    TextView examYourAnswer;

    @BindView(R.id.exam_right_answer)
    TextView examRightAnswer;

    @BindView(R.id.exam_point_title)
    TextView examPointTitle;

    @BindView(R.id.exam_analysis_layout)
    LinearLayout answerListLayout;

    @BindView(R.id.user_exam_grade)
    TextView userExamGrade;

    @BindView(R.id.user_exam_grade_layout)
    LinearLayout userExamGradeLayout;

    @BindView(R.id.rlv_exam_your_answer_list)
    RecyclerView userAnswerList;

    @BindView(R.id.user_answer_list_layout)
    LinearLayout userAnswerListLayout;

    @BindView(R.id.rlv_exam_right_answer_list)
    RecyclerView rightAnswerList;


    /**
     * 是否为评分模式
     */
    private boolean isEval;

    /**
     * 子题干适配器
     */
    private ExamSubTrunkAnalysisAdapter examSubTrunkAdapter;

    /**
     * 题序
     */
    private int examIndex;

    /**
     * 当前试题类型
     */
    private int questionType;

    /**
     * 当前选择题题干的适配器
     */
    private ExamOptionAnalysisAdapter examOptionAdapter;

    private TextView subExamPointContent;
    private View botoomView;
    private LinearLayout subUserInputLayout;
    private EditText subUserInput;
    private TextView subTrunkScore;
    /**
     * Holds the template's full score for the question, which is the upper bound for a valid entry
     * in sendInputErrorMsg. It is set only in grading mode, so otherwise it stays 0.
     */
    private int userScore;
    private View headView;
    /**
     * Both messages are built once in initData and the same instances are posted on every check:
     * message carries SCORE_INPUT_ERROR plus the question index in arg1, and msg carries
     * SCORE_INPUT_BINGO.
     */
    private Message message;
    private Message msg;
    private LinearLayout rightLl;
    private LinearLayout footUserExamGradeLayout;
    private TextView footUserExamGrade;
    private TextView rightAnswer;
    private ImageView rightImg;
    private LinearLayout yourLl;
    private TextView yourAnswer;
    private ImageView yourImg;
    private TextView analysisFootContent;
    private TextView analysisPointContent;
    private View subBotoomView;
    /**
     * Grading payload sent over EventBus, reused for every entry: questionId and type (2 with
     * sub-trunks, 1 without) are set in initData, and self_score is set on each valid entry.
     */
    private ExamEvalMsg examEvalMsg;
    private ExamQuestionEntity.EntityBean.ListBean questionsBean;


    /**
     * Size hooks for images inside rich text: onSizeReady forces the holder to 300 by 300, and
     * onImageReady then resizes the holder to the loaded image's width and height.
     */
    private ImageFixCallback imageFixCallback = new ImageFixCallback() {
        @Override
        public void onInit(ImageHolder holder) {
            int width = holder.getWidth();
            int height = holder.getHeight();
        }

        @Override
        public void onLoading(ImageHolder holder) {
            int width = holder.getWidth();
            int height = holder.getHeight();
        }

        @Override
        public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {
            int w = sizeHolder.getWidth();
            int h = sizeHolder.getHeight();
            sizeHolder.setSize(300, 300);
        }

        @Override
        public void onImageReady(ImageHolder holder, int width, int height) {
            int w = holder.getWidth();
            int h = holder.getHeight();
            holder.setSize(width, height);
        }

        @Override
        public void onFailure(ImageHolder holder, Exception e) {

        }
    };

    @Override
    protected int injectTarget() {
        return 0;
    }

    @Override
    protected void doRetry() {

    }

    @Override
    protected void initView() {
        // Sets the RichText cache directory from the host activity; RichText.recycle in
        // unRegisterSomething releases its resources.
        RichText.initCacheDir(getActivity());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Total question count shown outside grading mode; it falls back to 0 when the argument is
        // missing.
        int totalNum = getArguments().getInt(Constant.EXAM_TOTAL_NUM, 0);
        message = new Message();
        msg = new Message();
        message.what = Constant.SCORE_INPUT_ERROR;
        msg.what = Constant.SCORE_INPUT_BINGO;
        examEvalMsg = new ExamEvalMsg();
        examIndex = getArguments().getInt(Constant.EXAM_NOW_NUM, 0);
        // Only the error message records the question index, so a receiver can tell which question
        // got a bad score.
        message.arg1 = examIndex;
        analysisQuestionIndex.setText(String.valueOf(examIndex));
        // The serialized question bean must be present; every later step dereferences it without a
        // null check.
        questionsBean = (ExamQuestionEntity.EntityBean.ListBean) getArguments().
                getSerializable(Constant.EXAM_DATA);
        analysisTypeName.setText(questionsBean.getTemplateName());
        questionType = questionsBean.getExamQuestion().getTemplateContent()
                .getType();
        isEval = getArguments().getBoolean(Constant.EXAM_EVAL_KEY, false);
        examEvalMsg.questionId = questionsBean.getId();
        // A question counts as type 2 for grading when its template has sub-trunks, and type 1
        // otherwise.
        if (questionsBean.getExamQuestion().getTemplateContent()
                .isHaveSubTrunk()) {
            examEvalMsg.type = 2;
        } else {
            examEvalMsg.type = 1;
        }
        if (!isEval) {
            analysisTotalquestionCount.setText(String.valueOf(totalNum));
        } else {
            ExamAnalysisActivity examAnalysisActivity = (ExamAnalysisActivity) getActivity();
            analysisTotalquestionCount.setText(String.valueOf(examAnalysisActivity.getTotalQuestion()));
        }
        if (isEval || questionsBean.getUserAnswerJson().isOptAnswer()) {
            //答对
            analysisContentToolBar.setBackgroundResource(R.color.col_d5f4ec);
        } else {
            analysisContentToolBar.setBackgroundResource(R.color.col_f7e3e3);
        }
        // Picks the layout by template type. For example, type 2 calls showOptionType(true), type
        // 5 calls showAnswerType, and an unlisted type such as 6 falls to showSubType.
        switch (questionType) {
            case 1:
            case 3:
                showOptionType(false);
                break;
            case 2:
                showOptionType(true);
                break;
            case 4:
            case 5:
                showAnswerType();
                break;
            default:
                showSubType();
                break;
        }
    }

    /**
     * 解析含子题干的试题
     */
    private void showSubType() {
        analysisAnswerTypeLayout.setVisibility(View.GONE);
        analysisRecyclerView.setVisibility(View.VISIBLE);
        List<ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.SubTrunkListBean> subTrunkList = questionsBean.getExamQuestion().getTemplateContent().getSubTrunkList();
        analysisRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        // Flattens the sub-trunks into sections, one header section holding the sub-trunk's trunk
        // text followed by one content section. Three sub-trunks give six entries in their
        // original order.
        List<ExamSection2> list = new ArrayList<>();
        for (int i = 0; i < subTrunkList.size(); i++) {
            list.add(new ExamSection2(true, subTrunkList.get(i).getTrunk()));
            list.add(new ExamSection2(subTrunkList.get(i)));
        }
        // The adapter receives the question id, grading type and grading flag, so each
        // sub-question can grade itself.
        examSubTrunkAdapter = new ExamSubTrunkAnalysisAdapter(R.layout.item_sub_trunk_analysis,
                R.layout.item_sub_head_exam, list, questionsBean.getId(), examEvalMsg.type,
                isEval);
        // Adding the header must come before the trunk is rendered, because getHeaderView is what
        // assigns analysisOptionTv. The adapter is attached last, after the header and footer are
        // in place.
        initSubTypeHead();
        addSubFoot();
        setRichTextContent(questionsBean.getExamQuestion().getTemplateContent().getTrunk(),
                analysisOptionTv);
        analysisRecyclerView.setAdapter(examSubTrunkAdapter);
    }

    /**
     * 解析 问答题 和 填空题
     */
    private void showAnswerType() {
        analysisAnswerTypeLayout.setVisibility(View.VISIBLE);
        analysisRecyclerView.setVisibility(View.GONE);
        setRichTextContent(questionsBean.getExamQuestion().getTemplateContent().getTrunk(),
                analysisQuestionContentTv);
        examIsRight.setVisibility(View.GONE);
        examYourIsRight.setVisibility(View.GONE);
        // In grading mode the template score must be a plain integer string, or Integer.parseInt
        // throws NumberFormatException.
        if (isEval) {
            userInputScore.setVisibility(View.VISIBLE);
            userScore = Integer.parseInt(questionsBean.getExamQuestion()
                    .getTemplateContent().getScore());
            examScoreTrunk.setText(String.valueOf(userScore));
            examScoreUser.addTextChangedListener(this);
        }
        // Fill-in-the-blank shows two lists: the correct blanks from the question's answer JSON,
        // and the user's blanks with their right or wrong status.
        if (questionType == 4) {
            //填空题
            answerListLayout.setVisibility(View.VISIBLE);
            userAnswerListLayout.setVisibility(View.VISIBLE);
            rightAnswerList.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Nested scrolling is turned off so each list scrolls with the outer NestedScrollView
            // instead of on its own.
            rightAnswerList.setNestedScrollingEnabled(false);
            AnswerAdapter adapter = new AnswerAdapter();
            rightAnswerList.setAdapter(adapter);
            List<AnswerEntity> data = new ArrayList<>();
            int size = questionsBean.getQuestionAnswerJson().getAnswerBlankList().size();
            for (int i = 0; i < size; i++) {
                AnswerEntity entity = new AnswerEntity();
                entity.setAnswer(questionsBean.getQuestionAnswerJson().getAnswerBlankList().get(i));
                data.add(entity);
            }
            adapter.addData(data);

            userAnswerList.setLayoutManager(new LinearLayoutManager(getActivity()));
            userAnswerList.setNestedScrollingEnabled(false);
            AnswerAdapter answerAdapter = new AnswerAdapter();
            userAnswerList.setAdapter(answerAdapter);
            List<AnswerEntity> araray = new ArrayList<>();
            int myaswSize = questionsBean.getUserAnswerJson().getBlankAnswerMapList().size();
            for (int i = 0; i < myaswSize; i++) {
                AnswerEntity answerEntity = new AnswerEntity();
                answerEntity.setAnswer(questionsBean.getUserAnswerJson().getBlankAnswerMapList().get(i).getAnswer());
                answerEntity.setTrue(questionsBean.getUserAnswerJson().getBlankAnswerMapList().get(i).isStatus());
                // Only user answers set show, so only their rows display the right or wrong icon;
                // correct-answer rows never call setShow(true).
                answerEntity.setShow(true);
                araray.add(answerEntity);
            }
            answerAdapter.addData(araray);
        } else {
            //问答题
            examYourAnswerLl.setVisibility(View.VISIBLE);
            examRightAnswerLl.setVisibility(View.VISIBLE);
            setRichTextContent(questionsBean.getExamQuestion().getTemplateContent().getSpecialAnswer(), examRightAnswer);
            examYourAnswer.setText(questionsBean.getUserAnswerJson().getSpecialAnswer());
            userExamGradeLayout.setVisibility(View.VISIBLE);
            userExamGrade.setText(questionsBean.getUserAnswerJson().getUserScore());
        }

        // After either branch the user's score is rendered again as rich text into the same view,
        // so it replaces the plain setText above for written answers.
        setRichTextContent(questionsBean.getUserAnswerJson().getUserScore(), userExamGrade);
        userExamGradeLayout.setVisibility(View.VISIBLE);
        setRichTextContent(questionsBean.getExamQuestion().getTemplateContent().getAnalyzeContext(), analysisContent);
        //解析考点
        LinkedHashMap<String, String> map = questionsBean.getLoresetDataMap();
        if (map != null && !map.isEmpty()) {
            StringBuffer stringBuffer = new StringBuffer();
            Iterator<Map.Entry<String, String>> iterator = map.entrySet()
                    .iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                stringBuffer.append(entry.getValue() + "\n");
            }
            setRichTextContent(stringBuffer.toString(), examPointContent);

        }

    }

    /**
     * Row adapter for fill-in-the-blank answers. Each row reads "空n：answer" with n as the adapter
     * position plus one, so the first row is 空1. The icon shows only when the entry's show flag is
     * set, with the right or wrong image chosen by its true flag.
     */
    static class AnswerAdapter extends BaseQuickAdapter<AnswerEntity, BaseViewHolder> {

        public AnswerAdapter() {
            super(R.layout.item_blank_answer_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, AnswerEntity item) {
            if (item.isShow()) {
                helper.setVisible(R.id.item_answer_img, true);
                if (item.isTrue()) {
                    helper.setImageResource(R.id.item_answer_img, R.drawable.answer_right);
                } else {
                    helper.setImageResource(R.id.item_answer_img, R.drawable.answer_wrong);
                }
            } else {
                helper.setVisible(R.id.item_answer_img, false);
            }
            helper.setText(R.id.item_answer_tv, "空" + (helper.getAdapterPosition() + 1) + "：" + item.getAnswer());
        }
    }

    /**
     * 展示单/多选
     */
    private void showOptionType(boolean isMulti) {
        // Builds the choice-question list: the adapter gets the options and the user's answer, and
        // the header and footer are attached before the adapter is set on the RecyclerView.
        analysisAnswerTypeLayout.setVisibility(View.GONE);
        analysisRecyclerView.setVisibility(View.VISIBLE);
        analysisRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        List<ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.OptionContextListBean> list = questionsBean.getExamQuestion().getTemplateContent().getOptionContextList();
        // For single choice only the first user option is passed, or an empty string when the user
        // chose none.
        switch (questionsBean.getExamQuestion().getTemplateContent().getType()) {
            case 1:
            case 3:
                examOptionAdapter = new ExamOptionAnalysisAdapter(R.layout.item_exam_begin_tab,
                        list, getActivity(),
                        questionsBean.getUserAnswerJson().getAnswerOptList().isEmpty() ? ""
                                : questionsBean.getUserAnswerJson().getAnswerOptList().get(0), isMulti);
                break;
            case 2:
                // Multiple choice joins the user's options with commas, so ["A","C"] becomes "A,C"
                // and an empty list gives "".
                StringBuilder stringBuilder = new StringBuilder();
                for (String myOpt : questionsBean.getUserAnswerJson().getAnswerOptList()) {
                    if (!TextUtils.isEmpty(stringBuilder)) {
                        stringBuilder.append(",");
                        stringBuilder.append(myOpt);
                    } else {
                        stringBuilder.append(myOpt);
                    }
                }
                examOptionAdapter = new ExamOptionAnalysisAdapter(R.layout.item_exam_begin_tab,
                        list, getActivity(), stringBuilder.toString(), isMulti);
                break;
            default:
                break;
        }
        // Order matters: initHead assigns analysisOptionTv and addFoot assigns the footer views,
        // and both must run before the trunk and score are rendered into those views.
        initHead();
        addFoot();
        setRichTextContent(questionsBean.getUserAnswerJson().getUserScore(), footUserExamGrade);
        footUserExamGradeLayout.setVisibility(View.VISIBLE);
        setRichTextContent(questionsBean.getExamQuestion().getTemplateContent().getTrunk(),
                analysisOptionTv);
        analysisRecyclerView.setAdapter(examOptionAdapter);
    }


    /***************************** option部分头部 ***************************/

    /**
     * 添加头部
     */
    private void initHead() {
        // Inflates a new header and attaches it to the option adapter.
        View headerView = getHeaderView();
        examOptionAdapter.addHeaderView(headerView);
    }

    /**
     * 子题干试题的头部设置，隐藏评分输入
     */
    private void initSubTypeHead() {
        // For sub-trunk questions the header's score input is hidden even in grading mode, which
        // overrides the visibility getHeaderView set.
        View subheader = getHeaderView();
        LinearLayout linearLayout = subheader.findViewById(R.id.user_input_score);
        linearLayout.setVisibility(View.GONE);
        examSubTrunkAdapter.addHeaderView(subheader);
    }

    /**
     * 子题干试题的底部视图设置----只展示考点
     */
    private void addSubFoot() {
        View subFootView = getSubFootView();
        // The footer is added only while the adapter has no footer at all, so a second call adds
        // no duplicate.
        if (examSubTrunkAdapter != null && examSubTrunkAdapter.getFooterLayoutCount() != 1) {
            if (examSubTrunkAdapter != null && examSubTrunkAdapter.getFooterLayoutCount() == 0) {
                examSubTrunkAdapter.addFooterView(subFootView);
                LinkedHashMap<String, String> map = questionsBean.getLoresetDataMap();
                StringBuffer stringBuffer = new StringBuffer();
                // Unlike showAnswerType, a non-null but empty map is still rendered here, as empty
                // text.
                if (map != null) {
                    Iterator<Map.Entry<String, String>> iterator = map.entrySet()
                            .iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        stringBuffer.append(entry.getValue() + "\n");
                    }
                    setRichTextContent(stringBuffer.toString(), subExamPointContent);
                }
            }
        }
    }

    /**
     * 子题干试题的底部布局-----只展示考点
     *
     * @return
     */
    private View getSubFootView() {
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter attaches it as a footer.
        subBotoomView = getActivity().
                getLayoutInflater().inflate(R.layout.sub_foot_exam, (ViewGroup)
                analysisRecyclerView.getParent(), false);
        subExamPointContent = subBotoomView.findViewById(R.id.sub_exam_point_content);
        return subBotoomView;
    }

    /**
     * 获取头部视图
     *
     * @return
     */
    private View getHeaderView() {
        // Each call inflates a fresh header and overwrites the shared fields headView,
        // analysisOptionTv, subUserInputLayout, subTrunkScore and subUserInput, so the latest
        // header wins.
        headView = getActivity().getLayoutInflater().inflate(R.layout.head_exam_eval,
                (ViewGroup) analysisRecyclerView.getParent(), false);
        analysisOptionTv = headView.findViewById(R.id.exam_option_content);
        subUserInputLayout = headView.findViewById(R.id.user_input_score);
        if (isEval) {
            subUserInputLayout.setVisibility(View.VISIBLE);
        } else {
            subUserInputLayout.setVisibility(View.GONE);
        }
        subTrunkScore = headView.findViewById(R.id.exam_score_trunk);
        // In grading mode this sets userScore from the template score, the upper bound that
        // sendInputErrorMsg uses. The value must be a plain integer string or parsing throws.
        if (isEval) {
            userScore = Integer.parseInt(questionsBean.getExamQuestion()
                    .getTemplateContent().getScore());
        }

        /**
         * 当前用户得分情况----anserjson中的score
         */
        subTrunkScore.setText(questionsBean.getUserAnswerJson().getUserScore());
        subUserInput = headView.findViewById(R.id.exam_score_user);
        // Every edit in the header's score field is checked at once by sendInputErrorMsg, the same
        // path the written-answer field uses.
        subUserInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String score = subUserInput.getText().toString();
                sendInputErrorMsg(score);
            }
        });
        return headView;
    }

    /*************************** option部分尾部展示 *********************************/


    /**
     * 添加底部
     */
    private void addFoot() {
        View footerView = getFooterView();
        // Both answer rows are made visible even when the footer is not added again.
        rightLl.setVisibility(View.VISIBLE);
        yourLl.setVisibility(View.VISIBLE);
        if (examOptionAdapter != null && examOptionAdapter.getFooterLayoutCount() != 1) {
            if (examOptionAdapter != null && examOptionAdapter.getFooterLayoutCount() == 0) {
                examOptionAdapter.addFooterView(footerView);
                yourLl.setVisibility(View.VISIBLE);
                // The user-answer icon is set as a background, right or wrong by the option-answer
                // flag.
                if (questionsBean.getUserAnswerJson().isOptAnswer()) {
                    yourImg.setBackgroundResource(R.drawable.answer_right);
                } else {
                    yourImg.setBackgroundResource(R.drawable.answer_wrong);
                }

                setRichTextContent(questionsBean.getUserAnswerJson().getUserScore(), footUserExamGrade);
                footUserExamGradeLayout.setVisibility(View.VISIBLE);
                if (questionType == 2) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // For multiple choice the correct options come from the question's answer
                    // JSON, joined with commas; for example ["B","D"] gives "B,D".
                    for (String rightOpt : questionsBean.getQuestionAnswerJson().getAnswerOptList()) {
                        if (!TextUtils.isEmpty(stringBuilder)) {
                            stringBuilder.append(",");
                            stringBuilder.append(rightOpt);
                        } else {
                            stringBuilder.append(rightOpt);
                        }
                    }
                    rightAnswer.setText(stringBuilder.toString());

                    StringBuilder myAnswerOpt = new StringBuilder();
                    for (String myOpt : questionsBean.getUserAnswerJson().getAnswerOptList()) {
                        if (!TextUtils.isEmpty(myAnswerOpt)) {
                            myAnswerOpt.append(",");
                            myAnswerOpt.append(myOpt);
                        } else {
                            myAnswerOpt.append(myOpt);
                        }
                    }
                    yourAnswer.setText(myAnswerOpt.toString());
                } else {
                    // For single choice both lists are read at index 0. The correct list must be
                    // non-empty; an empty user list shows an empty answer.
                    rightAnswer.setText(questionsBean.getExamQuestion().getTemplateContent()
                            .getAnswerOptList().get(0));
                    yourAnswer.setText(questionsBean.getUserAnswerJson().getAnswerOptList().isEmpty() ? ""
                            : questionsBean.getUserAnswerJson().getAnswerOptList().get(0));
                }
                setRichTextContent(questionsBean.getUserAnswerJson().getUserScore(), userExamGrade);
                userExamGradeLayout.setVisibility(View.VISIBLE);
                setRichTextContent(questionsBean.getExamQuestion().getTemplateContent().getAnalyzeContext(),
                        analysisFootContent);
                //解析考点
                LinkedHashMap<String, String> map = questionsBean.getLoresetDataMap();
                StringBuffer stringBuffer = new StringBuffer();
                if (map != null) {
                    Iterator<Map.Entry<String, String>> iterator = map.entrySet()
                            .iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        stringBuffer.append(entry.getValue() + "\n");
                    }
                    setRichTextContent(stringBuffer.toString(), analysisPointContent);
                }
            }
        }
    }

    /**
     * 获取当前底部视图
     *
     * @return
     */
    private View getFooterView() {
        // Inflates foot_exam and caches its answer, score, analysis and knowledge-point views in
        // fields. It must run before addFoot reads those fields.
        botoomView = getActivity().
                getLayoutInflater().inflate(R.layout.foot_exam, (ViewGroup)
                analysisRecyclerView.getParent(), false);
        rightLl = botoomView.findViewById(R.id.exam_right_answer_ll);
        footUserExamGradeLayout = botoomView.findViewById(R.id.user_exam_grade_layout);
        rightAnswer = botoomView.findViewById(R.id.exam_right_answer);
        rightImg = botoomView.findViewById(R.id.exam_is_right);
        yourLl = botoomView.findViewById(R.id.exam_your_answer_ll);
        yourAnswer = botoomView.findViewById(R.id.exam_your_answer);
        footUserExamGrade = botoomView.findViewById(R.id.user_exam_grade);
        yourImg = botoomView.findViewById(R.id.exam_your_is_right);
        analysisFootContent = botoomView.findViewById(R.id.analysis_content);
        analysisPointContent = botoomView.findViewById(R.id.exam_point_content);
        return botoomView;
    }

    /**
     * Renders HTML into a TextView. Null content shows "无"; other content gets a "<p>" prefix, so
     * "abc" becomes "<p>abc". Images are scaled fit_center and sized through imageFixCallback, an
     * image that fails to load shows richtext_placeholder, and taps go to imageClicked. If
     * building the rich text throws, the view falls back to "无".
     */
    private void setRichTextContent(String content, TextView into) {
        try {

            RichText.from(content == null ? "无" : "<p>" + content).clickable(true)
                    .scaleType(ImageHolder.ScaleType.fit_center)

                    .fix(imageFixCallback)
                    .errorImage(new DrawableGetter() {
                        @Override
                        public Drawable getDrawable(ImageHolder holder, RichTextConfig
                                config, TextView textView) {
                            return getResources().getDrawable(R.drawable.richtext_placeholder);
                        }
                    })
                    .imageClick(this).into(into);
        } catch (Exception e) {
            into.setText("无");
        }

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_analysis;
    }

    @Override
    public void showDataError(String errMsg) {

    }

    @Override
    public void showDataSuccess(Object o) {

    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void unRegisterSomething() {
        // Releases RichText resources when the base fragment asks for teardown.
        RichText.recycle();
    }

    @Override
    public void imageClicked(List<String> imageUrls, int position) {
        // position indexes the image URLs of the tapped text, so only the tapped image is opened.
        String imgUrl = imageUrls.get(position);
        startShowBigPhoto(imgUrl);

    }

    /**
     * Opens the full-size photo screen, passing the single image URL under EXAM_PHOTOS.
     */
    private void startShowBigPhoto(String imgUrl) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ExamPhotoActivity.class);
        intent.putExtra(Constant.EXAM_PHOTOS, imgUrl);
        startActivity(intent);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field's current text, not the Editable argument, and runs the same check as
        // the header's field.
        String score = examScoreUser.getText().toString();
        sendInputErrorMsg(score);
    }

    /**
     * An empty string is ignored, so clearing the field posts nothing. Text that is not an integer,
     * or a number beyond int range, is treated as an invalid score.
     */
    private void sendInputErrorMsg(String score) {
        if (!score.isEmpty()) {
            int i;
            try {
                i = Integer.parseInt(score);
            } catch (NumberFormatException e) {
                i = -1;
            }
            // With a full score of 10: "12" is too high and "abc" parses to -1, so both show the
            // toast and post the error message; "7" posts msg and then examEvalMsg with self_score
            // 7.
            if (i > userScore || i < 0) {
                //分数有问题
                showShortToast("您输入的分值错误,请检查重新输入");
                EventBus.getDefault().post(message);
            } else {
                EventBus.getDefault().post(msg);
                // self_score is set before the payload is posted, so subscribers read the new
                // score; the same object is reused for every entry.
                examEvalMsg.self_score = i;
                EventBus.getDefault().post(examEvalMsg);
            }
        }
    }

}
