/*
 * Shows one exam question on its own page and reports the user's answers over EventBus. initView
 * reads the question, the answer-card entity and the page numbers from the fragment arguments,
 * then picks a layout by question type: types 1 and 3 get a single-select option list, type 2 a
 * multi-select list, type 4 a set of fill-in rows, and any other type a list of sub-questions.
 * Question text in every layout is rendered as rich text, and tapping an image in it opens that
 * image full-screen. Option taps go through onItemClick, which updates the option adapter and the
 * shared card entity before posting an answer message; RichText's cache is set up in initView and
 * released in unRegisterSomething.
 */
package com.sc.wxyk.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.CourseExamFillInAdapter;
import com.sc.wxyk.adapter.CourseExamOptionAdapter;
import com.sc.wxyk.adapter.CourseExamSubTrunkAdapter;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.entity.CourseExamEntity;
import com.sc.wxyk.entity.CourseExamSection;
import com.sc.wxyk.exam.activity.ExamPhotoActivity;
import com.sc.wxyk.exam.entity.ExamAnswerEntity;
import com.sc.wxyk.exam.entity.ExamCardEntity;
import com.sc.wxyk.exam.entity.ExamMultiOptionEntity;
import com.sc.wxyk.exam.entity.ExamSubCountMessage;
import com.sc.wxyk.exam.entity.FillInEntity;
import com.sc.wxyk.util.Constant;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the image-click listener for rendered question text and as the item-click listener for
 * the option list, so both kinds of tap land in this class.
 */
