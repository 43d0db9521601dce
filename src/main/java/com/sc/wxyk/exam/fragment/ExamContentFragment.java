/*
 * Renders one exam question inside a fragment and reports the user's answers over EventBus.
 * initView reads the total count, the one-based question number and the serialized question from
 * the arguments, then picks a layout by template type: 1–3 fill an option list, 4 builds numbered
 * blank inputs, 5 shows a free-text editor, and any other value lists sub-questions. Each answer
 * change is posted as an ExamNormalAnswerMessage with a zero-based position. The
 * answer-and-analysis footer is toggled by isShowAnswer, which setShowAnswer or a Message event
 * sets and initAnalysis applies. initAnalysis relies on questionType and the adapter that initView
 * created.
 */
package com.sc.wxyk.exam.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.exam.activity.ExamPhotoActivity;
import com.sc.wxyk.exam.adapter.ExamFillInAdapter;
import com.sc.wxyk.exam.adapter.ExamOptionAdapter;
import com.sc.wxyk.exam.adapter.ExamSubTrunkAdapter;
import com.sc.wxyk.exam.entity.ExamNormalAnswerMessage;
import com.sc.wxyk.exam.entity.ExamQuestionEntity;
import com.sc.wxyk.exam.entity.ExamSection2;
import com.sc.wxyk.exam.entity.FillInEntity;
import com.sc.wxyk.util.Constant;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 内容fragment
 */
public class ExamContentFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnImageClickListener {


    /**
     * These views are read but never assigned in this class; initView dereferences several of
     * them, so they have to be set before it runs.
     */
    RecyclerView examOptionRecyclerView;
    TextView examQuestionIndex;
    ImageView examIsRight;
    TextView answerContent;
    TextView examRightAnswer;
    LinearLayout examRightAnswerLl;
    LinearLayout examYourAnswerLl;
    TextView examYourAnswer;
    ImageView examYourIsRight;
    LinearLayout examAnswerLayout;
    EditText examAnswerEdit;
    TextView answerExamPointContent;
    TextView answerAnalysisContent;
    TextView examQuestionContentTv;
    LinearLayout answerContentLayout;
    RelativeLayout examSplitviewRl;
    RecyclerView examSubQuestionRecyclerview;
    TextView examTotalquestionCount;
    TextView examTypeName;
    /**
     * Set by getFooterView together with the other footer fields below; each call rebinds them to
     * a newly inflated footer.
     */
    private LinearLayout footAnswerContentLayout;
    private ExamOptionAdapter examOptionAdapter;
    private ExamSubTrunkAdapter examSubTrunkAdapter;
    private TextView examOptionTv;
    /**
     * One-based question number from the arguments; posted messages use examIndex - 1, so question
     * 3 reports position 2.
     */
    private int examIndex;
    /**
     * Template type from the question: 1, 2 and 3 use the option list, 4 the blank inputs, 5 the
     * text editor, and anything else the sub-question list.
     */
    private int questionType;
    private LinearLayout rightLl;
    private TextView rightAnswer;
    private ImageView rightImg;
    private LinearLayout yourLl;
    private TextView yourAnswer;
    private ImageView yourImg;
    private TextView analysisContent;
    private TextView examPointContent;
    private TextView footAnswerContent;
    private TextView subExamPointContent;
    /**
     * Deserialized question from the arguments; every render and message reads from it.
     */
    private ExamQuestionEntity.EntityBean.ListBean questionsBean;
    private ExamFillInAdapter examFillInAdapter;
    /**
     * Holds the most recent foot_exam view; replaced on every getFooterView call.
     */
    private View botoomView;
    private View subBotoomView;
    private boolean isShowAnswer;//判断有的题是否显示底部解析
    /**
     * Header that carries the question stem above the options; built only for types 1–3.
     */
    private View headView;

    @Override
    protected int injectTarget() {
        return 0;
    }

    @Override
    protected void doRetry() {

    }

    @Override
    protected int getLayoutResource() {

        return R.layout.fragment_exam_content;
    }

