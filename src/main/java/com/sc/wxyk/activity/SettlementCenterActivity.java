/*
 * Shows an agent's settlement periods as a paged list with pull-down refresh and pull-up loading,
 * and opens a period's detail screen on tap. initView reads the agent id and wires the refresh
 * layout and adapter, then initData asks the presenter for page 1. The presenter answers through
 * showDataSuccess, showDataError or applyResult. currentPage decides whether each answer replaces
 * or extends the list, and isLoadMore, once set by applyResult, stops further pull-ups until the
 * next pull-down refresh.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.SettlenmentCenterAdapter;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.SettlementCenterContract;
import com.sc.wxyk.entity.SettlementListEntity;
import com.sc.wxyk.presenter.SettlementCenterPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.RefreshUtil;

import java.util.ArrayList;
import java.util.List;

public class SettlementCenterActivity extends BaseActivity<SettlementCenterPresenter, SettlementListEntity> implements SettlementCenterContract.View, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.total_cycle)
    TextView totalCycle;
    @BindView(R.id.settlemnent_recyclerView)
    RecyclerView settlemnentRecyclerView;
    @BindView(R.id.settlemnent_refresh)
    BGARefreshLayout settlemnentRefresh;
    private SettlementCenterPresenter settlementCenterPresenter;
    private SettlenmentCenterAdapter settlenmentCenterAdapter;
    // 这个是网络请求之前的初始页数
    private int currentPage = 1;
    /**
     * Set by applyResult and cleared only by a pull-down refresh.
     */
    private boolean isLoadMore;
    /**
     * Agent id from the launching intent, or -1 when the extra is absent; it is sent as a string
     * with every query.
     */
    private int agentId;
    /**
     * Only seeds the adapter; after setNewData the adapter holds the list it was given, which is
     * why onItemClick reads the adapter's data instead.
     */
    private ArrayList<SettlementListEntity.EntityBean.SettlementListBean> mSettlementDatas;

    @Override
    protected View injectTarget() {
        return findViewById(R.id.settlemnent_refresh);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement_center;
    }

    @Override
    public SettlementCenterPresenter getPresenter() {
        // This is the only place the field is assigned, so it must run before initView, initData
        // and the refresh callbacks use the presenter.
        settlementCenterPresenter = new SettlementCenterPresenter(this);
        return settlementCenterPresenter;
    }

    @Override
    protected void initView() {
        settlementCenterPresenter.attachView(this, this);
        agentId = getIntent().getIntExtra(Constant.AGENTID, -1);
        //配置刷新头部与尾部
        BGAMeiTuanRefreshViewHolder refreshViewHolder = RefreshUtil.getRefreshHolder(true);
        settlemnentRefresh.setRefreshViewHolder(refreshViewHolder);
        settlemnentRefresh.setDelegate(this);
        settlemnentRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        settlemnentRecyclerView.setLayoutManager(linearLayoutManager);
        if (mSettlementDatas == null) {
            mSettlementDatas = new ArrayList<>();
        }
        settlenmentCenterAdapter = new SettlenmentCenterAdapter(R.layout.settlement_item, mSettlementDatas);
        settlenmentCenterAdapter.setOnItemClickListener(this);
        settlemnentRecyclerView.setAdapter(settlenmentCenterAdapter);


    }

    @Override
    protected void initData() {
        showLoadingView();
        // With no extra in the intent this requests agent "-1", page "1".
        settlementCenterPresenter.querySettlementList(String.valueOf(agentId), String.valueOf(currentPage));
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void applyResult() {
        // Marks that no further pages should be requested and stops both indicators, whichever
        // kind of request was running.
        isLoadMore = true;
        settlemnentRefresh.endRefreshing();
        settlemnentRefresh.endLoadingMore();
    }

    @Override
    public void showDataSuccess(SettlementListEntity datas) {
        List<SettlementListEntity.EntityBean.SettlementListBean> settlementList = datas.getEntity().getSettlementList();
        // The header shows the server's total count, not the number of loaded rows; a totalCount
        // of 12 reads 共(12)期.
        totalCycle.setText("共(" + datas.getEntity().getTotalCount() + ")期");
        // currentPage still holds the page just requested: 1 after initData or a pull-down, and 2
        // or more after pull-ups.
        if (currentPage == 1) {
            //刷新
            settlenmentCenterAdapter.setNewData(settlementList);
        } else {
            //非刷新(加载更多)
            settlenmentCenterAdapter.addData(settlementList);
        }
        // Both indicators are ended because this one handler answers both refreshes and
        // load-mores.
        settlemnentRefresh.endRefreshing();
        settlemnentRefresh.endLoadingMore();
    }

    @Override
    public void showDataError(String errorMessage) {
        // Errors also end both indicators; a failed load-more steps currentPage back, so the next
        // pull-up requests the same page again.
        if (currentPage > 1) {
            currentPage--;
        }
        showShortToast(errorMessage);
        settlemnentRefresh.endRefreshing();
        settlemnentRefresh.endLoadingMore();
    }


    @OnClick(R.id.settlement_cycle_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The page is reset before the request so showDataSuccess replaces the list, and
        // isLoadMore is cleared so pull-ups work again.
        currentPage = 1;
        settlementCenterPresenter.querySettlementList(String.valueOf(agentId), String.valueOf(currentPage));
        isLoadMore = false;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Until applyResult marks the end of the list, every pull-up advances currentPage and
        // issues a request; returning true keeps the footer shown until endLoadingMore runs.
        if (isLoadMore) {
            return false;
        } else {
            // Example: with page 3 shown, this requests page 4; if that fails, showDataError steps
            // back to 3.
            currentPage++;
            settlementCenterPresenter.querySettlementList(String.valueOf(agentId), String.valueOf(currentPage));
            return true;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the list the adapter currently holds, so the position matches what
        // is on screen after a replace or an append.
        List<SettlementListEntity.EntityBean.SettlementListBean> data = adapter.getData();
        int settlementId = data.get(position).getId();
        Bundle bundle = new Bundle();
        // SettlementIntervalActivity reads this key in its initView and falls back to -1 when it
        // is absent.
        bundle.putInt(Constant.SETTLEMENTID, settlementId);
        startActivity(SettlementIntervalActivity.class, bundle);
    }
}
