/*
 * Shows one paid question-and-answer item: who asked it, the question text and images, the
 * teacher's answer with up to two follow-ups, a paged comment list, a like button, and dialogs for
 * comments and follow-ups. Loading runs as a chain. reloadActivity asks the presenter for the
 * detail, and showQuestionTeacherData stores it in questionDetail, fills the header and requests
 * the attender list. showAttendData then fills the avatar row and, if the viewer may see comments,
 * requests comment page 1, which showQuestionListData puts into the adapter. currentPage and
 * isLoadMore control pull-to-refresh and load-more; successful comments and follow-ups rerun
 * reloadActivity, while a like result edits the cached detail in place. initView must run before
 * initData, because initData uses the RecyclerView that initView looks up.
 */
package com.sc.wxyk.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.QuestionDetailAdapter;
import com.sc.wxyk.adapter.UserAvatarsAdapter;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.QuestionDetailContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.QuestionAttendEntity;
import com.sc.wxyk.entity.QuestionListEntity;
import com.sc.wxyk.entity.QuestionTeacherDetailEntity;
import com.sc.wxyk.presenter.QuestionDetailPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.GlideUtil;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.widget.SeriousEdit;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * @description: 问题详情
 */
public class QuestionDetailActivity extends BaseActivityAutoSize<QuestionDetailPresenter, PublicEntity> implements QuestionDetailContract.View
        , View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, BGANinePhotoLayout.Delegate
        , QuestionDetailAdapter.CommentClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Cached detail from the last showQuestionTeacherData call; it is null until the first detail
     * arrives, which is why several helpers check it before reading.
     */
    private QuestionTeacherDetailEntity questionDetail;
    private static final String TAG = "QuestionDetailActivity";
    private RecyclerView outRecyclerView;
    private BGARefreshLayout outRefresh;
    /**
     * Read from the launching intent in initData and sent as a string on every presenter request.
     */
    private int questionId;
    /**
     * Comment page number. 0 means comments have not been loaded since the last reload, which
     * blocks both pull-to-refresh and load-more; showAttendData sets it to 1 and load-more
     * increases it.
     */
    private int currentPage;
    /**
     * When true, onBGARefreshLayoutBeginLoadingMore refuses to fetch. applyResult sets it and
     * reloadActivity clears it.
     */
    private boolean isLoadMore;
    /**
     * Header row added to the comment adapter; it holds the question, the answer, the pay panel
     * and the attender avatars, and setHeaderView refills it in place on every reload.
     */
    private View headView;
    private QuestionDetailAdapter adapter;
    /**
     * Request code shared by the permission request and the AfterPermissionGranted annotation on
     * photoPreviewWrapper.
     */
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PREVIEW = 1;

    @Override
    protected View injectTarget() {
        // The container whose state the base class manages; initData calls showLoadingView before
        // the first request.
        return findViewById(R.id.question_detail_stateView);
    }

    @Override
    protected void reloadActivity() {
        // Setting the page to 0 stops load-more and pull-to-refresh from acting until
        // showAttendData restarts comments at page 1. A reload therefore always refetches the
        // detail first and the comments after it.
        currentPage = 0;
        mPresenter.getQuestionDetailData(String.valueOf(questionId));
        // Clears a load-more block left by applyResult, so the next comment pages can be fetched
        // after the reload.
        isLoadMore = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_detail;
    }

    @Override
    public QuestionDetailPresenter getPresenter() {
        return new QuestionDetailPresenter(this);
    }

    @Override
    protected void initData() {
        // If the extra is absent, the default id from Constant is used and sent to the presenter
        // as is.
        questionId = getIntent().getIntExtra(Constant.QUESTIONID_KEY, Constant.QUESTIONID_DEFAULT);
        adapter = new QuestionDetailAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnCommentClickListener(this);
        outRecyclerView.setAdapter(adapter);
        // Inflated with the RecyclerView as parent but not attached, so layout params resolve
        // correctly; addHeaderView then makes it the adapter's header.
        headView = getLayoutInflater().inflate(R.layout.activity_question_detail_head_qd, outRecyclerView, false);
        adapter.addHeaderView(headView);
        // The loading view stays up until a presenter callback ends it; reloadActivity then starts
        // the detail request.
        showLoadingView();
        reloadActivity();
    }

    @Override
    protected void initView() {
        // Attaches the view before any presenter call, because initData's reloadActivity depends
        // on it.
        mPresenter.attachView(this, this);
        findViewById(R.id.top).findViewById(R.id.mainTopBack).setOnClickListener(this);
        ((TextView) findViewById(R.id.top).findViewById(R.id.mainTopTitle)).setText("问题详情");
        findViewById(R.id.bottomLayout).findViewById(R.id.commentTextLayout).setOnClickListener(this);
        findViewById(R.id.bottomLayout).findViewById(R.id.detailLike).setOnClickListener(this);
        // The refresh layout and RecyclerView are looked up inside the state-view container, and
        // initData needs outRecyclerView to be set here first.
        outRefresh = findViewById(R.id.question_detail_stateView).findViewById(R.id.outRefresh);
        outRecyclerView = outRefresh.findViewById(R.id.outRecyclerView);
        BGAMeiTuanRefreshViewHolder refreshHolder = RefreshUtil.getRefreshHolder(true);
        outRefresh.setRefreshViewHolder(refreshHolder);
        outRefresh.setDelegate(this);
        outRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Maps 1 to 一 and 2 to 二 for the follow-up labels; any other number gives an empty string.
     * getReplyContents stops after two entries, so only 1 and 2 reach it.
     */
    private String bigNumber(int number) {
        String s = "";
        switch (number) {
            case 1:
                s = "一";
                break;
            case 2:
                s = "二";
                break;
        }
        return s;
    }

    /**
     * Builds the follow-up text from at most the first two entries of the list, with each question
     * and answer on its own line and a coloured three-character label. It returns null for a null
     * or empty list, and an empty builder if every question and answer is blank.
     */
    private SpannableStringBuilder getReplyContents(List<QuestionTeacherDetailEntity.EntityBean.QaAddListBean> list) {
        Log.e(TAG, "getReplyContents=" + JSONObject.toJSONString(list));
        if (list == null || list.isEmpty()) {
            return null;
        }
        SpannableStringBuilder span = new SpannableStringBuilder();
        int col = ContextCompat.getColor(this, R.color.main_color);
        // Starts at 1 so that i doubles as the ordinal passed to bigNumber; the element is read at
        // i - 1.
        for (int i = 1; i <= list.size(); i++) {
            QuestionTeacherDetailEntity.EntityBean.QaAddListBean bean = list.get(i - 1);
            String ask = bean.getAddContext();
            if (!TextUtils.isEmpty(ask)) {
                ForegroundColorSpan redSpan = new ForegroundColorSpan(col);
                SpannableString msp = new SpannableString("追问" + bigNumber(i));
                // The span covers characters 0 to 3, the two-character prefix plus the numeral,
                // for example 追问一. The break at i == 2 ensures the numeral is never empty, so the
                // label always has three characters.
                msp.setSpan(redSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.append(msp).append("\t").append(ask);
                span.append("\n");
            }
            String answer = bean.getAddAnswer();
            // The literal text "null" is treated like a missing answer, so no empty 追答 line is
            // added.
            if (!TextUtils.isEmpty(answer) && !"null".equals(answer)) {
                ForegroundColorSpan redSpan = new ForegroundColorSpan(col);
                SpannableString msp = new SpannableString("追答" + bigNumber(i));
                msp.setSpan(redSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.append(msp).append("\t").append(answer);
                span.append("\n");
            }
            Log.e(TAG, "ask=" + ask);
            Log.e(TAG, "answer=" + answer);
            // Stops after the second entry even when the list is longer, so at most four lines are
            // built.
            if (i == 2) {
                break;
            }
        }
        return span;
    }

    /**
     * Only the question's asker sees the follow-up control; for anyone else, endLayout is hidden.
     * For the asker, the button stays enabled while fewer than three follow-ups exist. Example:
     * two entries give a visible layout with an enabled red button, and three give a disabled grey
     * one.
     */
    private void setAskAgain(int netUserId, List<QuestionTeacherDetailEntity.EntityBean.QaAddListBean> problemsAskedList, View endLayout) {
        if (netUserId == localUserId) {
            TextView askAgain = endLayout.findViewById(R.id.askAgain);
            askAgain.setOnClickListener(this);
            if (problemsAskedList == null || problemsAskedList.size() == 0) {
                // With no follow-ups yet, the layout is hidden but the click listener above is
                // still set.
                endLayout.setVisibility(View.INVISIBLE);
            } else {
                // The layout is made visible only when more than one follow-up exists; with
                // exactly one, its visibility is left as it was.
                if (problemsAskedList.size() > 1)
                    endLayout.setVisibility(View.VISIBLE);
                if (problemsAskedList.size() < 3) {
                    askAgain.setTextColor(ContextCompat.getColor(this, R.color.col_fa574a));
                    askAgain.setBackgroundResource(R.drawable.circle_red_stroke);
                    askAgain.setEnabled(true);
                } else {
                    askAgain.setTextColor(ContextCompat.getColor(this, R.color.col_989898));
                    askAgain.setBackgroundResource(R.drawable.circle_gray_stroke);
                    askAgain.setEnabled(false);
                }
            }
        } else {
            endLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * imageStr is a comma-separated list of image URLs; for example, a.jpg,b.jpg becomes two grid
     * items. An empty value or the text "null" hides the grid.
     */
    private void setBGANinePhotoLayoutContent(BGANinePhotoLayout questionPic, String imageStr) {
        Log.e(TAG, "imageStr=" + imageStr);
        if (TextUtils.isEmpty(imageStr) || "null".equals(imageStr)) {
            questionPic.setVisibility(View.GONE);
        } else {
            questionPic.setVisibility(View.VISIBLE);
            String[] image = imageStr.split(",");
            ArrayList<String> pics = new ArrayList<String>(Arrays.asList(image));
            // The activity is the grid's delegate, so taps go to onClickNinePhotoItem and then to
            // the preview.
            questionPic.setDelegate(this);
            questionPic.setData(pics);
        }
    }


    /**
     * Comments are shown only to the question's asker, to anyone when the free mode equals 3, or
     * to a user who is an attender. It returns false before any detail has loaded.
     */
    private boolean isShowCommentList() {
        if (questionDetail == null)
            return false;
        return questionDetail.getEntity().getUserId() == localUserId
                || questionDetail.getEntity().getIsFree() == 3
                || questionDetail.getEntity().isAttender();
    }

    /**
     * Shows or hides the bottom comment entry and the comment-count container together, following
     * isShowCommentList.
     */
    private void setInputLayoutVisible() {
        View bottomLayout = findViewById(R.id.bottomLayout);
        View commentTextLayout = bottomLayout.findViewById(R.id.commentTextLayout);
        View replyCommentTvContainer = bottomLayout.findViewById(R.id.replyCommentTvContainer);

        if (isShowCommentList()) {
            commentTextLayout.setVisibility(View.VISIBLE);
            replyCommentTvContainer.setVisibility(View.VISIBLE);
        } else {
            commentTextLayout.setVisibility(View.INVISIBLE);
            replyCommentTvContainer.setVisibility(View.INVISIBLE);
        }
    }

    private void setInputLayoutCommentNumber() {
        View bottomLayout = findViewById(R.id.bottomLayout);
        View replyCommentTvContainer = bottomLayout.findViewById(R.id.replyCommentTvContainer);
        // The count is updated only while the container is visible, so setInputLayoutVisible must
        // run first; a hidden container keeps its old count.
        if (replyCommentTvContainer.getVisibility() == View.VISIBLE) {
            int replyNum = questionDetail.getEntity().getReplyNum();
            TextView commentNum = replyCommentTvContainer.findViewById(R.id.commentNum);
            // A count of zero hides the badge instead of showing 0.
            if (replyNum == 0) {
                commentNum.setVisibility(View.INVISIBLE);
            } else {
                commentNum.setVisibility(View.VISIBLE);
                commentNum.setText(String.valueOf(replyNum));
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void setHeaderView(QuestionTeacherDetailEntity entity) {
        View questionTop = headView.findViewById(R.id.questionTop);
        final ImageView avatarView = questionTop.findViewById(R.id.avatarView);
        GlideUtil.loadImagePlaceholder(this, entity.getEntity().getUser().getAvatar()
                , R.drawable.me_default_avatar, avatarView);
        final TextView userName = questionTop.findViewById(R.id.userName);
        String nickname = entity.getEntity().getUser().getNickname();
        String email = entity.getEntity().getUser().getEmail();
        String mobile = entity.getEntity().getUser().getMobile();
        // The display name falls back from nickname to mobile, and then to email when mobile is
        // also empty.
        if (!TextUtils.isEmpty(nickname)) {
            userName.setText(nickname);
        } else {
            userName.setText(TextUtils.isEmpty(mobile) ? email : mobile);
        }
        TextView createTime = questionTop.findViewById(R.id.createTime);
        createTime.setText(entity.getEntity().getCreateTime());

        TextView topicContent = questionTop.findViewById(R.id.topicContent);
        topicContent.setText(entity.getEntity().getContext());
        BGANinePhotoLayout questionPic = headView.findViewById(R.id.question_detail_pic);
        String imageStr = entity.getEntity().getImageStr();
        setBGANinePhotoLayoutContent(questionPic, imageStr);
        View questionBody = headView.findViewById(R.id.questionBody);
        ImageView teacherAvatar = questionBody.findViewById(R.id.teacherAvatar);
        TextView teacherName = questionBody.findViewById(R.id.teacherName);
        QuestionTeacherDetailEntity.EntityBean.TeacherMapBean teacherMap = entity.getEntity().getTeacherMap();
        // When no teacher is attached, the default avatar and a fixed administrator label are
        // shown instead.
        if (teacherMap != null) {
            GlideUtil.loadImagePlaceholder(QuestionDetailActivity.this, teacherMap.getImageMap().getMobileUrlMap().getLarge(),
                    R.drawable.me_default_avatar, teacherAvatar);
            teacherName.setText(teacherMap.getTeacherName());
        } else {
            GlideUtil.loadImagePlaceholder(QuestionDetailActivity.this, null, R.drawable.me_default_avatar, teacherAvatar);
            teacherName.setText("系统管理员");
        }
        int completeStatus = entity.getEntity().getCompleteStatus();
        View timeIcon = questionBody.findViewById(R.id.timeIcon);
        TextView answerTime = questionBody.findViewById(R.id.answerTime);
        TextView answerStatus = questionBody.findViewById(R.id.answerStatus);
        View endLayout = questionBody.findViewById(R.id.endLayout);
        View noAnswerLayout = questionBody.findViewById(R.id.noAnswerLayout);
        View wgLayout = questionBody.findViewById(R.id.wgLayout);
        View answerDetailLayout = questionBody.findViewById(R.id.answerDetailLayout);
        View wgInfo = questionBody.findViewById(R.id.wgInfo);
        final SpannableStringBuilder replyContents;
        int freeMode = entity.getEntity().getIsFree();
        // Free mode 3 shows the answer to everyone, so the follow-up control, the attender panel
        // and the follow-up text are all left out.
        if (freeMode == 3) {
            endLayout.setVisibility(View.INVISIBLE);
            wgInfo.setVisibility(View.GONE);
            replyContents = null;
        } else {
            final List<QuestionTeacherDetailEntity.EntityBean.QaAddListBean> qaList = entity.getEntity().getProblemsAskedList();
            // Uses the cached questionDetail rather than entity; the two are the same object when
            // called from showQuestionTeacherData.
            int netUserId = questionDetail.getEntity().getUserId();
            setAskAgain(netUserId, qaList, endLayout);
            replyContents = getReplyContents(qaList);
            // The attender count and avatar row appear only once the question is answered (status
            // 2).
            if (completeStatus == 2) {
                wgInfo.setVisibility(View.VISIBLE);
                final TextView lookCount = wgInfo.findViewById(R.id.lookCount);
                lookCount.setText(String.valueOf(entity.getEntity().getAttendNum()));
                final RecyclerView lookPhotos = wgInfo.findViewById(R.id.lookPhotos);
                lookPhotos.setHasFixedSize(true);
                // Horizontal scrolling is turned off, so the avatar row shows only what fits in
                // its width; showAttendData sets the adapter later.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                lookPhotos.setLayoutManager(layoutManager);
            } else {
                wgInfo.setVisibility(View.GONE);
            }
        }

        // Status 2 means answered. Any other value shows the unanswered layout and hides the
        // answer time, the pay panel and the answer.
        if (completeStatus == 2) {
            timeIcon.setVisibility(View.VISIBLE);
            answerTime.setVisibility(View.VISIBLE);
            answerTime.setText(entity.getEntity().getReplyTime());
            answerStatus.setText("已回答");
            noAnswerLayout.setVisibility(View.GONE);
            int netUserId = entity.getEntity().getUserId();
            boolean isAttender = entity.getEntity().isAttender();
            // The asker, anyone in free mode 3, and an attender in the next branch all see the
            // full answer and follow-ups. Everyone else gets the pay panel with the price instead.
            if (netUserId == localUserId || freeMode == 3) {
                wgLayout.setVisibility(View.GONE);
                answerDetailLayout.setVisibility(View.VISIBLE);
                TextView answerContent = answerDetailLayout.findViewById(R.id.answerContent);
                // The reply is rendered as rich text with autoFix on, not set as plain text.
                RichText.from(entity.getEntity().getReplyContext())
                        .autoFix(true)
                        .into(answerContent);
                TextView replyContentsTV = answerDetailLayout.findViewById(R.id.replyContents);
                // Covers both results of getReplyContents that have nothing to show: null for no
                // list, and an empty builder when every entry is blank.
                if (replyContents == null || replyContents.length() == 0) {
                    replyContentsTV.setVisibility(View.GONE);
                } else {
                    replyContentsTV.setVisibility(View.VISIBLE);
                    replyContentsTV.setText(replyContents);
                }
            } else if (isAttender) {
                wgLayout.setVisibility(View.GONE);
                answerDetailLayout.setVisibility(View.VISIBLE);
                TextView answerContent = answerDetailLayout.findViewById(R.id.answerContent);
                RichText.from(entity.getEntity().getReplyContext())
                        .autoFix(true)
                        .into(answerContent);
                TextView replyContentsTV = answerDetailLayout.findViewById(R.id.replyContents);
                if (replyContents == null || replyContents.length() == 0) {
                    replyContentsTV.setVisibility(View.GONE);
                } else {
                    replyContentsTV.setVisibility(View.VISIBLE);
                    replyContentsTV.setText(replyContents);
                }
            } else {
                // The pay panel's payAsk button leads to login or to an attend order in onClick.
                wgLayout.setVisibility(View.VISIBLE);
                TextView questionPrice = wgLayout.findViewById(R.id.questionPrice);
                questionPrice.setText(String.valueOf(entity.getEntity().getPrice()));
                wgLayout.findViewById(R.id.payAsk).setOnClickListener(this);
                answerDetailLayout.setVisibility(View.GONE);
            }

        } else {
            timeIcon.setVisibility(View.GONE);
            answerTime.setVisibility(View.GONE);
            answerStatus.setText("未回答");
            noAnswerLayout.setVisibility(View.VISIBLE);
            wgLayout.setVisibility(View.GONE);
            answerDetailLayout.setVisibility(View.GONE);
        }
        // These three helpers read questionDetail, so they run after it has been set and the
        // header has been filled.
        setCommentNum();
        setDetailLike();
        setDetailLikeNum();
    }

    /**
     * Hides the like count when it is zero; otherwise shows the number from the cached detail.
     */
    private void setDetailLikeNum() {
        if (questionDetail == null)
            return;
        View bottomLayout = findViewById(R.id.bottomLayout);
        TextView detailLike = bottomLayout.findViewById(R.id.detailLikeNum);
        int thumbNum = questionDetail.getEntity().getThumbNum();
        if (thumbNum == 0) {
            detailLike.setVisibility(View.INVISIBLE);
        } else {
            detailLike.setVisibility(View.VISIBLE);
            detailLike.setText(String.valueOf(thumbNum));
        }
    }

    private void setDetailLike() {
        if (questionDetail == null)
            return;
        View bottomLayout = findViewById(R.id.bottomLayout);
        ImageView detailLike = bottomLayout.findViewById(R.id.detailLike);
        // Chooses the filled or empty like icon from the cached isThumber flag, which
        // showLikeSuccess changes in place.
        detailLike.setImageResource(questionDetail.getEntity().isThumber() ? R.mipmap.icon_topic_good_yellow : R.mipmap.icon_topic_good_unchecked);
    }

    /**
     * Has no null check of its own, so it must only run after questionDetail is set. For example,
     * five replies for an allowed viewer show 评论列表（5）; zero replies or a viewer without permission
     * hides the container.
     */
    private void setCommentNum() {
        int replyNum = questionDetail.getEntity().getReplyNum();
        View replyNumContainer = headView.findViewById(R.id.replyNumContainer);
        if (isShowCommentList() && replyNum != 0) {
            replyNumContainer.setVisibility(View.VISIBLE);
            TextView replyNumTv = replyNumContainer.findViewById(R.id.replyNum);
            replyNumTv.setText(String.format(Locale.CHINA, "评论列表（%d）", replyNum));
        } else {
            replyNumContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void applyResult() {
        isLoadMore = true;
        outRefresh.endRefreshing();
        outRefresh.endLoadingMore();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String error) {
        ToastUtil.showShort(error);
        // A failed load-more has already increased currentPage, so stepping it back makes the next
        // attempt request the same page again.
        if (outRefresh.isLoadingMore()) {
            currentPage--;
        }
        outRefresh.endRefreshing();
        outRefresh.endLoadingMore();
    }

    @Override
    public void showDataSuccess(PublicEntity entity) {

    }

    /**
     * Opens a bottom-sheet comment editor. hint names the person being replied to, questionReplyId
     * is the reply being answered, and toUserId is its author. Both ids are 0 for a top-level
     * comment from the bottom bar. Outside touches do not dismiss the sheet, but tapping
     * linearLayout does.
     */
    private void showCommentDialog(String hint, int questionReplyId, int toUserId) {
        NiceDialog.init()
                .setLayoutId(R.layout.course_commit_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        final SeriousEdit editText = holder.getView(R.id.edit_input);
                        final Button button = holder.getView(R.id.send_cotense);
                        final TextView text_count = holder.getView(R.id.text_count);
                        LinearLayout linearLayout = holder.getView(R.id.linearLayout);
                        linearLayout.setOnClickListener(v -> dialog.dismiss());
                        if (!TextUtils.isEmpty(hint))
                            editText.setHint("回复:" + hint);
                        editText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // Shows how many characters remain: typing 3 characters gives
                                // MAX_INPUT_COUNT minus 3. At exactly zero it shows a toast and
                                // leaves the button as it was. Any shorter non-empty text enables
                                // the button, and empty text disables it.
                                int surplusCount = Constant.MAX_INPUT_COUNT - editable.length();
                                text_count.setText(String.valueOf(surplusCount));
                                if (surplusCount == 0) {
                                    showShortToast(getResources().getString(R.string.over_flow_max_input));
                                } else if (surplusCount < Constant.MAX_INPUT_COUNT) {
                                    button.setEnabled(true);
                                } else if (surplusCount == Constant.MAX_INPUT_COUNT) {
                                    button.setEnabled(false);
                                }
                            }
                        });
                        button.setOnClickListener(v -> {
                            // Trimmed input is checked, so whitespace-only text gets a toast
                            // instead of a request. The dialog is dismissed in both cases, so the
                            // typed text is lost.
                            if (TextUtils.isEmpty(editText.getText().toString().trim()))
                                showShortToast("请输入评论内容！");
                            else
                                mPresenter.comment(String.valueOf(questionId), editText.getText().toString().trim(),
                                        String.valueOf(questionReplyId), String.valueOf(toUserId));
                            dialog.dismiss();
                        });
                        // Posted so the keyboard request runs after the editor is attached to the
                        // window.
                        editText.post(() -> {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(editText, 0);
                        });
                    }
                })
                .setShowBottom(true)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }


    /**
     * Same editor as showCommentDialog, but with the 追问 label and a presenter againAsk call. A
     * successful follow-up reloads the page through showAgainAskSuccess.
     */
    private void clickAgainAsk() {
        NiceDialog.init()
                .setLayoutId(R.layout.course_commit_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        final SeriousEdit editText = holder.getView(R.id.edit_input);
                        final Button button = holder.getView(R.id.send_cotense);
                        final TextView text_count = holder.getView(R.id.text_count);
                        TextView ask_again = holder.getView(R.id.ask_again);
                        ask_again.setText("追问");
                        LinearLayout linearLayout = holder.getView(R.id.linearLayout);
                        linearLayout.setOnClickListener(v -> dialog.dismiss());
                        editText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // Uses the same remaining-count and button-enabling rules as the
                                // comment dialog.
                                int surplusCount = Constant.MAX_INPUT_COUNT - editable.length();
                                text_count.setText(String.valueOf(surplusCount));
                                if (surplusCount == 0) {
                                    showShortToast(getResources().getString(R.string.over_flow_max_input));
                                } else if (surplusCount < Constant.MAX_INPUT_COUNT) {
                                    button.setEnabled(true);
                                } else if (surplusCount == Constant.MAX_INPUT_COUNT) {
                                    button.setEnabled(false);
                                }
                            }
                        });
                        button.setOnClickListener(v -> {
                            // Whitespace-only text is rejected with a toast, and the dialog closes
                            // either way.
                            if (TextUtils.isEmpty(editText.getText().toString().trim()))
                                showShortToast("请输入追问内容！");
                            else
                                mPresenter.againAsk(String.valueOf(questionId), editText.getText().toString().trim());
                            dialog.dismiss();
                        });
                        editText.post(() -> {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(editText, 0);
                        });
                    }
                })
                .setShowBottom(true)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mainTopBack:
                this.finish();
                break;
            case R.id.askAgain:
                // The asker gets the follow-up dialog. Another user is sent to ask the answering
                // teacher a new question, which happens only when a teacher is attached (its id is
                // not 0).
                if (questionDetail != null) {
                    int netUserId = questionDetail.getEntity().getUserId();
                    // answered by the system administrator: no teacher attached
                    QuestionTeacherDetailEntity.EntityBean.TeacherMapBean teacherMap = questionDetail.getEntity().getTeacherMap();
                    int teacherId = teacherMap != null ? teacherMap.getId() : 0;
                    if (netUserId == localUserId) {
                        clickAgainAsk();
                    } else {
                        if (teacherId != 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt(Constant.TEACHERID_KEY, teacherId);
                            startActivity(PutQuestionActivity.class, bundle);
                        }
                    }
                }
                break;
            case R.id.payAsk:
                // A user id equal to USERDEFAULTID means the user is not logged in, so login opens
                // instead. Otherwise an attend order is started for this question.
                if (localUserId == Constant.USERDEFAULTID) {
                    startActivity(LoginActivity.class, bundleHere);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt(Constant.QUESTIONID_KEY, questionId);
                    bundle.putString(Constant.ORDER_TYPE_KEY, Constant.ORDER_ATTEND);
                    startActivity(SubmitOrderActivity.class, bundle);
                }
                break;
            case R.id.commentTextLayout:
                if (localUserId == Constant.USERDEFAULTID) {
                    startActivity(LoginActivity.class, bundleHere);
                } else {
                    // Empty hint and zero ids make this a top-level comment on the question, not a
                    // reply.
                    showCommentDialog("", 0, 0);
                }
                break;
            case R.id.detailLike:
                if (localUserId == Constant.USERDEFAULTID) {
                    startActivity(LoginActivity.class, bundleHere);
                } else {
                    // Sends the like request with the current user id; showLikeSuccess then
                    // updates the icon and count from the cached detail.
                    mPresenter.questionLike(String.valueOf(localUserId), String.valueOf(questionId));
                }
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // With no comments loaded (page 0), pull-to-refresh only ends the animation; otherwise it
        // reloads everything from the detail onward.
        if (currentPage == 0) {
            outRefresh.endRefreshing();
        } else {
            reloadActivity();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more is refused with false before the first comment page has loaded, and while
        // isLoadMore is set. Otherwise the page is increased before the request, and showDataError
        // undoes that on failure.
        if (currentPage == 0)
            return false;
        if (isLoadMore)
            return false;
        currentPage++;
        mPresenter.getCommentListByQuestionId(currentPage, String.valueOf(questionId));
        return true;
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        photoPreviewWrapper(ninePhotoLayout);
    }

    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PREVIEW)
    private void photoPreviewWrapper(BGANinePhotoLayout ninePhotoLayout) {
        if (ninePhotoLayout == null)
            return;
        File downloadDir = new File(Environment.getExternalStorageDirectory(), Address.PICCACHE);
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // A single image opens a one-image preview of the clicked item. Several open a gallery
            // of all images starting at the clicked position, and an empty grid opens nothing.
            if (ninePhotoLayout.getItemCount() == 1) {
                // 预览单张图片
                startActivity(BGAPhotoPreviewActivity.newIntent(this, downloadDir, ninePhotoLayout.getCurrentClickItem()));
            } else if (ninePhotoLayout.getItemCount() > 1) {
                // 预览多张图片
                startActivity(BGAPhotoPreviewActivity.newIntent(this, downloadDir, ninePhotoLayout.getData(),
                        ninePhotoLayout.getCurrentClickItemPosition()));
            }
        } else {
            EasyPermissions.requestPermissions(this, "图片预览需要以下权限:\n\n1.访问设备上的照片", REQUEST_CODE_PERMISSION_PHOTO_PREVIEW, perms);
        }
    }

    @Override
    public void onNickNameClick(String nickName, int questionReplyId, int id) {
        showCommentDialog(nickName, questionReplyId, id);
    }

    @Override
    public void onToNickNameClick(String nickName, int questionReplyId, int id) {
        showCommentDialog(nickName, questionReplyId, id);
    }

    @Override
    public void onCheckAllCommentClick(String userName, String createTime, String avatarUrl, String question, int id, int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.TARGET_REPLY_ID, id);
        bundle.putString(Constant.USER_NAME_KEY, userName);
        bundle.putString(Constant.REPLY_DATE, createTime);
        bundle.putString(Constant.AVATAR_URL, avatarUrl);
        bundle.putString(Constant.QUESTION_CONTENT, question);
        bundle.putInt(Constant.QUESTIONID_KEY, questionId);
        bundle.putInt(Constant.TO_USER_ID, userId);
        startActivity(AllReplyActivity.class, bundle);
    }

    @Override
    public void showQuestionTeacherData(QuestionTeacherDetailEntity entity) {
        Log.e(TAG, "showQuestionListData=" + JSONObject.toJSONString(entity));
        // Stored before setHeaderView because that method and its helpers read the field.
        // Visibility is set before the count, because the count updates only while visible.
        questionDetail = entity;
        setHeaderView(entity);
        setInputLayoutVisible();
        setInputLayoutCommentNumber();
        outRefresh.endRefreshing();
        outRefresh.endLoadingMore();
        // Continues the load chain; its result arrives in showAttendData, which then decides
        // whether to fetch comments.
        mPresenter.getLookListByQuestionId(String.valueOf(questionId));
    }

    @Override
    public void showQuestionListData(QuestionListEntity entity) {
        Log.e(TAG, "showQuestionListData=" + JSONObject.toJSONString(entity));
        // Page 1 replaces the adapter's list, as after a reload, and later pages are appended.
        if (currentPage == 1) {
            adapter.setNewData(entity.getEntity().getList());
        } else {
            adapter.addData(entity.getEntity().getList());
        }
        outRefresh.endRefreshing();
        outRefresh.endLoadingMore();
    }

    @Override
    public void showAttendData(QuestionAttendEntity attendEntity) {
        // Returns early while headView is still null.
        if (headView == null)
            return;
        UserAvatarsAdapter userAvatarsAdapter = new UserAvatarsAdapter(R.layout.item_user_avatar, attendEntity.getEntity().getAttendList());
        // The avatar row's layout manager was set in setHeaderView; only the adapter is attached
        // here.
        RecyclerView lookPhotos = headView.findViewById(R.id.questionBody).findViewById(R.id.wgInfo).findViewById(R.id.lookPhotos);
        lookPhotos.setAdapter(userAvatarsAdapter);
        // Comments are fetched only for viewers allowed by isShowCommentList. For others
        // currentPage stays 0, so refresh and load-more remain inactive.
        if (isShowCommentList()) {
            currentPage = 1;
            mPresenter.getCommentListByQuestionId(currentPage, String.valueOf(questionId));
        }
    }

    @Override
    public void showCommentSuccess(PublicEntity entity) {
        // A new comment triggers a full reload, so the detail, counts and comment page 1 are all
        // fetched again.
        reloadActivity();
    }

    @Override
    public void showLikeSuccess(PublicEntity entity) {
        // The result is read from the server's message text: the cancel-like message clears the
        // flag and decrements the count, stopping at 0. Anything else sets the flag and
        // increments, so 4 becomes 5 and 0 stays 0 on cancel.
        int currentLikeNum = questionDetail.getEntity().getThumbNum();
        if (entity.getMessage().equals("取消点赞成功")) {
            questionDetail.getEntity().setThumber(false);
            questionDetail.getEntity().setThumbNum(currentLikeNum > 0 ? currentLikeNum - 1 : 0);
        } else {
            questionDetail.getEntity().setThumber(true);
            questionDetail.getEntity().setThumbNum(currentLikeNum + 1);
        }
        setDetailLike();
        setDetailLikeNum();
    }

    @Override
    public void showAgainAskSuccess(PublicEntity entity) {
        // A follow-up changes the answer section, so the whole page is reloaded to redraw it and
        // the ask-again button state.
        reloadActivity();
    }

    /**
     * The reply hint falls back from nickname to mobile to email, then to a fixed anonymous label,
     * which a comment without a user map also gets, replied to with no target user (0).
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's items are expected to be ListBean instances; the cast fails for any other
        // type.
        QuestionListEntity.EntityBean.ListBean bean = (QuestionListEntity.EntityBean.ListBean) adapter.getItem(position);
        String hint;
        if (bean.getUserMap() == null) {
            hint = "匿名学员";
        } else if (!TextUtils.isEmpty(bean.getUserMap().getNickname())) {
            hint = bean.getUserMap().getNickname();
        } else if (TextUtils.isEmpty(bean.getUserMap().getNickname()) && !TextUtils.isEmpty(bean.getUserMap().getMobile())) {
            hint = bean.getUserMap().getMobile();
        } else if (TextUtils.isEmpty(bean.getUserMap().getNickname()) && TextUtils.isEmpty(bean.getUserMap().getMobile())
                && !TextUtils.isEmpty(bean.getUserMap().getEmail())) {
            hint = bean.getUserMap().getEmail();
        } else {
            hint = "匿名学员";
        }
        showCommentDialog(hint, bean.getId(), bean.getUserMap() != null ? bean.getUserMap().getId() : 0);
    }


}
