/*
 * Binds the sub-questions under one exam question stem into a sectioned list, where each
 * sub-question takes a header row with its rich-text prompt and a content row with its answer
 * area. The content row depends on the sub-question type: types 1 to 3 get a nested option list,
 * type 4 a nested list of fill-in blanks and type 5 a free-text box. On each bind, saved user
 * answers are restored into the option flags, the blank entries or the text box. Each new answer
 * is posted on the default EventBus as a sub-answer message carrying stem position, sub-question
 * number, exam record id and question id. In show-answer mode every content row also shows the
 * correct answer and analysis, rendered through one shared image sizing callback, and tapping an
 * image opens it in a photo screen.
 */
package com.sc.wxyk.exam.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sc.wxyk.R;
import com.sc.wxyk.exam.activity.ExamPhotoActivity;
import com.sc.wxyk.exam.entity.ExamQuestionEntity;
import com.sc.wxyk.exam.entity.ExamSection2;
import com.sc.wxyk.exam.entity.ExamSubAnswerMessage;
import com.sc.wxyk.exam.entity.FillInEntity;
import com.sc.wxyk.util.Constant;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 二级子题adapter
 */
public class ExamSubTrunkAdapter extends BaseSectionQuickAdapter<ExamSection2, BaseViewHolder> implements OnImageClickListener {

    /**
     * Same list instance that is passed to the base section adapter as its data.
     */
    private final List<ExamSection2> dataList;
    /**
     * Stem index given by the caller; every answer message reports it as index minus one, so a
     * stem passed as 3 is posted with position 2.
     */
    private final int index;
    /**
     * Show-answer mode, false until setIsShowAnswer is called; convert reads it on each bind to
     * decide whether the answer panel is added or removed.
     */
    private boolean isShowAnswer;
    /**
     * Blank entries of the fill-in sub-question being bound. Each fill-in sub-question gets its
     * own list, built on its first bind and kept in fillInEntityMap for later binds.
     */
    private ArrayList<FillInEntity> editNum;
    /**
     * Keyed by the sub-question object through identity rather than equals, so two sub-questions
     * with equal fields still get separate blank lists, and a stored list is reused only when the
     * very same object is bound again.
     */
    private final Map<Object, ArrayList<FillInEntity>> fillInEntityMap = new IdentityHashMap<>();
    /**
     * 图片fix配置
     */
    private ImageFixCallback imageFixCallback;
    /**
     * Record id and question id are copied unchanged into every answer message this adapter posts.
     */
    private int examRecordId;
    private int questionId;

    /**
     * @param layoutResId 子项布局id
     * @param sectionHeadResId 子项标题布局id
     * @param data 数据类表
     * @param index 当前题干下标
     * @param examRecordId 考试记录id
     * @param questionId 题目id
     */
    public ExamSubTrunkAdapter(int layoutResId, int sectionHeadResId, List<ExamSection2> data, int index, int examRecordId, int questionId) {
        // The base section adapter inflates sectionHeadResId for header items and layoutResId for
        // the other items.
        super(layoutResId, sectionHeadResId, data);
        this.dataList = data;
        this.index = index;
        this.examRecordId = examRecordId;
        this.questionId = questionId;


        // One callback instance is shared by every rich-text render in this adapter: header
        // prompts, option footers and the free-text answer views.
        imageFixCallback = new ImageFixCallback() {
            @Override
            public void onInit(ImageHolder holder) {

            }

            @Override
            public void onLoading(ImageHolder holder) {

            }

            // Until an image's real size is known it gets a fixed 300 by 300 slot, so the text is
            // laid out with room for it; onImageReady below then resizes it to the width and
            // height it reports.
            @Override
            public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {
//设置图片默认大小
                sizeHolder.setSize(300, 300);
            }

            @Override
            public void onImageReady(ImageHolder holder, int width, int height) {
                holder.setSize(width, height);//根据原始大小设置图片的大小
            }

            // Nothing happens here on failure; the error drawable given to each render supplies
            // the placeholder instead.
            @Override
            public void onFailure(ImageHolder holder, Exception e) {

            }
        };
    }


