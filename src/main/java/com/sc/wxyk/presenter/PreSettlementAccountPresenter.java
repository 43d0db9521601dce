/*
 * Asks the server for the current promoter's settlement account state. The single method reads the
 * user id from preferences, signs it through the shared ParameterUtils map and calls
 * PreSettlementAccountModel. It then passes the returned CheckAgentAccountEntity, or its message,
 * to the view. Success and error are handled by anonymous Consumer classes instead of lambdas.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.PreSettlementAccountContract;
import com.sc.wxyk.entity.CheckAgentAccountEntity;
import com.sc.wxyk.model.PreSettlementAccountModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

/**
 * 结算
 */

public class PreSettlementAccountPresenter extends BasePresenter<PreSettlementAccountContract.View> implements
        PreSettlementAccountContract.Presenter {

    private final Context mContext;
    private final PreSettlementAccountModel preSettlementAccountModel;

    public PreSettlementAccountPresenter(Context context) {
        mContext = context;
        preSettlementAccountModel = new PreSettlementAccountModel();
    }

    @Override
    public void queryAgentUserAccount() {
        ParameterUtils.resetParams();
        // The user id is read from preferences twice, once for the signed map and once as the
        // model argument. Both reads must return the same value for the sign to match the sent id.
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)));
        TreeMap<String, String> tree = ParameterUtils.getParamsMap();
        addSubscription(preSettlementAccountModel.queryAgentUserAccount(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(tree), tree.get(Constant.TIME_STAMP),
                String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)))
                .subscribe(new Consumer<CheckAgentAccountEntity>() {
                    @Override
                    public void accept(CheckAgentAccountEntity checkAgentAccountEntity) throws Exception {
                        // Neither success nor a server-side failure changes the view state. Only
                        // the error consumer restores the content view.
                        if (checkAgentAccountEntity.isSuccess()){
                            mView.showDataSuccess(checkAgentAccountEntity);
                        }else{
                            mView.showDataError(checkAgentAccountEntity.getMessage());
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error the observable emits ends here: a fixed message goes to the
                        // view, and the throwable's message is logged under "zqerror".
                        mView.showDataError("推广员查询结算状态异常,请稍后重试");
                        Log.e("zqerror", "推广员查询结算状态异常:" + throwable.getMessage());
                        mView.showContentView();
                    }
                }));
    }
}
