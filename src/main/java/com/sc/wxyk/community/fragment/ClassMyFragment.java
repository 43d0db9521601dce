/*
 * Loads the user's classes through ClassMyPresenter one page at a time and switches between three
 * panels: the refreshable list, classEmptyLayout with a text from the presenter, and nodataLin.
 * currentPage is shared by the pull, load-more, retry and event paths, and each path sets it
 * before calling getMyClassList. showDataSuccess reads it to decide between replacing and
 * appending. Every outcome ends in applyResult, and MyClassListRefreshEvent and LoginEvent arrive
 * through the EventBus registration that BaseFragment makes.
 */
package com.sc.wxyk.community.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.ClassAllListAdapter;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.community.ClassDetailsActivity;
import com.sc.wxyk.contract.ClassMyContract;
import com.sc.wxyk.entity.ClassAllEntity;
import com.sc.wxyk.entity.LoginEvent;
import com.sc.wxyk.entity.MyClassListRefreshEvent;
import com.sc.wxyk.fragment.ClassFragment;
import com.sc.wxyk.presenter.ClassMyPresenter;
import com.sc.wxyk.util.BundleFactory;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.RefreshUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的班级: the paged list of the classes the user has joined, with a prompt to look at all classes
 * when there are none. Page 1 replaces the list, later pages are appended.
 */
public class ClassMyFragment extends BaseFragment<ClassMyPresenter, ClassAllEntity>
        implements ClassMyContract.View, BaseQuickAdapter.OnItemClickListener,
        BGARefreshLayout.BGARefreshLayoutDelegate {

    private ClassMyPresenter presenter;
    private ClassAllListAdapter adapter;
    private RecyclerView classMyList;
    private BGARefreshLayout classMyRefresh;
    private LinearLayout classEmptyLayout;
    private LinearLayout nodataLin;
    private TextView classNickName;
    /**
     * The page asked for last; 1 means the answer replaces the list.
     */
    private int currentPage = 1;

    @Override
    public ClassMyPresenter getPresenter() {
        // Builds a new presenter on each call and keeps it in presenter. BaseFragment calls this
        // twice in onCreateView, so the second instance ends up in both presenter and mPresenter,
        // and that instance is the one initData attaches and onDestroyView disposes.
        return presenter = new ClassMyPresenter(getActivity());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_class_my_list;
    }

    @Override
    protected int injectTarget() {
        // The state view goes on the refresh layout, so the showLoadingView call in initData
        // covers the list area.
        return R.id.class_my_refresh;
    }

    @Override
    protected void initView() {
        classMyList = rootView.findViewById(R.id.class_my_list);
        classMyRefresh = rootView.findViewById(R.id.class_my_refresh);
        classEmptyLayout = rootView.findViewById(R.id.class_empty_layout);
        nodataLin = rootView.findViewById(R.id.nodata_lin);
        classNickName = rootView.findViewById(R.id.class_nick_name);
        // Precondition: this fragment sits inside a ClassFragment. Under any other parent the cast
        // throws, and with no parent setPosition is called on null.
        rootView.findViewById(R.id.class_go_buy).setOnClickListener(view ->
                ((ClassFragment) getParentFragment()).setPosition(0));
        // The fragment is its own delegate, so pulls and load-more reach the two BGA callbacks
        // below.
        classMyRefresh.setDelegate(this);
        classMyRefresh.setRefreshViewHolder(RefreshUtil.getRefreshHolder(true));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getPresenter ran before initData, so presenter is already set here.
        presenter.attachView(this, getActivity());
        adapter = new ClassAllListAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation(Constant.GLOPBALLANIMA);
        classMyList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        classMyList.setAdapter(adapter);
        showLoadingView();
        currentPage = 1;
        presenter.getMyClassList(currentPage);
    }

    @Override
    public void showDataSuccess(ClassAllEntity data) {
        classEmptyLayout.setVisibility(View.GONE);
        nodataLin.setVisibility(View.GONE);
        classMyRefresh.setVisibility(View.VISIBLE);
        // Example: a pull sets currentPage to 1 and the answer replaces the items. A load-more
        // from page 1 asks for page 2, and its items are appended after the first page.
        if (currentPage == 1) {
            adapter.setNewData(data.getEntity().getList());
        } else {
            adapter.addData(data.getEntity().getList());
        }
        applyResult();
    }

    @Override
    public void onDataEmpty(String text) {
        // The presenter supplies the text for the empty panel; the list stays hidden until a later
        // success shows it again.
        classNickName.setText(text);
        classEmptyLayout.setVisibility(View.VISIBLE);
        nodataLin.setVisibility(View.GONE);
        classMyRefresh.setVisibility(View.GONE);
        applyResult();
    }

    @Override
    public void onDataNoEmpty(ClassAllEntity classAllEntity) {
        // Unlike onDataEmpty, this shows nodataLin, and the entity passed in is not used.
        nodataLin.setVisibility(View.VISIBLE);
        classEmptyLayout.setVisibility(View.GONE);
        classMyRefresh.setVisibility(View.GONE);
        applyResult();
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
        applyResult();
    }

    @Override
    public void applyResult() {
        // Called after every answer, success or failure, so neither the refresh header nor the
        // load-more footer keeps spinning.
        classMyRefresh.endRefreshing();
        classMyRefresh.endLoadingMore();
    }

    @Override
    public void setAdapter() {
    }

    @Override
    protected void doRetry() {
        // Retries the page asked for last; after a failed load-more, that is the page that failed,
        // because currentPage was already raised.
        presenter.getMyClassList(currentPage);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Precondition: getImageMap and getMobileUrlMap must not be null. The item's id goes on as
        // a string, along with its name and large mobile image URL.
        ClassAllEntity.EntityBean.ListBean item = (ClassAllEntity.EntityBean.ListBean) adapter.getItem(position);
        Bundle bundle = BundleFactory.builder()
                .putData(Constant.CLASS_ID_KEY, String.valueOf(item.getId()))
                .putData(Constant.CLASS_NAME, item.getName())
                .putData(Constant.USER_HEAD_URL, item.getImageMap().getMobileUrlMap().getLarge())
                .end();
        startActivity(ClassDetailsActivity.class, bundle);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        currentPage = 1;
        presenter.getMyClassList(currentPage);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // When the presenter's isLoadMore is false, no request starts and false is returned to the
        // layout. Otherwise the page goes up by one, for example from 2 to 3, before the request.
        if (!presenter.isLoadMore)
            return false;
        currentPage++;
        presenter.getMyClassList(currentPage);
        return true;
    }

    /** A class was joined or a topic published: the list starts again from page 1. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(MyClassListRefreshEvent event) {
        currentPage = 1;
        presenter.getMyClassList(currentPage);
    }

    /*登录成功更新数据*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginRefresh(LoginEvent event) {
        // Reloads without calling showLoadingView, so whatever is on screen stays until the answer
        // arrives.
        currentPage = 1;
        presenter.getMyClassList(currentPage);
    }
}
