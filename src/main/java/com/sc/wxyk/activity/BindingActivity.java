/*
 * Shows whether the account is linked to each of two third-party providers, QQ_2 and WE_CHAT, and
 * lets the user link or unlink each. initData and reloadActivity ask the presenter for current
 * links, and the reply sets two flags and labels. A row click reads its flag to choose either an
 * unlink popup asking for a password or a link confirmation popup. The presenter answers through
 * onBindingSuccess and onUnBindingSuccess, which flip the same flags and labels.
 */
package com.sc.wxyk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.BindingContract;
import com.sc.wxyk.entity.BindingEntity;
import com.sc.wxyk.presenter.BindingPresenter;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.widget.BindingPop;
import com.sc.wxyk.widget.UnBindingPop;

public class BindingActivity extends BaseActivity<BindingPresenter, BindingEntity> implements BindingContract.View {

    /**
     * Type codes sent to the presenter when unlinking and compared with the type returned in
     * callbacks; linking passes the SDK names QQ.NAME and Wechat.NAME instead.
     */
    private static final String WE_CHAT = "WEIXIN";
    private static final String QQ_2 = "QQ";
    ImageView bindingTitleBack;
    LinearLayout bindingQq;
    LinearLayout bindingWechat;
    TextView wechatBinding;
    TextView qqBinding;
    /**
     * Current link state per provider; it picks the popup a row click opens and changes only after
     * the presenter reports success.
     */
    private boolean isQQBinding;
    private boolean isWeChatBinding;
    private BindingPresenter bindingPresenter;

    @Override
    protected View injectTarget() {
        return findViewById(R.id.content_layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.binding_activity;
    }

    @Override
    protected void initView() {
        bindingPresenter.attachView(this, this);
        bindingTitleBack.setOnClickListener(view -> {
            finish();
        });

        bindingQq.setOnClickListener(view -> {
            // A linked row opens the unlink popup, whose entered password is sent with the
            // provider's type code.
            if (isQQBinding) {
                // 解除绑定
                UnBindingPop unBindingPop = new UnBindingPop(BindingActivity.this);
                unBindingPop.showPopupWindow();
                unBindingPop.setOnUnBindClickListener(pwd -> {
                    bindingPresenter.unBinding(QQ_2, pwd);
                });
            } else {
                // An unlinked row asks for confirmation before the presenter starts linking with
                // the SDK platform name.
                BindingPop bindingPop = new BindingPop(BindingActivity.this);
                bindingPop.showPopupWindow();
                bindingPop.setOnConfirmClickListener(() -> {
                    // 绑定关联
                    bindingPresenter.bindingWith(QQ.NAME);

                });

            }

        });

        bindingWechat.setOnClickListener(view -> {
            if (isWeChatBinding) {
                // 解除绑定
                UnBindingPop unBindingPop = new UnBindingPop(BindingActivity.this);
                unBindingPop.showPopupWindow();
                unBindingPop.setOnUnBindClickListener(pwd -> {
                    bindingPresenter.unBinding(WE_CHAT, pwd);
                });
            } else {
                BindingPop bindingPop = new BindingPop(BindingActivity.this);
                bindingPop.showPopupWindow();
                bindingPop.setOnConfirmClickListener(() -> {
                    // 绑定关联
                    bindingPresenter.bindingWith(Wechat.NAME);
                });
            }

        });
    }

    @Override
    public BindingPresenter getPresenter() {
        // Created here and kept in a field so initView, initData and reloadActivity can call it.
        bindingPresenter = new BindingPresenter(this);
        return bindingPresenter;
    }

    @Override
    protected void initData() {
        bindingPresenter.queryUserBundling();
    }

    @Override
    public void showDataError(String errorMessage) {
        // Errors show a toast and then switch to the content view.
        ToastUtil.showShort(errorMessage);
        showContentView();
    }

    @Override
    public void showDataSuccess(BindingEntity data) {
        // Only a non-null entry marks a provider linked; a missing one leaves that flag and label
        // as they were.
        if (data.getEntity() != null) {
            if (data.getEntity().getQQ() != null) {
                isQQBinding = true;
                qqBinding.setText(data.getEntity().getQQ().getName());
            }
            if (data.getEntity().getWEIXIN() != null) {
                isWeChatBinding = true;
                wechatBinding.setText(data.getEntity().getWEIXIN().getName());
            }
        }

    }

    @Override
    public void onBindingSuccess(String appType, String name) {
        // Any type other than QQ_2 is treated as the WE_CHAT row.
        if (appType.equals(QQ_2)) {
            isQQBinding = true;
            qqBinding.setText(name);
        } else {
            isWeChatBinding = true;
            wechatBinding.setText(name);
        }
        showShortToast("绑定成功");
    }

    @Override
    public void onUnBindingSuccess(BindingEntity data, String type) {
        // Unlinking resets the row's label to the link prompt and shows the server's message.
        if (type.equals(QQ_2)) {
            isQQBinding = false;
            qqBinding.setText("绑定");
        } else {
            isWeChatBinding = false;
            wechatBinding.setText("绑定");
        }
        showShortToast(data.getMessage());
    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    protected void reloadActivity() {
        bindingPresenter.queryUserBundling();
    }

    @Override
    public void unRegisterSomething() {

    }
}
