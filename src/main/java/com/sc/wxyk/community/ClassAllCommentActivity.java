/*
 * Shows one comment and the paged replies under it. The comment's author, date and text arrive as
 * intent extras and fill a header row. The ids from the same extras drive
 * ClassCommentPresenter.getAllComment, and showDataSuccess appends each returned page to the
 * adapter. Pull-to-refresh and a successful comment both clear the list and reload page 1, while
 * load-more advances currentPage as long as presenter.isMore holds. Tapping the header's reply
 * icon or a reply row opens a bottom input dialog that posts through commentTopic, or sends a
 * logged-out user to LoginActivity.
 */
package com.sc.wxyk.community;

import butterknife.BindView;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.adapter.AllCommentAdapter;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.contract.ClassCommentContract;
import com.sc.wxyk.entity.AllCommentEntity;
import com.sc.wxyk.presenter.ClassCommentPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.util.UriUtils;
import com.sc.wxyk.widget.SeriousEdit;

public class ClassAllCommentActivity extends BaseActivityAutoSize<ClassCommentPresenter, AllCommentEntity> implements ClassCommentContract.View, BGARefreshLayout.BGARefreshLayoutDelegate, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.all_comment_list_refresh)
    BGARefreshLayout allCommentListRefresh;
    @BindView(R.id.all_comment_list_view)
    RecyclerView allCommentListView;
    private AllCommentAdapter adapter;

    //被回复内容的Id
    private String targetReplyId;

    /**
     * targetId is the id the header's reply icon answers, and rootId goes unchanged into every
     * commentTopic call. Both are 0 when the extras lack them, since Bundle.getLong defaults to 0.
     */
    private long targetId;
    private long rootId;
    /**
     * Same object as mPresenter in the base class, kept with its own type so fields such as isMore
     * can be reached.
     */
    private ClassCommentPresenter presenter;
    private String topicId;
    /**
     * Page number sent with each getAllComment request; refresh and onCommentSuccess set it back
     * to 1.
     */
    private int currentPage=1;
    @Override
    public ClassCommentPresenter getPresenter() {
        // Each call builds a new presenter. The base onCreate calls this twice, so the first
        // instance is dropped, and both this field and mPresenter end up holding the second.
        presenter=new ClassCommentPresenter(this);
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_all_comment;
    }

    @Override
    protected void initView() {
       TextView mainTitleText=findViewById(R.id.mainTopTitle);
        mainTitleText.setText("全部回复");
        // Runs before initData in the base order, so the adapter exists when initData adds the
        // header.
        allCommentListView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new AllCommentAdapter();
        adapter.setOnItemChildClickListener(this);
        allCommentListView.setAdapter(adapter);
        allCommentListRefresh.setDelegate(this);
        // This activity is the delegate for both pull-to-refresh and load-more.
        allCommentListRefresh.setRefreshViewHolder(RefreshUtil.getRefreshHolder(true));
    }

    @Override
    protected void initData() {
        // Inflated with the list as parent but not attached, so RecyclerView layout params apply
        // and the adapter can add the view as a header.
        View headerView = LayoutInflater.from(this).inflate(R.layout.all_comment_header_layout, allCommentListView, false);
        SimpleDraweeView headerUserIcon = headerView.findViewById(R.id.header_user_icon);
        TextView headerUserName = headerView.findViewById(R.id.header_user_name);
        ImageView headerReplyComment = headerView.findViewById(R.id.header_reply_comment);
        TextView headerCommentDate = headerView.findViewById(R.id.header_comment_date);
        TextView headerCommentContent = headerView.findViewById(R.id.header_comment_content);
        // Only the reply icon in the header is clickable; onClick routes it to startComment with
        // targetId.
        headerReplyComment.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras, the ids stay null or 0 and the header stays blank. The first request
        // below still goes out with those values.
        if (bundle!=null){
            topicId =bundle.getString(Constant.TOPIC_ID);
            targetReplyId=bundle.getString(Constant.TARGET_REPLY_ID);
            targetId=bundle.getLong("targetId");
            rootId=bundle.getLong("rootId");
            // The head-image path from the extras is combined with Constant.ONLINEPIC by
            // UriUtils.getUri.
            headerUserIcon.setImageURI(UriUtils.getUri(Constant.ONLINEPIC,bundle.getString(Constant.USER_HEAD_URL)));
            headerUserName.setText(bundle.getString(Constant.USER_NAME_KEY));
            headerCommentDate.setText(bundle.getString(Constant.TIME_STAMP));
            headerCommentContent.setText(bundle.getString(Constant.TEXT));
        }
        adapter.addHeaderView(headerView);
        // attachView must come before getAllComment. presenter is already set because getPresenter
        // ran in onCreate before initData.
        presenter.attachView(this,this);
        presenter.getAllComment(topicId, targetReplyId, currentPage);
    }

    @Override
    protected View injectTarget() {
        // Looked up by id because the base calls this before ButterKnife binds
        // allCommentListRefresh.
        return findViewById(R.id.all_comment_list_refresh);
    }

    /**
     * Retry taps on the state view land here and do nothing.
     */
    @Override
    protected void reloadActivity() {

    }

    @OnClick({R.id.mainTopBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mainTopBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showDataSuccess(AllCommentEntity data) {
        // Appends and never replaces. Callers wanting a fresh list clear the adapter first, as
        // refresh and onCommentSuccess do.
        adapter.addData(data.getEntity().getList());
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @Override
    public void applyResult() {
        // Ends both animations because this callback does not say which kind of request finished.
        allCommentListRefresh.endRefreshing();
        allCommentListRefresh.endLoadingMore();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // clear changes the adapter's list directly, so notifyDataSetChanged must follow before
        // page 1 is requested again.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        currentPage=1;
        presenter.getAllComment(topicId,targetReplyId,currentPage);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true tells BGARefreshLayout that loading started; returning false means there
        // is nothing more, and no request is sent. For example, after page 2 with isMore true,
        // currentPage becomes 3 and page 3 is requested.
        if (presenter.isMore) {
            currentPage++;
            presenter.getAllComment(topicId,targetReplyId,currentPage);
            return true;
        }
        return false;
    }

    @Override
    public void onCommentSuccess(String text) {
        // After a reply is posted, the list is rebuilt from page 1 so the new reply shows; text is
        // the message passed in for the toast.
        ToastUtil.showShort(text);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        currentPage=1;
        presenter.getAllComment(topicId,targetReplyId,currentPage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_reply_comment:
                // Replies to the comment in the header, using targetId from the extras.
                startComment(targetId);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Replies to the tapped row's own id; position indexes adapter.getData().
        AllCommentEntity.EntityBean.ListBean data = (AllCommentEntity.EntityBean.ListBean) adapter.getData().get(position);
        startComment(data.getId());
    }

    private void startComment(long targetId) {
        // A stored user id equal to USERDEFAULTID is treated as logged out. Such users go to
        // LoginActivity with bundleHere instead of seeing the dialog.
        if (PreferencesUtils.getInt(this,Constant.USERIDKEY) == Constant.USERDEFAULTID) {
            startActivity(LoginActivity.class,bundleHere);
        } else {
            // Builds a bottom-anchored dialog from course_commit_layout; convertView wires its
            // views when the dialog is created.
            NiceDialog.init()
                    .setLayoutId(R.layout.course_commit_layout)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            SeriousEdit editText = holder.getView(R.id.edit_input);
                            final Button button = holder.getView(R.id.send_cotense);
                            final TextView text_count = holder.getView(R.id.text_count);
                            LinearLayout linearLayout = holder.getView(R.id.linearLayout);
                            // setOutCancel(false) below stops outside touches from closing the
                            // dialog, so this layout's click is one way to dismiss it.
                            linearLayout.setOnClickListener(view -> dialog.dismiss());
                            editText.addTextChangedListener(new TextWatcher() {

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // count is the number of characters left. Empty text gives
                                    // count == MAX_INPUT_COUNT and disables send, and any length
                                    // between 1 and the limit minus one enables it. At exactly the
                                    // limit, count is 0, which only shows a toast and leaves the
                                    // button as it was. A negative count falls into the enabling
                                    // branch.
                                    int count = Constant.MAX_INPUT_COUNT - s.length();
                                    text_count.setText(String.valueOf(count));
                                    if (count == 0) {
                                        ToastUtil.show(getResources().getString(R.string.over_flow_max_input), Toast.LENGTH_SHORT);
                                    } else if (count < Constant.MAX_INPUT_COUNT) {
                                        button.setEnabled(true);
                                    } else if (count == Constant.MAX_INPUT_COUNT) {
                                        button.setEnabled(false);
                                    }
                                }
                            });
                            button.setOnClickListener(view -> {
                                // Spaces alone can enable the button, so the trimmed text is
                                // checked again here. The dialog closes whether or not anything is
                                // sent.
                                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                                    ToastUtil.show("请输入评论内容！", Toast.LENGTH_SHORT);
                                } else {
                                    // The reply goes to targetId within this page's thread,
                                    // whose root is rootId.
                                    presenter.commentTopic(topicId, targetId, editText.getText().toString().trim(), rootId);
                                }
                                dialog.dismiss();
                            });
                            // Posted so the keyboard request runs after the edit field is attached
                            // to the dialog window.
                            editText.post(()->  { // 弹出键盘
                                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputManager.showSoftInput(editText, 0);
                            });
                        }
                    })
                    .setShowBottom(true)
                    .setOutCancel(false)
                    .show(getSupportFragmentManager());
        }
    }
}
