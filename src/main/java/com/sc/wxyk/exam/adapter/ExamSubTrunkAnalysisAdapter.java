/*
 * Renders the answer analysis of a composite exam question as a sectioned list. Header rows show
 * each sub-question stem as rich text. Item rows show the sub-question's score, plus content
 * picked by its type code: choice types 1, 2 and 3 get a nested option list with an answer footer
 * from showIsMultiType, fill-in type 4 lists blanks through AnswerAdapter, and essay type 5 shows
 * both answers and, when isEval is set, a score box that posts ExamEvalMsg events on EventBus.
 * Every rich text rendering shares imageFixCallback and uses this adapter as the image click
 * listener, which opens ExamPhotoActivity.
 */
package com.sc.wxyk.exam.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.AnswerEntity;
import com.sc.wxyk.exam.activity.ExamPhotoActivity;
import com.sc.wxyk.exam.entity.ExamEvalMsg;
import com.sc.wxyk.exam.entity.ExamQuestionEntity;
import com.sc.wxyk.exam.entity.ExamSection2;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ToastUtil;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExamSubTrunkAnalysisAdapter extends BaseSectionQuickAdapter<ExamSection2, BaseViewHolder>
         implements OnImageClickListener {
    private final List<ExamSection2> dataList;
    private final int questionId;
    /**
     * Question type code copied into every ExamEvalMsg posted from an essay score box.
     */
    private int qusType;
    /**
     * Replaced on each showIsMultiType call, so it only refers to the option adapter of the choice
     * row bound most recently.
     */
    private ExamOptionAnalysisAdapter examOptionAdapter;
    /**
     * Shared by the header and body rich text renderings so that images are sized the same way
     * everywhere.
     */
    private ImageFixCallback imageFixCallback;
   //是否进行题目评测
    private boolean isEval;

    /**
     * questionId and type are only used to fill ExamEvalMsg fields, while isEval decides whether
     * essay rows show the score input.
     */
    public ExamSubTrunkAnalysisAdapter(int layoutResId, int sectionHeadResId, List<ExamSection2> data, int questionId, int type, boolean isEval) {
        super(layoutResId, sectionHeadResId, data);
        this.dataList = data;
        this.isEval = isEval;
        this.qusType = type;
        this.questionId = questionId;
        // Only two hooks act: a loaded image keeps its own width and height, and the size holder
        // is fixed at 300 by 300; failure, init and loading do nothing.
        imageFixCallback = new ImageFixCallback() {
            public void onFailure(ImageHolder holder, Exception e) {
            }

            public void onInit(ImageHolder holder) {
            }

            public void onLoading(ImageHolder holder) {
            }

            public void onImageReady(ImageHolder holder, int width, int height) {
                holder.setSize(width, height);
            }

            public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {
                sizeHolder.setSize(300, 300);
            }
        };

    }

    @Override
    protected void convertHead(BaseViewHolder helper, ExamSection2 item) {
        TextView contentTitle = helper.getView(R.id.exam_option_content);
        // Clearing the listener makes a tap on the header row do nothing, while image taps inside
        // the text still reach imageClicked.
        helper.getView(R.id.option_head).setOnClickListener(null);
        RichText.from("问题(" + ((helper.getAdapterPosition() / 2) + 1) + "): " + item.header)
                .scaleType(ImageHolder.ScaleType.fit_center)
                .clickable(true)
                .fix(imageFixCallback)
                .errorImage(new DrawableGetter() {
                    @Override
                    public Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView) {
                        return mContext.getResources().getDrawable(R.drawable.richtext_placeholder);
                    }
                }) // 设置错误图
                .imageClick(this) // 图片的点击事件
                .singleLoad(true).into(contentTitle);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ExamSection2 item) {
        ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.SubTrunkListBean data = item.t;
        // Shows the grade layout on every item row, whatever the type.
        helper.setGone(R.id.user_exam_grade_layout, true);
        TextView grade = helper.getView(R.id.user_exam_grade);
        String userScore = data.getUserAnswerJson().getUserScore();
        // The check is a string comparison, so only exactly "0" turns red; "0.0" keeps the
        // layout's colour.
        if (userScore.equals("0")) {
            grade.setText(userScore);
            grade.setTextColor(Color.RED);
        } else {
            grade.setText(userScore);
        }

        // Keeping this holder out of the recycle pool means the nested adapters and the text
        // watcher added below stay tied to this row instead of piling up on a reused view.
        helper.setIsRecyclable(false);
        int type = data.getType();
        switch (type) {
            case 1://单选
            case 3://判断
                helper.setVisible(R.id.sub_trunk_recyclerView, true)
                        .setVisible(R.id.item_exam_answer_layout, false);
                RecyclerView subRecyclerView = helper.getView(R.id.sub_trunk_recyclerView);

                // The nested list cannot scroll on its own, so it lays out at full height and the
                // outer list does the scrolling.
                subRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // Single choice and true/false share one path and pass isMulti as false.
                showIsMultiType(data, type, subRecyclerView, false);
                break;
            case 2://多选

                helper.setVisible(R.id.sub_trunk_recyclerView, true)
                        .setVisible(R.id.item_exam_answer_layout, false);

                RecyclerView subRecyclerView1 = helper.getView(R.id.sub_trunk_recyclerView);
                subRecyclerView1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // Multiple choice passes isMulti as true, so showIsMultiType joins all selected
                // options.
                showIsMultiType(data, type, subRecyclerView1, true);
                break;
            case 4://填空
            case 5://问答
                // Fill-in and essay rows hide the option list and also hide the right/wrong icon
                // and exam point views, which only the choice footer uses.
                helper.setVisible(R.id.sub_trunk_recyclerView, false)
                        .setVisible(R.id.item_exam_answer_layout, true)
                        .setVisible(R.id.exam_is_right, false)
                        .setVisible(R.id.exam_point_title, false)
                        .setVisible(R.id.exam_point_content, false)
                        .setVisible(R.id.exam_your_is_right, false);
                TextView analysisContent = (TextView) helper.getView(R.id.analysis_content);
                setRichTextContent(data.getAnalyzeContext(), analysisContent);
                TextView rightAnswer = (TextView) helper.getView(R.id.exam_right_answer);
                TextView yourAnswer = (TextView) helper.getView(R.id.exam_your_answer);
                LinearLayout rightAnswerLayout = (LinearLayout) helper.getView(R.id.user_answer_list_layout);
                LinearLayout userAnswerLayout = (LinearLayout) helper.getView(R.id.answer_list_layout);
                LinearLayout examYourLl = (LinearLayout) helper.getView(R.id.exam_your_answer_ll);
                LinearLayout examRightLl = (LinearLayout) helper.getView(R.id.exam_right_answer_ll);
                RecyclerView rightAnswerList = (RecyclerView) helper.getView(R.id.answer_list);
                RecyclerView userAnswerList = (RecyclerView) helper.getView(R.id.user_answer_list);

                switch (type) {
                    case 4://填空题
                        rightAnswerLayout.setVisibility(View.VISIBLE);
                        userAnswerLayout.setVisibility(View.VISIBLE);
                        // Correct answers: one AnswerEntity per entry of answerBlankList, in
                        // order. No status or show flag is set on these.
                        rightAnswerList.setLayoutManager(new LinearLayoutManager(mContext));
                        rightAnswerList.setNestedScrollingEnabled(false);
                        AnswerAdapter answerAdapter = new AnswerAdapter();
                        rightAnswerList.setAdapter(answerAdapter);
                        List<AnswerEntity> answerList = new ArrayList<>();
                        int size = data.getQuestionAnswerJson().getAnswerBlankList().size();

                        for (int i = 0; i < size; i++) {
                            AnswerEntity answerEntity = new AnswerEntity();
                            answerEntity.setAnswer(data.getQuestionAnswerJson().getAnswerBlankList().get(i));
                            answerList.add(answerEntity);
                        }

                        answerAdapter.addData(answerList);

                        // User answers: each blank carries its text and status, and show is set so
                        // that AnswerAdapter draws a right or wrong mark beside it.
                        userAnswerList.setLayoutManager(new LinearLayoutManager(mContext));
                        userAnswerList.setNestedScrollingEnabled(false);
                        AnswerAdapter userAnswerAdapter = new AnswerAdapter();
                        userAnswerList.setAdapter(userAnswerAdapter);
                        List<AnswerEntity> userList = new ArrayList<>();
                        int size1 = data.getUserAnswerJson().getBlankAnswerMapList().size();

                        for (int i = 0; i < size1; i++) {
                            AnswerEntity answerEntity = new AnswerEntity();
                            answerEntity.setAnswer(data.getUserAnswerJson().getBlankAnswerMapList().get(i).getAnswer());
                            answerEntity.setTrue(data.getUserAnswerJson().getBlankAnswerMapList().get(i).isStatus());
                            answerEntity.setShow(true);
                            userList.add(answerEntity);
                        }

                        userAnswerAdapter.addData(userList);
                        break;
                    case 5://问答题
                        examYourLl.setVisibility(View.VISIBLE);
                        examRightLl.setVisibility(View.VISIBLE);
                        rightAnswer.setText(data.getSpecialAnswer());
                        yourAnswer.setText(data.getUserAnswerJson().getSpecialAnswer());
                        //获取用户评分
                        EditText examScoreUserInput = (EditText) helper.getView(R.id.exam_score_user_input);
                        TextView userInputScore = (TextView) helper.getView(R.id.exam_score_subTrunk);
                        // The sub-question's full score is shown here and is also the upper bound
                        // checked when a score is typed.
                        userInputScore.setText(String.valueOf(data.getScore()));
                        LinearLayout userInputScoreLayout = (LinearLayout) helper.getView(R.id.user_input_score_layout);
                        //隐藏原有的用户得分
                        LinearLayout user_input_score = (LinearLayout) helper.getView(R.id.user_input_score);
                        user_input_score.setVisibility(View.GONE);
                        if (isEval) {
                            //当处于评测阶段时，可以进行评测
                            userInputScoreLayout.setVisibility(View.VISIBLE);
                        } else {
                            //当处于非评测阶段时，隐藏评测
                            userInputScoreLayout.setVisibility(View.GONE);
                        }
                        // Restores a score typed earlier, which afterTextChanged stored in the
                        // data item, so rebinding the row keeps the input.
                        if (!TextUtils.isEmpty(data.getInPutScore())) {
                            examScoreUserInput.setText(data.getInPutScore());
                        }
                        // The tag holds the position at bind time. The watcher compares it with
                        // the current position so an edit only acts while the box still belongs to
                        // this row's position.
                        examScoreUserInput.setTag(helper.getAdapterPosition());
                        examScoreUserInput.addTextChangedListener(new TextWatcher() {

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                if ((int) examScoreUserInput.getTag() == helper.getAdapterPosition()) {
                                    ExamEvalMsg examEvalMsg = new ExamEvalMsg();
                                    // Maps the item's layout position back to its question number,
                                    // the same numbering the header uses: item at position 1 gives
                                    // (1 + 1) / 2 = 1, and position 3 gives 2.
                                    examEvalMsg.index = (helper.getLayoutPosition() + 1) / 2;
                                    examEvalMsg.type = qusType;
                                    examEvalMsg.questionId = questionId;
                                    //使用Eventbus实时更新通知界面
                                    if (!TextUtils.isEmpty(examScoreUserInput.getText().toString().trim())) {
                                        int score = Integer.parseInt(examScoreUserInput.getText().toString().trim());
                                        // The accepted range is 0 to the full score inclusive.
                                        // With a full score of 10, an input of 10 is posted and 11
                                        // only shows the toast.
                                        if (score <= data.getScore() && score >= 0) {
                                            examEvalMsg.self_score = score;
                                            EventBus.getDefault().post(examEvalMsg);
                                        } else {
                                            ToastUtil.showShort("您输入的分值错误,请检查重新输入");
                                        }


                                    }
                                    // The raw text is saved whether or not it passed the range
                                    // check, so an out-of-range entry still comes back on rebind.
                                    data.setInPutScore(s.toString());
                                }
                            }
                        });
                        break;
                }


                break;
        }
    }

    /**
     * Builds a new option adapter for a choice sub-question and attaches an answer footer to it.
     * For single and true/false, an empty user answer list is shown as an empty answer.
     */
    private void showIsMultiType(ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.SubTrunkListBean data, int type, RecyclerView subRecyclerView, boolean isMulti) {
        //根据题型设置数据源
        switch (type) {
            //单选、判断
            case 1:
            case 3:
                // The user's pick is the first entry of answerOptList, or an empty string when
                // nothing was chosen.
                examOptionAdapter = new ExamOptionAnalysisAdapter(R.layout.item_exam_begin_tab, data.getOptionContextList(), mContext,
                        data.getUserAnswerJson().getAnswerOptList().isEmpty() ? "" : data.getUserAnswerJson().getAnswerOptList().get(0), isMulti);
                break;
            case 2://多选
                // Joins the selections with commas: ["A", "C"] becomes "A,C". A comma is only
                // added once the builder already holds text.
                StringBuilder sb = new StringBuilder();
                for (String opt : data.getUserAnswerJson().getAnswerOptList()) {
                    if (!TextUtils.isEmpty(sb)) {
                        sb.append(",");
                        sb.append(opt);
                    } else {
                        sb.append(opt);
                    }
                }
                examOptionAdapter = new ExamOptionAnalysisAdapter(R.layout.item_exam_begin_tab, data.getOptionContextList(), mContext, sb.toString(), isMulti);
                break;
        }
        //设置底布局显示信息
        View botoomView = mLayoutInflater.inflate(R.layout.foot_exam, (ViewGroup) subRecyclerView.getParent(), false);
        LinearLayout rightLl = (LinearLayout) botoomView.findViewById(R.id.exam_right_answer_ll);
        TextView rightAnswer = (TextView) botoomView.findViewById(R.id.exam_right_answer);
        LinearLayout yourLl = (LinearLayout) botoomView.findViewById(R.id.exam_your_answer_ll);
        TextView yourAnswer = (TextView) botoomView.findViewById(R.id.exam_your_answer);
        ImageView yourImg = (ImageView) botoomView.findViewById(R.id.exam_your_is_right);
        TextView analysisContent = (TextView) botoomView.findViewById(R.id.analysis_content);
        TextView examPointContent = (TextView) botoomView.findViewById(R.id.exam_point_content);
        TextView examPointTitle = (TextView) botoomView.findViewById(R.id.exam_point_title);
        TextView userExamGrade = (TextView) botoomView.findViewById(R.id.user_exam_grade);
        //得分显示布局
        LinearLayout user_exam_grade_layout = (LinearLayout) botoomView.findViewById(R.id.user_exam_grade_layout);

        rightLl.setVisibility(View.VISIBLE);
        user_exam_grade_layout.setVisibility(View.VISIBLE);
        // The adapter was just built by the switch above for types 1 to 3, so it starts with no
        // footer and the second branch adds one. A count of one leaves things as they are.
        if (examOptionAdapter != null && examOptionAdapter.getFooterLayoutCount() == 1) {
            //已有底布局，不作处理
        } else if (examOptionAdapter != null && examOptionAdapter.getFooterLayoutCount() == 0) {
            examOptionAdapter.addFooterView(botoomView);
            yourLl.setVisibility(View.VISIBLE);
            String userScore = data.getUserAnswerJson().getUserScore();
            userExamGrade.setText(userScore);//将当前用户做题得分设置
            // The answer-level isOptAnswer flag decides whether the right or the wrong icon is
            // shown.
            if (data.getUserAnswerJson().isOptAnswer()) {
                yourImg.setBackgroundResource(R.drawable.answer_right);
            } else {
                yourImg.setBackgroundResource(R.drawable.answer_wrong);
            }
            //判断多选单选，重新设置内容
            if (type == 2) {
                //显示答案
                StringBuilder sb = new StringBuilder();
                // The correct options come from questionAnswerJson and are joined with commas the
                // same way as the user's.
                for (String opt : data.getQuestionAnswerJson().getAnswerOptList()) {
                    if (!TextUtils.isEmpty(sb)) {
                        sb.append(",");
                        sb.append(opt);
                    } else {
                        sb.append(opt);
                    }
                }
                rightAnswer.setText(sb.toString());
                //显示你的答案
                StringBuilder sb2 = new StringBuilder();
                for (String opt : data.getUserAnswerJson().getAnswerOptList()) {
                    if (!TextUtils.isEmpty(sb2)) {
                        sb2.append(",");
                        sb2.append(opt);
                    } else {
                        sb2.append(opt);
                    }
                }
                yourAnswer.setText(sb2.toString());
            } else {
                //设置普通单选或者判断
                rightAnswer.setText(data.getAnswerOptList().get(0));
                //你的答案
                yourAnswer.setText(data.getUserAnswerJson().getAnswerOptList().isEmpty() ? "" : data.getUserAnswerJson().getAnswerOptList().get(0));
            }
            //设置题目解析
            setRichTextContent(data.getAnalyzeContext(), analysisContent);
            // Exam point views stay hidden in this footer, matching the fill-in and essay rows.
            examPointTitle.setVisibility(View.GONE);
            examPointContent.setVisibility(View.GONE);
        }
        // The adapter is set after its footer is in place, so the first layout already includes
        // the answers.
        subRecyclerView.setAdapter(examOptionAdapter);
    }

    /**
     * A null content renders as "无". If RichText throws, the raw content is set as plain text
     * instead.
     */
    private void setRichTextContent(String content, TextView view) {
        try {
            RichText.from(content == null ? "无" : content)
                    .clickable(true)
                    .scaleType(ImageHolder.ScaleType.fit_center)
                    .fix(imageFixCallback)
                    .errorImage(new DrawableGetter() {
                        @Override
                        public Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView) {
                            return mContext.getResources().getDrawable(R.drawable.richtext_placeholder);
                        }
                    }) // 设置错误图
                    .imageClick(this) // 图片的点击事件
                    .into(view);
        } catch (Exception e) {
            view.setText(content);
        }
    }

    /**
     * RichText点击事件
     */
    @Override
    public void imageClicked(List<String> imageUrls, int position) {
        // Rebinds all rows first, then opens the photo screen with the URL of the tapped image
        // only.
        this.notifyDataSetChanged();
        Intent intent = new Intent();
        intent.putExtra(Constant.EXAM_PHOTOS, imageUrls.get(position));
        intent.setClass(mContext, ExamPhotoActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * One row per blank, labelled by position: the second row reads "空2：" followed by its answer.
     * A right or wrong mark appears only when the entity's show flag is set, and is chosen by its
     * true flag.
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
            Log.i("wtf", "空" + (helper.getAdapterPosition() + 1) + "：" + item.getAnswer());

        }
    }
}
