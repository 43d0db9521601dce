/*
 * Loads live-course detail data and places free orders for the live-course detail screen, passing
 * each result on to the contract's view. Each request uses the static ParameterUtils state in the
 * same order: reset it, put the request parameters, read back the map, sign it, then call the
 * model with the signature, the map's Constant.TIME_STAMP entry and the same values that were put.
 * A successful response, a response flagged as failed, and a stream error each become a
 * showDataSuccess, showBuyFeeResult or showDataError call.
 */
package com.sc.wxyk.presenter;

import android.content.Context;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.LiveCourseDetailContract;
import com.sc.wxyk.entity.LiveCourseDetailEntity;
import com.sc.wxyk.model.CourseDetailModel;
import com.sc.wxyk.model.LiveCourseDetailModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

/**
 * 功能：直播课程详情
 */
public class LiveCourseDetailPresenter extends BasePresenter<LiveCourseDetailContract.View>
        implements LiveCourseDetailContract.Presenter {

    /**
     * Serves the live-detail and classroom-detail requests; the free order goes through
     * courseDetailModel instead.
     */
    private LiveCourseDetailModel detailModel;
    /**
     * Used to read the logged-in user id from preferences under Constant.USERIDKEY.
     */
    private Context mContext;
    private final CourseDetailModel courseDetailModel;

    public LiveCourseDetailPresenter(Context context) {
        mContext = context;
        detailModel = new LiveCourseDetailModel();
        courseDetailModel = new CourseDetailModel();
    }

    /**
     * 获取直播课详情数据
     */
    @Override
    public void getLiveDetailData(int userId, int courseId) {
        //重置参数
        ParameterUtils.resetParams();
        //放入参数
        ParameterUtils.putParams("userId", userId+"");
        // The ids are signed as decimal strings, so courseId 42 becomes "42", while the model
        // receives the int values.
        ParameterUtils.putParams("courseId", courseId+"");
        //获取字典
        TreeMap<String, String> map = ParameterUtils.getParamsMap();
        // The signature and the timestamp both come from the same map, so they must be read after
        // every parameter is put and before another request resets the shared state.
        addSubscription(detailModel.getLiveDetailData(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(map),map.get(Constant.TIME_STAMP),
                userId, courseId).subscribe(new Consumer<LiveCourseDetailEntity>() {
            @Override
            public void accept(LiveCourseDetailEntity liveCourseDetailEntity) throws Exception {
                // Only a response with its success flag set reaches showDataSuccess; any other
                // response shows its own message as an error.
                if (liveCourseDetailEntity.isSuccess()) {
                    mView.showDataSuccess(liveCourseDetailEntity);
                }else {
                    mView.showDataError(liveCourseDetailEntity.getMessage());
                }
            }
        }, throwable -> {
            // Stream failures go through the same showDataError path with the exception message,
            // which can be null.
            mView.showDataError(throwable.getMessage());
        }));
    }

    @Override
    public void createFreeOrder(String payType, String shopData, String orderForm) {
        ParameterUtils.resetParams();
        // The user id comes from preferences, not from an argument, and is read again for the
        // model call, so both reads have to return the same id for the sent value to match the
        // signed one.
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)));
        ParameterUtils.putParams("payType", payType);
        ParameterUtils.putParams("shopData", shopData);
        ParameterUtils.putParams("orderForm", orderForm);
        TreeMap<String, String> treeMap = ParameterUtils.getParamsMap();
        addSubscription(courseDetailModel.createFreeOrder(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(treeMap), treeMap.get(Constant.TIME_STAMP),
                String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)),
                payType, shopData, orderForm).subscribe(publicEntity -> {
            if (publicEntity.isSuccess()) {
                // A successful free order only triggers showBuyFeeResult; the response body is not
                // passed on.
                mView.showBuyFeeResult();
            } else {
                mView.showDataError(publicEntity.getMessage());
            }
        }, throwable -> {
            mView.showDataError(throwable.getMessage());
        }));

    }

    @Override
    public void getVideoPlayCode(String courseId, String catalogId, String buyCourseId, String prevCatalogId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)));
        ParameterUtils.putParams("courseId", courseId);
        ParameterUtils.putParams("catalogId", catalogId);
        ParameterUtils.putParams("buyCourseId", buyCourseId);
        ParameterUtils.putParams("prevCatalogId", prevCatalogId);
        ParameterUtils.getParamsMap();

    }

    /**
     * Takes the same ids and signing steps as getLiveDetailData but calls the classroom endpoint,
     * and delivers its result to the same showDataSuccess callback.
     */
    @Override
    public void getClassroomLiveDetail(int userId, int courseId) {
        //重置参数
        ParameterUtils.resetParams();
        //放入参数
        ParameterUtils.putParams("userId", userId+"");
        ParameterUtils.putParams("courseId", courseId+"");
        //获取字典
        TreeMap<String, String> map = ParameterUtils.getParamsMap();
        addSubscription(detailModel.getClassroomLiveDetail(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(map),map.get(Constant.TIME_STAMP),
                userId, courseId).subscribe(liveCourseDetailEntity -> {
            if (liveCourseDetailEntity.isSuccess()) {
                mView.showDataSuccess(liveCourseDetailEntity);
            }else {
                mView.showDataError(liveCourseDetailEntity.getMessage());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.showDataError(throwable.getMessage());
            }
        }));
    }
}
