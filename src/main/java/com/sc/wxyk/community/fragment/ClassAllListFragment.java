/*
 * Shows a paged, pull-to-refresh list of all classes, and opens a class's detail screen or the
 * login screen when a row is tapped. ClassAllListPresenter fetches pages and calls back into
 * showDataSuccess, showDataError or applyResult, and each of them ends the BGARefreshLayout's
 * refresh and load-more animations. The shared currentPage field drives paging. Pull-down, retry,
 * updateEvent and a LoginEvent all reset it to 1 so the response replaces the list, while pull-up
 * increments it so the response is appended. initData registers the fragment with EventBus and
 * unRegisterSomething undoes that.
 */
package com.sc.wxyk.community.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.activity.MainActivity;
import com.sc.wxyk.adapter.ClassAllListAdapter;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.community.ClassDetailsActivity;
import com.sc.wxyk.contract.ClassAllListContract;
import com.sc.wxyk.entity.AddClassEntity;
import com.sc.wxyk.entity.ClassAllEntity;
import com.sc.wxyk.entity.LoginEvent;
import com.sc.wxyk.presenter.ClassAllListPresenter;
import com.sc.wxyk.util.BundleFactory;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.RefreshUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassAllListFragment
        extends BaseFragment<ClassAllListPresenter, ClassAllEntity>
        implements ClassAllListContract.View,
        BaseQuickAdapter.OnItemClickListener,
        BGARefreshLayout.BGARefreshLayoutDelegate
{

    /**
     * Set in getPresenter, and initData and every reload path call through it, so getPresenter
     * must have run before any of them.
     */
    private ClassAllListPresenter presenter;
    private ClassAllListAdapter adapter;
    RecyclerView classAllListView;
    BGARefreshLayout classAllRefresh;
    /**
     * Created in initView and handed to the adapter in initData, so it must exist before the
     * adapter is built.
     */
    private List<ClassAllEntity.EntityBean.ListBean> classList;
    private BGAMeiTuanRefreshViewHolder refreshHolder;
    //当前页码
    private int currentPage = 1;

    @Override
    public ClassAllListPresenter getPresenter() {
        return presenter = new ClassAllListPresenter(getActivity());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_class_all_list;
    }

    @Override
    protected int injectTarget() {
        return R.id.class_all_refresh;
    }


    @Override
    protected void initView() {
        classList = new ArrayList<>();
        //设置上、下拉刷新监听
        classAllRefresh.setDelegate(this);
        //设置上、下拉刷新样式
        refreshHolder = RefreshUtil.getRefreshHolder(true);
        classAllRefresh.setRefreshViewHolder(refreshHolder);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        /**注册eventBus**/
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        presenter.attachView(this, getActivity());
        showLoadingView();
        adapter = new ClassAllListAdapter(classList);
        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation(Constant.GLOPBALLANIMA);
        classAllListView.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        classAllListView.setAdapter(adapter);
        // Initial load asks for page 1 with no keyword, so the first response replaces the empty
        // list.
        getNewData(null);
    }

    /**
     * 获取数据
     * @param keyword
     */
    private void getNewData(String keyword){
        /*操作上下刷新控制变量*/
        currentPage = 1;
        /*获取数据*/
        presenter.getClassAllList(keyword,currentPage);
    }

    @Override
    public void showDataError(String errorMessage)
    {
        // A failed load-more steps currentPage back, so the next pull-up asks for the same page.
        if (classAllRefresh.isLoadingMore()) {
            currentPage--;
        }
        classAllRefresh.endRefreshing();
        classAllRefresh.endLoadingMore();
        // The presenter reports a logged-out session by passing the text of R.string.logout; that
        // branch casts the host to MainActivity, so the fragment must then live in MainActivity.
        if (getResources().getString(R.string.logout).equals(errorMessage)) {
            ((MainActivity) getActivity()).showLogoutDialog();
        } else {
            showShortToast(errorMessage);
        }
    }

    @Override
    public void showDataSuccess(ClassAllEntity data)
    {
        // currentPage 1 marks a fresh load, so the rows are replaced; e.g. with pages 1 and 2
        // shown, a pull-down sets currentPage to 1 and the response swaps out every row instead of
        // adding to them.
        if (currentPage == 1) {
            adapter.setNewData(data.getEntity().getList());
        } else {
            adapter.addData(data.getEntity().getList());
        }
        classAllRefresh.endRefreshing();
        classAllRefresh.endLoadingMore();
    }

    @Override
    public void applyResult() {
        classAllRefresh.endRefreshing();
        classAllRefresh.endLoadingMore();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    protected void doRetry() {
        // Reloads from page 1, since a failed load-more has already stepped currentPage back.
        getNewData(null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A stored user id other than the default id counts as logged in; otherwise the tap goes
        // to LoginActivity with the inherited bundleHere.
        if (PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY) != Constant.USERDEFAULTID) {
            // The detail screen gets the class id as a string, the name, and the large mobile
            // image URL under the USER_HEAD_URL key.
            Bundle bundle = BundleFactory.builder()
                    .putData(Constant.CLASS_ID_KEY, String.valueOf(((ClassAllEntity.EntityBean.ListBean) adapter.getItem(position)).getId()))
                    .putData(Constant.CLASS_NAME, ((ClassAllEntity.EntityBean.ListBean) adapter.getItem(position)).getName())
                    .putData(Constant.USER_HEAD_URL, ((ClassAllEntity.EntityBean.ListBean) adapter.getItem(position)).getImageMap().getMobileUrlMap().getLarge())
                    .end();
            startActivity(ClassDetailsActivity.class, bundle);
        } else {
            startActivity(LoginActivity.class, bundleHere);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        /*操作上下刷新控制变量*/
        currentPage = 1;
        presenter.getClassAllList(null, currentPage);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false while the presenter's isLoadMore flag is off tells the layout there is
        // nothing to load and leaves currentPage unchanged; returning true keeps the load-more
        // indicator running until a callback ends it.
        if(!presenter.isLoadMore)
            return false;
        // e.g. with pages 1 to 3 shown, currentPage becomes 4 and showDataSuccess appends that
        // page.
        currentPage++;
        presenter.getClassAllList(null, currentPage);
        return true;
    }

    @Override
    public void onAddClassSuccess(AddClassEntity data)
    {
        showShortToast(data.getMessage());
    }

    @Override
    public void unRegisterSomething() {
        //注销event
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        refreshHolder = null;
    }
    @Override
    public void updateEvent() {
        currentPage = 1;
        presenter.getClassAllList(null,currentPage);
    }
    /*登录成功更新数据*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginRefresh(LoginEvent event){
        // Delivered on the main thread after a LoginEvent; reloads page 1 so the rows are
        // replaced, the same as updateEvent.
        currentPage = 1;
        presenter.getClassAllList(null,currentPage);
    }
}
