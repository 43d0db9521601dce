/*
 * Loads promotion center data for a user id supplied by the caller, unlike the other presenters
 * here, which read it from preferences. There are two calls through PromotionCenterModel: a
 * summary request and a paged list request. Each builds and signs the shared ParameterUtils map
 * before calling the model. The paged call chooses between the list, empty and retry states based
 * on the list size and the page number.
 */
package com.sc.wxyk.presenter;

import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.PromotionCenterContract;
import com.sc.wxyk.model.PromotionCenterModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;

import java.util.TreeMap;

/**
 * 推广中心
 */

public class PromotionCenterPresenter extends BasePresenter<PromotionCenterContract.View> implements PromotionCenterContract.Presenter {

    /**
     * Log tag shared by both error paths.
     */
    private final static String TAG = "PromotionCenter";
    private final PromotionCenterModel promotionCenterModel;


    public PromotionCenterPresenter() {
        promotionCenterModel = new PromotionCenterModel();
    }

    @Override
    public void getPopularizeMainData(String userId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> tree = ParameterUtils.getParamsMap();
        addSubscription(promotionCenterModel.getPopularizeMainData(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(tree), tree.get(Constant.TIME_STAMP),
                userId)
                .subscribe(promotionDataEntity -> {
                    // Neither failure path of the summary call touches the loading or content
                    // state; each only shows a message.
                    if (promotionDataEntity.isSuccess()) {
                        mView.setPopularizeMainData(promotionDataEntity);
                    } else {
                        mView.showDataError(promotionDataEntity.getMessage());
                    }
                }, throwable -> {
                    mView.showDataError("获取推广中心数据异常,请稍后重试");
                    Log.e(TAG, "获取推广中心数据异常:" + throwable.getMessage());
                }));
    }

    @Override
    public void extension(String userId, String currentPage) {
        ParameterUtils.resetParams();
        // currentPage is a string that is signed and sent as given. The empty-state check below
        // compares it exactly with "1".
        ParameterUtils.putParams("currentPage", currentPage);
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> tree = ParameterUtils.getParamsMap();
        addSubscription(promotionCenterModel.extension(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(tree), tree.get(Constant.TIME_STAMP),
                userId, currentPage)
                .subscribe(promotionDataEntity -> {
                    if (promotionDataEntity.isSuccess()) {
                        // A non-empty list is shown as one page after the content view is
                        // restored.
                        if (promotionDataEntity.getEntity().getList().size() > 0) {
                            mView.showContentView();
                            mView.setExtension(promotionDataEntity);
                        } else {
                            // The empty view appears only for the first page. For example,
                            // currentPage "3" with an empty list skips it and goes straight to the
                            // content view and applyResult. "01" would also skip it, because the
                            // comparison is on the exact string.
                            if (currentPage.equals("1")) {
                                mView.showEmptyView("没有相应的推广课程,请稍后再来");
                            }
                            mView.showContentView();
                            mView.applyResult();
                        }
                    } else {
                        // A server-side failure shows the content view, then the retry view, then
                        // the message, in that order.
                        mView.showContentView();
                        mView.showRetryView();
                        mView.showDataError(promotionDataEntity.getMessage());
                    }
                }, throwable -> {
                    // Unlike a server-side failure, a thrown error shows the message but not the
                    // retry view.
                    mView.showContentView();
                    mView.showDataError("获取推广中心数据异常,请稍后重试");
                    Log.e(TAG, "获取推广中心数据异常:" + throwable.getMessage());
                }));
    }
}
