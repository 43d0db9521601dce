/*
 * Runs a class's detail screen: header facts, a paged list of topics, and actions to join,
 * publish, share or go back. initData reads the class id, name and icon from the intent extras,
 * then asks the presenter for the class details and page 1 of topics. Results come back through
 * the View callbacks. showDataSuccess stores the share URL, summary, class type and course id,
 * then requests the course info, and that result builds the JoinClassPop shown when joining fails.
 * currentPage is shared by the refresh callbacks and onTopicListResult: page 1 replaces the list
 * and higher pages append.
 */
package com.sc.wxyk.community;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.CourseDetailActivity;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.adapter.ClassDetailsListAdapter;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.ClassDetailsContract;
import com.sc.wxyk.entity.AddClassEntity;
import com.sc.wxyk.entity.ClassDetailEntity;
import com.sc.wxyk.entity.ClassTopicListEntity;
import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.fragment.MyTopicFragment;
import com.sc.wxyk.presenter.ClassDetailsPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.GlideUtil;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.widget.BottomDialog;
import com.sc.wxyk.widget.JoinClassPop;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ClassDetailsActivity extends BaseActivityAutoSize<ClassDetailsPresenter, ClassDetailEntity> implements ClassDetailsContract.View, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.OnItemClickListener, JoinClassPop.OnJoinClickListener {
    @BindView(R.id.class_details_list)
    RecyclerView classDetailsListView;
    @BindView(R.id.class_details_refresh)
    BGARefreshLayout classDetailsRefresh;
    private ClassDetailsListAdapter adapter;
    /**
     * Assigned only in getPresenter; initData calls attachView on it, so getPresenter must have
     * run before initData.
     */
    private ClassDetailsPresenter presenter;
    @BindView(R.id.class_detail_avatar)
    ImageView classDetailAvatar;
    /**
     * Filled by onCourseInfoSuccess; onJoinClassClick reads the course type, large image, name and
     * status from it.
     */
    private CourseDetailEntity.DetailEntity courseData;
    /**
     * Created in onCourseInfoSuccess and shown by onAddClassFailed, which does nothing while it is
     * still null.
     */
    private JoinClassPop joinClassPop;
    private String classId;
    private String className;
    private String classIcon;
    /**
     * shareUrl, classInfo and classesType are copied from the class details in showDataSuccess and
     * used by the share dialog and the join request.
     */
    private String shareUrl;
    private String classInfo;
    private int classesType;
    private int courseId;
    private static final String TAG = "ClassDetailsActivity";
    /**
     * One-based page of the topic list; page 1 means the next result replaces the rows, any higher
     * page appends them.
     */
    private int currentPage = 1;
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PREVIEW = 1;
    /**
     * Holds the photo layout tapped while the storage permission was missing, so the preview can
     * be retried with it.
     */
    private BGANinePhotoLayout pendingPreviewLayout;

    @Override
    public ClassDetailsPresenter getPresenter() {
        // Stores the presenter in the field as well as returning it, because initData and every
        // callback use the field.
        return presenter = new ClassDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_details;
    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.class_details_refresh);
    }

    @Override
    protected void initData() {
        presenter.attachView(this, this);
        showLoadingView();

        classDetailsRefresh.setDelegate(this);
        BGAMeiTuanRefreshViewHolder refreshHolder = RefreshUtil.getRefreshHolder(true);
        classDetailsRefresh.setRefreshViewHolder(refreshHolder);

        // Without extras, classId stays null and is passed unchanged to the presenter requests
        // below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            classId = bundle.getString(Constant.CLASS_ID_KEY);
            className = bundle.getString(Constant.CLASS_NAME);
            classIcon = bundle.getString(Constant.USER_HEAD_URL);
            Log.e(TAG, "classIcon=" + classIcon);
            GlideUtil.loadImagePlaceholder(this, classIcon, R.drawable.me_default_avatar, classDetailAvatar);
        }
        adapter = new ClassDetailsListAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnImageClickListener((ninePhotoLayout) -> photoPreviewWrapper(ninePhotoLayout));
        adapter.openLoadAnimation(Constant.GLOPBALLANIMA);
        classDetailsListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        classDetailsListView.setAdapter(adapter);
        // Details and page 1 of topics are requested together and arrive through separate
        // callbacks.
        presenter.getClassDetails(classId);
        presenter.getClassTopicList(classId, currentPage);
    }

    @OnClick({R.id.publishTopic, R.id.joinClassBtn, R.id.class_detail_share, R.id.class_detail_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publishTopic:
                Bundle bundle1 = new Bundle();
                bundle1.putString(Constant.CLASS_ID_KEY, classId);
                startActivity(PublishTopicActivity.class, bundle1);
                break;
            case R.id.joinClassBtn:
                // A stored user id of -1 counts as not logged in, so the login screen opens
                // instead of a join request.
                if (PreferencesUtils.getInt(this, Constant.USERIDKEY) != -1) {
                    presenter.addClass(classId, classesType);
                } else {
                    startActivity(LoginActivity.class, bundleHere);
                }
                break;
            case R.id.class_detail_share:
                BottomDialog dialog = new BottomDialog(shareUrl, className, classInfo,classIcon);
                dialog.show(ClassDetailsActivity.this, 1);
                dialog.setOnShareClickListener(() -> {
                    Bundle bundle = new Bundle();
                    bundle.putString(Constant.CLASS_NAME, className);
                    bundle.putString(Constant.URL, shareUrl);
                    startActivity(ClassInviteCardActivity.class, bundle);
                });
                break;
            case R.id.class_detail_back:
                finish();
                break;
        }
    }

    @Override
    public void showDataSuccess(ClassDetailEntity data) {
        // The class is tied to a course; fetching that course's info now lets the join popup exist
        // before any join attempt fails.
        courseId = data.getEntity().getClasses().getCourseId();
        presenter.getCourseInfo(String.valueOf(courseId));
        shareUrl = data.getEntity().getShareUrl();
        classInfo = data.getEntity().getClasses().getSummary();
        classesType = data.getEntity().getClasses().getClassesType();
        // This local variable hides the className field, which keeps the name from the intent
        // extras for sharing and the topic bundles.
        TextView className = (TextView) findViewById(R.id.className);
        className.setText(data.getEntity().getClasses().getName());
        TextView classDesc = (TextView) findViewById(R.id.classDesc);
        classDesc.setText(classInfo);
        TextView memberCount = (TextView) findViewById(R.id.memberCount);
        memberCount.setText(String.valueOf(data.getEntity().getClasses().getStudentCount()));
        TextView topicCount = (TextView) findViewById(R.id.topicCount);
        topicCount.setText(String.valueOf(data.getEntity().getClasses().getTopicCount()));

        setJoined(data.getEntity().isJoined());
    }

    /**
     * Exactly one of the two buttons is visible: joined users get the publish button, others get
     * the join button.
     */
    private void setJoined(boolean isJoined){
        findViewById(R.id.joinClassBtn).setVisibility(isJoined ? View.GONE : View.VISIBLE);
        findViewById(R.id.publishTopic).setVisibility(isJoined ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTopicListResult(ClassTopicListEntity data) {
        // A null response, entity or list, or an empty list, only stops both refresh indicators
        // and leaves the rows as they are.
        if (data != null && data.getEntity() != null && data.getEntity().getList() != null && !data.getEntity().getList().isEmpty()) {
            Log.e("MyTopic", "data:" + (data.getEntity().getList().isEmpty() ? "empty" : JSONObject.toJSONString(data.getEntity().getList().get(0))));
            // MyTopicFragment.convertBeanList wraps each server row in the adapter's TopicEntity.
            List<ClassDetailsListAdapter.TopicEntity> list = MyTopicFragment.convertBeanList(data.getEntity().getList());
            // Page 1 comes from the first load, a refresh or a reload and replaces the rows. After
            // two load-mores currentPage is 3, so those rows go to the end.
            if (currentPage == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
        } else {
            classDetailsRefresh.endRefreshing();
            classDetailsRefresh.endLoadingMore();
        }
    }

    @Override
    public void onAddClassSuccess(AddClassEntity data) {
        showShortToast("加入成功");
        // Swaps the join button for the publish button without requesting the details again.
        setJoined(true);
    }

    @Override
    public void onAddClassFailed() {
        if (null != joinClassPop) {
            joinClassPop.showPopupWindow();
        }
    }



    @Override
    public void applyResult() {
        // Stops both indicators, since either a refresh or a load-more may have been running.
        classDetailsRefresh.endRefreshing();
        classDetailsRefresh.endLoadingMore();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-to-refresh reloads the details and restarts the topic list from page 1.
        currentPage = 1;
        presenter.getClassDetails(classId);
        presenter.getClassTopicList(classId, currentPage);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The presenter's isMore field decides whether another page exists; the return value tells
        // the refresh layout whether loading more began.
        if (presenter.isMore) {
            // The page is raised before the request so that onTopicListResult sees a value above 1
            // and appends.
            currentPage++;
            presenter.getClassTopicList(classId, currentPage);
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ClassDetailsListAdapter.TopicEntity bean = this.adapter.getData().get(position);
        ClassTopicListEntity.EntityBean.ListBean listBean = bean.getBean();
        //不是加入班级的用户可以查看该话题
        if (listBean.getLookPermission() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString(Constant.CLASS_ID_KEY, classId);
            bundle.putString(Constant.CLASS_NAME, className);
            bundle.putString(Constant.USER_HEAD_URL, classIcon);
            // The topic id is passed as a string, like the class fields in the same bundle.
            bundle.putString(Constant.TOPIC_ID, String.valueOf(listBean.getId()));
            startActivity(TopicDetailsActivity.class, bundle);
        } else {
            if (PreferencesUtils.getInt(this, Constant.USERIDKEY) != -1) {
                Bundle bundle = new Bundle();
                bundle.putString(Constant.CLASS_ID_KEY, classId);
                bundle.putString(Constant.CLASS_NAME, className);
                bundle.putString(Constant.USER_HEAD_URL, classIcon);
                bundle.putString(Constant.TOPIC_ID, String.valueOf(listBean.getId()));
                startActivity(TopicDetailsActivity.class, bundle);
            } else {
                showShortToast("该话题需要登陆后浏览");
                startActivity(LoginActivity.class, bundleHere);
            }
        }
    }

    /**
     * EasyPermissions runs only @AfterPermissionGranted methods without arguments, so this one
     * previews the layout saved when the permission was asked for. It runs only where the
     * permission result is handed to EasyPermissions, which this screen does not do.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PREVIEW)
    private void photoPreviewAfterPermission() {
        photoPreviewWrapper(pendingPreviewLayout);
    }

    private void photoPreviewWrapper(BGANinePhotoLayout ninePhotoLayout) {
        // Null when the permission callback runs before any layout was saved.
        if (ninePhotoLayout == null) {
            return;
        }
        // The preview activity is given this directory on external storage, named by
        // Address.PICCACHE.
        File downloadDir = new File(Environment.getExternalStorageDirectory(), Address.PICCACHE);
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) { // 已经拥有读写内存卡权限
            // With one photo only the tapped item is previewed; with several, the whole set opens
            // at the tapped position; with zero, nothing opens.
            if (ninePhotoLayout.getItemCount() == 1) {
                startActivity(BGAPhotoPreviewActivity.newIntent(this, downloadDir, ninePhotoLayout.getCurrentClickItem()));
            } else if (ninePhotoLayout.getItemCount() > 1) {
                startActivity(BGAPhotoPreviewActivity.newIntent(this, downloadDir, ninePhotoLayout.getData(), ninePhotoLayout.getCurrentClickItemPosition()));
            }
        } else { // 没有申请过权限，现在去申请
            pendingPreviewLayout = ninePhotoLayout;
            EasyPermissions.requestPermissions(this, "图片预览需要以下权限:\n\n1.访问设备上的照片", REQUEST_CODE_PERMISSION_PHOTO_PREVIEW, perms);
        }

    }

    @Override
    public void onEmpty() {
        // Adds the empty-list footer only while no footer is present, so repeated empty results do
        // not stack footers.
        if (adapter.getFooterLayoutCount() == 0) {
            // The empty-state view is added as a footer, below the rows, although the variable is
            // named headerView.
            View headerView = getLayoutInflater().inflate(R.layout.empty_footer_layout, null, false);
            TextView emptyText = headerView.findViewById(R.id.empty_tv);
            emptyText.setText("亲，快快发表话题吧~~~");
            adapter.addFooterView(headerView);
        }
    }

    @Override
    public void showDataError(String errorMessage) {

    }

    @Override
    protected void reloadActivity() {
        // Does the same as a pull-to-refresh: page 1 plus the class details.
        currentPage = 1;
        presenter.getClassDetails(classId);
        presenter.getClassTopicList(classId, currentPage);
    }

    @Override
    public void onJoinClassClick() {
        // Opens the linked course's detail page with "classDetails" under JAMP_TYPE_ID and the
        // course status as a string under "is_sold_out".
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.COURSEID, courseId);
        // courseData is set only by onCourseInfoSuccess, so this needs that callback to have
        // arrived first.
        bundle.putString(Constant.COURSE_TYPE_KEY, courseData.getEntity().getCourseTypeKey());
        bundle.putString(Constant.COURSE_IMG_KEY, courseData.getEntity().getImageMap().getMobileUrlMap().getLarge());
        bundle.putString(Constant.COURSE_NAME, courseData.getEntity().getCourseName());
        bundle.putString(Constant.CLASS_ID_KEY, classId);
        bundle.putString(Constant.JAMP_TYPE_ID, "classDetails");
        bundle.putString("is_sold_out", courseData.getEntity().getStatus() + "");
        startActivity(CourseDetailActivity.class, bundle);
    }

    @Override
    public void onCourseInfoSuccess(CourseDetailEntity.DetailEntity data) {
        // The popup is built once per course-info result and told whether the course is free.
        joinClassPop = new JoinClassPop(this, data.getEntity().getCourseBuyStatus().isFree());
        joinClassPop.setOnJoinClickListener(this);
        this.courseData = data;
    }
}