    /**
     * Sets the counters, reads the question, and builds the layout for its type; the answer footer
     * is handled separately in initAnalysis.
     */
    @Override
    protected void initView() {
        RichText.initCacheDir(getActivity());
        // Registration is guarded because initData performs the same check, and EventBus rejects a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A missing count or number defaults to 0 and is shown as "0".
        int totalNum = getArguments().getInt(Constant.EXAM_TOTAL_NUM, 0);
        examTotalquestionCount.setText(String.valueOf(totalNum));
        examIndex = getArguments().getInt(Constant.EXAM_NOW_NUM, 0);
        examQuestionIndex.setText(String.valueOf(examIndex));
        // EXAM_DATA must hold a ListBean; the next line dereferences it straight away.
        questionsBean = (ExamQuestionEntity.EntityBean.ListBean) getArguments().getSerializable(Constant.EXAM_DATA);
        examTypeName.setText(questionsBean.getTemplateName());
        //单选1 多选2 判断3 填空4 问答5
        questionType = questionsBean.getExamQuestion().getTemplateContent().getType();
        // Example: type 2 goes to showQuestion, type 4 to showFillInQuestion, and an unlisted type
        // such as 6 falls through to the sub-question layout.
        switch (questionType) {
            case 1:
            case 2:
            case 3:
                showQuestion();
                break;
            case 4:
                showFillInQuestion();
                break;
            case 5:
                showAnswerTypeQuestion();
                break;
            default:
                showSubTrunkTypeQuestion();
                break;
        }

    }

    /**
     * Shows the shared stem above a list of sub-questions and hides the option list and the text
     * editor.
     */
    private void showSubTrunkTypeQuestion() {
        examSplitviewRl.setVisibility(View.VISIBLE);
        examOptionRecyclerView.setVisibility(View.GONE);
        examAnswerEdit.setVisibility(View.GONE);
        examSubQuestionRecyclerview.setVisibility(View.VISIBLE);
        setRichTextContent(questionsBean.getExamQuestion().getTemplateContent().getTrunk(),
                examQuestionContentTv);
        examSubQuestionRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        List<ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.SubTrunkListBean> subTrunks = questionsBean.getExamQuestion().getTemplateContent().getSubTrunkList();
        ArrayList<ExamSection2> examSections = new ArrayList<>();
        // Each sub-question adds two sections, a header with its stem and then the item itself, so
        // two sub-questions give four entries: head A, item A, head B, item B.
        for (int i = 0; i < subTrunks.size(); i++) {
            examSections.add(new ExamSection2(true, subTrunks.get(i).getTrunk()));
            examSections.add(new ExamSection2(subTrunks.get(i)));
        }
        // Passes the question number and both ids along with the sections; the footer for this
        // adapter is added later by addSubFoot.
        examSubTrunkAdapter = new ExamSubTrunkAdapter(R.layout.item_sub_trunk,
                R.layout.item_sub_head_exam, examSections, examIndex, questionsBean.getExamRecordId(),
                questionsBean.getId());
        examSubQuestionRecyclerview.setAdapter(examSubTrunkAdapter);


    }

