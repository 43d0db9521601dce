/*
 * Submits a confirmed order for payment. gotoPay shows a loading view and puts the user id and
 * order fields into the shared ParameterUtils map. It signs that map and passes the signature, the
 * map's timestamp and the same values to SubmitOrderModel, then registers the Disposable with
 * addSubscription. Both callbacks restore the content view, and the success callback then shows
 * either the pay result or the server's message. The user id is read from preferences once, in the
 * constructor.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.SureOrderContract;
import com.sc.wxyk.entity.GoToPayEntity;
import com.sc.wxyk.model.SubmitOrderModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.TreeMap;

/**
 * <p>Description:  确认订单的提交
 */
public class SureOrderPresenter extends BasePresenter<SureOrderContract.View> implements SureOrderContract.Presenter {

    private final Context mContext;
    /**
     * Text form of the int stored under USERIDKEY; it is read once at construction, so a later
     * change in preferences is not seen by this instance.
     */
    private final String userId;
    private final SubmitOrderModel submitOrderModel;

    public SureOrderPresenter(Context mContext){
        this.mContext = mContext;
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
        submitOrderModel = new SubmitOrderModel();
    }
    @Override
    public void gotoPay(String shopData, String shareKey, String orderNo, String orderType, String payType) {
        // The loading view shown here is ended by showContentView in both callbacks.
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);

        ParameterUtils.putParams("shopData",shopData);
        // shareKey is signed whenever it is sent: an empty one is sent, a null one is left out.
        if(shareKey != null){
            ParameterUtils.putParams("shareKey",shareKey);
        }

        ParameterUtils.putParams("orderNo",orderNo);

        ParameterUtils.putParams("orderType",orderType);

        ParameterUtils.putParams("payType",payType);

        // The same ANDROID literal is passed to the model below, so the signed value and the sent
        // value match.
        ParameterUtils.putParams("payFormClient","ANDROID");
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();

        // Sign and timestamp are both taken from paramsMap, so it must be read after the last
        // putParams, and the values passed here must match those put. shareKey is passed even when
        // it is null.
        Disposable disposable = submitOrderModel.gotoPay(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP),
                userId,shopData,shareKey,orderNo,orderType,payType,"ANDROID")
        .subscribe(new Consumer<GoToPayEntity>() {
            @Override
            public void accept(GoToPayEntity goToPayEntity) throws Exception {
                mView.showContentView();
                // A response that arrives but is not successful shows the server's message instead
                // of the pay result.
                if(goToPayEntity.isSuccess()){
                    mView.showPayResult(goToPayEntity);
                }else{
                    mView.showDataError(goToPayEntity.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.showDataError("获取支付信息异常:"+throwable.getMessage());
                Log.e("zqerror","获取支付信息异常:"+throwable.getMessage());
                mView.showContentView();
            }
        });

        addSubscription(disposable);

    }
}
