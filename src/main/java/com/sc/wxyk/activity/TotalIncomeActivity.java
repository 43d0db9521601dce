/*
 * Shows an agent's income summary above a paged list of income records, and lets the agent request
 * a settlement. onResume asks the presenter for the summary. showDataSuccess fills the header,
 * records whether settlement is allowed, resets to page 1 and requests the list. showIncomeList
 * then replaces or appends rows depending on currentPage. Pull-to-refresh and load-more change
 * currentPage before each list request, so currentPage must still hold the requested page when the
 * response arrives; result and error callbacks all stop both refresh animations.
 */
package com.sc.wxyk.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;
import com.sc.wxyk.adapter.TotalIncomeCenterAdapter;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.TotalIncomeContract;
import com.sc.wxyk.entity.AgentUserListBean;
import com.sc.wxyk.entity.BaseBean;
import com.sc.wxyk.entity.InComeListBean;
import com.sc.wxyk.entity.InComeListEntity;
import com.sc.wxyk.entity.SettlementIncomeEntity;
import com.sc.wxyk.presenter.TotalIncomePresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.widget.SettlementDialog;

import java.util.ArrayList;

public class TotalIncomeActivity extends BaseActivity<TotalIncomePresenter, BaseBean<AgentUserListBean.AgentUserBean>> implements TotalIncomeContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.total_income_price)
    TextView totalIncomePrice;
    @BindView(R.id.total_order_num)
    TextView totalOrderNum;
    @BindView(R.id.cumulative_billing_cycle)
    TextView cumulativeBillingCycle;
    @BindView(R.id.apply_settlement_btn)
    Button applySettlementBtn;
    @BindView(R.id.settlement_day)
    TextView settlementDay;
    @BindView(R.id.total_income_recyclerView)
    RecyclerView totalIncomeRecyclerView;
    @BindView(R.id.total_income_refresh)
    BGARefreshLayout totalIncomeRefresh;
    /**
     * Created in getPresenter and used by initView, reloadActivity and onResume, so initView
     * relies on getPresenter having run first.
     */
    private TotalIncomePresenter totalIncomePresenter;
    /**
     * Starts as the intent extra (-1 when absent) and is replaced by the id in each summary
     * response; list requests and the settlement screen use whichever value is current.
     */
    private int agentId;
    private TotalIncomeCenterAdapter totalIncomeCenterAdapter;
    /**
     * One-based page of the most recent list request; showIncomeList reads it to decide between
     * replacing and appending.
     */
    private int currentPage = 1;
    /**
     * Set by applyResult; once true, load-more is refused until the list is loaded again from
     * page 1.
     */
    private boolean isLoadMore;
    /**
     * Whether the last summary allows a settlement; the apply button only sends a request while
     * this is true.
     */
    private boolean availabled;
    /**
     * Backing list handed to the adapter; it is created only when still null, so an existing list
     * is reused.
     */
    private ArrayList<InComeListEntity.EntityBean> mIncomeDatas;

    @Override
    protected View injectTarget() {
        return findViewById(R.id.total_income_refresh);
    }

    /**
     * Reloading asks for the summary again, and its success handler in turn reloads the list from
     * page 1.
     */
    @Override
    protected void reloadActivity() {
        totalIncomePresenter.queryAgentIncome();
    }

    @Override
    public TotalIncomePresenter getPresenter() {
        totalIncomePresenter = new TotalIncomePresenter(this);
        return totalIncomePresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earing;
    }

    @Override
    protected void initView() {
        agentId = getIntent().getIntExtra(Constant.AGENTID, -1);
        totalIncomePresenter.attachView(this, this);
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = RefreshUtil.getRefreshHolder(true);
        totalIncomeRefresh.setRefreshViewHolder(meiTuanRefreshViewHolder);
        totalIncomeRefresh.setDelegate(this);
        totalIncomeRecyclerView.setHasFixedSize(true);
        totalIncomeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (null == mIncomeDatas) {
            mIncomeDatas = new ArrayList<>();
        }
        totalIncomeCenterAdapter = new TotalIncomeCenterAdapter(R.layout.earing_item, mIncomeDatas);
        totalIncomeRecyclerView.setAdapter(totalIncomeCenterAdapter);
    }

    @Override
    protected void initData() {
        // Only shows the loading view; the first request is sent from onResume.
        showLoadingView();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the header and page 1 of the list are
        // refreshed each time.
        totalIncomePresenter.queryAgentIncome();

    }

    @Override
    public void showDataSuccess(BaseBean<AgentUserListBean.AgentUserBean> income) {
        agentId = income.getEntity().getId();
        totalIncomePrice.setText("¥" + income.getEntity().getAgentIncome().getIncomeSumPrice());
        totalOrderNum.setText(String.valueOf(income.getEntity().getAgentIncome().getOrderNum()));
        cumulativeBillingCycle.setText(String.valueOf(income.getEntity().getAgentIncome().getCycleNum()));
        availabled = income.getEntity().isHasSettlement();
        // Available gives an orange background; unavailable gives a gray background with black
        // text.
        if (availabled) {
            applySettlementBtn.setBackgroundResource(R.drawable.btn_shape_orang);
        } else {
            applySettlementBtn.setBackgroundResource(R.drawable.btn_shape_gray_ee);
            applySettlementBtn.setTextColor(Color.BLACK);
        }
        settlementDay.setText(String.valueOf(income.getEntity().getDays()));
        // Resetting here makes the following list response replace the adapter data instead of
        // appending to it.
        currentPage = 1;
        isLoadMore = false;
        mPresenter.queryIncomeInfoList(agentId, currentPage);
    }

    @Override
    public void showIncomeList(BaseBean<InComeListBean> beanBaseBean) {
        // Example: after load-more reaches page 3 the rows are appended; after a refresh at page 1
        // they replace the list.
        if (currentPage == 1) {
            totalIncomeCenterAdapter.setNewData(beanBaseBean.getEntity().getList());
        } else {
            totalIncomeCenterAdapter.addData(beanBaseBean.getEntity().getList());
        }
        // Both are ended because the same handler serves refresh and load-more responses.
        totalIncomeRefresh.endRefreshing();
        totalIncomeRefresh.endLoadingMore();
    }

    @Override
    public void applyResult() {
        isLoadMore = true;
        totalIncomeRefresh.endRefreshing();
        totalIncomeRefresh.endLoadingMore();
    }

    @Override
    public void showSettlementDataSuccess(SettlementIncomeEntity settlementIncomeEntity) {
        // The dialog shows the settled amount in yuan and the settlement cycle number from the
        // response.
        SettlementDialog settlementDialog = new SettlementDialog();
        settlementDialog.setInfo("本次结算收益为：¥" + settlementIncomeEntity.getEntity().getAmount(),
                "本次结算周期为：第" + settlementIncomeEntity.getEntity().getCycleNum() + "期");
        settlementDialog.show(getSupportFragmentManager(), "SettlementDialog");
    }

    @Override
    public void showDataError(String info) {
        showShortToast(info);
        totalIncomeRefresh.endRefreshing();
        totalIncomeRefresh.endLoadingMore();
    }

    @OnClick({R.id.income_back, R.id.settlement_blling_btn, R.id.apply_settlement_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.income_back:
                finish();
                break;
            case R.id.settlement_blling_btn:
                // Only an id of 0 blocks navigation; otherwise the current id is passed to
                // SettlementCenterActivity.
                if (agentId == 0) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.AGENTID, agentId);
                startActivity(SettlementCenterActivity.class, bundle);
                break;
            case R.id.apply_settlement_btn:
                if (agentId == 0) {
                    return;
                }
                // When settlement is unavailable the click does nothing; the argument 2 is passed
                // through as is.
                if (availabled) {
                    mPresenter.settlementIncomeInfo(2);
                }
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Refresh restarts at page 1 and re-enables load-more, but reloads only the list, not the
        // summary header.
        currentPage = 1;
        mPresenter.queryIncomeInfoList(agentId, currentPage);
        isLoadMore = false;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout not to enter the loading-more state.
        if (isLoadMore) {
            return false;
        }
        // The page is advanced before the request is sent; a failed request shows the retry view,
        // whose reload starts again from page 1.
        currentPage = currentPage + 1;
        // Example: with page 1 shown, load-more requests page 2 and showIncomeList appends its
        // rows.
        mPresenter.queryIncomeInfoList(agentId, currentPage);
        return true;
    }
}
