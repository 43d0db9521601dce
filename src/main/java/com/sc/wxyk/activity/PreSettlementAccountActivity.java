/*
 * Shows which payout accounts the current agent has bound (account type 2 for WeChat, 1 for
 * Alipay) and sends each tap either to the binding screen or to the settlement application screen.
 * initView reads the agent id from preferences and attaches the presenter. initData and onRestart
 * ask the presenter to query the accounts, and the answer arrives in showDataSuccess or
 * showDataError. Both set isClick, which decides whether onViewClicked acts or only re-queries.
 * startSettlement and bindingWeChatAlipay both pass the agent id and an account type to the next
 * screen in a Bundle.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.PreSettlementAccountContract;
import com.sc.wxyk.entity.CheckAgentAccountEntity;
import com.sc.wxyk.presenter.PreSettlementAccountPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;

import java.util.Collection;
import java.util.LinkedHashMap;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 結算账号选择界面
 */
public class PreSettlementAccountActivity extends BaseActivity<PreSettlementAccountPresenter, CheckAgentAccountEntity> implements PreSettlementAccountContract.View {

    @BindView(R.id.settlement_binding_wechat)
    TextView settlementBindingWechat;
    @BindView(R.id.settlement_change_binding_wechat)
    TextView settlementChangeBindingWechat;
    @BindView(R.id.settlement_binding_alipay)
    TextView settlementBindingAlipay;
    @BindView(R.id.settlement_change_binding_alipay)
    TextView settlementChangeBindingAlipay;
    private int agentId;//推广员id
    /**
     * Written by onViewClicked just before bindingWeChatAlipay, which reads it; startSettlement
     * gets its type as a parameter instead.
     */
    private int accountType;//1=支付宝，2=微信
    private String weChatAccount;//微信账号
    private String alipayAccount;//支付宝账号
    /**
     * These flags, accounts and ids are filled in by showDataSuccess and read by onViewClicked to
     * choose between settlement and binding for each account type.
     */
    private boolean isBinding;//用户是否绑定账号
    private boolean isBindingWechat;//用户是否绑定微信账号
    private boolean isBindingAliPay;//用户是否绑定支付宝账号
    private PreSettlementAccountPresenter preSettlementAccountPresenter;
    private int wechatAccountId;//微信账号id
    private int alipayAccountId;//支付宝账号id
    /**
     * Gate for onViewClicked: false until the first successful query, and set false again by
     * showDataError.
     */
    private boolean isClick;

    @Override
    protected View injectTarget() {
        return findViewById(R.id.pre_settlement_stateView);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_presettlement_account;
    }

    @Override
    public PreSettlementAccountPresenter getPresenter() {
        // Kept in a field because initView, initData, onRestart and onViewClicked call it
        // directly.
        preSettlementAccountPresenter = new PreSettlementAccountPresenter(this);
        return preSettlementAccountPresenter;
    }

    @Override
    protected void initView() {
        // The agent id is read once here and passed on in both bundles built below.
        agentId = PreferencesUtils.getInt(this, Constant.USERIDKEY);
        // The presenter field is only set in getPresenter, so this needs getPresenter to have run
        // before initView.
        preSettlementAccountPresenter.attachView(this, this);
    }

