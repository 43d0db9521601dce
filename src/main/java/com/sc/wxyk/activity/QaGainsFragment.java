/*
 * Shows question-and-answer earnings: the total, the withdrawable amount and a paged list loaded
 * through the presenter, with pull-to-refresh and load-more. currentPage decides whether a result
 * replaces the list (page 1) or is appended to it. readyCashText is set from each result; it
 * colours the withdraw button and decides whether the withdraw dialog opens. Confirming that
 * dialog asks the presenter for the withdrawal, whose message arrives in setQaGains and sets the
 * amount back to 0.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;
import com.sc.wxyk.adapter.QaGainsListAdapter;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.QaGainsContract;
import com.sc.wxyk.entity.QaGainsEntity;
import com.sc.wxyk.presenter.QaGainsPresenter;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.widget.QaGainsCashDialog;
import com.sc.wxyk.widget.QaGainsInfoDialog;

/**
 * 问答收益Fragment
 */
public class QaGainsFragment extends BaseFragment<QaGainsPresenter, QaGainsEntity> implements QaGainsContract.View {

    TextView allGains;
    TextView readyCash;
    TextView cashToAccount;
    RecyclerView gainsList;
    BGARefreshLayout gainsListRefresh;
    /**
     * Page to request next. Refresh resets it to 1 and load-more raises it by one.
     */
    private int currentPage = 1;
    private QaGainsListAdapter qaGainsListAdapter;
    /**
     * Withdrawable amount from the last list result. 0 means there is nothing to withdraw.
     */
    private double readyCashText;

    @Override
    protected int injectTarget() {
        return R.id.gains_list_refresh;
    }

    @Override
    protected void doRetry() {
        // Retry requests the current page again, which after a failed load-more is the page that
        // failed.
        mPresenter.getQaGainsList(currentPage);
    }

    @Override
    public QaGainsPresenter getPresenter() {
        return new QaGainsPresenter(getContext());
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_qa_gains;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Attached before any request so that the results reach the callbacks below.
        mPresenter.attachView(this, getContext());
        showLoadingView();
        gainsList.setLayoutManager(new LinearLayoutManager(getContext()));
        gainsList.setHasFixedSize(true);
        qaGainsListAdapter = new QaGainsListAdapter();
        gainsList.setAdapter(qaGainsListAdapter);

        BGAMeiTuanRefreshViewHolder refreshHolder = RefreshUtil.getRefreshHolder(true);
        gainsListRefresh.setRefreshViewHolder(refreshHolder);
        gainsListRefresh.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                currentPage = 1;
                mPresenter.getQaGainsList(currentPage);
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // Loads the next page only when the presenter reports more data. Returning false
                // tells the layout there is nothing to load, so no loading-more indicator stays
                // open.
                if (mPresenter.isLoadMore) {
                    currentPage++;
                    mPresenter.getQaGainsList(currentPage);
                    return true;
                }
                return false;
            }
        });
        // First load of page 1, made after the list, the adapter and the refresh delegate are set
        // up.
        mPresenter.getQaGainsList(currentPage);

    }

    @Override
    public void showDataSuccess(QaGainsEntity datas) {

    }

    @Override
    public void showDataError(String errorMessage) {
        // Ends both indicators so neither keeps spinning after a failure.
        showRetryView();
        gainsListRefresh.endRefreshing();
        gainsListRefresh.endLoadingMore();
    }

    @Override
    public void applyResult() {
        gainsListRefresh.endRefreshing();
        gainsListRefresh.endLoadingMore();
    }

    @Override
    public void setAdapter() {
    }

    @Override
    public void setQaGainsList(QaGainsEntity.EntityBean data) {
        showContentView();
        gainsListRefresh.endRefreshing();
        gainsListRefresh.endLoadingMore();
        allGains.setText(data.getAllUserQaEarning());
        readyCashText = data.getUserAbleQaEarning();
        readyCash.setText(String.format("可提取: ¥%s", data.getUserAbleQaEarning()));
        // Page 1 replaces the list, so a refresh drops earlier pages. Later pages are appended;
        // for example, page 3 is added after pages 1 and 2.
        if (currentPage == 1) {
            qaGainsListAdapter.setNewData(data.getList());
        } else {
            qaGainsListAdapter.addData(data.getList());
        }
        // Gray marks nothing to withdraw and orange a withdrawable amount. The click handler
        // checks the same value.
        if (readyCashText == 0.0) {
            cashToAccount.setBackgroundResource(R.drawable.solid_fillet_gray);
        } else {
            cashToAccount.setBackgroundResource(R.drawable.solid_fillet_orange);
        }
    }

    @Override
    public void setQaGains(String message) {
        showContentView();
        // The withdrawal is done, so the amount drops to 0. Withdraw taps then only show the toast
        // until the next list load.
        readyCashText = 0;
        ToastUtil.showShort(message);
        cashToAccount.setBackgroundResource(R.drawable.solid_fillet_gray);
    }

    /**
     * Handles taps on the account link, the earnings info and the withdraw button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_account:
                Bundle bundle = new Bundle();
                bundle.putInt("tag", 1);
                bundle.putString("url", Address.ACCOUNT_URL);
                startActivity(H5Activity.class, bundle);
                break;
            case R.id.gains_info:
                QaGainsInfoDialog qaGainsInfoDialog = new QaGainsInfoDialog();
                qaGainsInfoDialog.show(getActivity().getSupportFragmentManager(), "QaGainsInfoDialog");
                break;
            case R.id.cash_to_account:
                if (readyCashText != 0) {
                    QaGainsCashDialog qaGainsCashDialog = new QaGainsCashDialog();
                    // %s formats the double with Double.toString, so 12.5 shows as 12.5 and 3
                    // shows as 3.0.
                    qaGainsCashDialog.setCash(String.format("提取金额：%s", readyCashText));
                    // Confirming shows the loading view and requests the withdrawal. The outcome
                    // comes back through setQaGains.
                    qaGainsCashDialog.setOnConfirmClickListener(() -> {
                        showLoadingView();
                        mPresenter.getQaGains();
                    });
                    qaGainsCashDialog.show(getActivity().getSupportFragmentManager(), "QaGainsCashDialog");
                } else {
                    ToastUtil.showShort("没有可提取的收益");
                }
                break;
        }
    }
}
