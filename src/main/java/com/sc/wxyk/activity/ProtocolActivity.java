/*
 * Shows either the privacy policy or the user agreement, chosen by the boolean extra "isPrivacy".
 * It sets the matching title, fetches the text through the presenter and renders it as rich text.
 * A reload repeats the same request.
 */
package com.sc.wxyk.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.contract.ProtocolContract;
import com.sc.wxyk.entity.ProtocolEntity;
import com.sc.wxyk.presenter.ProtocolPresenter;
import com.zzhoujay.richtext.RichText;

import butterknife.BindView;
import butterknife.OnClick;

public class ProtocolActivity extends BaseActivityAutoSize<ProtocolPresenter, ProtocolEntity> implements ProtocolContract.View {

    @BindView(R.id.protrocolContent)
    TextView protrocolContent;
    @BindView(R.id.titleTv)
    TextView titleTv;
    private boolean isPrivacy;//是否是隐私政策

    @Override
    public ProtocolPresenter getPresenter() {
        return new ProtocolPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.protocol_status);
    }

    @Override
    protected void reloadActivity() {
        // Uses the flag stored by initData, so a retry fetches the same document.
        if (isPrivacy) {
            mPresenter.getPrivacy();
        } else {
            mPresenter.getProtocol();
        }
    }

    @Override
    protected void initData() {
        // The presenter is attached before either request is made.
        mPresenter.attachView(this, this);
        isPrivacy = getIntent().getBooleanExtra("isPrivacy", false);
        if (isPrivacy) {
            titleTv.setText("隐私政策");
            mPresenter.getPrivacy();
        } else {
            titleTv.setText("用户协议");
            mPresenter.getProtocol();
        }
    }

    @Override
    public void showDataSuccess(ProtocolEntity data) {
        // An empty text leaves the content view unchanged.
        if (TextUtils.isEmpty(data.getEntity())) {
            return;
        }
        // RichText renders the string into the TextView.
        RichText.from(data.getEntity()).into(protrocolContent);
    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String errorMessage) {

    }

    @Override
    public void unRegisterSomething() {

    }

    @OnClick(R.id.mainTopBack)
    public void onViewClicked(View v) {
        if (v.getId() == R.id.mainTopBack) {
            finish();
        }
    }
}
