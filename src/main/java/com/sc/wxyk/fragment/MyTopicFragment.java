/*
 * Shows a paged list of the user's topics with pull-to-refresh, and opens a topic's details or an
 * image preview when tapped. initData reads the "which" argument and asks the presenter for page
 * 1. Results come back through showDataSuccess, which turns each topic into several adapter rows
 * and then either replaces or appends rows depending on currentPage. Pull-to-refresh resets
 * currentPage to 1 and the presenter's shared isMore flag, while load-more raises the page only
 * while isMore is true. The view fields are assigned by MyTopicFragment_ViewBinding.
 */
package com.sc.wxyk.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.ClassDetailsListAdapter;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.community.TopicDetailsActivity;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.ClassHotContract;
import com.sc.wxyk.entity.ClassTopicListEntity;
import com.sc.wxyk.presenter.ClassHotPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MyTopicFragment extends BaseFragment<ClassHotPresenter, ClassTopicListEntity> implements ClassHotContract.View, BaseQuickAdapter.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    TextView classHotNickName;
    TextView classHotGoBuy;
    LinearLayout classHotEmptyLayout;
    RecyclerView classHotListView;
    BGARefreshLayout classHotRefresh;

    /**
     * Assigned only in getPresenter, so initData and the refresh callbacks rely on getPresenter
     * having run first.
     */
    private ClassHotPresenter presenter;
    private ClassDetailsListAdapter adapter;
    /**
     * 1-based number of the page most recently requested; 1 means the next result replaces the
     * list, any higher value means it is appended.
     */
    private int currentPage = 1;
    /**
     * Read from the "which" argument in initData and passed unchanged with every topic request,
     * including retries and refreshes.
     */
    private int which;

    @Override
    public ClassHotPresenter getPresenter() {
        presenter = new ClassHotPresenter(getActivity());
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_class_hot_list;
    }

    @Override
    protected int injectTarget() {
        return R.id.class_hot_refresh;
    }

    @Override
    protected void initView() {
        classHotRefresh.setDelegate(this);
        BGAMeiTuanRefreshViewHolder refreshViewHolder = RefreshUtil.getRefreshHolder(true);
        classHotRefresh.setRefreshViewHolder(refreshViewHolder);
        classHotGoBuy.setOnClickListener(v -> ToastUtil.showShort("去选购"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showLoadingView();
        // A missing "which" key yields 0 from getInt.
        which = getArguments().getInt("which");
        currentPage = 1;
        presenter.attachView(this, getActivity());
        adapter = new ClassDetailsListAdapter();
        adapter.setOnItemClickListener(this);
        // Image taps inside a row go to photoPreviewWrapper with that row's nine-photo layout.
        adapter.setOnImageClickListener(this::photoPreviewWrapper);
        adapter.openLoadAnimation(Constant.GLOPBALLANIMA);
        classHotListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        classHotListView.setAdapter(adapter);
        presenter.getMyTopic(which, currentPage);
    }

    /**
     * Rows come out in input order, so their positions match the adapter positions that
     * onItemClick indexes into; an empty input gives an empty list.
     */
    public static List<ClassDetailsListAdapter.TopicEntity> convertBeanList(List<ClassTopicListEntity.EntityBean.ListBean> beanList) {
        List<ClassDetailsListAdapter.TopicEntity> data = new ArrayList<>();
        // each topic becomes an info item, an optional images item and a bottom item
        for (ClassTopicListEntity.EntityBean.ListBean bean : beanList) {
            data.add(new ClassDetailsListAdapter.TopicEntity(1, bean));
            List<String> datas = ClassDetailsListAdapter.TopicEntity.convertTopicImages(bean.getTopicImages());
            // For example, topic A with three images and topic B with none give five rows: A type
            // 1, A type 2 holding the image list, A type 3, B type 1, B type 3.
            if (null != datas && !datas.isEmpty()) {
                data.add(new ClassDetailsListAdapter.TopicEntity(2, bean, datas));
            }
            data.add(new ClassDetailsListAdapter.TopicEntity(3, bean));
        }
        return data;
    }

    @Override
    public void showDataSuccess(ClassTopicListEntity data) {
        // A null or empty page only stops both indicators and keeps the current rows, so an empty
        // later page keeps what was loaded and an empty first page does not clear old rows.
        if (null == data || null == data.getEntity() || null == data.getEntity().getList() || data.getEntity().getList().isEmpty()) {
            classHotRefresh.endRefreshing();
            classHotRefresh.endLoadingMore();
            return;
        }
        Log.e("MyTopic", "data:" + (data.getEntity().getList().isEmpty() ? "empty" : JSONObject.toJSONString(data.getEntity().getList().get(0))));
        List<ClassDetailsListAdapter.TopicEntity> list = convertBeanList(data.getEntity().getList());
        // currentPage is the page last requested: 1 after initData or a refresh, and 2 or more
        // after each load-more.
        if (currentPage == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @Override
    protected void doRetry() {
        // Repeats the last request with the current page, so after a failed load-more the same
        // page is asked for again.
        presenter.getMyTopic(which, currentPage);
    }

    @Override
    public void applyResult() {
        // Stops both indicators, whether a refresh or a load-more was running.
        classHotRefresh.endRefreshing();
        classHotRefresh.endLoadingMore();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void onDataEmpty(ClassTopicListEntity nickName) {

    }

    @Override
    public void setUserName(String nickName) {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Turns the presenter's isMore flag back on so that load-more is allowed again even if it
        // had been switched off.
        presenter.isMore = true;
        currentPage = 1;
        presenter.getMyTopic(which, currentPage);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true tells the refresh layout that a page load has started; false declines the
        // load and leaves currentPage unchanged.
        if (presenter.isMore) {
            // The page number is raised before the request, so for example 1 becomes 2 and page 2
            // is requested.
            presenter.getMyTopic(which, ++currentPage);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the flattened rows, and every row of a topic carries that topic's bean,
        // so tapping its info, images or bottom row opens the same topic.
        ClassTopicListEntity.EntityBean.ListBean listBean = this.adapter.getData().get(position).getBean();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.USER_HEAD_URL, listBean.getCreateUser().getNickname());
        bundle.putString(Constant.TOPIC_ID, String.valueOf(listBean.getId()));
        startActivity(TopicDetailsActivity.class, bundle);
    }

    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PREVIEW)
    private void photoPreviewWrapper(BGANinePhotoLayout ninePhotoLayout) {
        if (null == ninePhotoLayout) return;
        // 保存图片的目录
        File downloadDir = new File(Environment.getExternalStorageDirectory(), Address.PICCACHE);

        // The storage write permission is checked on every tap; without it the permission is
        // requested and no preview opens on that tap.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            // One image opens a single-image preview of the clicked item, several open the whole
            // list at the clicked position, and zero items open nothing.
            if (ninePhotoLayout.getItemCount() == 1) {
                // 预览单张图片
                startActivity(BGAPhotoPreviewActivity.newIntent(getActivity(), downloadDir,
                        ninePhotoLayout.getCurrentClickItem()));
            } else if (ninePhotoLayout.getItemCount() > 1) {
                // 预览多张图片
                startActivity(BGAPhotoPreviewActivity.newIntent(getActivity(), downloadDir,
                        ninePhotoLayout.getData(),
                        ninePhotoLayout.getCurrentClickItemPosition()));
            }
        } else {
            EasyPermissions.requestPermissions(this, "图片预览需要以下权限:\n\n1.访问设备上的照片",
                    REQUEST_CODE_PERMISSION_PHOTO_PREVIEW, perms);
        }
    }

    /**
     * Used both by the annotation and by requestPermissions, so the two refer to the same
     * permission request.
     */
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PREVIEW = 1;
}