    /**
     * Header rows sit at even adapter positions, so position divided by two plus one gives the
     * sub-question number: the header at position 4 is shown as 问题(3). The prompt is rendered as
     * rich text whose images use the shared size callback, fall back to the placeholder drawable
     * and open the photo screen through imageClicked.
     */
    @Override
    protected void convertHead(BaseViewHolder helper, ExamSection2 item) {
        TextView view = helper.getView(R.id.exam_option_content);
        // Clearing the click listener removes any listener a reused header view may still hold, so
        // tapping the header does nothing.
        View optionHead = helper.getView(R.id.option_head);
        optionHead.setOnClickListener(null);
//添加父题干内容
        RichText.from("问题(" + (helper.getAdapterPosition() / 2 + 1) + "): " + item.header)
                .scaleType(ImageHolder.ScaleType.fit_center)
                .clickable(true)
                .fix(imageFixCallback)
                .errorImage(new DrawableGetter() {
                    // Used as the image when one embedded in the header prompt fails to load.
                    @Override
                    public Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView) {
                        return mContext.getResources().getDrawable(R.drawable.richtext_placeholder);
                    }
                })
                .imageClick(this)
                .singleLoad(true)
                .into(view);

    }

    /**
     * Builds the answer area of a content row according to the sub-question type; a type outside 1
     * to 5 matches no case and the row keeps its inflated state. The option cases build a new
     * nested adapter on each bind and show the sub-question's own option objects, so selection
     * flags set here or by taps are kept in the bean.
     */
    @Override
    protected void convert(final BaseViewHolder helper, ExamSection2 item) {
//获得当前二级题干对象
        final ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.SubTrunkListBean subTrunksBean = item.t;
//禁止该item复用
        helper.setIsRecyclable(false);

        // With the holder kept out of the recycled pool above, the listeners each case adds stay
        // on this sub-question's views instead of moving with a reused view to another row.
        final int type = subTrunksBean.getType();
        switch (type) {
            case 1: //单选
//显示选项列表，隐藏文字作答框
                helper.setVisible(R.id.sub_trunk_recyclerView, true)
                        .setVisible(R.id.sub_trunk_answer_edit, false);
                final int type1 = type;
                final RecyclerView subRecyclerView = helper.getView(R.id.sub_trunk_recyclerView);
                // With vertical scrolling turned off, the nested list never scrolls on its own and
                // vertical drags are left to the enclosing list.
                final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                subRecyclerView.setLayoutManager(layoutManager);
                final List<ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.OptionContextListBean> list = subTrunksBean.getOptionContextList();
                List<String> answerOptList = subTrunksBean.getUserAnswerJson().getAnswerOptList();
                // Compares every saved answer key with every option key and flags each match as
                // clicked; an empty saved list flags nothing, and a saved key that matches no
                // option is ignored. This loop only sets flags and never clears one.
                for (String opt : answerOptList) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        if (opt.equals(list.get(i).getKey())) {
                            list.get(i).setClick(true);
                        }
                    }
                }
                // The option objects flagged above are the ones this adapter shows, so previously
                // saved choices appear selected.
                final ExamOptionAdapter examOptionAdapter = new ExamOptionAdapter(R.layout.item_exam_begin_tab, list, mContext);
                // Kept as the view's tag so the touch listener reads back the adapter attached in
                // the latest bind of this view.
                subRecyclerView.setTag(examOptionAdapter);

                // Taps on an option row make it the single checked option and post its key as the
                // answer.
                subRecyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ExamOptionAdapter optionAdapter = (ExamOptionAdapter) subRecyclerView.getTag();
                        optionAdapter.setCheckPosition(position);
                        // Sub-question number comes from the content row's layout position:
                        // position 1 gives (1 + 1) / 2 = 1 and position 3 gives (3 + 1) / 2 = 2.
                        ExamSubAnswerMessage answerMessage = new ExamSubAnswerMessage();
                        answerMessage.position = index - 1;