    /**
     * Free-text question: the stem and an editable box, prefilled with any saved answer.
     */
    private void showAnswerTypeQuestion() {

        examSplitviewRl.setVisibility(View.VISIBLE);
        examAnswerEdit.setVisibility(View.VISIBLE);
        examOptionRecyclerView.setVisibility(View.GONE);
        examSubQuestionRecyclerview.setVisibility(View.GONE);
        setRichTextContent(questionsBean.getExamQuestion().getTemplateContent().getTrunk(),
                examQuestionContentTv);

        // Without saved answer data the editor starts empty.
        if (questionsBean.getUserAnswerJson() != null) {
            examAnswerEdit.setText(questionsBean.getUserAnswerJson().getUserSpecialAnswer());
        }
        // The watcher is added after the prefill, so restoring a saved answer posts nothing; only
        // the user's own edits do.
        examAnswerEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change posts the whole current text, not the edited part, so the receiver
                // always gets the full answer.
                ExamNormalAnswerMessage message = new ExamNormalAnswerMessage();
                message.position = examIndex - 1;
                message.answer = s.toString();
                message.questionId = questionsBean.getId();
                message.examRecordId = questionsBean.getExamRecordId();
                message.type = questionsBean.getExamQuestion().getTemplateContent().getType();
                EventBus.getDefault().post(message);
            }
        });

    }

    /**
     * 填空题
     */
    private void showFillInQuestion() {
        // Fill-in question: the stem plus one input row per blank, shown in the sub-question list.
        examSplitviewRl.setVisibility(View.VISIBLE);
        examOptionRecyclerView.setVisibility(View.GONE);
        setRichTextContent(questionsBean.getExamQuestion().getTemplateContent().getTrunk(),
                examQuestionContentTv);
        // Only the size of this list is used, to decide how many empty blanks to create when
        // nothing is saved.
        List<String> answer = questionsBean.getExamQuestion().getTemplateContent().getOptionList();
        List<String> userAnswer = null;
        if (questionsBean.getUserAnswerJson() != null) {
            userAnswer = questionsBean.getUserAnswerJson().getAnswerBlankList();
        }

        ArrayList<FillInEntity> editNumList = new ArrayList<>();
        // Saved blanks take priority. Example: no saved answers and three options give rows
        // labelled "1,", "2,", "3," with empty text; two saved answers give exactly two prefilled
        // rows.
        if (userAnswer != null && userAnswer.size() > 0) {
            for (int i = 0; i < userAnswer.size(); i++) {
                editNumList.add(new FillInEntity(String.valueOf(i + 1) + ",", userAnswer.get(i)));
            }
        } else {
            for (int i = 0; i < answer.size(); i++) {
                editNumList.add(new FillInEntity(String.valueOf(i + 1) + ",", ""));
            }
        }


        // Kept as a local so the child-click listener below can pass it to moveToPosition.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        examSubQuestionRecyclerview.setLayoutManager(linearLayoutManager);

        examFillInAdapter = new ExamFillInAdapter(R.layout.item_fill_in_answer, editNumList, examIndex,
                -1, questionsBean.getExamRecordId(), questionsBean.getId(), 0);

        // Any child click in a blank row scrolls the list back to its first row.
        examFillInAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                moveToPosition(linearLayoutManager, examSubQuestionRecyclerview, 0);

            }
        });
        examSubQuestionRecyclerview.setAdapter(examFillInAdapter);
    }

    /**
     * Types 1–3: hides the split view and lists the options, with saved choices marked as
     * selected.
     */
    private void showQuestion() {
        examSplitviewRl.setVisibility(View.GONE);
        examOptionRecyclerView.setVisibility(View.VISIBLE);
        examOptionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        List<ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.OptionContextListBean> list = questionsBean.getExamQuestion().getTemplateContent().getOptionContextList();
        // With no saved answer data the list is empty, so no option is preselected.
        List<String> answerList = questionsBean.getUserAnswerJson() != null
                ? questionsBean.getUserAnswerJson().getAnswerOptList() : new ArrayList<String>();
        // Marks every option whose key equals a saved key. Example: saved ["A","C"] flags options
        // A and C, and a key with no matching option is ignored.
        for (String s : answerList) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (s.equals(list.get(i).getKey())) {
                    list.get(i).setClick(true);
                }
            }

        }
        examOptionAdapter = new ExamOptionAdapter(R.layout.item_exam_begin_tab, list, getActivity());
        examOptionAdapter.setOnItemClickListener(this);
        //添加题干头布局
        initHead();
        setRichTextContent(questionsBean.getExamQuestion().getTemplateContent().getTrunk(), examOptionTv);
        examOptionRecyclerView.setAdapter(examOptionAdapter);
    }

    /**
     * Only stores the flag; the footer changes on the next initAnalysis call.
     */
    public void setShowAnswer(boolean isShowAnswer) {
        this.isShowAnswer = isShowAnswer;
    }

    /**
     * 收到消息101时更新是否显示答案解析
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isShowAnswer(Message event) {
        if (event.what == Constant.SEND_ISSHOWANSWER) {
            // obj is unboxed to boolean, so any message with this what must carry a Boolean.
            boolean isShowAnswer = (boolean) event.obj;
            this.isShowAnswer = isShowAnswer;
            initAnalysis();
        }
    }


    /**
     * Renders HTML into the view through RichText, with tappable images that fit the view's width
     * and height.
     */
    private void setRichTextContent(String source, TextView textView) {
        // 对html进行解析
        if (source == null) {
            // A null source is shown as "无" instead of being passed to RichText.
            source = "无";
        }
        // If building or loading the rich text throws, the view falls back to plain "无".
        try {
            RichText.from(source)
                    .clickable(true)
                    .scaleType(ImageHolder.ScaleType.fit_center)
                    .errorImage((holder, config, view)
                            -> getResources().getDrawable(R.drawable.richtext_placeholder))
                    .fix(new ImageFixCallback() {
                        @Override
                        public void onInit(ImageHolder holder) {
                        }

                        @Override
                        public void onLoading(ImageHolder holder) {
                        }

                        @Override
                        public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {
                        }

                        // Applies the loaded image's own width and height as its display size.
                        @Override
                        public void onImageReady(ImageHolder holder, int width, int height) {
                            // 设置一个新的大小
                            holder.setSize(width, height);
                        }

                        @Override
                        public void onFailure(ImageHolder holder, Exception e) {
                        }

                    })
                    .imageClick(this)
                    .into(textView);
        } catch (Exception e) {
            textView.setText("无");
        }

    }


    /**
     * 启动查看大图的Activity
     */
    private void startShowBigPhoto(String bigPhotoUrls) {
        Intent intent = new Intent();
        intent.putExtra(Constant.EXAM_PHOTOS, bigPhotoUrls);

        //启动查看大图的Activity
        intent.setClass(getActivity(), ExamPhotoActivity.class);
        startActivity(intent);
    }

    private void initHead() {
        View view = getHeaderView();
        examOptionAdapter.addHeaderView(view);
    }

    private View getHeaderView() {
        // Inflated with the list's parent so layout params resolve, but not attached; the adapter
        // attaches it as a header.
        headView = getActivity().getLayoutInflater().inflate(R.layout.head_exam, (ViewGroup) examOptionRecyclerView.getParent(), false);
        examOptionTv = (TextView) headView.findViewById(R.id.exam_option_content);
        return headView;
    }


    /**
     * Applies the current answer-display state once the views are built.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initAnalysis();

    }

    /**
     * Shows or hides the analysis according to isShowAnswer, with a different mechanism per
     * question type; adding and removing are guarded, so calling it twice with the same flag
     * changes nothing the second time.
     */
    private void initAnalysis() {
        switch (questionType) {
            case 1:
            case 2:
            case 3:
                if (isShowAnswer) {
                    addFoot();
                } else {
                    removeFoot();
                }
                break;
            case 4:
                if (isShowAnswer) {
                    addFillInFoot();
                } else {
                    removeFillInFoot();
                }
                break;
            case 5:
                if (isShowAnswer) {
                    // Inflates and rebinds the footer fields, but this case does not attach that
                    // view; it works on the answer views already in the layout.
                    getFooterView();
                    examAnswerLayout.setVisibility(View.VISIBLE);
                    examYourAnswerLl.setVisibility(View.GONE);
                    examIsRight.setVisibility(View.GONE);
                    // The reference answer goes into two views, the right-answer line and the
                    // answer-content block.
                    setRichTextContent(questionsBean.getExamQuestion().getTemplateContent().getSpecialAnswer(), examRightAnswer);
                    setRichTextContent(questionsBean.getExamQuestion().getTemplateContent().getSpecialAnswer(), answerContent);
                    answerContentLayout.setVisibility(View.VISIBLE);
                    setRichTextContent(questionsBean.getExamQuestion().getTemplateContent().getAnalyzeContext(), answerAnalysisContent);

                    // Joins the knowledge-point values in insertion order, each followed by a
                    // newline; {k1:"X", k2:"Y"} gives "X\nY\n". With a null map the point view is
                    // left untouched.
                    LinkedHashMap<String, String> loresetDataMap = questionsBean.getLoresetDataMap();
                    //拼接知识点内容
                    StringBuilder buffer = new StringBuilder();
                    if (loresetDataMap != null) {
                        Set<Map.Entry<String, String>> entrySet = loresetDataMap.entrySet();
                        for (Map.Entry<String, String> entry : entrySet) {
                            buffer.append(entry.getValue());
                            buffer.append("\n");
                        }

                        setRichTextContent(buffer.toString(), answerExamPointContent);
                    }
                } else {
                    // Hiding the whole answer block covers the reference answer, the analysis and
                    // the points at once.
                    examAnswerLayout.setVisibility(View.GONE);
                }
                break;
            default:
                if (isShowAnswer) {
                    addSubFoot();
                } else {
                    removeSubFoot();
                }
                // Sub-question types also pass the flag into the adapter, which needs
                // examSubTrunkAdapter from showSubTrunkTypeQuestion.
                examSubTrunkAdapter.setIsShowAnswer(isShowAnswer);

                break;
        }


    }

    /**
     * Only removes when exactly one footer is present, so repeated hide calls do nothing.
     */
    private void removeFillInFoot() {
        if (examFillInAdapter != null && examFillInAdapter.getFooterLayoutCount() == 1) {
            examFillInAdapter.removeAllFooterView();
        }
    }

    /**
     * Adds the answer footer for fill-in questions once. getFooterView runs before the check, so
     * the footer fields are rebound to a new view even when nothing is added.
     */
    private void addFillInFoot() {
        View view = getFooterView();
        // A footer count of 1 means the footer is already shown, so a second footer is never
        // added.
        if (examFillInAdapter == null || examFillInAdapter.getFooterLayoutCount() == 1) {
            //适配器为空或已经有底部布局
        } else if (examFillInAdapter != null && examFillInAdapter.getFooterLayoutCount() == 0) {

            examFillInAdapter.addFooterView(view);
            // 隐藏你的选项
            yourLl.setVisibility(View.GONE);
            rightImg.setVisibility(View.GONE);

            switch (questionType) {
                case 4:

                    StringBuilder blankSb = new StringBuilder();
                    for (String s : questionsBean.getExamQuestion().getTemplateContent().getAnswerBlankList()) {

                        // Joins the blanks with commas: ["a","b","c"] gives "a,b,c".
                        if (!TextUtils.isEmpty(blankSb)) {
                            blankSb.append(",");
                            blankSb.append(s);
                        } else {
                            blankSb.append(s);
                        }
                    }
                    rightAnswer.setText(blankSb.toString());
                    // The same joined text goes to both the right-answer line and the
                    // answer-content block.
                    setRichTextContent(blankSb.toString(), footAnswerContent);
                    footAnswerContentLayout.setVisibility(View.VISIBLE);

                    break;

            }

            //添加解析
            setRichTextContent(questionsBean.getExamQuestion().getTemplateContent().getAnalyzeContext(),
                    analysisContent);

            LinkedHashMap<String, String> loresetDataMap = questionsBean.getLoresetDataMap();
            //拼接知识点内容
            StringBuilder buffer = new StringBuilder();
            if (loresetDataMap != null) {
                Set<Map.Entry<String, String>> entrySet = loresetDataMap.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    buffer.append(entry.getValue());
                    buffer.append("\n");
                }

                setRichTextContent(buffer.toString(), examPointContent);
            }
        }
    }

    /**
     * Same single-footer rule as removeFillInFoot, applied to the option adapter.
     */
    private void removeFoot() {
        if (examOptionAdapter != null && examOptionAdapter.getFooterLayoutCount() == 1) {
            examOptionAdapter.removeAllFooterView();
        }

    }

    /**
     * Attaches the knowledge-point footer to the sub-question list once; getFooterView is also
     * called, which only rebinds the main footer fields.
     */
    private void addSubFoot() {
        View view = getSubFootView();
        getFooterView();
        //有空指针隐患 因为内容布局中两个适配器部可能为空，所以谁为空别去添加
        if (examSubTrunkAdapter == null || examSubTrunkAdapter.getFooterLayoutCount() == 1) {
            //适配器为空或已经有底部布局
        } else if (examSubTrunkAdapter.getFooterLayoutCount() == 0) {
            // The sub-question footer carries only knowledge points; answers and analysis are left
            // to the adapter through setIsShowAnswer.
            examSubTrunkAdapter.addFooterView(view);

            LinkedHashMap<String, String> loresetDataMap = questionsBean.getLoresetDataMap();
            //拼接知识点内容
            StringBuilder buffer = new StringBuilder();
            if (loresetDataMap != null) {
                Set<Map.Entry<String, String>> entrySet = loresetDataMap.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    buffer.append(entry.getValue());
                    buffer.append("\n");
                }

                setRichTextContent(buffer.toString(), subExamPointContent);
            }
        }
    }

    /**
     * Removes the sub-question footer only when exactly one is attached.
     */
    private void removeSubFoot() {
        if (examSubTrunkAdapter != null && examSubTrunkAdapter.getFooterLayoutCount() == 1) {
            examSubTrunkAdapter.removeAllFooterView();
        }
    }

    /**
     * Adds the answer footer to the option list once, filling the reference answer by type, then
     * the analysis and knowledge points.
     */
    private void addFoot() {

        View view = getFooterView();
        //有空指针隐患 因为内容布局中两个适配器部可能为空，所以谁为空别去添加
        if (examOptionAdapter == null || examOptionAdapter.getFooterLayoutCount() == 1) {
            //适配器为空或已经有底部布局
        } else if (examOptionAdapter != null && examOptionAdapter.getFooterLayoutCount() == 0) {

            examOptionAdapter.addFooterView(view);
            // 隐藏你的选项
            yourLl.setVisibility(View.GONE);

            switch (questionType) {
                case 1:
                case 3:

                    // A single-answer or true/false question shows the first entry of its answer
                    // list, so that list needs at least one entry.
                    rightAnswer.setText(questionsBean.getExamQuestion().getTemplateContent().getAnswerOptList().get(0));
                    setRichTextContent(questionsBean.getExamQuestion().getTemplateContent().getAnswerOptList().get(0), footAnswerContent);
                    footAnswerContentLayout.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // A multiple-choice answer is joined with commas: ["A","C"] gives "A,C".
                    StringBuilder sb = new StringBuilder();
                    List<String> answerList = questionsBean.getExamQuestion().getTemplateContent().getAnswerOptList();
                    for (String s : answerList) {
                        if (!TextUtils.isEmpty(sb)) {
                            sb.append(",");
                            sb.append(s);
                        } else {
                            sb.append(s);
                        }
                    }
                    rightAnswer.setText(sb.toString());
                    setRichTextContent(sb.toString(), footAnswerContent);
                    footAnswerContentLayout.setVisibility(View.VISIBLE);
                    break;
                case 4:

                    StringBuilder blankSb = new StringBuilder();
                    for (String s : questionsBean.getExamQuestion().getTemplateContent().getAnswerBlankList()) {

                        if (!TextUtils.isEmpty(blankSb)) {
                            blankSb.append(",");
                            blankSb.append(s);
                        } else {
                            blankSb.append(s);
                        }
                    }
                    rightAnswer.setText(blankSb.toString());
                    setRichTextContent(blankSb.toString(), footAnswerContent);
                    footAnswerContentLayout.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    rightAnswer.setText(questionsBean.getExamQuestion().getTemplateContent().getSpecialAnswer());
                    setRichTextContent(questionsBean.getExamQuestion().getTemplateContent().getSpecialAnswer(), footAnswerContent);
                    footAnswerContentLayout.setVisibility(View.VISIBLE);
                    break;
            }

            //添加解析
            setRichTextContent(questionsBean.getExamQuestion().getTemplateContent().getAnalyzeContext(),
                    analysisContent);

            LinkedHashMap<String, String> loresetDataMap = questionsBean.getLoresetDataMap();
            //拼接知识点内容
            StringBuilder buffer = new StringBuilder();
            if (loresetDataMap != null) {
                Set<Map.Entry<String, String>> entrySet = loresetDataMap.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    buffer.append(entry.getValue());
                    buffer.append("\n");
                }

                setRichTextContent(buffer.toString(), examPointContent);
            }

        }
    }

    /**
     * Each call inflates a fresh foot_exam view and overwrites every footer field, so callers must
     * read those fields after calling it.
     */
    private View getFooterView() {
        botoomView = getActivity().getLayoutInflater().inflate(R.layout.foot_exam, (ViewGroup) examOptionRecyclerView.getParent(), false);
        rightLl = (LinearLayout) botoomView.findViewById(R.id.exam_right_answer_ll);
        rightAnswer = (TextView) botoomView.findViewById(R.id.exam_right_answer);
        rightImg = (ImageView) botoomView.findViewById(R.id.exam_is_right);
        yourLl = (LinearLayout) botoomView.findViewById(R.id.exam_your_answer_ll);
        yourAnswer = (TextView) botoomView.findViewById(R.id.exam_your_answer);
        yourImg = (ImageView) botoomView.findViewById(R.id.exam_your_is_right);
        analysisContent = (TextView) botoomView.findViewById(R.id.analysis_content);
        examPointContent = (TextView) botoomView.findViewById(R.id.exam_point_content);
        footAnswerContent = (TextView) botoomView.findViewById(R.id.answer_content);
        footAnswerContentLayout = (LinearLayout) botoomView.findViewById(R.id.answer_content_layout);
        return botoomView;
    }

    /**
     * Inflates the sub-question footer and binds its knowledge-point view; it is replaced on every
     * call.
     */
    private View getSubFootView() {
        subBotoomView = getActivity().getLayoutInflater().inflate(R.layout.sub_foot_exam, (ViewGroup) examOptionRecyclerView.getParent(), false);
        subExamPointContent = (TextView) subBotoomView.findViewById(R.id.sub_exam_point_content);
        return subBotoomView;
    }


    @Override
    public void showDataError(String error) {

    }

    @Override
    public void showDataSuccess(Object data) {

    }

    @Override
    public void applyResult() {
    }

    @Override
    public void setAdapter() {

    }

    /**
     * Option taps: single and true/false questions select one position and post its key, a
     * multiple-choice tap toggles that option and posts the whole selection, and other types
     * ignore the tap.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (questionType) {
            case 1:
                examOptionAdapter.setCheckPosition(position);
                sentToNext(examOptionAdapter, position);
                break;
            case 2:
                examOptionAdapter.setMultiCheckPosition(true, position);
                sendToMultiOptionData(examOptionAdapter, position);
                break;

            case 3:
                examOptionAdapter.setCheckPosition(position);

                sentToNext(examOptionAdapter, position);
                break;
        }

    }

    /**
     * Collects the keys of every option flagged as clicked after the adapter has updated them; A
     * and C checked gives ["A","C"]. The list goes in multi, and answer stays unset.
     */
    private void sendToMultiOptionData(ExamOptionAdapter adapter, int position) {

        List<ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.OptionContextListBean> data = adapter.getData();
        List<String> answer = new ArrayList<>();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (data.get(i).isClick()) {
                answer.add(data.get(i).getKey());
            }
        }
        ExamNormalAnswerMessage message = new ExamNormalAnswerMessage();
        message.position = examIndex - 1;
        message.questionId = questionsBean.getId();
        message.examRecordId = questionsBean.getExamRecordId();

        //单选1 多选2 判断3 填空4 问答5
        message.type = questionsBean.getExamQuestion().getTemplateContent().getType();
        message.multi = answer;
        EventBus.getDefault().post(message);
    }

    /**
     * Posts the tapped option's key as the answer, with the zero-based position and both ids.
     */
    private void sentToNext(ExamOptionAdapter adapter, int position) {
        ExamNormalAnswerMessage message = new ExamNormalAnswerMessage();
        message.position = examIndex - 1;
        message.answer = adapter.getItem(position).getKey();
        message.questionId = questionsBean.getId();
        message.examRecordId = questionsBean.getExamRecordId();

        //单选1 多选2 判断3 填空4 问答5
        message.type = questionsBean.getExamQuestion().getTemplateContent().getType();
        EventBus.getDefault().post(message);
    }

    /**
     * Frees RichText resources and unregisters, guarded because unregistering a subscriber that is
     * not registered is not allowed.
     */
    @Override
    public void unRegisterSomething() {
        RichText.recycle();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    //滑动到指定位置
    private void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Child indexes count from the first visible row; with first = 2 and n = 4 the target
            // is child 2.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    /**
     * Opens the viewer with only the tapped image's URL, taken from the list by the tapped
     * position.
     */
    @Override
    public void imageClicked(List<String> imageUrls, int position) {
        //监听当前富文本中图片的点击事件
        startShowBigPhoto(imageUrls.get(position));
    }
}
