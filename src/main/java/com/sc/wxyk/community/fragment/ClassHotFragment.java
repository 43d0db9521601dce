/*
 * Shows a paged, pull-to-refresh list of topics, fetched by ClassHotPresenter with the page number
 * passed as a string. showDataSuccess converts the beans with MyTopicFragment.convertBeanList and
 * replaces or appends them depending on currentPage. An empty page and onDataEmpty each switch to
 * one of two other layouts. Row and title taps open TopicDetailsActivity when the topic is
 * viewable or the user is logged in, and otherwise send the user to LoginActivity. Single image
 * taps open ExamPhotoActivity, and nine-photo taps pass a storage-permission check before the
 * preview opens.
 */
package com.sc.wxyk.community.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.adapter.ClassDetailsListAdapter;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.community.TopicDetailsActivity;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.ClassHotContract;
import com.sc.wxyk.entity.ClassTopicListEntity;
import com.sc.wxyk.entity.LoginEvent;
import com.sc.wxyk.exam.activity.ExamPhotoActivity;
import com.sc.wxyk.fragment.ClassFragment;
import com.sc.wxyk.fragment.MyTopicFragment;
import com.sc.wxyk.presenter.ClassHotPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.RefreshUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 已加入的班级的 最热里面的fragment
 */
public class ClassHotFragment
        extends BaseFragment<ClassHotPresenter, ClassTopicListEntity>
        implements ClassHotContract.View,
        BaseQuickAdapter.OnItemClickListener,
        BGARefreshLayout.BGARefreshLayoutDelegate
{

    private ClassHotPresenter presenter;
    private ClassDetailsListAdapter adapter;
    RecyclerView classHotListView;
    TextView classHotNickName;
    TextView classHotGoBuy;
    LinearLayout classHotEmptyLayout;
    BGARefreshLayout classHotRefresh;
    private List<ClassTopicListEntity.EntityBean.ListBean> topicList;
    /**
     * Page last requested; 1 makes showDataSuccess replace the rows and any higher value makes it
     * append.
     */
    private int currentPage = 1;
    //图片预览需要的权限
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PREVIEW = 1;
    /**
     * nodata_lin with empty_message, classHotEmptyLayout and classHotRefresh form three states,
     * and every display path shows exactly one of them: the server message, the empty view with
     * the classHotGoBuy button, or the list itself.
     */
    LinearLayout nodata_lin;
    TextView empty_message;

    @Override
    public ClassHotPresenter getPresenter() {
        return presenter = new ClassHotPresenter(getActivity());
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
        //设置上、下拉刷新监听
        classHotRefresh.setDelegate(this);
        //设置上拉刷新、下拉刷新样式
        BGAMeiTuanRefreshViewHolder refreshHolder = RefreshUtil.getRefreshHolder(true);
        classHotRefresh.setRefreshViewHolder(refreshHolder);
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        // Reset so that the first response counts as a fresh load and replaces the list.
        currentPage = 1;
        if (topicList == null) {
            topicList = new ArrayList<>();
        }
        showLoadingView();
        presenter.attachView(this, getActivity());
        adapter = new ClassDetailsListAdapter();
        // Child-view clicks: the title area opens the topic, and each of the three image views
        // opens the image at its own index.
        adapter.setOnItemChildClickListener((adapter, view, position) ->
        {
            // bean is read through the typed field while topicEntity is cast from the listener's
            // own adapter argument; both refer to the adapter this listener is set on.
            ClassTopicListEntity.EntityBean.ListBean bean = this.adapter.getData().get(position).getBean();
            ClassDetailsListAdapter.TopicEntity topicEntity = (ClassDetailsListAdapter.TopicEntity) adapter.getData().get(position);
            if (view.getId() == R.id.rl_top_top) {
                // lookPermission equal to 1 opens the topic with no login check; any other value
                // needs a stored user id different from USERDEFAULTID, or else a toast and
                // LoginActivity follow.
                if (bean.getLookPermission() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString(Constant.CLASS_ID_KEY, String.valueOf(bean.getClassesId()));
                    bundle.putString(Constant.TOPIC_ID, String.valueOf(bean.getId()));
                    startActivity(TopicDetailsActivity.class, bundle);
                } else if (PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY) != Constant.USERDEFAULTID) {
                    Bundle bundle = new Bundle();
                    bundle.putString(Constant.CLASS_ID_KEY, String.valueOf(bean.getClassesId()));
                    bundle.putString(Constant.TOPIC_ID, String.valueOf(bean.getId()));
                    startActivity(TopicDetailsActivity.class, bundle);
                } else {
                    showShortToast("该话题需要登陆后浏览");
                    startActivity(LoginActivity.class, bundleHere);
                }
            } else if (view.getId() == R.id.topicImageOne) {
                // Indices 0, 1 and 2 match the three image views, so topicImages must hold index+1
                // entries for the tapped view, e.g. three for topicImageThree.
                ExamPhotoActivity.start(mContext, topicEntity.topicImages.get(0));
            } else if (view.getId() == R.id.topicImageTwo) {
                ExamPhotoActivity.start(mContext, topicEntity.topicImages.get(1));
            } else if (view.getId() == R.id.topicImageThree) {
                ExamPhotoActivity.start(mContext, topicEntity.topicImages.get(2));
            }
        });
        // Whole-row clicks follow the same permission and login rule as the title area.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
        {
            ClassTopicListEntity.EntityBean.ListBean bean = adapter.getData().get(position).getBean();
            if (bean.getLookPermission() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString(Constant.CLASS_ID_KEY, String.valueOf(bean.getClassesId()));
                bundle.putString(Constant.TOPIC_ID, String.valueOf(bean.getId()));
                startActivity(TopicDetailsActivity.class, bundle);
            } else if (PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY) != Constant.USERDEFAULTID) {
                Bundle bundle = new Bundle();
                bundle.putString(Constant.CLASS_ID_KEY, String.valueOf(bean.getClassesId()));
                bundle.putString(Constant.TOPIC_ID, String.valueOf(bean.getId()));
                startActivity(TopicDetailsActivity.class, bundle);
            } else {
                showShortToast("该话题需要登陆后浏览");
                startActivity(LoginActivity.class, bundleHere);
            }
        });
        // Taps on a nine-photo grid go through photoPreviewWrapper, which checks storage
        // permission before previewing.
        adapter.setOnImageClickListener(this::photoPreviewWrapper);
        adapter.openLoadAnimation(Constant.GLOPBALLANIMA);
        classHotListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        classHotListView.setAdapter(adapter);
        // The presenter takes the page as a string, so the first request sends "1".
        presenter.getHotClassList(String.valueOf(currentPage));
    }

    @Override
    public void showDataSuccess(ClassTopicListEntity data)
    {
        nodata_lin.setVisibility(View.GONE);
        // An empty page hides the list and shows the empty layout instead of adding nothing to it.
        if (!data.getEntity().getList().isEmpty()) {
            classHotEmptyLayout.setVisibility(View.GONE);
            classHotRefresh.setVisibility(View.VISIBLE);
            // The adapter holds ClassDetailsListAdapter.TopicEntity rows, so the beans are
            // converted before they are set or appended.
            List<ClassDetailsListAdapter.TopicEntity> topicEntities = MyTopicFragment.convertBeanList(data.getEntity().getList());
            if (currentPage == 1) {
                adapter.setNewData(topicEntities);
            } else {
                adapter.addData(topicEntities);
            }
            // Ends both the pull-down and the pull-up animation, whichever one started the
            // request.
            this.applyResult();
        } else {
            classHotEmptyLayout.setVisibility(View.VISIBLE);
            classHotRefresh.setVisibility(View.GONE);
            // The button asks the parent fragment, which must be a ClassFragment, to switch to
            // position 1.
            classHotGoBuy.setOnClickListener(view ->
            {
                 ((ClassFragment)getParentFragment()).setPosition(1);
            });

        }
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    /*网络请求重试*/
    @Override
    protected void doRetry() {
        presenter.getHotClassList(String.valueOf(1));
    }

    @Override
    public void applyResult() {
        classHotRefresh.endRefreshing();
        classHotRefresh.endLoadingMore();
    }

    @Override
    public void setAdapter() {
    }

    @Override
    public void onDataEmpty(ClassTopicListEntity data) {
        nodata_lin.setVisibility(View.VISIBLE);
        classHotRefresh.setVisibility(View.GONE);
        classHotEmptyLayout.setVisibility(View.GONE);
        empty_message.setText(data.getMessage());
    }

    @Override
    public void setUserName(String name) {
        classHotNickName.setText(name);
    }

    @Override
    public void updateEvent() {
        currentPage = 1;
        presenter.getHotClassList(String.valueOf(1));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        currentPage = 1;
        presenter.getHotClassList(String.valueOf(currentPage));
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // While the presenter's isMore flag is off, returning false tells the layout there is
        // nothing to load and currentPage stays put; otherwise the next page is requested, e.g. 2
        // after 1, and appended on success.
        if (!presenter.isMore)
            return false;
        currentPage++;
        presenter.getHotClassList(String.valueOf(currentPage));
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * 预览图片
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PREVIEW)
    private void photoPreviewWrapper(BGANinePhotoLayout photoLayout) {
        // With no layout there is nothing to preview, so the method returns.
        if (photoLayout == null) {
            return;
        }

        // 保存图片的目录
        File downloadDir = new File(Environment.getExternalStorageDirectory(), Address.PICCACHE);
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            // With permission, a single image opens on its own and a grid of several opens at the
            // tapped position; a layout with no items opens nothing.
            if (photoLayout.getItemCount() == 1)
            {
                startActivity(BGAPhotoPreviewActivity.newIntent(getActivity(), downloadDir, photoLayout.getCurrentClickItem()));
            } else if (photoLayout.getItemCount() > 1) {
                startActivity(BGAPhotoPreviewActivity.newIntent(getActivity(), downloadDir, photoLayout.getData(), photoLayout.getCurrentClickItemPosition()));
            }
        } else {
            // Without permission, this call only asks for it along with the rationale text and
            // opens no preview.
            EasyPermissions.requestPermissions(this, "图片预览需要以下权限:\n\n1.访问设备上的照片", REQUEST_CODE_PERMISSION_PHOTO_PREVIEW, perms);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginRefresh(LoginEvent loginEvent) {
        // Delivered on the main thread after a LoginEvent; resets paging and reloads page 1 so the
        // list is replaced.
        currentPage = 1;
        presenter.getHotClassList(String.valueOf(1));
    }

}