//子题标号：每个子题占标题和内容两个布局位置
                        answerMessage.index = (helper.getLayoutPosition() + 1) / 2;
                        //通过adapter获取点击项，进而获取答案(序号)
                        ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.OptionContextListBean item = optionAdapter.getItem(position);
                        answerMessage.answer = item.getKey();
                        answerMessage.type = type1;
                        answerMessage.questionId = questionId;
                        answerMessage.examRecordId = examRecordId;
//通过eventbus发送回答
                        EventBus.getDefault().post(answerMessage);
                    }
                });


//答案解析处理
                if (isShowAnswer) {
                    // Inflated against the nested list's parent without attaching it, so the root
                    // gets layout parameters from that parent while the option adapter takes the
                    // view as its footer.
                    View botoomView = mLayoutInflater.inflate(R.layout.foot_exam, (ViewGroup) subRecyclerView.getParent(), false);
                    LinearLayout layout;
                    layout = botoomView.findViewById(R.id.exam_right_answer_ll);
                    TextView rightAnswer = botoomView.findViewById(R.id.exam_right_answer);
                    ImageView view = botoomView.findViewById(R.id.exam_is_right);
                    LinearLayout yourLl = botoomView.findViewById(R.id.exam_your_answer_ll);
                    TextView yourAnswer = botoomView.findViewById(R.id.exam_your_answer);
                    ImageView yourView = botoomView.findViewById(R.id.exam_your_is_right);
                    TextView analysisContent = botoomView.findViewById(R.id.analysis_content);

                    TextView examPointContent = botoomView.findViewById(R.id.exam_point_content);
                    TextView examPointTitle = botoomView.findViewById(R.id.exam_point_title);

                    TextView answerContent = botoomView.findViewById(R.id.answer_content);
                    LinearLayout answerContentLayout = botoomView.findViewById(R.id.answer_content_layout);
//设置footerview
                    if (examOptionAdapter.getFooterLayoutCount() != 1 && examOptionAdapter.getFooterLayoutCount() == 0) {
                        // A footer is added only when the adapter has none yet, so one answer
                        // panel goes under the options.
                        examOptionAdapter.addFooterView(botoomView);

//不显示自己的答案
                        yourLl.setVisibility(View.GONE);
                        // Single choice shows only the first entry of the correct-answer list, in
                        // both the right-answer and the answer-content view; an empty list makes
                        // get(0) throw IndexOutOfBoundsException.
                        rightAnswer.setText(subTrunksBean.getAnswerOptList().get(0));
                        answerContent.setText(subTrunksBean.getAnswerOptList().get(0));
                        answerContentLayout.setVisibility(View.VISIBLE);
                        // Analysis goes through setRichTextContent, so a null analysis is shown as
                        // 无.
                        setRichTextContent(subTrunksBean.getAnalyzeContext(), analysisContent);

                        // Exam-point rows stay hidden in a sub-question's answer panel.
                        examPointTitle.setVisibility(View.GONE);
                        examPointContent.setVisibility(View.GONE);

                    }
                } else {
                    // With show-answer off, a footer present on the adapter is removed so no
                    // answer panel is shown.
                    if (examOptionAdapter.getFooterLayoutCount() == 1) {
                        examOptionAdapter.removeAllFooterView();
                    }
                }


                // The adapter is attached after the footer step, so the list is first laid out
                // with the panel already present or absent.
                subRecyclerView.setAdapter(examOptionAdapter);
                break;
            // Multiple choice repeats the single-choice steps for restoring flags and building the
            // panel; it differs in tap handling and in joining all correct keys.
            case 2: //多选
