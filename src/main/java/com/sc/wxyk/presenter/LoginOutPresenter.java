/*
 * Sends an account cancellation request with the account and password and reports the outcome to
 * the view.
 */
package com.sc.wxyk.presenter;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.contract.LoginOutContract;
import com.sc.wxyk.model.LoginOutModel;

public class LoginOutPresenter extends BasePresenter<LoginOutContract.View> implements LoginOutContract.Presenter {

    private LoginOutModel model = new LoginOutModel();

    @Override
    public void cancellation(String account,String userPassword) {

        mView.showLoadingView();
        // Unlike the other requests here, this call sends no signature or timestamp. The loading
        // view is cleared on every outcome before the result or the error is shown.
        addSubscription(model.cancellation(account, userPassword).subscribe(bean -> {
            mView.showContentView();
            if (bean.isSuccess()) {
                mView.showResult();
            }else {
                mView.showDataError(bean.getMessage());
            }
        }, throwable -> {
            mView.showContentView();
            mView.showDataError("注销失败");
        }));
    }
}
