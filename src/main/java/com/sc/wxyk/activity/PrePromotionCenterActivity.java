/*
 * Promotion-center screen: on start it asks the presenter for a registration count and shows the
 * returned number, and its button sends an application to become a promoter. The View contract
 * links the two calls to their results: openExtension ends in showDataSuccess or showDataError,
 * and openAgentUser ends in applyResult, which shows a toast and closes the screen.
 */
package com.sc.wxyk.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.contract.PrePromotionCenterContract;
import com.sc.wxyk.entity.BaseBean;
import com.sc.wxyk.presenter.PrePromotionCenterPresenter;
import com.sc.wxyk.util.ToastUtil;

/**
 * <p>推广中心
 */
public class PrePromotionCenterActivity extends BaseActivityAutoSize<PrePromotionCenterPresenter, BaseBean<Integer>> implements PrePromotionCenterContract.View {

    @BindView(R.id.register_count)
    TextView registerCount;//注册人数

    @Override
    protected View injectTarget() {
        // Returns null, so this screen supplies no view for the base class's state display.
        return null;
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_promotion_center;
    }

    @Override
    public PrePromotionCenterPresenter getPresenter() {
        return new PrePromotionCenterPresenter(this);
    }

    @Override
    protected void initData() {
        // attachView must come before openExtension so the count result has a view to return to.
        mPresenter.attachView(this, this);
        mPresenter.openExtension();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataSuccess(BaseBean<Integer> data) {//返回注册人数
        // The Integer entity is shown as text, for example 12 becomes "12".
        registerCount.setText(String.valueOf(data.getEntity()));
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @Override
    public void applyResult() {//申请推广员
        ToastUtil.showShort("申请推广员成功，请耐心等待");
        finish();
    }

    @OnClick({R.id.mainTopBack, R.id.register_immediately})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mainTopBack:
                finish();
                break;
            case R.id.register_immediately://申请成为推广员
                mPresenter.openAgentUser();
                break;
        }
    }
}