//显示选项列表，隐藏文字作答框
                helper.setVisible(R.id.sub_trunk_recyclerView, true)
                        .setVisible(R.id.sub_trunk_answer_edit, false);
                final int type2 = type;
                final RecyclerView subMulRecyclerView = helper.getView(R.id.sub_trunk_recyclerView);
                final LinearLayoutManager layoutMulManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                subMulRecyclerView.setLayoutManager(layoutMulManager);
                final List<ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.OptionContextListBean> list2 = subTrunksBean.getOptionContextList();
                List<String> answerOptList2 = subTrunksBean.getUserAnswerJson().getAnswerOptList();
                for (String opt : answerOptList2) {
                    int size = list2.size();
                    for (int i = 0; i < size; i++) {
                        if (opt.equals(list2.get(i).getKey())) {
                            list2.get(i).setClick(true);
                        }
                    }
                }
                final ExamOptionAdapter examMulOptionAdapter = new ExamOptionAdapter(R.layout.item_exam_begin_tab, list2, mContext);
                subMulRecyclerView.setTag(examMulOptionAdapter);
                // A tap updates the tapped option through setMultiCheckPosition, then the whole
                // selection is rebuilt from the click flags in option order, so the message
                // carries the full current set: options A, B, C with A and C flagged post [A, C],
                // and no flagged option posts an empty list.
                subMulRecyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                                                              @Override
                                                              public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                                  ExamOptionAdapter optionAdapter = (ExamOptionAdapter) subMulRecyclerView.getTag();
                                                                  optionAdapter.setMultiCheckPosition(true, position);
                                                                  List<ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.OptionContextListBean> data = optionAdapter.getData();
                                                                  List<String> answerList = new ArrayList<>();
                                                                  int size = data.size();
                                                                  for (int i = 0; i < size; i++) {
                                                                      if (data.get(i).isClick()) {
                                                                          answerList.add(data.get(i).getKey());
                                                                      }
                                                                  }
                                                                  ExamSubAnswerMessage answerMessage = new ExamSubAnswerMessage();
                                                                  answerMessage.position = index - 1;
                                                                  answerMessage.type = type2;
                                                                  answerMessage.questionId = questionId;
                                                                  answerMessage.examRecordId = examRecordId;
                                                                  //子题标号：每个子题占标题和内容两个布局位置
                                                                  answerMessage.index = (helper.getLayoutPosition() + 1) / 2;
                                                                  // The selection is carried in multi, not in answer
                                                                  // as for single choice.
                                                                  answerMessage.multi = answerList;
//通过eventbus发送回答
                                                                  EventBus.getDefault().post(answerMessage);
                                                              }
                                                          }

                );


//答案解析处理
                if (isShowAnswer) {
                    View botoomView = mLayoutInflater.inflate(R.layout.foot_exam, (ViewGroup) subMulRecyclerView.getParent(), false);
                    LinearLayout layout;
                    layout = botoomView.findViewById(R.id.exam_right_answer_ll);
                    TextView rightAnswer = botoomView.findViewById(R.id.exam_right_answer);
                    ImageView view = botoomView.findViewById(R.id.exam_is_right);
                    LinearLayout yourLl = botoomView.findViewById(R.id.exam_your_answer_ll);
                    TextView yourAnswer = botoomView.findViewById(R.id.exam_your_answer);
                    ImageView yourView = botoomView.findViewById(R.id.exam_your_is_right);
                    TextView analysisContent = botoomView.findViewById(R.id.analysis_content);

                    TextView examPointContent = botoomView.findViewById(R.id.exam_point_content);
                    TextView examPointTitle = botoomView.findViewById(R.id.exam_point_title);

                    TextView answerContent = botoomView.findViewById(R.id.answer_content);
                    LinearLayout answerContentLayout = botoomView.findViewById(R.id.answer_content_layout);
//设置footerview
                    if (examMulOptionAdapter.getFooterLayoutCount() != 1 && examMulOptionAdapter.getFooterLayoutCount() == 0) {
                        examMulOptionAdapter.addFooterView(botoomView);

//不显示自己的答案
                        yourLl.setVisibility(View.GONE);
                        // Correct keys are joined with commas: [A, C] gives "A,C". The check looks
                        // at what has been built so far, so an empty first entry adds no comma:
                        // ["", B] gives "B".
                        StringBuilder sb = new StringBuilder();
                        List<String> rightAnserArray = subTrunksBean.getAnswerOptList();
                        for (String str : rightAnserArray) {
                            if (!TextUtils.isEmpty(sb)) {
                                sb.append(",").append(str);
                            } else {
                                sb.append(str);
                            }
                        }
                        rightAnswer.setText(sb.toString());
                        answerContent.setText(sb.toString());
                        answerContentLayout.setVisibility(View.VISIBLE);
                        setRichTextContent(subTrunksBean.getAnalyzeContext(), analysisContent);

                        examPointTitle.setVisibility(View.GONE);
                        examPointContent.setVisibility(View.GONE);

                    }
                } else {
                    if (examMulOptionAdapter.getFooterLayoutCount() == 1) {
                        examMulOptionAdapter.removeAllFooterView();
                    }

                }
                subMulRecyclerView.setAdapter(examMulOptionAdapter);
                break;
            // True/false follows the single-choice steps: one checked option per tap and the first
            // correct entry shown in the panel.
            case 3: //判断
