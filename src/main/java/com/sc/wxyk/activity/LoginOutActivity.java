/*
 * Account deletion screen. It takes an account and password and checks that both are non-empty. It
 * then asks for confirmation in a LogoutAccountDialog before the presenter's cancellation call.
 * The presenter reports back through showResult, which logs the user out and closes the screen, or
 * through showDataError, which is also used for local input errors.
 */
package com.sc.wxyk.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.LoginOutContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.presenter.LoginOutPresenter;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.widget.LogoutAccountDialog;

import butterknife.BindView;
import butterknife.OnClick;

public class LoginOutActivity extends BaseActivity<LoginOutPresenter, PublicEntity> implements LoginOutContract.View {


    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    /**
     * Convenience launcher. It builds a plain explicit Intent with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LoginOutActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.activity_login);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    protected void initView() {
        TextView mTitle = findViewById(R.id.mainTopTitle);
        mTitle.setText("注销账号");

    }

    @Override
    public LoginOutPresenter getPresenter() {
        return new LoginOutPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_out;
    }

    /**
     * Attaches this activity as the presenter's view so that the presenter can call showResult and
     * showDataError.
     */
    @Override
    protected void initData() {
        mPresenter.attachView(this, this);
    }


    @OnClick({R.id.mainTopBack, R.id.tv_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mainTopBack:
                finish();
                break;
            case R.id.tv_login_out:
                // The text is not trimmed, so input made only of spaces passes the empty checks
                // below.
                String account = etAccount.getText().toString();
                String pwd = etPwd.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    showDataError("账号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    showDataError("密码不能为空");
                    return;
                }
                LogoutAccountDialog logoutAccountDialog = new LogoutAccountDialog();
                // The confirm callback reads both fields again when the user confirms, so it sends
                // whatever the fields hold at that moment.
                logoutAccountDialog.setOnConfirmListener(() -> {
                    String name = etAccount.getText().toString();
                    String password = etPwd.getText().toString();
                    mPresenter.cancellation(name,password);
                });
                logoutAccountDialog.show(getSupportFragmentManager(), "LogoutAccountDialog");
                break;
        }
    }

    @Override
    public void showDataSuccess(PublicEntity data) {

    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String errorMessage) {
        ToastUtil.showShort(errorMessage);
    }

    /**
     * Called after a successful cancellation. It shows a confirmation toast, then logs out through
     * the base class and closes this screen.
     */
    @Override
    public void showResult() {
        ToastUtil.showShort("注销成功");
        logout();
        finish();
    }
}
