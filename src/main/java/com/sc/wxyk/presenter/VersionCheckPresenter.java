/*
 * Requests a version check, a popup ad and the ad's close report, and sends each result to the
 * attached view. Each method builds its parameters in the static state kept by ParameterUtils. It
 * resets that state, adds the call's own fields, reads the map, signs it and takes the timestamp
 * from it. It then calls the matching VersionCheckModel request. Each subscription is registered
 * through addSubscription, and the view is reached only from the RxJava consumers.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.VersionCheckContract;
import com.sc.wxyk.entity.ADEntity;
import com.sc.wxyk.entity.VersionCheckEntity;
import com.sc.wxyk.model.VersionCheckModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class VersionCheckPresenter extends BasePresenter<VersionCheckContract.View> implements VersionCheckContract.Presenter {
    private final Context mContext;
    private final VersionCheckModel versionCheckModel;

    public VersionCheckPresenter(Context mContext) {
        this.mContext = mContext;
        versionCheckModel = new VersionCheckModel();
    }

    @Override
    public void checkVersion() {
        // ParameterUtils keeps one static parameter set, so the reset must come first. Without it,
        // fields left from the previous request would be signed here too.
        ParameterUtils.resetParams();//清空参数
        ParameterUtils.noParams();
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        // The signature and the timestamp are both read from the same map, so the timestamp sent
        // is the one that was signed.
        addSubscription(versionCheckModel.checkVersion(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP))
                .subscribe(new Consumer<VersionCheckEntity>() {
                    @Override
                    public void accept(VersionCheckEntity versionCheckEntity) throws Exception {
                        // A reply that parsed can still report failure. In that case its message
                        // is shown instead of the data.
                        if (versionCheckEntity.isSuccess()) {
                            mView.showDataSuccess(versionCheckEntity);
                        } else {
                            mView.showDataError(versionCheckEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or parse failure is only logged. The view goes back to its
                        // content state without any error text, so the user sees nothing about a
                        // failed version check.
                        Log.e("zqerror", "检查版本更新异常:" + throwable.getMessage());
                        mView.showContentView();
                    }
                }));
    }

    @Override
    public void getDialogAD(String mobileId) {
        ParameterUtils.resetParams();
        // mobileId is both signed and passed as its own argument, so the signed value matches the
        // one sent.
        ParameterUtils.putParams("mobileId", mobileId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(versionCheckModel.getDialogAD(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), mobileId)
                .subscribe(new Consumer<ADEntity>() {
                    @Override
                    public void accept(ADEntity bean) throws Exception {
                        // Only a successful reply opens the ad dialog. An unsuccessful reply or an
                        // error is just logged, and the view is left as it was.
                        if (bean.isSuccess())
                            mView.showDialogAD(bean);
                        else
                            Log.i("wtf","not AD");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("wtf","AD Exception："+throwable.getMessage());
                    }
                }));
    }

    @Override
    public void ADClose(String popupSloganDetailId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("popupSloganDetailId", popupSloganDetailId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(versionCheckModel.ADClose(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), popupSloganDetailId)
                .subscribe(new Consumer<ADEntity>() {
                    @Override
                    public void accept(ADEntity bean) throws Exception {
                        // The close report is fire-and-forget: success or failure is only logged,
                        // and the view is never told.
                        Log.i("wtf","AD Close："+bean.isSuccess());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("wtf","AD Exception："+throwable.getMessage());
                    }
                }));
    }
}