//显示选项列表，隐藏文字作答框
                helper.setVisible(R.id.sub_trunk_recyclerView, true)
                        .setVisible(R.id.sub_trunk_answer_edit, false);
                final int type3 = type;
                final RecyclerView subJudRecyclerView = helper.getView(R.id.sub_trunk_recyclerView);
                final LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                subJudRecyclerView.setLayoutManager(layoutManager3);
                final List<ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.OptionContextListBean> optionContextList = subTrunksBean.getOptionContextList();
                List<String> judgeAnswerOptList = subTrunksBean.getUserAnswerJson().getAnswerOptList();
                for (String opt : judgeAnswerOptList) {
                    int size = optionContextList.size();
                    for (int i = 0; i < size; i++) {
                        if (opt.equals(optionContextList.get(i).getKey())) {
                            optionContextList.get(i).setClick(true);
                        }
                    }
                }
                final ExamOptionAdapter examJudOptionAdapter = new ExamOptionAdapter(R.layout.item_exam_begin_tab, optionContextList, mContext);
                subJudRecyclerView.setTag(examJudOptionAdapter);

                // Taps reach this touch listener; it marks the tapped row as the only checked one
                // and posts its key with type 3.
                subJudRecyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ExamOptionAdapter optionAdapter = (ExamOptionAdapter) subJudRecyclerView.getTag();
                        optionAdapter.setCheckPosition(position);
                        ExamSubAnswerMessage answerMessage = new ExamSubAnswerMessage();
                        answerMessage.position = index - 1;
                        //通过adapter获取点击项，进而获取答案(序号)
                        ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.OptionContextListBean item = optionAdapter.getItem(position);
                        answerMessage.answer = item.getKey();
                        answerMessage.type = type3;
                        answerMessage.questionId = questionId;
                        answerMessage.examRecordId = examRecordId;
//子题标号：每个子题占标题和内容两个布局位置
                        answerMessage.index = (helper.getLayoutPosition() + 1) / 2;
//通过eventbus发送回答
                        EventBus.getDefault().post(answerMessage);
                    }
                });

                // Adapter-level clicks do nothing here; answering is handled by the touch listener
                // above.
                examJudOptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    }
                });

