/*
 * Loads the user's orders page by page and cancels an order, passing results to the view. Both
 * calls rebuild the shared ParameterUtils parameters, sign them, and send the timestamp taken from
 * the same map. Each call then subscribes to MyOrderModel through addSubscription. The user id is
 * read once from preferences in the constructor. Each cancel response, success or not, shows the
 * server message as a toast.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.MyOrderContract;
import com.sc.wxyk.entity.MyOrderEntity;
import com.sc.wxyk.model.MyOrderModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

/**
 * @FileName:MyOrderPresenter
 * @Description: 我的订单
 **/
public class MyOrderPresenter extends BasePresenter<MyOrderContract.View> implements MyOrderContract.Presenter {

    private final MyOrderModel myOrderModel;
    private final Context mContext;
    private final String userId;

    public MyOrderPresenter(Context mContext) {
        this.mContext = mContext;
        myOrderModel = new MyOrderModel();
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }

    @Override
    public void getMyOrderList(String currentPage) {
        // A non-numeric page throws NumberFormatException here, before the parameters are touched.
        final int page = Integer.parseInt(currentPage);
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("currentPage", currentPage);
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(myOrderModel.getMyOrderList(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(params), params.get(Constant.TIME_STAMP), userId, currentPage)
                .subscribe(new Consumer<MyOrderEntity>() {
                    @Override
                    public void accept(MyOrderEntity myOrderEntity) throws Exception {
                        // A success response with a non-null entity and a null list falls through
                        // to the branches below.
                        if (myOrderEntity.isSuccess() && myOrderEntity.getEntity() != null && myOrderEntity.getEntity().getList() != null && myOrderEntity.getEntity().getList().size() != 0) {
                            mView.showContentView();
                            mView.showDataSuccess(myOrderEntity);

                        } else if (myOrderEntity.isSuccess() && (myOrderEntity.getEntity() == null || myOrderEntity.getEntity().getList() == null || myOrderEntity.getEntity().getList().size() == 0) && page != 1) {
                            mView.applyResult();
                        } else if (myOrderEntity.isSuccess() && (myOrderEntity.getEntity() == null || myOrderEntity.getEntity().getList() == null || myOrderEntity.getEntity().getList().size() == 0) && page == 1) {
                            // The same empty cases on page 1 show the empty view instead.
                            mView.showEmptyView("暂无数据");
                        } else {
                            // An unsuccessful response is only logged, and the view receives no
                            // call.
                            Log.i("zq", "我的订单异常:" + myOrderEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("zqerror", "获取我的订单列表异常" + throwable.getMessage());
                        // A request error shows its message as a data error, then restores the
                        // content view.
                        mView.showDataError("获取我的订单列表异常" + throwable.getMessage());
                        mView.showContentView();
                    }
                }));
    }

    @Override
    public void cancelOrder(int orderId, int position) {
        ParameterUtils.resetParams();
        // The int id is turned into text both for the signed map and for the model call, so both
        // carry the same value.
        ParameterUtils.putParams("orderId", String.valueOf(orderId));
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(myOrderModel.cancelOrder(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(params), params.get(Constant.TIME_STAMP), String.valueOf(orderId))
                .subscribe(publicEntity -> {
                    if (publicEntity.isSuccess()) {
                        mView.cancelOrderSuccess(position);
                    }
                    ToastUtil.showShort(publicEntity.getMessage());
                }, throwable -> {
                    // Request errors are only logged, with no toast and no view call.
                    Log.i("wtf", "取消订单：" + throwable.getMessage());
                }));
    }
}
