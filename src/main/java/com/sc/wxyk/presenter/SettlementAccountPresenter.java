/*
 * Presenter for the settlement account screen. It asks a model for the available income and for
 * settlement income details, then reports the outcome to mView. Both methods reset ParameterUtils,
 * put the fields to sign, sign the sorted map, and pass the sign and the map's timestamp entry to
 * the model. The resulting subscription is registered with addSubscription. The user id is read
 * once in the constructor and reused by both requests.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.SettlementAccountContract;
import com.sc.wxyk.entity.SettlementIncomeEntity;
import com.sc.wxyk.model.SettlementAccountModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

/**
 * 功能：结算账户
 */
public class SettlementAccountPresenter extends BasePresenter<SettlementAccountContract.View> implements SettlementAccountContract.Presenter {

    private final SettlementAccountModel settlementAccountModel;
    private final Context mContext;
    private final String userId;

    public SettlementAccountPresenter(Context mContext) {
        this.mContext = mContext;
        this.settlementAccountModel = new SettlementAccountModel();
        // Read once as an int from preferences and kept as text for the lifetime of the instance.
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }

    /**
     * 结算账户
     *
     * @param agentId
     */
    @Override
    public void countAvailableIncome(String agentId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        // The signed map holds only userId. agentId goes to the model as an argument and is not
        // part of the sign.
        final TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(settlementAccountModel.countAvailableIncome(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), agentId).subscribe(publicEntity -> {
            if (publicEntity.isSuccess()) {
                mView.showDataSuccess(publicEntity);
            } else {
                mView.showDataError(publicEntity.getMessage());
            }
        }, throwable -> {
            // Errors show the throwable's message with a prefix and are logged, and then the
            // content view is restored so the screen does not stay in a loading state.
            mView.showDataError("结算账户,计算价格异常::" + throwable.getMessage());
            Log.e("zqerror", "结算账户,计算价格异常::" + throwable.getMessage());
            mView.showContentView();
        }));
    }

    /**
     * 获取结算收入信息
     *
     * @param settlementFrom
     */
    @Override
    public void settlementIncomeInfo(int settlementFrom) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        // The int is turned into text for the signed map, while the model receives the int itself.
        ParameterUtils.putParams("settlementFrom", settlementFrom + "");
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(settlementAccountModel.settlementIncomeInfo(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), userId, settlementFrom).subscribe(new Consumer<SettlementIncomeEntity>() {
            @Override
            public void accept(SettlementIncomeEntity settlementIncomeEntity) throws Exception {
                if (settlementIncomeEntity.isSuccess()) {
                    mView.showSettlementDataSuccess(settlementIncomeEntity);
                } else {
                    mView.showDataError(settlementIncomeEntity.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Handled the same way as countAvailableIncome errors, with the same prefix, so
                // the two failures cannot be told apart by message.
                mView.showDataError("结算账户,计算价格异常::" + throwable.getMessage());
                Log.e("zqerror", "结算账户,计算价格异常::" + throwable.getMessage());
                mView.showContentView();
            }
        }));
    }


}