//答案解析处理
                if (isShowAnswer) {
                    View botoomView = mLayoutInflater.inflate(R.layout.foot_exam, (ViewGroup) subJudRecyclerView.getParent(), false);
                    LinearLayout layout;
                    layout = botoomView.findViewById(R.id.exam_right_answer_ll);
                    TextView rightAnswer = botoomView.findViewById(R.id.exam_right_answer);
                    ImageView view = botoomView.findViewById(R.id.exam_is_right);
                    LinearLayout yourLl = botoomView.findViewById(R.id.exam_your_answer_ll);
                    TextView yourAnswer = botoomView.findViewById(R.id.exam_your_answer);
                    ImageView yourView = botoomView.findViewById(R.id.exam_your_is_right);
                    TextView analysisContent = botoomView.findViewById(R.id.analysis_content);

                    TextView examPointContent = botoomView.findViewById(R.id.exam_point_content);
                    TextView examPointTitle = botoomView.findViewById(R.id.exam_point_title);

                    TextView answerContent = botoomView.findViewById(R.id.answer_content);
                    LinearLayout answerContentLayout = botoomView.findViewById(R.id.answer_content_layout);
//设置footerview
                    if (examJudOptionAdapter.getFooterLayoutCount() != 1 && examJudOptionAdapter.getFooterLayoutCount() == 0) {
                        examJudOptionAdapter.addFooterView(botoomView);

//不显示自己的答案
                        yourLl.setVisibility(View.GONE);
                        // As with single choice, only the first correct entry is shown, and an
                        // empty list makes get(0) throw.
                        rightAnswer.setText(subTrunksBean.getAnswerOptList().get(0));
                        answerContent.setText(subTrunksBean.getAnswerOptList().get(0));
                        answerContentLayout.setVisibility(View.VISIBLE);
                        setRichTextContent(subTrunksBean.getAnalyzeContext(), analysisContent);

                        examPointTitle.setVisibility(View.GONE);
                        examPointContent.setVisibility(View.GONE);

                    }
                } else {
                    if (examJudOptionAdapter.getFooterLayoutCount() == 1) {
                        examJudOptionAdapter.removeAllFooterView();
                    }

                }
                subJudRecyclerView.setAdapter(examJudOptionAdapter);
                break;
            case 4: //填空
//显示填空列表，隐藏文字作答框
                helper.setVisible(R.id.sub_trunk_recyclerView, true)
                        .setVisible(R.id.sub_trunk_answer_edit, false);
                // Fill-in blanks use the same nested list view as the option types, filled through
                // a separate fill-in adapter.
                final RecyclerView subFillInRecyclerView = helper.getView(R.id.sub_trunk_recyclerView);
                final ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.SubTrunkListBean.UserAnswerJsonBean userAnswerJson = subTrunksBean.getUserAnswerJson();
                final List<ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.SubTrunkListBean.UserAnswerJsonBean.BlankAnswerMapListBean> blankAnswerMapList1 = userAnswerJson.getBlankAnswerMapList();
                // editNum is only filled when this sub-question has no list yet. With saved answers,
                // each blank gets its saved text; without them, each blank starts empty. Labels are
                // "1,", "2,", and so on.
                editNum = fillInEntityMap.get(subTrunksBean);
                if (blankAnswerMapList1 != null && blankAnswerMapList1.size() > 0 && editNum == null) {
                    editNum = new ArrayList<>();
                    for (int j = 0; j < blankAnswerMapList1.size(); j++) {
                        // The saved answer at entry j becomes the text of blank j + 1, so blank
                        // order follows the saved list order: three saved entries give blanks 1,
                        // to 3, holding those answers.
                        editNum.add(new FillInEntity((j + 1) + ",", blankAnswerMapList1.get(j).getUserAnswer()));
                    }
                } else {
                    if (editNum == null) {
                        editNum = new ArrayList<>();
                        // An empty saved list gives a list with no blanks, since the loop runs
                        // zero times.
                        for (int j = 0; j < blankAnswerMapList1.size(); j++) {
                            editNum.add(new FillInEntity((j + 1) + ",", ""));
                        }
                    }
                }
                // Storing a list taken from the map leaves the entry as it was; on a first bind it
                // keeps the new list for later binds. The editNum field now refers to this
                // sub-question's list until the next fill-in row is bound.
                fillInEntityMap.put(subTrunksBean, editNum);

                final LinearLayoutManager layoutManager4 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                subFillInRecyclerView.setLayoutManager(layoutManager4);
                // Number taken from the adapter position: the content row at position 3 gives 3 /
                // 2 + 1 = 2, which equals the sub-question number (3 + 1) / 2 passed as the last
                // argument below.
                int questionFillInNum = helper.getAdapterPosition() / 2 + 1;
                // The fill-in adapter shows the blank objects kept in fillInEntityMap and gets the
                // stem index, ids and sub-question number along with them.
                final ExamFillInAdapter examFillInAdapter = new ExamFillInAdapter(R.layout.item_fill_in_answer, editNum, index, questionFillInNum, examRecordId, questionId,
                        (helper.getLayoutPosition() + 1) / 2
                );
                examFillInAdapter.setIsSub(true);

