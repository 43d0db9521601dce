/*
 * Paged list of teachers with pull-to-refresh and load-more through BGARefreshLayout. getPresenter
 * creates the presenter, and initData attaches it before the first loadData. currentPage decides
 * which page is requested and whether the result replaces the list (page 1) or is appended to it.
 * A tap on an item opens ExpertDetailActivity. A tap on a child view opens the question screen
 * when the teacher takes questions and the user is logged in, and the detail screen otherwise.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.ChooseLessonExperAdapter;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.ChooseLessonExperFragmentContract;
import com.sc.wxyk.entity.ExperListEntity;
import com.sc.wxyk.presenter.ChooseLessonExperFragmentPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.RefreshUtil;

import java.util.ArrayList;
import java.util.List;

public class TeacherListAct extends BaseActivity<ChooseLessonExperFragmentPresenter, ExperListEntity> implements ChooseLessonExperFragmentContract.View, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.chexper_rec)
    RecyclerView chexperRec;
    @BindView(R.id.title_lin)
    LinearLayout title_lin;
    @BindView(R.id.mainTopTitle)
    TextView title;
    @BindView(R.id.mainTopBack)
    ImageView back;
    private ChooseLessonExperFragmentPresenter chooseLessonExperFragmentPresenter;
    @BindView(R.id.chooselesson_exper_refresh)
    BGARefreshLayout chooselessonExperRefresh;
    private List<ExperListEntity.EntityBean.ListBean> datasEntityList;
    private ChooseLessonExperAdapter adapter;
    private BGAMeiTuanRefreshViewHolder refreshHolder;
    private int currentPage = 1;//加载的页数
    private boolean isLoadMore;

    @Override
    public void applyResult() {
        isLoadMore = true;
        chooselessonExperRefresh.endRefreshing();
        chooselessonExperRefresh.endLoadingMore();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.chooselesson_exper_stateView);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_chooselesson_exper;
    }

    @Override
    protected void initData() {
        title_lin.setVisibility(View.VISIBLE);
        title.setText("业内名师");
        chooseLessonExperFragmentPresenter.attachView(this, this);
        chexperRec.setHasFixedSize(true);
        chexperRec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        refreshHolder = RefreshUtil.getRefreshHolder(true);
        chooselessonExperRefresh.setRefreshViewHolder(refreshHolder);
        chooselessonExperRefresh.setDelegate(this);
        // An existing list is reused, so calling initData again does not drop the items the
        // adapter already holds.
        if (datasEntityList == null)
            datasEntityList = new ArrayList<>();
        adapter = new ChooseLessonExperAdapter(R.layout.item_chooselesson_exper2, datasEntityList, this);
        //动画相关
        adapter.openLoadAnimation(Constant.GLOPBALLANIMA);
        adapter.isFirstOnly(true);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        chexperRec.setAdapter(adapter);
        loadData();
    }

    @Override
    public ChooseLessonExperFragmentPresenter getPresenter() {
        chooseLessonExperFragmentPresenter = new ChooseLessonExperFragmentPresenter(this);
        return chooseLessonExperFragmentPresenter;
    }

    @Override
    public void showDataSuccess(ExperListEntity datas) {
        // Page 1 replaces the adapter data and any later page is appended. For example, a refresh
        // loads page 1, and two load-mores then request pages 2 and 3 and append each one.
        if (currentPage == 1) {
            adapter.setNewData(datas.getEntity().getList());
        } else {
            adapter.addData(datas.getEntity().getList());
        }
        chooselessonExperRefresh.endRefreshing();
        chooselessonExperRefresh.endLoadingMore();
    }

    @Override
    public void showDataError(String errorMessage) {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        currentPage = 1;
        loadData();
        // Resetting the flag lets load-more work again after a refresh, even if applyResult had
        // blocked it.
        isLoadMore = false;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no load-more started, so it does not show the
        // loading state.
        if (isLoadMore) {
            return false;
        }
        currentPage++;
        loadData();
        return true;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ExperListEntity.EntityBean.ListBean teacherBean = (ExperListEntity.EntityBean.ListBean) adapter.getItem(position);
        int isQuestion = teacherBean.getIsQuestion();
        // Only an isQuestion of 0 goes straight to the detail screen; any other value takes the
        // question path, which needs a login.
        if (isQuestion == 0) {
            moveToDetail(teacherBean);
        } else {
            // checkLogin has already opened LoginActivity when it returns true, so the question
            // screen is not opened.
            if (checkLogin()) return;
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.IS_QUESTION, teacherBean.getIsQuestion());
            bundle.putInt(Constant.TEACHERID_KEY, teacherBean.getId());
            startActivity(PutQuestionActivity.class, bundle);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ExperListEntity.EntityBean.ListBean teacherBean = (ExperListEntity.EntityBean.ListBean) adapter.getItem(position);
        moveToDetail(teacherBean);
    }

    private void moveToDetail(ExperListEntity.EntityBean.ListBean teacherBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("teacherBean", teacherBean);
        bundle.putInt(Constant.TEACHERID_KEY, teacherBean.getId());
        bundle.putInt(Constant.IS_QUESTION, teacherBean.getIsQuestion());
        startActivity(ExpertDetailActivity.class, bundle);
    }

    private boolean checkLogin() {
        // localUserId and bundleHere come from BaseActivity; the default id means no user is
        // logged in.
        if (localUserId == Constant.USERDEFAULTID) {
            startActivity(LoginActivity.class, bundleHere);
            return true;
        }
        return false;
    }

    @OnClick(R.id.mainTopBack)
    public void onViewClicked() {
        finish();
    }

    private void loadData() {
        // The page number is sent as a string; the other two filters are left null, so the list is
        // not narrowed.
        chooseLessonExperFragmentPresenter.getExperListData(String.valueOf(currentPage), null, null);
    }
}