    //从后台界面回来需要重新获取一下数据
    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-queries when the screen comes back, so an account bound on the binding screen changes
        // the buttons shown here.
        preSettlementAccountPresenter.queryAgentUserAccount();
    }

    @Override
    protected void initData() {
        preSettlementAccountPresenter.queryAgentUserAccount();
    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataSuccess(CheckAgentAccountEntity datas) {
        // Any successful response enables the buttons, even when no account is bound.
        isClick = true;
        // A null entity means no account is bound, so both bind buttons are shown; the change
        // buttons keep their current visibility.
        if (datas.getEntity() == null) {
            //代表没有绑定任何账号
            isBinding = false;
            settlementBindingWechat.setVisibility(View.VISIBLE);
            settlementBindingAlipay.setVisibility(View.VISIBLE);
        } else {
            isBinding = true;
            // Only the map's values are used. Type 2 fills the WeChat fields, type 1 fills the
            // Alipay fields, and any other type is skipped. If two entries share a type, the later
            // one in the LinkedHashMap's insertion order wins.
            LinkedHashMap<Integer, CheckAgentAccountEntity.EntityBean> entity = datas.getEntity();
            Collection<CheckAgentAccountEntity.EntityBean> values = entity.values();
            for (CheckAgentAccountEntity.EntityBean data : values) {
                if (data.getAccountType() == 2) {
                    isBindingWechat = true;
                    weChatAccount = data.getAccount();
                    wechatAccountId = data.getId();
                } else if (data.getAccountType() == 1) {
                    isBindingAliPay = true;
                    alipayAccount = data.getAccount();
                    alipayAccountId = data.getId();
                }
            }

            //如果该推广员已经绑定了微信账号的话看得可以显示更换按钮，如果没有绑定的话，显示绑定按钮
            if (isBinding && isBindingWechat) {
                settlementBindingWechat.setVisibility(View.GONE);
                settlementChangeBindingWechat.setVisibility(View.VISIBLE);
            } else {
                settlementBindingWechat.setVisibility(View.VISIBLE);
                settlementChangeBindingWechat.setVisibility(View.GONE);
            }

            //如果该推广员已经绑定了支付宝账号的话看得可以显示更换按钮，如果没有绑定的话，显示绑定按钮
            if (isBinding && isBindingAliPay) {
                settlementBindingAlipay.setVisibility(View.GONE);
                settlementChangeBindingAlipay.setVisibility(View.VISIBLE);
            } else {
                settlementBindingAlipay.setVisibility(View.VISIBLE);
                settlementChangeBindingAlipay.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
        // Disabling clicks means the next tap triggers a new query instead of acting on stale
        // state.
        isClick = false;
    }

    @OnClick({R.id.settlement_account_back, R.id.settlement_binding_alipay, R.id.settlement_binding_wechat, R.id.use_alipay_btn, R.id.use_wechat_btn,
            R.id.settlement_change_binding_alipay, R.id.settlement_change_binding_wechat})
    public void onViewClicked(View view) {
        // While isClick is false, every tap, including back, only shows a toast and re-queries.
        if (isClick) {
            switch (view.getId()) {
                case R.id.settlement_account_back:
                    finish();
                    break;
                // Bind and change-bind for the same type open the same binding screen with the
                // same account type.
                case R.id.settlement_binding_alipay:
                case R.id.settlement_change_binding_alipay:
                    accountType = 1;
                    bindingWeChatAlipay();
                    break;
                case R.id.settlement_binding_wechat:
                case R.id.settlement_change_binding_wechat:
                    accountType = 2;
                    bindingWeChatAlipay();
                    break;
                case R.id.use_alipay_btn:
                    // A use button goes to settlement when that type is bound; otherwise it opens
                    // binding for that type.
                    if (isBindingAliPay) {
                        //跳转到申请结算界面
                        startSettlement(alipayAccount, alipayAccountId, 1);
                    } else {
                        accountType = 1;
                        bindingWeChatAlipay();
                    }
                    break;
                case R.id.use_wechat_btn:
                    if (isBindingWechat) {
                        //跳转到申请结算界面
                        startSettlement(weChatAccount, wechatAccountId, 2);
                    } else {
                        accountType = 2;
                        bindingWeChatAlipay();
                    }
                    break;
            }
        } else {
            showShortToast("重新校验中,请稍后~~~");
            preSettlementAccountPresenter.queryAgentUserAccount();
        }

    }

    //跳转到申请结算界面
    private void startSettlement(String account, int accountId, int accountType) {
        // The settlement screen receives the agent id, the chosen account's id and type, and the
        // account string.
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.AGENTID, agentId);
        bundle.putInt(Constant.ACCOUNT_ID, accountId);
        bundle.putInt(Constant.ACCOUNT_TYPE, accountType);
        bundle.putString(Constant.ACCOUNT_OTHER, account);
        startActivity(SettlementAccountActivity.class, bundle);
    }

    //绑定微信或者支付宝 accountType=1 支付宝，accountType=2 微信账号
    private void bindingWeChatAlipay() {
        // Only the agent id and accountType are sent, so accountType must be set before this is
        // called.
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.AGENTID, agentId);
        bundle.putInt(Constant.ACCOUNT_TYPE, accountType);
        startActivity(WeChatBindingActivity.class, bundle);
    }


}