//答案解析处理
                if (isShowAnswer) {
                    View botoomView = mLayoutInflater.inflate(R.layout.foot_exam, (ViewGroup) subFillInRecyclerView.getParent(), false);
                    LinearLayout layout;
                    layout = botoomView.findViewById(R.id.exam_right_answer_ll);
                    TextView rightAnswer = botoomView.findViewById(R.id.exam_right_answer);
                    ImageView view = botoomView.findViewById(R.id.exam_is_right);
                    LinearLayout yourLl = botoomView.findViewById(R.id.exam_your_answer_ll);
                    TextView yourAnswer = botoomView.findViewById(R.id.exam_your_answer);
                    ImageView yourView = botoomView.findViewById(R.id.exam_your_is_right);
                    TextView analysisContent = botoomView.findViewById(R.id.analysis_content);

                    TextView examPointContent = botoomView.findViewById(R.id.exam_point_content);
                    TextView examPointTitle = botoomView.findViewById(R.id.exam_point_title);

                    TextView answerContent = botoomView.findViewById(R.id.answer_content);
                    LinearLayout answerContentLayout = botoomView.findViewById(R.id.answer_content_layout);
//设置footerview
                    if (examFillInAdapter.getFooterLayoutCount() != 1 && examFillInAdapter.getFooterLayoutCount() == 0) {
                        examFillInAdapter.addFooterView(botoomView);

//不显示自己的答案和对错图标
                        yourLl.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                        StringBuilder sb = new StringBuilder();
                        // Correct blank answers are joined in list order the same way as multiple
                        // choice: [x, y] gives "x,y".
                        List<String> rightAnserArray = subTrunksBean.getAnswerBlankList();
                        for (String str : rightAnserArray) {
                            if (!TextUtils.isEmpty(sb)) {
                                sb.append(",").append(str);
                            } else {
                                sb.append(str);
                            }
                        }
                        rightAnswer.setText(sb.toString());
                        answerContent.setText(sb.toString());
                        answerContentLayout.setVisibility(View.VISIBLE);
                        setRichTextContent(subTrunksBean.getAnalyzeContext(), analysisContent);

                        examPointTitle.setVisibility(View.GONE);
                        examPointContent.setVisibility(View.GONE);

                    }
                } else {
                    // Show-answer off removes any footer, as in the option cases.
                    if (examFillInAdapter.getFooterLayoutCount() == 1) {
                        examFillInAdapter.removeAllFooterView();
                    }

                }


                // Attached after the footer step, the same order as the option cases.
                subFillInRecyclerView.setAdapter(examFillInAdapter);
                break;
            // Free-text answers use the row's own edit box and answer views instead of a nested
            // list with a footer.
            case 5: //问答
//显示文字作答框，隐藏选项列表
                helper.setVisible(R.id.sub_trunk_answer_edit, true)
                        .setVisible(R.id.sub_trunk_recyclerView, false);
