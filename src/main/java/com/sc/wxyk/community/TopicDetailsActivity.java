/*
 * Shows one class topic with its paged comment list, and lets the user like, comment on, report
 * and share it. initData reads the class and topic ids from the intent extras, asks the presenter
 * for the first comment page and for the topic details, then sets up the refresh layout and list
 * adapter; the presenter answers through the view callbacks. onDetailsSuccess stores the topic
 * with its reply permission, join state and counts, then adds a header view built from it, while
 * showDataSuccess and onEmpty fill the list or its empty footer. currentPage, tempCommentNum and
 * tempLikeNum are kept here and changed after each successful comment or like, so the counters
 * update without reloading the topic.
 */
package com.sc.wxyk.community;

import butterknife.OnClick;
import butterknife.BindView;
import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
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

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.adapter.ClassDetailsListAdapter;
import com.sc.wxyk.adapter.TopicDetailsListAdapter;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.TopicDetailsContract;
import com.sc.wxyk.entity.LikeTopicEntity;
import com.sc.wxyk.entity.TopicCommentEntity;
import com.sc.wxyk.entity.TopicDetailsEntity;
import com.sc.wxyk.entity.TopicEntity;
import com.sc.wxyk.presenter.TopicDetailsPresenter;
import com.sc.wxyk.util.BundleFactory;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.GlideUtil;
import com.sc.wxyk.util.NoDoubleClickListener;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.widget.ReportPop;
import com.sc.wxyk.widget.SeriousEdit;
import com.sc.wxyk.widget.ShareDialog;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 话题详情界面
 */
