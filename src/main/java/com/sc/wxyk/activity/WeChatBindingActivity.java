/*
 * Lets the agent bind a WeChat or Alipay account, chosen by the ACCOUNT_TYPE extra. Type 2 sets
 * WeChat labels and hint, type 1 sets Alipay ones, and any other value leaves the layout's text
 * unchanged. On confirm, the trimmed mobile number, the type as a string and the trimmed account
 * number go to the presenter. applyResult shows a success toast and closes the screen, while
 * showDataError only shows the message, so the user can retry.
 */
package com.sc.wxyk.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.WeChatBindingContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.presenter.WeChatBindingPresenter;
import com.sc.wxyk.util.Constant;

public class WeChatBindingActivity extends BaseActivity<WeChatBindingPresenter, PublicEntity>
        implements WeChatBindingContract.View {
    @BindView(R.id.accountType_name)
    TextView accountTypeName;
    @BindView(R.id.binding_title)
    TextView bindingTitle;
    @BindView(R.id.binding_other_num)
    EditText bindingOtherNum;
    @BindView(R.id.binding_mobile_num)
    EditText bindingMobileNum;
    private WeChatBindingPresenter weChatBindingPresenter;
    private int agentId;
    /**
     * -1 when the extra is missing, which matches neither branch in initView.
     */
    private int accountType;

    @Override
    protected View injectTarget() {
        return findViewById(R.id.binding_stateView);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_we_chat_binding;
    }

    @Override
    public WeChatBindingPresenter getPresenter() {
        weChatBindingPresenter = new WeChatBindingPresenter(this);
        return weChatBindingPresenter;
    }

    @Override
    protected void initView() {
        // Uses the presenter made in getPresenter, so that call must come first.
        weChatBindingPresenter.attachView(this, this);
        agentId = getIntent().getIntExtra(Constant.AGENTID, -1);
        accountType = getIntent().getIntExtra(Constant.ACCOUNT_TYPE, -1);
        if (accountType == 2) {
            accountTypeName.setText(getResources().getString(R.string.wechat));
            bindingTitle.setText(getResources().getString(R.string.binding_wechat));
            bindingOtherNum.setHint(getResources().getString(R.string.please_input_wechat_num));
        } else if (accountType == 1) {
            accountTypeName.setText(getResources().getString(R.string.alipay));
            bindingTitle.setText(getResources().getString(R.string.binding_alipay));
            bindingOtherNum.setHint(getResources().getString(R.string.please_input_alipay_num));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataSuccess(PublicEntity listOrderEntityBaseBean) {

    }

    @Override
    public void applyResult() {
        // The toast text means the binding succeeded; the screen then closes.
        showShortToast("绑定成功");
        finish();
    }

    @Override
    public void showDataError(String info) {
        showShortToast(info);
    }

    @OnClick({R.id.binding_ok, R.id.binding_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.binding_ok:
                // Arguments are mobile number, account type, then account number; an empty field
                // is sent as an empty string.
                weChatBindingPresenter.saveOrUpdateAccount(bindingMobileNum.getText().toString().trim(), String.valueOf(accountType),
                        bindingOtherNum.getText().toString().trim());
                break;
            case R.id.binding_back:
                finish();
                break;
        }
    }
}
