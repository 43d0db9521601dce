/*
 * Shows the user's account balance above a paged list of account records, with pull-to-refresh,
 * load-more, and a pop-up for choosing a recharge amount. Every load goes through
 * MyAccountPresenter.requestMyAccountData with the page number held in currentPage; one response
 * carries both the balance and that page's records. showDataSuccess, showDataError and applyResult
 * each stop both refresh indicators, and picking an amount in RechargePop opens RechargeActivity.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.githang.statusbar.StatusBarCompat;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.MyAccountAdapter;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.MyAccountContract;
import com.sc.wxyk.entity.MyAccountDataEntity;
import com.sc.wxyk.entity.MyAccountListEntity;
import com.sc.wxyk.presenter.MyAccountPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.widget.RechargePop;

import java.util.ArrayList;

public class MyAccountActivity extends BaseActivity<MyAccountPresenter, MyAccountDataEntity> implements MyAccountContract.View, BGARefreshLayout.BGARefreshLayoutDelegate, RechargePop.OnRechargeItemClickLister {


    TextView myBanlance;
    RecyclerView myAccountRecyclerView;
    BGARefreshLayout myAccountRefresh;
    /**
     * Anchor view under which the recharge pop-up is shown.
     */
    View line;

    private RechargePop rechargePop;
    private MyAccountAdapter myAccountAdapter;
    /**
     * Backing list handed to the adapter; it is created only if still null.
     */
    private ArrayList<MyAccountListEntity.EntityBean.ListBean> mAccountDatas;

    private MyAccountPresenter myAccountPresenter;
    /**
     * Page last requested, starting at 1; page 1 replaces the list, and later pages append to it.
     */
    private int currentPage = 1;

    @Override
    protected View injectTarget() {
        return findViewById(R.id.my_account_refresh);
    }

    @Override
    protected void reloadActivity() {
        // Repeats the request for the current page instead of restarting at page 1.
        myAccountPresenter.requestMyAccountData(String.valueOf(currentPage));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    public MyAccountPresenter getPresenter() {
        myAccountPresenter = new MyAccountPresenter(this);
        return myAccountPresenter;
    }

    @Override
    protected void initView() {

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.col_34394b));
        myAccountPresenter.attachView(this, this);
        // BGARefreshLayout reports pulls and scrolling to the end through the delegate methods
        // below.
        myAccountRefresh.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        myAccountRefresh.setDelegate(this);

        myAccountRecyclerView.setHasFixedSize(true);

        myAccountRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (mAccountDatas == null) {
            mAccountDatas = new ArrayList<>();
        }
        myAccountAdapter = new MyAccountAdapter(R.layout.item_account_list, mAccountDatas);
        myAccountRecyclerView.setAdapter(myAccountAdapter);
        rechargePop = new RechargePop(this);
        rechargePop.setOnRechargeItemClickLister(this);

    }

    /**
     * Reloads when the screen returns, for example after recharging, so the balance is current;
     * the list is reloaded from the first page.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        currentPage = 1;
        myAccountPresenter.requestMyAccountData(String.valueOf(currentPage));
    }

    @Override
    protected void initData() {
        myAccountPresenter.requestMyAccountData(String.valueOf(currentPage));
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataSuccess(MyAccountDataEntity datas) {

        // The balance comes from the account part of the combined response and is set on every
        // page, not only the first.
        myBanlance.setText(String.valueOf(datas.getMyAccountEntity().getEntity().getBalance()));
        // Example: a refresh sets currentPage to 1 and replaces the list; two load-more calls then
        // request pages 2 and 3, and each appends its records.
        if (currentPage == 1) {
            myAccountAdapter.setNewData(datas.getMyAccountListEntity().getEntity().getList());
        } else {
            myAccountAdapter.addData(datas.getMyAccountListEntity().getEntity().getList());
        }
        // Both indicators are ended whichever action started the request.
        myAccountRefresh.endRefreshing();
        myAccountRefresh.endLoadingMore();
    }

    @Override
    public void applyResult() {
        myAccountRefresh.endRefreshing();
        myAccountRefresh.endLoadingMore();
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
        myAccountRefresh.endRefreshing();
        myAccountRefresh.endLoadingMore();
    }

    public void onViewClicked(View view) {
        // my_account_back closes the screen; recharge opens the amount pop-up anchored on the
        // bottom line view.
        switch (view.getId()) {
            case R.id.my_account_back:
                finish();
                break;
            case R.id.recharge:
                rechargePop.showPopupWindow(line);
                break;
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        currentPage = 1;
        myAccountPresenter.requestMyAccountData(String.valueOf(currentPage));
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The presenter's isLoad decides whether more pages exist; returning false tells the
        // layout there is nothing more to load, and the page number stays unchanged.
        if (myAccountPresenter.isLoad){
            currentPage++;
            myAccountPresenter.requestMyAccountData(String.valueOf(currentPage));
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void onRechargeItemClick(double price) {
        // 点击充值的时候
        Bundle bundle = new Bundle();
        // The chosen amount reaches RechargeActivity under Constant.RECHARGE_PRICE.
        bundle.putDouble(Constant.RECHARGE_PRICE,price);
        startActivity(RechargeActivity.class, bundle);
    }
}
