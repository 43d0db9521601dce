/*
 * Drives the promotion center shown before the user becomes a promoter, with two signed requests
 * through PrePromotionCenterModel: one carries no business parameters, the other applies using the
 * stored user id. Both build the shared ParameterUtils map, sign it, pass its timestamp, and then
 * report success or the server's message to the view. A thrown error shows a fixed message and
 * then the content view.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.PrePromotionCenterContract;
import com.sc.wxyk.model.PrePromotionCenterModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import java.util.TreeMap;

/**
 * 开通推广员前的推广中心
 */

public class PrePromotionCenterPresenter extends BasePresenter<PrePromotionCenterContract.View> implements PrePromotionCenterContract.Presenter {

    private final Context mContext;
    private final PrePromotionCenterModel prePromotionCenterModel;
    /**
     * Read once from preferences when the presenter is built and reused for every apply request.
     */
    private final String userId;

    public PrePromotionCenterPresenter(Context context) {
        mContext = context;
        prePromotionCenterModel = new PrePromotionCenterModel();
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }

    /**
     * 开通推广员
     */
    @Override
    public void openExtension() {
        // The sign is computed over whatever noParams leaves in the reset map. No user id goes
        // with this request.
        ParameterUtils.resetParams();
        ParameterUtils.noParams();
        TreeMap<String, String> tree = ParameterUtils.getParamsMap();
        addSubscription(prePromotionCenterModel.openExtension(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(tree), tree.get(Constant.TIME_STAMP))
                .subscribe(bean -> {
                    // Neither branch changes the loading or content state. Only the error branch
                    // shows the content view.
                    if (bean.isSuccess()) {
                        mView.showDataSuccess(bean);
                    } else {
                        mView.showDataError(bean.getMessage());
                    }
                }, throwable -> {
                    mView.showDataError("开通推广员异常,请稍后重试");
                    Log.e("zqerror", "开通推广员异常:" + throwable.getMessage());
                    mView.showContentView();
                }));
    }

    @Override
    public void openAgentUser() {
        ParameterUtils.resetParams();
        // The same userId string is signed and also passed as the plain argument, so the two
        // always match.
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> tree = ParameterUtils.getParamsMap();
        addSubscription(prePromotionCenterModel.openAgentUser(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(tree), tree.get(Constant.TIME_STAMP), userId)
                .subscribe(publicEntity -> {
                    // Success is reported only through applyResult. The entity itself is not
                    // handed to the view.
                    if (publicEntity.isSuccess()){
                        mView.applyResult();
                    }else{
                        mView.showDataError(publicEntity.getMessage());
                    }
                }, throwable -> {
                    mView.showDataError("申请成为推广员异常,请稍后重试");
                    Log.e("zqerror", "申请成为推广员异常:" + throwable.getMessage());
                    mView.showContentView();
                }));
    }
}
