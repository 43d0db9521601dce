/*
 * Backs the course detail screen: a paged comment list, free orders, and listing and claiming
 * coupons for a course. Every request follows the same pattern. It resets the static
 * ParameterUtils, adds its fields, signs the map, and subscribes with callbacks that update the
 * view. The user id is not cached. Methods that need it read it from preferences twice, once for
 * the signed parameters and once for the model call.
 */
package com.sc.wxyk.presenter;

import android.content.Context;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.CourseDetailContract;
import com.sc.wxyk.model.CourseDetailModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.ToastUtil;

import java.util.TreeMap;

public class CourseDetailPresenter extends BasePresenter<CourseDetailContract.View> implements CourseDetailContract.Presenter {
    private final Context mContext;
    private final CourseDetailModel courseDetailModel;

    public CourseDetailPresenter(Context mContext) {
        this.courseDetailModel = new CourseDetailModel();
        this.mContext = mContext;
    }

    @Override
    public void getCourseComment(String courseId, String catalogId, String currentPage) {
        // Parsed first so that empty replies can be split into first page and later pages; a
        // non-numeric page throws NumberFormatException before anything is sent.
        final int page = Integer.parseInt(currentPage);
        ParameterUtils.resetParams();
        ParameterUtils.putParams("courseId", courseId);
        // A null catalogId is left out of the signed parameters but is still passed to the model
        // as null.
        if (catalogId != null)
            ParameterUtils.putParams("catalogId", catalogId);
        ParameterUtils.putParams("currentPage", currentPage);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(courseDetailModel.getCourseComment(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), courseId, catalogId, currentPage).subscribe(feedBackEntity -> {
            // A successful reply with no entity or no list is treated as an empty page.
            if (feedBackEntity.isSuccess() && (feedBackEntity.getEntity() != null && feedBackEntity.getEntity().getList() != null && feedBackEntity.getEntity().getList().size() != 0)) {
                // Only successful replies reach any of these branches, so an unsuccessful reply
                // leaves the view as it was.
                mView.showContentView();
                mView.showCourseFeedBackData(feedBackEntity);

            } else if (feedBackEntity.isSuccess() && (feedBackEntity.getEntity() == null || feedBackEntity.getEntity().getList() == null || feedBackEntity.getEntity().getList().size() == 0) && page != 1) {
                // A later page with nothing in it calls applyResult and restores the content view.
                // An empty first page uses the comment-specific empty view instead.
                mView.applyResult();
                mView.showContentView();
            } else if (feedBackEntity.isSuccess() && (feedBackEntity.getEntity() == null || feedBackEntity.getEntity().getList() == null || feedBackEntity.getEntity().getList().size() == 0) && page == 1) {
                mView.showCommentEmptyView();
            }

        }, throwable -> {
            // Any error shows the retry view, on every page.
            mView.showRetryView();
        }));

    }

    @Override
    public void createFreeOrder(String payType, String shopData, String orderForm, boolean isClass) {
        ParameterUtils.resetParams();
        // shopData and orderForm are forwarded unchanged, so their format is set by the caller.
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)));
        ParameterUtils.putParams("payType", payType);
        ParameterUtils.putParams("shopData", shopData);
        ParameterUtils.putParams("orderForm", orderForm);

        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(courseDetailModel.createFreeOrder(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)), payType, shopData,
                orderForm).subscribe(entity -> {
            if (entity.isSuccess()) {
                // isClass is never sent; it only tells the view which kind of free purchase
                // succeeded.
                mView.showBuyFeeResult(isClass);
            } else {
                mView.showDataError(entity.getMessage());
            }
        }, throwable -> {
            // The raw exception message is shown, with no network check.
            mView.showDataError(throwable.getMessage());
        }));
    }

    @Override
    public void getCourseCouponList(String courseId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)));
        ParameterUtils.putParams("courseId", courseId);
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(courseDetailModel.getCourseCouponList(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(params), params.get(Constant.TIME_STAMP),
                String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)), courseId).subscribe(courseCouponEntityPublicEntity -> {
            if (courseCouponEntityPublicEntity.isSuccess()) {
                // A null or empty list ends with applyResult and a fixed toast, while a failed
                // reply toasts the server's own message.
                if (courseCouponEntityPublicEntity.getEntity() == null || courseCouponEntityPublicEntity.getEntity().isEmpty()) {
                    mView.applyResult();
                    ToastUtil.showShort("暂无优惠券");
                } else {
                    mView.setCourseCoupon(courseCouponEntityPublicEntity.getEntity());
                }
            } else {
                mView.applyResult();
                ToastUtil.showShort(courseCouponEntityPublicEntity.getMessage());
            }
        }, throwable -> {
            mView.applyResult();
            // Errors also end with applyResult, then toast the exception text.
            ToastUtil.showShort(throwable.getMessage());
        }));

    }

    @Override
    public void takeCourseCoupon(String couponId) {
        // Both the reply handler and the error handler call showContentView, which clears this
        // loading view.
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)));
        ParameterUtils.putParams("couponIds", couponId);
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(courseDetailModel.takeCourseCoupon(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(params), params.get(Constant.TIME_STAMP),
                String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)), couponId)
                .subscribe(courseCouponEntity -> {
                    mView.showContentView();
                    if (courseCouponEntity.isSuccess()) {
                        // Success and failure both toast the server message; only success also
                        // notifies the view.
                        mView.takeCouponSuccess();
                        ToastUtil.showShort(courseCouponEntity.getMessage());
                    } else {
                        ToastUtil.showShort(courseCouponEntity.getMessage());
                    }
                }, throwable -> {
                    mView.showContentView();
                })
        );
    }

}
