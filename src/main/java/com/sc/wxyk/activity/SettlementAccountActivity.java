/*
 * Shows the withdrawal account passed in the intent and the agent's available income, then starts
 * a settlement and reports it in a popup. initData and reloadActivity request the income, which
 * arrives in showDataSuccess. The confirm button calls settlementIncomeInfo, whose result reaches
 * showSettlementDataSuccess. Acknowledging the popup opens the settlement center and closes both
 * this screen and PreSettlementAccountActivity.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.AppManager;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.SettlementAccountContract;
import com.sc.wxyk.entity.BaseBean;
import com.sc.wxyk.entity.SettlementIncomeEntity;
import com.sc.wxyk.presenter.SettlementAccountPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.widget.SettlementAccountPop;

/**
 * 提现账户确定
 */
public class SettlementAccountActivity extends BaseActivity<SettlementAccountPresenter, BaseBean<Double>> implements SettlementAccountContract.View, SettlementAccountPop.OnKnowClickListener {

    /**
     * Assigned only in getPresenter, so initView, initData and reloadActivity rely on it running
     * first.
     */
    private SettlementAccountPresenter settlementAccountPresenter;
    TextView wechatAccountName;
    TextView alipayAccountName;
    TextView settlementPrice;
    private int agentId;
    private int startCycleNum;
    private int endCycleNum;
    private int accountId;
    private String account;
    private int accountType;
    RelativeLayout wechatWay;
    RelativeLayout alipayWay;
    private double price;
    private SettlementAccountPop settlementAccountPop;

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }


    @Override
    protected View injectTarget() {
        return findViewById(R.id.settlement_state_view);
    }

    @Override
    protected void reloadActivity() {
        settlementAccountPresenter.countAvailableIncome(String.valueOf(agentId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement_account;
    }

    @Override
    public SettlementAccountPresenter getPresenter() {
        settlementAccountPresenter = new SettlementAccountPresenter(this);
        return settlementAccountPresenter;
    }

    @Override
    protected void initView() {
        settlementAccountPresenter.attachView(this,this);
        // Missing extras fall back to -1, so agentId is then sent as "-1" in every income request.
        agentId = getIntent().getIntExtra(Constant.AGENTID,-1);
        accountId = getIntent().getIntExtra(Constant.ACCOUNT_ID,-1);
        account = getIntent().getStringExtra(Constant.ACCOUNT_OTHER);
        accountType = getIntent().getIntExtra(Constant.ACCOUNT_TYPE,-1);

        // 提现账户类型 1支付宝 2微信
        if (accountType == 2){
            wechatWay.setVisibility(View.VISIBLE);
            alipayWay.setVisibility(View.GONE);
            wechatAccountName.setText(account);
        }else if (accountType == 1){
            wechatWay.setVisibility(View.GONE);
            alipayWay.setVisibility(View.VISIBLE);
            alipayAccountName.setText(account);
        }

        // Built once here and reused; showSettlementDataSuccess only refreshes its amount and
        // cycle before showing it.
        settlementAccountPop = new SettlementAccountPop(this);
        settlementAccountPop.setOnOnKnowClickListener(this);
    }

    @Override
    protected void initData() {
        settlementAccountPresenter.countAvailableIncome(String.valueOf(agentId));
    }

    @Override
    public void showDataSuccess(BaseBean<Double> data) {
        // The boxed Double is unboxed into price and shown in Java's default form, so 12 displays
        // as "12.0".
        price = data.getEntity();
        settlementPrice.setText(String.valueOf(price));
    }

    @Override
    public void showDataError(String text) {
        showShortToast(text);
    }


    @Override
    public void showSettlementDataSuccess(SettlementIncomeEntity data) {
        settlementAccountPop.setInfo(data.getEntity().getAmount(), data.getEntity().getCycleNum());
        settlementAccountPop.showPopupWindow();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.settlement_result_back:
                finish();
                break;
                //前往结算
            case R.id.settlement_conform:
                settlementAccountPresenter.settlementIncomeInfo(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onKnowClick() {
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.AGENTID, agentId);
        startActivity(SettlementCenterActivity.class, bundle);
        // The earlier account screen is finished through AppManager before this one, so neither
        // stays behind the settlement center.
        AppManager.getAppManager().finishActivity(PreSettlementAccountActivity.class);
        finish();
    }
}
