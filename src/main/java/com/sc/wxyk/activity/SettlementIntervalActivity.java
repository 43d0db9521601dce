/*
 * Shows one settlement's detail: a header with its balance, spread and reward amounts and cycle
 * description, and below it a paged income list with pull-down refresh and pull-up loading. The
 * settlement id comes from the launching intent. initData and reloadActivity request both the
 * header (findSettlementById, answered by showDataSuccess) and the current list page
 * (settlementInfoList, answered by showSettlementListData), while the refresh callbacks request
 * only the list. loadMorePending lets showDataError roll back only a page that a pull-up advanced.
 */
package com.sc.wxyk.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;
import com.sc.wxyk.adapter.TotalIncomeCenterAdapter;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.SettlementIntervalContract;
import com.sc.wxyk.entity.BaseBean;
import com.sc.wxyk.entity.InComeListBean;
import com.sc.wxyk.entity.InComeListEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.presenter.SettlementIntervalPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.RefreshUtil;

import java.util.ArrayList;

public class SettlementIntervalActivity extends BaseActivity<SettlementIntervalPresenter, PublicEntity> implements SettlementIntervalContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.settlement_total_income)
    TextView settlementTotalIncome;
    @BindView(R.id.popularize_income)
    TextView popularizeIncome;
    @BindView(R.id.reward_income)
    TextView rewardIncome;
    @BindView(R.id.settlement_des)
    TextView settlementDes;
    @BindView(R.id.settlement_interval_back)
    ImageView settlementIntervalBack;
    @BindView(R.id.settlemnent_detail_recyclerView)
    RecyclerView settlemnentDetailRecyclerView;
    @BindView(R.id.settlemnent_detail_refresh)
    BGARefreshLayout settlemnentDetailRefresh;
    private SettlementIntervalPresenter settlementIntervalPresenter;

    // 这个是网络请求之前的初始页数
    private int currentPage = 1;
    /**
     * Set by applyResult and cleared on pull-down; while it is true, pull-ups send no request.
     */
    private boolean isLoadMore;
    /**
     * True from a pull-up's request until its answer arrives. showDataError also handles header
     * failures, so it uses this flag to decide whether currentPage must step back.
     */
    private boolean loadMorePending;
    private TotalIncomeCenterAdapter totalIncomeCenterAdapter;
    /**
     * Read from Constant.SETTLEMENTID, or -1 if absent, and sent as a string in every request.
     */
    private int settlementId;
    private ArrayList<InComeListEntity.EntityBean> mIncomeDatas;


    @Override
    protected View injectTarget() {
        return findViewById(R.id.settlemnent_detail_refresh);
    }

    @Override
    protected void reloadActivity() {
        // Re-requests the header and the list at currentPage without resetting it, so a page above
        // 1 is appended rather than replacing the list.
        settlementIntervalPresenter.findSettlementById(String.valueOf(settlementId));
        settlementIntervalPresenter.settlementInfoList(String.valueOf(settlementId), String.valueOf(currentPage));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement_interval;
    }

    @Override
    public SettlementIntervalPresenter getPresenter() {
        // Must run before initView, which is the first method to use this field.
        settlementIntervalPresenter = new SettlementIntervalPresenter(this);
        return settlementIntervalPresenter;
    }

    @Override
    protected void initView() {
        // The back view is bound only as a field, so its click handler is attached here.
        settlementIntervalBack.setOnClickListener(v -> finish());
        settlementIntervalPresenter.attachView(this, this);
        settlementId = getIntent().getIntExtra(Constant.SETTLEMENTID, -1);
        //配置刷新头部与尾部
        BGAMeiTuanRefreshViewHolder refreshViewHolder = RefreshUtil.getRefreshHolder(true);
        settlemnentDetailRefresh.setRefreshViewHolder(refreshViewHolder);
        settlemnentDetailRefresh.setDelegate(this);
        settlemnentDetailRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        settlemnentDetailRecyclerView.setLayoutManager(linearLayoutManager);
        if (mIncomeDatas == null) {
            mIncomeDatas = new ArrayList<>();
        }
        totalIncomeCenterAdapter = new TotalIncomeCenterAdapter(R.layout.earing_item, mIncomeDatas);
        settlemnentDetailRecyclerView.setAdapter(totalIncomeCenterAdapter);
    }

    @Override
    protected void initData() {
        showLoadingView();
        settlementIntervalPresenter.findSettlementById(String.valueOf(settlementId));
        settlementIntervalPresenter.settlementInfoList(String.valueOf(settlementId), String.valueOf(currentPage));

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void applyResult() {
        // Stops further pull-ups until the next pull-down and ends whichever indicator is running.
        isLoadMore = true;
        settlemnentDetailRefresh.endRefreshing();
        settlemnentDetailRefresh.endLoadingMore();
    }

    @Override
    public void showDataSuccess(PublicEntity datas) {
        // Each amount is shown with a ¥ prefix, so a balancePrice of 12.5 shows ¥12.5; this answer
        // does not touch the list or the paging state.
        settlementTotalIncome.setText("¥" + datas.getEntity().getBalancePrice());
        //获取推广收益
        popularizeIncome.setText("¥" + datas.getEntity().getSpreadPrice());
        //奖励收益
        rewardIncome.setText("¥" + datas.getEntity().getRewardPrice());
        // With a cycleNum of 3 the sentence ends with 结算周期3期.
        settlementDes.setText("申请结算时间" + datas.getEntity().getCreateTime() + ",结算周期" + datas.getEntity().getCycleNum() + "期");
    }

    @Override

    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
        // Example: a pull-up's request for page 2 fails, so currentPage returns to 1 and the next
        // pull-up asks for page 2 again; a header failure leaves the page unchanged.
        if (loadMorePending) {
            loadMorePending = false;
            currentPage--;
        }
        settlemnentDetailRefresh.endRefreshing();
        settlemnentDetailRefresh.endLoadingMore();
    }

    @Override
    public void showSettlementListData(BaseBean<InComeListBean> baseBean) {
        // Replace on page 1, append otherwise; currentPage must still be the page that was
        // requested, so it is only changed just before a request or rolled back when it fails.
        loadMorePending = false;
        if (currentPage == 1) {
            //刷新
            totalIncomeCenterAdapter.setNewData(baseBean.getEntity().getList());
        } else {
            //非刷新(加载更多)
            totalIncomeCenterAdapter.addData(baseBean.getEntity().getList());
        }
        settlemnentDetailRefresh.endRefreshing();
        settlemnentDetailRefresh.endLoadingMore();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Only the list is refreshed; the header from findSettlementById is not requested again
        // here.
        currentPage = 1;
        loadMorePending = false;
        settlementIntervalPresenter.settlementInfoList(String.valueOf(settlementId), String.valueOf(currentPage));
        isLoadMore = false;

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (isLoadMore) {
            return false;
        } else {
            currentPage++;
            // Set before the request so that an error arriving for it can roll back the increment.
            loadMorePending = true;
            settlementIntervalPresenter.settlementInfoList(String.valueOf(settlementId), String.valueOf(currentPage));
            return true;
        }

    }
}
