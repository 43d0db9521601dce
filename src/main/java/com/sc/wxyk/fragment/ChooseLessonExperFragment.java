/*
 * Shows a two-column, paged grid of invited teachers for one set of subject ids and an optional
 * teacher-name filter, and opens a teacher's detail or question page on tap. Pull-down and pull-up
 * gestures set currentPage and call loadData, which asks the presenter for that page. The
 * presenter answers through showDataSuccess, showDataError or applyResult, and each of these ends
 * both gestures. getPresenter must create the presenter and initData must attach it before any
 * load runs; setTeacherName restarts the list from page 1.
 */
package com.sc.wxyk.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kaola.qrcodescanner.qrcode.utils.DensityUtil;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.ExpertDetailActivity;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.activity.PutQuestionActivity;
import com.sc.wxyk.adapter.ChooseLessonExperAdapter;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.contract.ChooseLessonExperFragmentContract;
import com.sc.wxyk.entity.ExperListEntity;
import com.sc.wxyk.presenter.ChooseLessonExperFragmentPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.GridSpacingItemDecoration;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级菜单下级界面中的特邀名师界面
 */

public class ChooseLessonExperFragment extends BaseFragment<ChooseLessonExperFragmentPresenter, ExperListEntity> implements
        ChooseLessonExperFragmentContract.View, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter
                .OnItemChildClickListener {


    /**
     * Both views are assigned by ChooseLessonExperFragment_ViewBinding from the inflated layout,
     * so they are null until that binding has run.
     */
    RecyclerView chexperRec;
    BGARefreshLayout chooselessonExperRefresh;

    /**
     * Page number sent to the server, starting at 1; it is 1 after a refresh or setTeacherName and
     * rises by one per accepted pull-up.
     */
    private int currentPage = 1;
    private String mSubjecIds;
    private ChooseLessonExperAdapter adapter;
    /**
     * Set by applyResult; while true, pull-up requests nothing, and only a refresh or
     * setTeacherName clears it.
     */
    private boolean isLoadMore;
    /**
     * The adapter is built on this list, so it is created only when it is still null.
     */
    private List<ExperListEntity.EntityBean.ListBean> datasEntityList;
    private BGAMeiTuanRefreshViewHolder refreshHolder;
    private ChooseLessonExperFragmentPresenter chooseLessonExperFragmentPresenter;
    /**
     * Sent with every request as a filter; it stays null until setTeacherName supplies one.
     */
    private String mTeacherName;

    /**
     * The subject ids travel in the arguments Bundle under the key "subjectIds", which initView
     * reads back.
     */
    public static ChooseLessonExperFragment newInstance(String subjectIds) {
        Bundle args = new Bundle();
        args.putString("subjectIds", subjectIds);
        ChooseLessonExperFragment fragment = new ChooseLessonExperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int injectTarget() {
        return R.id.chooselesson_exper_stateView;
    }

    @Override
    protected void doRetry() {
        // Repeats the request for whatever page currentPage currently holds.
        loadData();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frg_chooselesson_exper;
    }


    @Override
    protected void initView() {
        // Without arguments mSubjecIds stays null and is passed to the presenter as null.
        if (getArguments() != null) {
            mSubjecIds = getArguments().getString("subjectIds");
        }
        chexperRec.setHasFixedSize(true);
        // Two columns, scrolling vertically, not reversed.
        chexperRec.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        chexperRec.addItemDecoration(new GridSpacingItemDecoration(chexperRec, DensityUtil.dp2px(getContext(), 20),
                DensityUtil.dp2px(getContext(), 21), false));
        /** 刷新加载*/
        refreshHolder = RefreshUtil.getRefreshHolder(true);
        chooselessonExperRefresh.setRefreshViewHolder(refreshHolder);
        chooselessonExperRefresh.setDelegate(this);

        if (datasEntityList == null) {
            datasEntityList = new ArrayList<>();
        }

        //设置列表
        adapter = new ChooseLessonExperAdapter(R.layout.item_chooselesson_exper2, datasEntityList, getActivity());
        adapter.openLoadAnimation(Constant.GLOPBALLANIMA);
        adapter.isFirstOnly(true);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        chexperRec.setAdapter(adapter);
    }

    @Override
    public ChooseLessonExperFragmentPresenter getPresenter() {
        // Keeps the new presenter in the field as well as returning it, because initData, loadData
        // and setTeacherName use the field.
        return chooseLessonExperFragmentPresenter = new ChooseLessonExperFragmentPresenter(getActivity());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Relies on getPresenter having already filled the field; the first page is requested
        // straight after the loading view is shown.
        chooseLessonExperFragmentPresenter.attachView(this, getActivity());
        showLoadingView();
        loadData();
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
        if (chooselessonExperRefresh.isLoadingMore()) {
            currentPage--;
        }
        chooselessonExperRefresh.endRefreshing();
        chooselessonExperRefresh.endLoadingMore();
    }

    @Override
    public void showDataSuccess(ExperListEntity datas) {
        // Page 1 replaces the list and later pages append: after a refresh currentPage is 1 and
        // setNewData runs, after two pull-ups it is 3 and addData runs.
        if (currentPage == 1) {
            adapter.setNewData(datas.getEntity().getList());
        } else {
            adapter.addData(datas.getEntity().getList());
        }
        chooselessonExperRefresh.endRefreshing();
        chooselessonExperRefresh.endLoadingMore();
    }

    @Override
    public void applyResult() {
        // Blocks further pull-ups and closes both gestures without changing the list.
        isLoadMore = true;
        chooselessonExperRefresh.endRefreshing();
        chooselessonExperRefresh.endLoadingMore();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        currentPage = 1;
        loadData();
        // Clearing the flag lets pull-up load pages again after a refresh.
        isLoadMore = false;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (isLoadMore) {
            // Returning false tells the layout not to enter loading-more, since no request is
            // made.
            return false;
        } else {
            // The page is raised before the request is made; showDataError lowers it again when
            // the server refuses the page, so the next pull-up asks for it again.
            currentPage++;
            loadData();
        }
        return true;
    }

    @Override
    public void unRegisterSomething() {
        refreshHolder = null;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the adapter passed to the callback, which is the adapter built in
        // initView.
        ExperListEntity.EntityBean.ListBean item = (ExperListEntity.EntityBean.ListBean) adapter.getItem(position);
        moveToDetail(item);

    }

    /**
     * 未登录时跳转登录页并返回 true
     */
    private boolean checkLogin() {
        // localUserId is refreshed from preferences in onResume; a value equal to
        // Constant.USERDEFAULTID counts as not logged in.
        if (localUserId == Constant.USERDEFAULTID) {
            startActivity(LoginActivity.class, bundleHere);
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the id on every resume means a login finished on LoginActivity is seen when
        // the user returns here.
        localUserId = PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY);
    }

    private void moveToDetail(ExperListEntity.EntityBean.ListBean item) {
        Bundle bundle = new Bundle();
        // The detail page gets the whole item plus its id and isQuestion value as separate extras.
        bundle.putSerializable("teacherBean", item);
        bundle.putInt(Constant.TEACHERID_KEY, item.getId());
        bundle.putInt(Constant.IS_QUESTION, item.getIsQuestion());
        startActivity(ExpertDetailActivity.class, bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ExperListEntity.EntityBean.ListBean item = (ExperListEntity.EntityBean.ListBean) adapter.getItem(position);
        // Guards against a position with no item before reading its fields.
        if (item == null) {
            ToastUtil.showShort("数据异常！");
            return;
        }
        int isQuestion = item.getIsQuestion();
        // isQuestion 0 opens the detail page; any other value opens the question page, but only
        // for a logged-in user, otherwise checkLogin opens the login page and stops here.
        if (isQuestion == 0) {
            moveToDetail(item);
        } else {
            if (checkLogin()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.IS_QUESTION, item.getIsQuestion());
            bundle.putInt(Constant.TEACHERID_KEY, item.getId());
            startActivity(PutQuestionActivity.class, bundle);
        }
    }

    private void loadData() {
        // The page number is sent as a string, together with the subject ids and teacher name,
        // which may be null.
        chooseLessonExperFragmentPresenter.getExperListData(String.valueOf(currentPage), mSubjecIds, mTeacherName);
    }

    /**
     * Starts a new search by name: page 1, pull-up unblocked, and an immediate request, so it
     * relies on the presenter already set by getPresenter.
     */
    public void setTeacherName(String teacherName) {
        this.mTeacherName = teacherName;
        currentPage = 1;
        isLoadMore = false;
        loadData();
    }
}
