/*
 * Loads one page of an agent's subordinate promoters and decides the view state from the response:
 * a list, an end-of-list callback, an empty page or an error. The request uses the usual pattern
 * of resetting and filling the static ParameterUtils map, signing it and subscribing through
 * addSubscription. A thrown error is logged and shows the retry view.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.SubordinatePromoterContract;
import com.sc.wxyk.model.SubordinatePromoterModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;

import java.util.TreeMap;

public class SubordinatePromoterPresenter extends BasePresenter<SubordinatePromoterContract.View> implements SubordinatePromoterContract.Presenter {

    private final SubordinatePromoterModel subordinatePromoterModel;
    private final Context mContext;

    public SubordinatePromoterPresenter(Context mContext) {
        this.mContext = mContext;
        subordinatePromoterModel = new SubordinatePromoterModel();
    }

    @Override
    public void queryChildAgentUserList(String agentId, String currentPage) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("agentId", agentId);
        ParameterUtils.putParams("currentPage", currentPage);
        // currentPage must be a decimal integer string. Otherwise parseInt throws
        // NumberFormatException here, before any request is sent. The parsed number decides which
        // empty-list branch runs below.
        int page = Integer.parseInt(currentPage);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(subordinatePromoterModel.queryChildAgentUserList(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP),
                        agentId, currentPage)
                .subscribe(
                        subordinatePromoterEntity -> {
                            // Branch trace: success with a non-empty list shows the content and
                            // the data. Success with a null list on page 2 or later calls
                            // applyResult. Success with a null or empty list on page 1 shows the
                            // empty view. An unsuccessful response shows its message.
                            if (subordinatePromoterEntity.isSuccess() && subordinatePromoterEntity.getEntity().getList() != null && subordinatePromoterEntity.getEntity().getList().size() != 0) {
                                mView.showContentView();
                                mView.showDataSuccess(subordinatePromoterEntity);
                            } else if (subordinatePromoterEntity.isSuccess() && subordinatePromoterEntity.getEntity().getList() == null && page != 1)
                                mView.applyResult();
                            else if (subordinatePromoterEntity.isSuccess() && (subordinatePromoterEntity.getEntity().getList() == null || subordinatePromoterEntity.getEntity().getList().size() == 0) && page == 1) {
                                mView.showEmptyView("您还没有下级推广员呢,快去推广课程吧");
                            } else {
                                mView.showDataError(subordinatePromoterEntity.getMessage());
                            }
                        }, throwable -> {
                            Log.e("zqerror", "下级推广员列表数据获取异常:" + throwable.getMessage());
                            // No message is shown for a thrown error. The retry view alone lets
                            // the user request the page again.
                            mView.showRetryView();
                        }));
    }
}