public class CourseExamContentFragment extends BaseFragment implements OnImageClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * The fields below are assigned from the fragment_exam_content layout by
     * CourseExamContentFragment_ViewBinding and are null again after unbinding.
     */
    @BindView(R.id.exam_typeName)
    TextView examTypeName;
    @BindView(R.id.exam_question_index)
    TextView examQuestionIndex;
    @BindView(R.id.exam_totalquestionCount)
    TextView examTotalquestionCount;
    @BindView(R.id.exam_question_content_tv)
    TextView examQuestionContentTv;
    @BindView(R.id.exam_sub_question_recyclerview)
    RecyclerView examSubQuestionRecyclerview;
    @BindView(R.id.exam_splitview_rl)
    RelativeLayout examSplitviewRl;
    @BindView(R.id.exam_option_recyclerView)
    RecyclerView examOptionRecyclerView;
    @BindView(R.id.exam_answer_edit)
    EditText examAnswerEdit;
    @BindView(R.id.exam_right_answer)
    TextView examRightAnswer;
    @BindView(R.id.exam_is_right)
    ImageView examIsRight;
    @BindView(R.id.exam_right_answer_ll)
    LinearLayout examRightAnswerLl;
    @BindView(R.id.exam_your_answer)
    TextView examYourAnswer;
    @BindView(R.id.exam_your_is_right)
    ImageView examYourIsRight;
    @BindView(R.id.exam_your_answer_ll)
    LinearLayout examYourAnswerLl;
    @BindView(R.id.analysis_content)
    TextView answerAnalysisContent;
    @BindView(R.id.exam_point_content)
    TextView answerExamPointContent;
    @BindView(R.id.exam_answer_layout)
    LinearLayout examAnswerLayout;

    /**
     * Question being shown, read from the EXAM_DATA argument; each layout takes its trunk,
     * options, answer or sub-trunks from here.
     */
    private CourseExamEntity.EntityBean.QuestionMapListBean questionMapListBean;
    private CourseExamFillInAdapter courseExamFillInAdapter;
    private CourseExamOptionAdapter courseExamOptionAdapter;
    private CourseExamSubTrunkAdapter courseExamSubTrunkAdapter;
    /**
     * Answer-card entry for this question, taken from the arguments and handed to every adapter;
     * its finish flag is changed here as options are picked.
     */
    private ExamCardEntity examCardEntity;
    private View headView;
    private TextView examOptionTv;
    /**
     * Content type of the question, set once in initView and used again by onItemClick to decide
     * how a tap changes the answer.
     */
    private int questionType;
    /**
     * Position of this question as shown to the user, or 0 if the argument is absent; sentToNext
     * turns it into a zero-based index.
     */
    private int examIndex;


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

    @Override
    protected void initView() {
        // The cache directory is set before any RichText rendering below, and unRegisterSomething
        // later calls RichText.recycle.
        RichText.initCacheDir(getActivity());
        //设置当前页是第几个
        int totalNum = getArguments().getInt(Constant.EXAM_TOTAL_NUM,0);
        examTotalquestionCount.setText(String.valueOf(totalNum));
        examIndex = getArguments().getInt(Constant.EXAM_NOW_NUM,0);
        examQuestionIndex.setText(String.valueOf(examIndex));
        //获取试题数据
        questionMapListBean = (CourseExamEntity.EntityBean.QuestionMapListBean) getArguments().getSerializable(Constant.EXAM_DATA);
        //获取答题卡数据
        examCardEntity = (ExamCardEntity) getArguments().getSerializable(Constant.EXAM_CARD_DATA);
        // The question bean from the arguments is used without a null check, so EXAM_DATA must be
        // present when the fragment is created.
        examTypeName.setText(questionMapListBean.getExamQuestionType().getName());
        questionType = questionMapListBean.getExamQuestionContent().getType();
        // Types 1 and 3 both use the single-answer option list, 2 uses the same list in
        // multi-select mode, 4 uses the fill-in rows, and every other value, unknown ones
        // included, falls through to the sub-trunk layout.
        switch (questionType){
            case 1: //单选
                showQuestion(false);
                break;
            case 2:
                showQuestion(true);
                break;
            case 3:
                showQuestion(false);
                break;
            case 4:
                showFillInQuestion();
                break;
            default:
                showSubTrunkTypeQuestion();
                break;
        }
    }

    /**
     * Lays out a choice question: the split view is hidden, and the option RecyclerView holds one
     * row per option key, with the question trunk in a header row above them.
     */
    private void showQuestion(boolean isMulti) {
        examSplitviewRl.setVisibility(View.GONE);
        examOptionRecyclerView.setVisibility(View.VISIBLE);
        examOptionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        LinkedHashMap<String,String> options = questionMapListBean.getExamQuestionContent().getOptions();
        // Rows are the option keys in the LinkedHashMap's insertion order, and the full map goes
        // along so each row can show its option text; the card entity and isMulti let the adapter
        // show the current selection.
        courseExamOptionAdapter = new CourseExamOptionAdapter(R.layout.item_exam_begin_tab, new ArrayList<>(options.keySet()),getActivity(),options,examCardEntity,isMulti);
        courseExamOptionAdapter.setOnItemClickListener(this);
        // examOptionTv is only assigned while the header is inflated, so initHead has to run
        // before the trunk is rendered into it on the next line.
        initHead();
        setRichTextContent(questionMapListBean.getExamQuestionContent().getTrunk(),examOptionTv);
        examOptionRecyclerView.setAdapter(courseExamOptionAdapter);
    }

    /**
     * The local headView shadows the field of the same name; getHeaderView has already stored this
     * same view in the field.
     */
    private void initHead() {
        View headView = getHeaderView();
        courseExamOptionAdapter.addHeaderView(headView);
    }

    private View getHeaderView() {
        // Inflates against the list's parent so that layout params resolve, but with attachToRoot
        // false because the adapter adds the view as a header itself.
        headView = getActivity().getLayoutInflater().inflate(R.layout.head_exam, (ViewGroup) examOptionRecyclerView.getParent(), false);
        examOptionTv = headView.findViewById(R.id.exam_option_content);
        return headView;
    }

    /**
     * Lays out a fill-in question: the trunk goes to the upper text view, and the sub-question
     * list gets one blank row per expected answer.
     */
    private void showFillInQuestion() {
        examSplitviewRl.setVisibility(View.VISIBLE);
        examOptionRecyclerView.setVisibility(View.GONE);
        setRichTextContent(questionMapListBean.getTrunk(),examQuestionContentTv);
        // The stored answer separates blanks with '@', so the number of pieces sets the number of
        // rows: "a@b@c" yields three rows labelled "1,", "2," and "3,", each with empty text.
        // String.split drops trailing empty pieces, so "a@b@" yields only two rows.
        String[] answers = questionMapListBean.getAnswer().split("@");
        List<FillInEntity> editNum = new ArrayList<>();
        for (int i = 0; i < answers.length; i++) {
            editNum.add(new FillInEntity((1+i)+",",""));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        examSubQuestionRecyclerview.setLayoutManager(linearLayoutManager);
        courseExamFillInAdapter = new CourseExamFillInAdapter(R.layout.item_fill_in_answer,editNum,questionMapListBean.getId(),-1,examCardEntity);
        examSubQuestionRecyclerview.setAdapter(courseExamFillInAdapter);
    }

    /**
     * Lays out a composite question: the option list and the answer edit box are hidden, and each
     * sub-question is listed under its own heading.
     */
    private void showSubTrunkTypeQuestion() {
        examSplitviewRl.setVisibility(View.VISIBLE);
        examOptionRecyclerView.setVisibility(View.GONE);
        examAnswerEdit.setVisibility(View.GONE);
        examSubQuestionRecyclerview.setVisibility(View.VISIBLE);
        setRichTextContent(questionMapListBean.getTrunk(),examQuestionContentTv);
        examSubQuestionRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        List<CourseExamEntity.EntityBean.QuestionMapListBean.SubTrunksBean> subTrunks = questionMapListBean.getSubTrunks();
        // Posts message flag 110 with this question's id and its sub-trunk count before the list
        // is built.
        ExamSubCountMessage examSubCountMessage = new ExamSubCountMessage();
        examSubCountMessage.msgFlag = 110;
        examSubCountMessage.subSize = subTrunks.size();
        examSubCountMessage.questionId = questionMapListBean.getId();
        EventBus.getDefault().post(examSubCountMessage);
        // Each sub-trunk adds two sections, a header with its trunk text followed by an item
        // holding the whole sub-trunk, so three sub-trunks give six entries that alternate header
        // and item.
        List<CourseExamSection> examSections = new ArrayList<>();
        for (int i = 0; i < subTrunks.size(); i++) {
            examSections.add(new CourseExamSection(true,subTrunks.get(i).getTrunk()));
            examSections.add(new CourseExamSection(subTrunks.get(i)));
        }
        courseExamSubTrunkAdapter = new CourseExamSubTrunkAdapter(R.layout.item_sub_trunk, R.layout.item_sub_head_exam,examSections,questionMapListBean.getId(),examCardEntity);
        examSubQuestionRecyclerview.setAdapter(courseExamSubTrunkAdapter);
    }

    /**
     * Renders content into view as rich text with clickable images scaled fit-center, a
     * placeholder drawable for images that fail to load, sizes adjusted by imageFixCallback, and
     * taps sent to imageClicked.
     */
    private void setRichTextContent(String content, TextView view) {
        //避免服务器返回数据为空导致的异常
        if (content==null){
            content="无";
        }
        try {
            RichText.from(content)//初始化
                    .clickable(true)//设置可以点击（点击的Span对象有：URLSpan、OnClickableSpan、ImageSpan）
                    .scaleType(ImageHolder.ScaleType.fit_center)//图片缩放类型
                    .errorImage(new DrawableGetter() {
                        @Override
                        public Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView) {
                            return getResources().getDrawable(R.drawable.richtext_placeholder);
                        }
                    })
                    .fix(imageFixCallback)//对图片宽高的调整
                    .imageClick(this)
                    .into(view);//指定显示的TextView
        }catch (Exception e){
            // Any exception while setting up the render leaves the view showing the same "无"
            // placeholder instead of ending the page.
            view.setText("无");
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showDataError(String errorMessage) {

    }

    @Override
    public void showDataSuccess(Object datas) {

    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    /**
     * RichText passes every image URL in the rendered text along with the tapped one's position,
     * and only the tapped URL is forwarded.
     */
    @Override
    public void imageClicked(List<String> imageUrls, int position) {
        startShowBigPhoto(imageUrls.get(position));
    }

    /**
     * Opens ExamPhotoActivity with the single image URL under EXAM_PHOTOS.
     */
    private void startShowBigPhoto(String imageUrl) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ExamPhotoActivity.class);
        intent.putExtra(Constant.EXAM_PHOTOS, imageUrl);
        startActivity(intent);
    }

    /**
     * Gives each image a fixed 300 by 300 size once its size is known, then resets it to the
     * image's own width and height when the image is ready.
     */
    private ImageFixCallback imageFixCallback = new ImageFixCallback() {
        @Override
        public void onInit(ImageHolder holder) {
            holder.getWidth();
            holder.getHeight();
        }

        @Override
        public void onLoading(ImageHolder holder) {
            holder.getWidth();
            holder.getHeight();
        }

        @Override
        public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {
            sizeHolder.getWidth();
            sizeHolder.getHeight();
            sizeHolder.setSize(300,300);
        }

        // Replaces the 300 by 300 size from onSizeReady with the loaded size, so a 600 by 400
        // image ends up with a 600 by 400 holder.
        @Override
        public void onImageReady(ImageHolder holder, int imageWidth, int imageHeight) {
            holder.getWidth();
            holder.getHeight();
            //这里相当于是修正
            holder.setSize(imageWidth, imageHeight);
        }

        @Override
        public void onFailure(ImageHolder holder, Exception e) {
        }

    };

    /**
     * Only the option list registers this listener, so position indexes the option keys; types 1
     * and 3 replace the answer with the tapped key and post it at once, while type 2 toggles the
     * key inside the answer string.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (questionType){
            case 1://单选
                courseExamOptionAdapter.setUserAnswer(courseExamOptionAdapter.getItem(position));
                courseExamOptionAdapter.notifyDataSetChanged();
                // The card entry is marked finished as soon as a single answer is chosen, before
                // the answer message is posted.
                examCardEntity.setFinish(true);
                sentToNext();
                break;
            case 2://多选
                String userAnswer1 = courseExamOptionAdapter.getUserAnswer();
                String item = courseExamOptionAdapter.getItem(position);
                // A multi-select answer is the selected keys joined in tap order: with keys A and
                // C selected as "AC", tapping C removes it to give "A", and tapping B next gives
                // "AB".
                if (!TextUtils.isEmpty(userAnswer1) && userAnswer1.contains(item)) {
                    userAnswer1 = userAnswer1.replace(item, "");
                } else {
                    userAnswer1 = userAnswer1 + item;
                }
                courseExamOptionAdapter.setUserAnswer(userAnswer1);
                courseExamOptionAdapter.notifyDataSetChanged();
                // Multi-select does not call sentToNext; it posts its own message and works out
                // the finished state again from the new string.
                sendToMultiOptionData();

                break;
            case 3://判断
                courseExamOptionAdapter.setUserAnswer(courseExamOptionAdapter.getItem(position));
                courseExamOptionAdapter.notifyDataSetChanged();
                examCardEntity.setFinish(true);
                sentToNext();
                break;

        }


    }

    /**
     * Posts message flag 103 with the question id and the joined selected keys; the card entry and
     * the message are marked finished only while at least one key is still selected, so
     * deselecting the last option ("A" to "") clears both.
     */
    private void sendToMultiOptionData() {
        ExamMultiOptionEntity examMultiOptionEntity = new ExamMultiOptionEntity();
        examMultiOptionEntity.msgFlag = 103;
        examMultiOptionEntity.questionId = questionMapListBean.getId();
        examMultiOptionEntity.optionsBeanCList = courseExamOptionAdapter.getUserAnswer();
        if (TextUtils.isEmpty(courseExamOptionAdapter.getUserAnswer())){
            examCardEntity.setFinish(false);
            examMultiOptionEntity.isFinish = false;
        }else{
            examCardEntity.setFinish(true);
            examMultiOptionEntity.isFinish = true;
        }
        EventBus.getDefault().post(examMultiOptionEntity);
    }

    /**
     * 通知EventBus回传给Activity当前题目完成信息
     */
    private void sentToNext() {
        // Reads the answer the adapter now holds, so callers must have called setUserAnswer first.
        String key = courseExamOptionAdapter.getUserAnswer();
        ExamAnswerEntity examAnswerEntity = new ExamAnswerEntity();
        examAnswerEntity.msgFlag = 102;
        // Turns the one-based page number into a zero-based index, so the third question posts
        // index 2.
        examAnswerEntity.index = examIndex - 1;
        examAnswerEntity.questionId = questionMapListBean.getId();
        // The Answers object is taken from the entity, filled in and set back, then the message is
        // posted with flag 102.
        ExamAnswerEntity.Answers answers = examAnswerEntity.getAnswers();
        answers.answer = key;
        examAnswerEntity.setAnswers(answers);
        EventBus.getDefault().post(examAnswerEntity);
    }

    @Override
    public void unRegisterSomething() {
        // Releases what RichText keeps for this fragment's renders, pairing with initCacheDir in
        // initView.
        RichText.recycle();
    }

}
