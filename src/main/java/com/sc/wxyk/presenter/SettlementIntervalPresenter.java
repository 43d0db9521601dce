/*
 * Presenter for a settlement period screen that loads the period's header data and a paged list of
 * its entries. Both methods reset ParameterUtils, put settlementId and the current user id, sign
 * the sorted map, and send the sign and its timestamp entry to the model. Each subscription is
 * registered through addSubscription. The user id is read from preferences on every call, once for
 * the signed map and again for the model argument, so a changed id is used by the next request.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.SettlementIntervalContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.model.SettlementIntervalModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

/**
 * 功能：结算周期
 */
public class SettlementIntervalPresenter extends BasePresenter<SettlementIntervalContract.View> implements SettlementIntervalContract.Presenter {

    private final SettlementIntervalModel settlementIntervalModel;
    private final Context mContext;

    public SettlementIntervalPresenter(Context mContext) {
        this.mContext = mContext;
        this.settlementIntervalModel = new SettlementIntervalModel();
    }

    /***
     * 结算周期下列表
     * @param settlementId
     * @param currentPage
     */
    @Override
    public void settlementInfoList(String settlementId, String currentPage) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("settlementId", settlementId);
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)));
        ParameterUtils.putParams("currentPage", currentPage);
        // Parsed after the fields are put, so a non-numeric page such as "x" throws
        // NumberFormatException before any request is sent.
        final int page = Integer.parseInt(currentPage);
        final TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(settlementIntervalModel.settlementInfoList(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), settlementId, currentPage, String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY))).subscribe(baseBean -> {
            // A null entity counts as failure and shows the server message. Example: page "1" with
            // an empty or null list shows the empty view, while page "4" with an empty list only
            // calls applyResult. A non-empty list on any page goes to showSettlementListData. The
            // content view is shown first in every success case.
            if (baseBean.isSuccess() && baseBean.getEntity() != null) {
                mView.showContentView();
                if (page == 1) {
                    if (baseBean.getEntity().getList() == null || baseBean.getEntity().getList().isEmpty()) {
                        mView.showEmptyView("没有累计结算的明细");
                    } else {
                        mView.showSettlementListData(baseBean);
                    }
                } else {
                    if (baseBean.getEntity().getList() == null || baseBean.getEntity().getList().isEmpty()) {
                        mView.applyResult();
                    } else {
                        mView.showSettlementListData(baseBean);
                    }
                }
            } else {
                mView.showDataError(baseBean.getMessage());
            }
        }, throwable -> {
            // Errors show a prefixed message and are logged, then the content view is restored.
            mView.showDataError("获取结算周期下列表异常:" + throwable.getMessage());
            Log.e("zqerror", "获取结算周期下列表异常:" + throwable.getMessage());
            mView.showContentView();
        }));
    }

    /**
     * 获取结算周期上部数据
     *
     * @param settlementId
     */
    @Override
    public void findSettlementById(String settlementId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("settlementId", settlementId);
        // The signed map holds settlementId and userId, the same two values passed to the model.
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)));
        final TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(settlementIntervalModel.findSettlementById(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), settlementId, String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY))
        ).subscribe(new Consumer<PublicEntity>() {
            @Override
            public void accept(PublicEntity publicEntity) throws Exception {
                if (publicEntity.isSuccess()) {
                    mView.showDataSuccess(publicEntity);
                } else {
                    mView.showDataError(publicEntity.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Uses its own prefix, so header failures can be told apart from list failures in
                // the log.
                mView.showDataError("结算周期:上部数据获取异常:" + throwable.getMessage());
                Log.e("zqerror", "结算周期:上部数据获取异常:" + throwable.getMessage());
                mView.showContentView();
            }
        }));
    }
}