//根据已保存的作答回填内容
                if (subTrunksBean.getUserAnswerJson().isOptAnswer()) {
                    // isOptAnswer marks that a text answer was stored; without it the box is
                    // cleared so text from an earlier bind of this view does not stay.
                    helper.setText(R.id.sub_trunk_answer_edit, subTrunksBean.getUserAnswerJson().getSpecialAnswer());
                } else {
                    helper.setText(R.id.sub_trunk_answer_edit, "");
                }
                final EditText editText = helper.getView(R.id.sub_trunk_answer_edit);
                // The tag records the adapter position at bind time; the watcher compares it with
                // the holder's current position before acting.
                editText.setTag(helper.getAdapterPosition());
                final int type4 = type;
                // This watcher is added after the saved text is set, so restoring the text does
                // not trigger it or post a message.
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
//只处理当前位置的输入
                        if ((int) editText.getTag() == helper.getAdapterPosition()) {
                            // Storing the text in the bean with the flag set lets the next bind
                            // restore it through the check above; each change, every keystroke
                            // included, posts one message.
                            subTrunksBean.getUserAnswerJson().setOptAnswer(true);
                            subTrunksBean.getUserAnswerJson().setSpecialAnswer(s.toString());
                            ExamSubAnswerMessage answerMessage = new ExamSubAnswerMessage();
                            answerMessage.position = index - 1;
                            answerMessage.answer = s.toString();
                            answerMessage.type = type4;
                            answerMessage.questionId = questionId;
                            answerMessage.examRecordId = examRecordId;

//adapter当前子题布局取标号
                            answerMessage.index = (helper.getLayoutPosition() + 1) / 2;
//通过eventbus发送回答
                            EventBus.getDefault().post(answerMessage);
                        }
                    }
                });


//答案解析处理
                if (isShowAnswer) {
                    // Reveals the answer layout inside the row, hides the exam-point, your-answer
                    // and right/wrong views, and renders the reference answer into both answer
                    // views plus the analysis; a null reference answer or analysis is shown as 无.
                    helper.setVisible(R.id.item_exam_answer_layout, true)
                            .setVisible(R.id.exam_point_title, false)
                            .setVisible(R.id.exam_point_content, false)
                            .setVisible(R.id.exam_your_answer_ll, false)
                            .setGone(R.id.answer_content_layout, true)
                            .setVisible(R.id.exam_is_right, false);
                    setRichTextContent(subTrunksBean.getSpecialAnswer(), helper.getView(R.id.exam_right_answer));

                    setRichTextContent(subTrunksBean.getSpecialAnswer(), helper.getView(R.id.answer_content));
                    setRichTextContent(subTrunksBean.getAnalyzeContext(), helper.getView(R.id.analysis_content));
                } else {
                    // With show-answer off the whole answer layout in the row is hidden.
                    helper.setVisible(R.id.item_exam_answer_layout, false);
                }

                break;
        }


    }

    /**
     * Renders the content as rich text into the view; null content is rendered as 无, and any
     * exception thrown by the render chain replaces the view text with plain 无. Images fit the
     * view centre, use the shared size callback, fall back to the placeholder drawable and open
     * the photo screen when tapped.
     */
    private void setRichTextContent(String specialAnswer, TextView view) {
        String content = specialAnswer == null ? "无" : specialAnswer;
        try {
            RichText.from(content)
                    .clickable(true)
                    .scaleType(ImageHolder.ScaleType.fit_center)
                    .fix(imageFixCallback)
                    .errorImage((holder, config, textView) -> mContext.getResources().getDrawable(R.drawable.richtext_placeholder))
                    .imageClick(this)
                    .into(view);
        } catch (Exception e) {
            view.setText("无");
        }
    }

    /**
     * Called by RichText when an image is tapped, with the images of that text and the tapped
     * index; only the URL at that index is passed to the photo screen, after every row is rebound
     * by notifyDataSetChanged.
     */
    @Override
    public void imageClicked(List<String> imageUrls, int position) {


        notifyDataSetChanged();
        Intent intent = new Intent();
        intent.putExtra(Constant.EXAM_PHOTOS, imageUrls.get(position));
        intent.setClass(mContext, ExamPhotoActivity.class);
        mContext.startActivity(intent);

    }


    /**
     * Stores the mode and rebinds every row, so convert adds the answer panels or removes them for
     * each sub-question.
     */
    public void setIsShowAnswer(boolean isShowAnswer) {
        this.isShowAnswer = isShowAnswer;
        notifyDataSetChanged();
    }
}