public class TopicDetailsActivity extends BaseActivityAutoSize<TopicDetailsPresenter, TopicDetailsEntity> implements TopicDetailsContract.View, BGARefreshLayout.BGARefreshLayoutDelegate, OnImageClickListener, View.OnClickListener, BGANinePhotoLayout.Delegate, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "TopicDetailsActivity";
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PREVIEW = 1;
    @BindView(R.id.refresh)
    BGARefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.praiseIcon)
    ImageView praiseIcon;
    @BindView(R.id.praiseNum)
    TextView praiseNum;

    /**
     * Next comment page to request: starts at 1, is reset to 1 on pull-to-refresh and after a
     * posted comment, and is incremented each time a page arrives in showDataSuccess.
     */
    private int currentPage = 1;
    /**
     * Assigned in getPresenter and used by every request in this class.
     */
    private TopicDetailsPresenter presenter;
    private String topicId;
    private String classId;
    /**
     * Read from the USER_HEAD_URL extra and passed as the image to the share dialog and the
     * screenshot screen.
     */
    private String shareImageUrl;
    private TopicDetailsListAdapter adapter;
    /**
     * Header text showing the total comment count as a sentence; null until the header is built.
     */
    private TextView replyNum;
    /**
     * Header container shown only while the comment count is non-zero.
     */
    private View replyNumTvContainer;
    private TextView replyNumTv;
    /**
     * Comment badge in the bottom bar, found in onDetailsSuccess; until then setReplyComment
     * returns at once.
     */
    private TextView replyCommentTv;
    /**
     * Like count in the list header, kept in step with praiseNum by setPraiseCount; null until the
     * header is built.
     */
    private TextView likeNum;
    /**
     * Counts parsed from the topic details and changed by one on each successful comment or like.
     */
    private int tempCommentNum;
    private int tempLikeNum;
    /**
     * Whether the user belongs to the topic's class; checked with isReply in startComment.
     */
    private boolean isJoined;
    /**
     * Reply permission code of the topic; with code 2 only users whose isJoined is true may open
     * the comment dialog.
     */
    private int isReply;
    private String shareUrl;
    private TopicEntity topicEntity;
    private String title;

    @Override
    public void applyResult() {
        // Stops both the pull-down refresh and the load-more animation, whichever one is running.
        refresh.endRefreshing();
        refresh.endLoadingMore();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public TopicDetailsPresenter getPresenter() {
        // Builds a new presenter on each call and keeps it in the field.
        return presenter = new TopicDetailsPresenter(TopicDetailsActivity.this);
    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.refresh);
    }

    @Override
    protected void reloadActivity() {
        // Reloads only the comments at the current page, not the topic details.
        presenter.getTopicDetailsComment(classId, topicId, currentPage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_details;
    }

    @Override
    public void onDetailsSuccess(TopicEntity entity) {
        topicEntity = entity;
        // Integer.parseInt below throws NumberFormatException if the reply or like count is not a
        // plain integer string.
        isReply = entity.getEntity().getTopic().getReplyPermission();
        isJoined = entity.getEntity().isJoined();
        tempCommentNum = Integer.parseInt(entity.getEntity().getTopic().getReplyNum());
        tempLikeNum = Integer.parseInt(entity.getEntity().getTopic().getLikeNum());
        shareUrl = entity.getEntity().getShareUrl();
        title = entity.getEntity().getTopic().getTitle();
        //初始化底部布局
        {
            View bottom = findViewById(R.id.bottom);
            // Tapping the input opens the comment dialog through onClick with target id 0, meaning
            // a comment on the topic itself.
            bottom.findViewById(R.id.topicInput).setOnClickListener(this);
            View replyCommentTvContainer = bottom.findViewById(R.id.replyCommentTvContainer);
            replyCommentTvContainer.setOnClickListener(this);
            // Stored so setReplyNum can update the bottom badge.
            replyCommentTv = replyCommentTvContainer.findViewById(R.id.replyCommentTv);
        }

        // Must follow the block above: initHeaderView calls setReplyNum, which reads
        // replyCommentTv assigned there.
        adapter.addHeaderView(initHeaderView(entity));
        //更新点赞数和图标
        setPraiseIcon(topicEntity.getEntity().isLiked());
        // Overwrites the header like text set from the raw string with the parsed value, so both
        // like counters agree.
        setPraiseCount(tempLikeNum);
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Shows a count on a badge; at zero it is INVISIBLE, so it keeps its space. Counts above 999
     * get a trailing plus with the real number, so 1500 shows as "1500+".
     */
    public static void setReplyComment(TextView tv, int count) {
        if (tv == null) return;
        if (count == 0) {
            tv.setVisibility(View.INVISIBLE);
        } else {
            tv.setVisibility(View.VISIBLE);
            if (count > 999) {
                tv.setText(count + "+");
            } else {
                tv.setText(String.valueOf(count));
            }
        }
    }

    /**
     * Inflates the list header without attaching it, since the adapter attaches it, and fills the
     * class row, author, time, title, content, images and view and like counts from the topic.
     */
    private View initHeaderView(TopicEntity entity) {
        View root = LayoutInflater.from(this).inflate(R.layout.activity_topic_details_head, recyclerView, false);
        //修改top背景资源
        View topicTop = root.findViewById(R.id.topicTop);
        topicTop.setBackgroundResource(R.mipmap.card_body);
        // The cast requires topicTop's parent to be a LinearLayout; otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topicTop.getLayoutParams();
        params.topMargin = 0;
        topicTop.setLayoutParams(params);

        TopicEntity.EntityBean.TopicBean.ClassesBean classesBean = entity.getEntity().getTopic().getClasses();
        //点击班级信息布局查看班级详情
        root.findViewById(R.id.classContainer).setOnClickListener(this);

        //班级
        String imgUrl = classesBean.getImageMap().getMobileUrlMap().getLarge();
        ImageView classIcon = root.findViewById(R.id.class_icon);
        GlideUtil.loadImagePlaceholder(this, imgUrl, R.drawable.me_default_avatar, classIcon);

        TextView className = root.findViewById(R.id.class_name);
        className.setText(classesBean.getName());

        //头像
        TopicEntity.EntityBean.TopicBean topicBean = entity.getEntity().getTopic();
        ImageView avatarView = topicTop.findViewById(R.id.avatarView);
        String avatarUrl = topicBean.getCreateUser().getAvatar();
        GlideUtil.loadImagePlaceholder(this, avatarUrl, R.drawable.me_default_avatar, avatarView);

        //用户名
        TextView userName = topicTop.findViewById(R.id.userName);
        userName.setText(topicBean.getCreateUser().getNickname());

        //创建时间
        TextView createTime = topicTop.findViewById(R.id.createTime);
        createTime.setText(topicBean.getCreateTime());

        //评论数目
        replyNum = topicTop.findViewById(R.id.replyNum);
        replyNumTvContainer = root.findViewById(R.id.replyNumContainer);
        // Both this view and replyNum above use the id replyNum: one is searched under topicTop,
        // this one under the count container.
        replyNumTv = replyNumTvContainer.findViewById(R.id.replyNum);
        setReplyNum(tempCommentNum);

        //标题
        TextView topicTitle = topicTop.findViewById(R.id.topicTitle);
        topicTitle.setText(topicBean.getTitle());

        //内容
        TextView topicContent = topicTop.findViewById(R.id.topicContent);
        String content = topicBean.getContent();
        // The content passes through ClassDetailsListAdapter.replaceHtml and is then set as plain
        // text.
        topicContent.setText(ClassDetailsListAdapter.replaceHtml(content));

        //图片的地址
        String picStr = topicBean.getTopicImages();
        // Images come as one comma-separated string; an empty value or the literal text "null"
        // leaves the grid's visibility untouched. For "a.jpg,b.jpg" the grid gets two URLs.
        if (!TextUtils.isEmpty(picStr) && !picStr.equals("null")) {
            BGANinePhotoLayout ninePhotoLayout = root.findViewById(R.id.topic_detail_pic);
            String[] image = picStr.split(",");
            ArrayList<String> imagesUrl = new ArrayList<>(Arrays.asList(image));
            ninePhotoLayout.setVisibility(View.VISIBLE);
            // Routes taps on a grid image to onClickNinePhotoItem.
            ninePhotoLayout.setDelegate(TopicDetailsActivity.this);
            ninePhotoLayout.setData(imagesUrl);
        }

        //访问数和喜欢数量
        View topicBottom = root.findViewById(R.id.topicBottom);
        TextView lookNum = topicBottom.findViewById(R.id.lookNum);
        lookNum.setText(topicBean.getLookNum());
        likeNum = topicBottom.findViewById(R.id.likeNum);
        likeNum.setText(topicBean.getLikeNum());
        return root;
    }

    /**
     * Updates all three comment-count displays, and each null check lets it run before the header
     * or bottom bar exist. With count 0 the header container is GONE and the badge INVISIBLE.
     */
    private void setReplyNum(int count) {
        if (replyNum != null)
            replyNum.setText(String.format(Locale.CHINA, "共有%d人参与了评论", count));
        if (replyNumTvContainer != null)
            replyNumTvContainer.setVisibility(count == 0 ? View.GONE : View.VISIBLE);

        setReplyComment(replyCommentTv, count);
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // The tapped position is not passed on; photoPreviewWrapper reads the clicked item from
        // the layout itself.
        photoPreviewWrapper(ninePhotoLayout, null);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the reply button of a comment row reacts; it opens the dialog aimed at that
        // comment, naming its author, or "匿名用户" when the user or the nickname is missing.
        if (view.getId() == R.id.replyCommentContainer) {
            TopicDetailsEntity.EntityBean.ListBean item = this.adapter.getData().get(position);
            String replyNickName = "匿名用户";
            if (item.getUser() != null) {
                if (!TextUtils.isEmpty(item.getUser().getNickname())) {
                    replyNickName = item.getUser().getNickname();
                }
            }
            startComment(item.getId(), replyNickName);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A stored user id equal to the default id means nobody is logged in, so the login screen
        // opens instead.
        if (PreferencesUtils.getInt(this, Constant.USERIDKEY) == Constant.USERDEFAULTID) {
            startActivity(LoginActivity.class, bundleHere);
            return;
        }

        TopicDetailsEntity.EntityBean.ListBean item = this.adapter.getData().get(position);
        // Both ids are the tapped comment's own id, so the thread screen is rooted at this
        // comment.
        long targetId = item.getId();
        long rootId = item.getId();

        Bundle bundle = new Bundle();
        bundle.putString(Constant.TOPIC_ID, topicId);
        bundle.putString(Constant.TARGET_REPLY_ID, String.valueOf(item.getId()));
        // As in onItemChildClick, the comment may have no user; the avatar and nickname are only
        // passed when it has one.
        if (item.getUser() != null) {
            bundle.putString(Constant.USER_HEAD_URL, item.getUser().getAvatar());
            bundle.putString(Constant.USER_NAME_KEY, item.getUser().getNickname());
        }
        bundle.putString(Constant.TIME_STAMP, item.getCreateTime());
        bundle.putString(Constant.TEXT, item.getContent());
        bundle.putLong("targetId", targetId);
        bundle.putLong("rootId", rootId);
        startActivity(ClassAllCommentActivity.class, bundle);
    }

    @Override
    protected void initData() {
        // Attached first, ahead of the requests issued below.
        presenter.attachView(this, TopicDetailsActivity.this);

        //初始化，解析 HTML 文本的时候还有使用这个特性
        RichText.initCacheDir(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made and classId and topicId stay null.
        if (bundle != null) {
            //班级的id
            classId = bundle.getString(Constant.CLASS_ID_KEY);
            topicId = bundle.getString(Constant.TOPIC_ID);
            shareImageUrl = bundle.getString(Constant.USER_HEAD_URL);
            // Comments and details are separate requests; each result comes back through its own
            // callback, showDataSuccess or onDetailsSuccess.
            presenter.getTopicDetailsComment(classId, topicId, currentPage);
            presenter.getTopicDetails(topicId);
        }

        //初始化刷新控件设置适配器
        refresh.setDelegate(TopicDetailsActivity.this);
        BGAMeiTuanRefreshViewHolder refreshHolder = RefreshUtil.getRefreshHolder(true);
        refresh.setRefreshViewHolder(refreshHolder);

        //初始化列表适配器
        adapter = new TopicDetailsListAdapter();
        //设置notify的时候的动画
        adapter.openLoadAnimation(Constant.GLOPBALLANIMA);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // A logged-in user toggles the like through the presenter, with the result arriving in
        // onLikeSuccess; others are sent to login.
        praiseIcon.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (PreferencesUtils.getInt(TopicDetailsActivity.this, Constant.USERIDKEY) != Constant.USERDEFAULTID) {
                    presenter.likeTopic(topicId);
                } else {
                    startActivity(LoginActivity.class, bundleHere);
                }
            }
        });
    }

    @Override
    public void showDataSuccess(TopicDetailsEntity data) {
        // Removes the empty footer added by onEmpty once comments arrive.
        if (adapter.getFooterLayoutCount() == 1) {
            adapter.removeAllFooterView();
        }
        // Page 1 replaces the list and scrolls to the top, and later pages are appended. After
        // pages 1 and 2 load, currentPage is 3 and the next load-more asks for page 3.
        if (currentPage == 1) {
            adapter.setNewData(data.getEntity().getList());
            recyclerView.smoothScrollToPosition(0);
        } else {
            adapter.addData(data.getEntity().getList());
        }
        currentPage++;
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pulling down restarts at page 1, so showDataSuccess replaces the list instead of
        // appending.
        currentPage = 1;
        presenter.getTopicDetailsComment(classId, topicId, currentPage);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false when the presenter reports no more pages tells BGARefreshLayout not to
        // enter the load-more state.
        if (presenter.isMore) {
            presenter.getTopicDetailsComment(classId, topicId, currentPage);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void onCommentSuccess(TopicCommentEntity entity) {
        showShortToast(entity.getMessage());
        // The local count rises at once, before the reload from page 1 brings the new comment into
        // the list.
        setReplyNum(++tempCommentNum);
        currentPage = 1;
        presenter.getTopicDetailsComment(classId, topicId, currentPage);
    }

    @Override
    public void onLikeSuccess(LikeTopicEntity entity) {
        // isLikeFlag is the new state: true adds one, false removes one. From 5, a like gives 6
        // and a later unlike gives 5 again.
        boolean isPraise = entity.getEntity().isLikeFlag();
        if (isPraise) {
            tempLikeNum++;
        } else {
            tempLikeNum--;
        }

        setPraiseCount(tempLikeNum);
        setPraiseIcon(isPraise);
        showShortToast(entity.getMessage());
    }

    private void setPraiseCount(int count) {
        // Clamps only the shown value: with tempLikeNum at -1 both views show 0, while the field
        // keeps -1.
        if (count < 0) count = 0;
        //更新头部布局点赞数目
        praiseNum.setText(String.valueOf(count));
        //更新列表头部布局点赞数目
        if (likeNum != null) {
            likeNum.setText(String.valueOf(count));
        }
    }

    private void setPraiseIcon(boolean isPraise) {
        praiseIcon.setImageResource(isPraise ? R.mipmap.icon_topic_good_yellow : R.mipmap.icon_topic_good_unchecked);
    }

    @Override
    public void onReportSuccess(String message) {
        showShortToast(message);
    }

    @Override
    public void onEmpty() {
        // The footer count check adds the empty footer only once, however many empty results
        // arrive.
        if (adapter.getFooterLayoutCount() != 1) {
            View footerView = getLayoutInflater().inflate(R.layout.empty_footer_layout, recyclerView, false);
            TextView textView = footerView.findViewById(R.id.empty_tv);
            textView.setText("亲，快快评论吧~~~");
            adapter.addFooterView(footerView);
        }
    }


    @Override
    public void imageClicked(List<String> imageUrls, int position) {
        // Passes no grid, so photoPreviewWrapper takes its single-image branch with the tapped
        // URL.
        photoPreviewWrapper(null, imageUrls.get(position));
    }

    @Override
    public void unRegisterSomething() {
        // Releases the RichText state whose cache directory was set up in initData.
        RichText.clear(this);
        RichText.recycle();
    }

    @OnClick({R.id.back, R.id.report, R.id.topicShare})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.report://举报
                // Reporting requires a login; otherwise the login screen opens.
                if (PreferencesUtils.getInt(TopicDetailsActivity.this, Constant.USERIDKEY) != Constant.USERDEFAULTID) {
                    ReportPop reportPop = new ReportPop(this);
                    reportPop.setOnReportClickListener((type, content) -> {
                        //话题举报
                        presenter.topicReport(content, topicId, type);
                        reportPop.dismiss();
                    });
                    reportPop.showPopupWindow();
                } else {
                    startActivity(LoginActivity.class, bundleHere);
                }
                break;
            case R.id.topicShare:
                // The topic title fills both text arguments of the dialog.
                ShareDialog shareDialog = new ShareDialog(shareUrl, title, title, shareImageUrl);
                shareDialog.show(TopicDetailsActivity.this, 2);
                // The dialog's share callback opens the screenshot screen with the whole topic
                // entity, put as a Serializable.
                shareDialog.setOnShareClickListener(() -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("topicData", topicEntity);
                    bundle.putString("shareUrl", shareUrl);
                    bundle.putString("shareImageUrl", shareImageUrl);
                    startActivity(ClassScreenShotActivity.class, bundle);
                });
                break;
        }
    }

    /**
     * Opens the bottom comment dialog aimed at targetId, which is 0 from the input bar and a
     * comment id from a row's reply button. It checks login first, then the reply permission, and
     * returns early on either.
     */
    private void startComment(long targetId, String replyNickName) {
        if (PreferencesUtils.getInt(TopicDetailsActivity.this, Constant.USERIDKEY) == Constant.USERDEFAULTID) {
            startActivity(LoginActivity.class, bundleHere);
            return;
        }

        if (isReply == 2) {
            if (!isJoined) {
                ToastUtil.showShort("该话题仅本班同学评论");
                return;
            }
        }

        NiceDialog.init().setLayoutId(R.layout.course_commit_layout).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                TextView ask_again = holder.getView(R.id.ask_again);
                // An empty nickname, as from the input bar, keeps the layout's own prompt text.
                if (!TextUtils.isEmpty(replyNickName)) {
                    ask_again.setText("回复：" + replyNickName);
                }
                SeriousEdit editText = holder.getView(R.id.edit_input);
                Button button = holder.getView(R.id.send_cotense);
                TextView text_count = holder.getView(R.id.text_count);
                LinearLayout linearLayout = holder.getView(R.id.linearLayout);
                // Tapping the dialog's outer layout closes it without sending.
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
                        // count is the number of characters still allowed. At zero a toast is
                        // shown and the button state is left alone; any text below the limit
                        // enables the button, and an empty field disables it.
                        int count = Constant.MAX_INPUT_COUNT - editable.length();
                        text_count.setText("最多可输入" + count + "个字");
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
                    // Whitespace-only input only shows a toast; either way the dialog then closes.
                    // targetId is passed both as the reply target and as the last argument.
                    if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                        ToastUtil.show("请输入评论内容！", Toast.LENGTH_SHORT);
                    } else {
                        presenter.commentTopic(topicId, targetId, editText.getText().toString().trim(), targetId);
                    }
                    dialog.dismiss();
                });
                //弹出软键盘
                editText.post(() -> {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editText, 0);
                });
            }
        }).setShowBottom(true).setOutCancel(true).show(getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topicInput:
                startComment(0, "");
                break;
            case R.id.classContainer://点击跳转班级具体信息
                Class<ClassDetailsActivity> c = ClassDetailsActivity.class;
                // Reads the class from topicEntity, set in onDetailsSuccess; the container is only
                // in the header built there.
                TopicEntity.EntityBean.TopicBean.ClassesBean classesData = topicEntity.getEntity().getTopic().getClasses();
                Bundle bundle = BundleFactory.builder().putData(Constant.CLASS_ID_KEY, String.valueOf(classesData.getId()))
                        .putData(Constant.CLASS_NAME, classesData.getName())
                        .putData(Constant.USER_HEAD_URL, classesData.getImageMap().getMobileUrlMap().getLarge()).end();
                startActivity(c, bundle);
                break;
        }
    }

    /**
     * Opens the photo preview with a download folder under external storage once
     * WRITE_EXTERNAL_STORAGE is held, and otherwise asks for that permission. With a grid of one
     * image it previews the clicked item; with more it previews the whole list from the clicked
     * position; with no grid it previews imagePath alone.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PREVIEW)
    private void photoPreviewWrapper(BGANinePhotoLayout ninePhotoLayout, String imagePath) {
        // 保存图片的目录
        File downloadDir = new File(Environment.getExternalStorageDirectory(), Address.PICCACHE);
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (ninePhotoLayout != null) {
            if (EasyPermissions.hasPermissions(this, perms)) {
                if (ninePhotoLayout.getItemCount() == 1) {
                    startActivity(BGAPhotoPreviewActivity.newIntent(this, downloadDir, ninePhotoLayout.getCurrentClickItem()));
                } else if (ninePhotoLayout.getItemCount() > 1) {
                    startActivity(BGAPhotoPreviewActivity.newIntent(this, downloadDir, ninePhotoLayout.getData(), ninePhotoLayout.getCurrentClickItemPosition()));
                }
            } else {
                EasyPermissions.requestPermissions(this, "图片预览需要以下权限:\n\n1.访问设备上的照片", REQUEST_CODE_PERMISSION_PHOTO_PREVIEW, perms);
            }
        } else {
            if (EasyPermissions.hasPermissions(this, perms)) {
                startActivity(BGAPhotoPreviewActivity.newIntent(this, downloadDir, imagePath));
            } else {
                EasyPermissions.requestPermissions(this, "图片预览需要以下权限:\n\n1.访问设备上的照片", REQUEST_CODE_PERMISSION_PHOTO_PREVIEW, perms);
            }
        }
    }
}
