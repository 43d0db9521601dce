/*
 * Lists the child replies under one reply, page by page, with the parent reply shown as a list
 * header, and lets the user post a reply to it or to any nickname in the list. initView reads ids
 * and header text from the intent and builds the header and adapter. initData, reloadActivity,
 * pull-to-refresh, load-more and a successful comment all ask the presenter for a page.
 * currentPage and isLoadMore are shared by these paths: page 1 replaces the list, later pages
 * append, a failed load-more rolls the page back, and applyResult stops load-more until the next
 * refresh.
 */
package com.sc.wxyk.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.AllReplayAdapter;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.AllReplyContract;
import com.sc.wxyk.entity.AllReplyEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.presenter.AllReplyPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.util.UriUtils;
import com.sc.wxyk.widget.SeriousEdit;

import java.util.ArrayList;

public class AllReplyActivity extends BaseActivity<AllReplyPresenter, AllReplyEntity> implements AllReplyContract.View,
        View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, AllReplayAdapter.OnNickNameClickListener {


    private BGAMeiTuanRefreshViewHolder refreshHolder;
    @BindView(R.id.all_reply_recylcerView)
    RecyclerView allReplyRecylcerView;
    @BindView(R.id.all_reply_refresh)
    BGARefreshLayout allReplyRefresh;

    private AllReplayAdapter allReplayAdapter;
    private ArrayList<AllReplyEntity.EntityBean.ListBean> childReplyList;
    /**
     * Id of the reply whose children are listed, -1 when the intent omits it; it goes with every
     * page request and as the parent id of every new comment.
     */
    private int replyId;
    /**
     * Receiver of a comment written from the header icon; -1 when the intent omits it.
     */
    private int toUserId;
    private AllReplyPresenter allReplyPresenter;
    private int currentPage = 1;// 请求当前页数
    /**
     * When true, load-more is refused; applyResult sets it and a refresh or a successful comment
     * clears it.
     */
    private boolean isLoadMore;
    private View headView;
    private SimpleDraweeView headAvatar;
    private TextView headName;
    private TextView headDate;
    private TextView headContent;
    private ImageView headComment;
    private int questionId;
    private String questionName;
    private String replyDate;
    private String avatarUrl;
    private String questionContent;

    @Override
    protected View injectTarget() {
        return findViewById(R.id.all_reply_refresh);
    }

    @Override
    protected void reloadActivity() {
        allReplyPresenter.getChildReplyListByReplyId(String.valueOf(replyId), String.valueOf(currentPage));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_reply;
    }

    @Override
    public AllReplyPresenter getPresenter() {
        // Created here and kept in a field, since initView, the refresh callbacks and the dialog
        // call it directly.
        allReplyPresenter = new AllReplyPresenter(this);
        return allReplyPresenter;
    }

    @Override
    protected void initView() {
        allReplyPresenter.attachView(this, this);
        replyId = getIntent().getIntExtra(Constant.TARGET_REPLY_ID, -1);
        questionId = getIntent().getIntExtra(Constant.QUESTIONID_KEY, -1);
        toUserId = getIntent().getIntExtra(Constant.TO_USER_ID, -1);
        questionName = getIntent().getStringExtra(Constant.USER_NAME_KEY);
        replyDate = getIntent().getStringExtra(Constant.REPLY_DATE);
        avatarUrl = getIntent().getStringExtra(Constant.AVATAR_URL);
        questionContent = getIntent().getStringExtra(Constant.QUESTION_CONTENT);
        // The header is built after the intent fields are read, because it copies name, date,
        // avatar and content from them.
        initHead();
        // 设置下拉刷新和上拉加载更多的风格
        refreshHolder = RefreshUtil.getRefreshHolder(true);
        allReplyRefresh.setRefreshViewHolder(refreshHolder);
        allReplyRefresh.setDelegate(this);
        allReplyRecylcerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The list is created once and handed to the adapter, which stays empty until the first
        // page arrives.
        if (childReplyList == null) {
            childReplyList = new ArrayList<>();
        }
        allReplayAdapter = new AllReplayAdapter(R.layout.item_all_reply, childReplyList);
        // The header sits above the replies as the adapter's header view, so it is not part of the
        // list data that pages replace.
        allReplayAdapter.addHeaderView(headView);
        allReplayAdapter.setOnNickNameClickListener(this);
        allReplyRecylcerView.setAdapter(allReplayAdapter);

    }

    private void initHead() {
        getHeaderView();
    }

    private void getHeaderView() {
        headView = getLayoutInflater().inflate(R.layout.head_all_reply, null, false);
        headAvatar = headView.findViewById(R.id.all_replay_avatar_simg);
        headName = headView.findViewById(R.id.all_reply_name);
        headDate = headView.findViewById(R.id.all_reply_date);
        headContent = headView.findViewById(R.id.all_reply_content);
        headComment = headView.findViewById(R.id.all_replay_comment);
        headComment.setOnClickListener(this);
        headName.setText(questionName);
        headDate.setText(replyDate);
        // An empty or null avatar URL falls back to the bundled default avatar drawable.
        if (!TextUtils.isEmpty(avatarUrl)) {
            headAvatar.setImageURI(UriUtils.getUri(Constant.ONLINEPIC, avatarUrl));
        } else {
            headAvatar.setImageURI(UriUtils.getUri(Constant.LOCALRESOURCE, R.drawable.me_default_avatar));
        }
        headContent.setText(questionContent);

    }

    @Override
    protected void initData() {
        showLoadingView();
        allReplyPresenter.getChildReplyListByReplyId(String.valueOf(replyId), String.valueOf(currentPage));
    }

    @Override
    public void showDataSuccess(AllReplyEntity datas) {
        // Page 1 replaces the adapter data, as after a refresh or a new comment; later pages
        // append, e.g. page 3 adds its rows after pages 1 and 2.
        if (currentPage == 1) {
            allReplayAdapter.setNewData(datas.getEntity().getList());
        } else {
            allReplayAdapter.addData(datas.getEntity().getList());
        }
        // Both indicators are ended because this one callback answers both refresh and load-more.
        allReplyRefresh.endLoadingMore();
        allReplyRefresh.endRefreshing();
    }

    @Override
    public void applyResult() {
        // Blocks further load-more until a refresh or a new comment clears the flag.
        isLoadMore = true;
        allReplyRefresh.endLoadingMore();
        allReplyRefresh.endRefreshing();
    }


    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
        // Only a failed load-more rolls the page back, e.g. a failure on page 4 returns
        // currentPage to 3 so the next pull asks for 4 again; a failed page 1 stays 1.
        if (allReplyRefresh.isLoadingMore() && currentPage > 1) {
            currentPage -= 1;
        }
        allReplyRefresh.endLoadingMore();
        allReplyRefresh.endRefreshing();
    }


    @OnClick(R.id.all_reply_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // The header's comment icon replies to the parent reply's author, using toUserId from the
        // intent.
        showCommentDialog(questionName, replyId, toUserId);
    }

    @Override
    public void onNickNameClick(String toReplyName, int toReplyId) {
        // Both nickname clicks keep replyId as the parent and change only the receiver and the
        // name shown in the hint.
        showCommentDialog(toReplyName, replyId, toReplyId);
    }

    @Override
    public void onToNickNameClick(String toReplyName, int toReplyId) {
        showCommentDialog(toReplyName, replyId, toReplyId);
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resets to page 1, which makes showDataSuccess replace the list, and allows load-more
        // again.
        currentPage = 1;
        allReplyPresenter.getChildReplyListByReplyId(String.valueOf(replyId), String.valueOf(currentPage));
        isLoadMore = false;
    }

    /**
     * 上拉加载
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false while the flag is set tells the layout there is nothing to load, and no
        // request is sent.
        if (isLoadMore) {
            return false;
        }
        // The page number moves ahead before the result comes back, and it is rolled back if
        // the request fails.
        currentPage += 1;
        allReplyPresenter.getChildReplyListByReplyId(String.valueOf(replyId), String.valueOf(currentPage));
        return true;
    }
    /**
     * Shows a bottom dialog for one reply: parentId becomes the comment's parent and
     * toCurrentUserId its receiver, while questionId from the intent is sent as the question.
     */
    private void showCommentDialog(String name, int parentId, int toCurrentUserId) {
        NiceDialog.init()
                .setLayoutId(R.layout.course_commit_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        final SeriousEdit editText = holder.getView(R.id.edit_input);
                        final Button button = holder.getView(R.id.send_cotense);
                        final TextView text_count = holder.getView(R.id.text_count);
                        LinearLayout linearLayout = holder.getView(R.id.linearLayout);
                        // Tapping the dialog's outer layout closes it without sending.
                        linearLayout.setOnClickListener(view -> {
                            dialog.dismiss();
                        });
                        if (!TextUtils.isEmpty(name)) {
                            // 回复:
                            editText.setHint("回复:" + name);
                        }
                        editText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // The counter shows the characters left, e.g. typing 15 shows
                                // MAX_INPUT_COUNT minus 15; at zero only a toast is shown and the
                                // button keeps its state, and an empty field disables send.
                                int count = Constant.MAX_INPUT_COUNT - editable.length();
                                text_count.setText(String.valueOf(count));
                                if (count == 0) {
                                    showShortToast(getResources().getString(R.string.over_flow_max_input));
                                } else if (count < Constant.MAX_INPUT_COUNT){
                                    button.setEnabled(true);
                                } else if (count == Constant.MAX_INPUT_COUNT){
                                    button.setEnabled(false);
                                }
                            }
                        });

                        button.setOnClickListener(view -> {
                            // Whitespace-only input is rejected with a toast; the dialog closes in
                            // both cases, so the typed text is gone after either outcome.
                            if (TextUtils.isEmpty(editText.getText().toString().trim())){
                                showShortToast("请输入评论内容！");
                            } else {
                                allReplyPresenter.comment(String.valueOf(questionId), editText.getText().toString().trim(), String.valueOf(parentId), String.valueOf(toCurrentUserId));
                            }
                            dialog.dismiss();
                        });
                        // Posted so the keyboard is requested after the edit field is attached and
                        // laid out in the dialog.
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
    public void showCommentSuccess(PublicEntity publicEntity) {
        // After a successful comment the list restarts from page 1 and is reloaded from the
        // server, and load-more is allowed again.
        currentPage = 1;
        allReplyPresenter.getChildReplyListByReplyId(String.valueOf(replyId), String.valueOf(currentPage));
        isLoadMore = false;
    }

    @Override
    public void unRegisterSomething() {
        refreshHolder = null;
    }
}
