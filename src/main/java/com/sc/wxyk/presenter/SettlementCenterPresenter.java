/*
 * Presenter for the settlement center. It loads one page of settlement periods for an agent and
 * reports the result to mView. After a reset, agentId and the page go into ParameterUtils and the
 * sorted map is signed. The sign and the map's timestamp entry are sent to the model with agentId
 * and the page, and the subscription is registered through addSubscription.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.SettlementCenterContract;
import com.sc.wxyk.entity.SettlementListEntity;
import com.sc.wxyk.model.SettlementCenterModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

/**
 * 功能：结算中心的presenter
 */
public class SettlementCenterPresenter extends BasePresenter<SettlementCenterContract.View> implements SettlementCenterContract.Presenter {

    private final SettlementCenterModel settlementCenterModel;
    private final Context mContext;

    public SettlementCenterPresenter(Context context) {
        this.mContext = context;
        this.settlementCenterModel = new SettlementCenterModel();
    }

    /***
     * 查看累计结算周期列表
     *
     * @param agentId
     * @param currentPage
     */
    @Override
    public void querySettlementList(String agentId, String currentPage) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("agentId", agentId);
        ParameterUtils.putParams("currentPage", currentPage);
        // Parsed before the request, so a non-numeric page throws NumberFormatException and no
        // request is made. The result handler uses it to tell page 1 from later pages.
        final int page = Integer.parseInt(currentPage);
        final TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(settlementCenterModel.querySettlementList(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), agentId, currentPage).subscribe(new Consumer<SettlementListEntity>() {
            @Override
            public void accept(SettlementListEntity settlementListEntity) throws Exception {
                // Example: page "1" with a null or empty settlement list shows the empty view,
                // while page "2" with the same result only calls applyResult. A non-empty list on
                // any page shows the content view and then the data. A false success flag shows
                // the server message.
                if (settlementListEntity.isSuccess() && settlementListEntity.getEntity().getSettlementList() != null && settlementListEntity.getEntity().getSettlementList().size() != 0) {
                    mView.showContentView();
                    mView.showDataSuccess(settlementListEntity);
                } else if (settlementListEntity.isSuccess() && (settlementListEntity.getEntity().getSettlementList() == null || settlementListEntity.getEntity().getSettlementList().size() == 0) && page != 1) {
                    mView.applyResult();
                } else if (settlementListEntity.isSuccess() && (settlementListEntity.getEntity().getSettlementList() == null || settlementListEntity.getEntity().getSettlementList().size() == 0) && page == 1) {
                    mView.showEmptyView("没有累计结算的明细");
                } else {
                    mView.showDataError(settlementListEntity.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors show a prefixed message and are logged, and then the content view is
                // restored.
                mView.showDataError("查询累计结算周期列表异常:" + throwable.getMessage());
                Log.e("zqerror", "查询累计结算周期列表异常:" + throwable.getMessage());
                mView.showContentView();
            }
        }));
    }

}
