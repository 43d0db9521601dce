/*
 * Loads one order's details for the order detail screen. The user id, read from preferences when
 * the presenter is built, is combined with an order id and signed through the shared
 * ParameterUtils parameter map, then sent through OrderDetailModel. The reply fills the coupon and
 * course sections of the view.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.OrderDetailContract;
import com.sc.wxyk.model.OrderDetailModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import java.util.TreeMap;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    /**
     * Set once in the constructor as the string form of the stored int, so this instance does not
     * see a later change to the stored user id.
     */
    private String userId;
    private OrderDetailModel orderDetailModel;

    public OrderDetailPresenter(Context context) {
        userId = String.valueOf(PreferencesUtils.getInt(context,Constant.USERIDKEY));
        orderDetailModel = new OrderDetailModel();
    }

    @Override
    public void getOrderInfoActivity(String orderId) {
        // Resetting first keeps parameters from an earlier request out of the sign. The sign and
        // the timestamp passed below both come from this one map, so they describe the same
        // parameter set.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        ParameterUtils.putParams("orderId",orderId);
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(orderDetailModel.getOrderInfoActivity(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(params),params.get(Constant.TIME_STAMP),
                userId,orderId).subscribe(orderDetailEntity -> {
            // The content view is shown on every reply, successful or not, before the entity is
            // read.
            mView.showContentView();
            if (orderDetailEntity.isSuccess()){
                // Coupon and course are each pushed only when they are non-null and non-empty, so
                // a missing section leaves that part of the view unchanged.
                if (orderDetailEntity.getEntity().getCoupon() != null && !orderDetailEntity.getEntity().getCoupon().isEmpty()){
                    mView.setOrderCoupon(orderDetailEntity.getEntity().getCoupon());
                }
                if (orderDetailEntity.getEntity().getCourse() != null && !orderDetailEntity.getEntity().getCourse().isEmpty()){
                    mView.setOrderCourse(orderDetailEntity.getEntity().getCourse());
                }
            }

        },throwable -> {
            // Errors are only logged under the "wtf" tag. The view returns to its content state
            // with no error message.
            Log.i("wtf","throwable:" + throwable.getMessage());
            mView.showContentView();
        }));
    }
}
