/*
 * Asks LikeApiModel for the domain of an app id and passes the result to onAppIdSuccess, or the
 * throwable to onAppIdError. No parameters are signed.
 */
package com.sc.wxyk.presenter;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.contract.SplashContract;
import com.sc.wxyk.model.LikeApiModel;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    @Override
    public void findDomainByAppId(String appId) {
        addSubscription(LikeApiModel.findDomainByAppId(appId).subscribe(
                domainEntity -> mView.onAppIdSuccess(domainEntity), throwable -> mView.onAppIdError(throwable)));
    }
}
