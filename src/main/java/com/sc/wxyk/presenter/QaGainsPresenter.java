/*
 * Loads the user's earnings list page by page and runs a second request whose reply message
 * decides between a view callback and a toast. Both requests sign the static ParameterUtils store
 * with the user id read once at construction. The list request also records in isLoadMore whether
 * more pages exist.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.QaGainsContract;
import com.sc.wxyk.model.QaGainsModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.ToastUtil;

import java.util.TreeMap;

/**
 * Function: 圈友问答收益
 */

public class QaGainsPresenter extends BasePresenter<QaGainsContract.View> implements QaGainsContract.Presenter {

    private final QaGainsModel qaGainsModel;
    private final String userId;
    /**
     * Set only by a successful list reply; after a failed or thrown request it keeps its previous
     * value.
     */
    public boolean isLoadMore;

    public QaGainsPresenter(Context mContext) {
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
        qaGainsModel = new QaGainsModel();
    }

    @Override
    public void getQaGainsList(int pages) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        // The page number is signed as the currentPage text, while the model receives it as an
        // int.
        ParameterUtils.putParams("currentPage", String.valueOf(pages));
        TreeMap<String, String> map = ParameterUtils.getParamsMap();
        addSubscription(qaGainsModel.getQaGainsList(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(map),
                map.get(Constant.TIME_STAMP), userId, pages)
                .subscribe(qaGainsEntity -> {
                    if (qaGainsEntity.isSuccess()) {
                        // More pages exist while the total exceeds the requested page. For
                        // example, with 3 pages, requesting page 2 gives true and requesting page
                        // 3 gives false.
                        isLoadMore = qaGainsEntity.getEntity().getPages() > pages;
                        // A null or empty list shows the empty view and calls applyResult instead
                        // of passing the list on.
                        if (qaGainsEntity.getEntity().getList() != null && !qaGainsEntity.getEntity().getList().isEmpty()) {
                            mView.setQaGainsList(qaGainsEntity.getEntity());
                        } else {
                            mView.showEmptyView("目前还没有收益哦");
                            mView.applyResult();
                        }
                    } else {
                        // Failures only report a message; no empty view or applyResult follows.
                        mView.showDataError(qaGainsEntity.getMessage());
                    }

                }, throwable -> {
                    mView.showDataError(throwable.getMessage());
                    Log.i("wtf", "throwable：" + throwable.getMessage());
                })
        );

    }

    @Override
    public void getQaGains() {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> map = ParameterUtils.getParamsMap();
        addSubscription(qaGainsModel.getQaGains(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(map),
                map.get(Constant.TIME_STAMP), userId)
                .subscribe(qaGainsEntity -> {
                    if (qaGainsEntity.isSuccess()) {
                        // Only an exact match with this success message goes to setQaGains; any
                        // other message in a successful reply is only toasted.
                        if (qaGainsEntity.getEntity().getMessage().equals("围观收益提取成功")) {
                            //围观收益提取成功
                            mView.setQaGains(qaGainsEntity.getEntity().getMessage());
                        } else {
                            ToastUtil.showShort(qaGainsEntity.getEntity().getMessage());
                        }
                    } else {
                        // An unsuccessful reply calls applyResult and toasts the server message,
                        // while a thrown error below only calls applyResult.
                        mView.applyResult();
                        ToastUtil.showShort(qaGainsEntity.getMessage());
                    }

                }, throwable -> {
                    mView.applyResult();
                })
        );

    }
}
