/*
 * Loads the user's purchased courses page by page, and when the first page is empty lets the view
 * switch to recommended courses. getMyCourseList signals that case by passing
 * Constant.REQ_RECOMMEND through showDataError, after which the view can call
 * getRecommendCourseList. Both methods reset the shared ParameterUtils set, add their parameters,
 * then sign the map and read its timestamp before the model call. Request errors show the
 * net-error view when offline.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.MyCourseContract;
import com.sc.wxyk.entity.MyCourseEntity;
import com.sc.wxyk.entity.RecommendEntity;
import com.sc.wxyk.model.MyCourseModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.NetWorkUtils;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

public class MyCoursePresenter extends BasePresenter<MyCourseContract.View> implements MyCourseContract.Presenter {

    private final Context mContext;
    private final MyCourseModel myCourseModel;

    public MyCoursePresenter(Context context) {
        this.mContext = context;
        myCourseModel = new MyCourseModel();
    }

    @Override
    public void getMyCourseList(String currentPage) {
        String userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
        // Parsed before any request, so a non-numeric currentPage throws NumberFormatException and
        // nothing is sent.
        int page = Integer.parseInt(currentPage);
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("currentPage", currentPage);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        Observable<MyCourseEntity> myCourseEntityObservable = myCourseModel.getMyCourseList(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), userId, currentPage);
        addSubscription(myCourseEntityObservable.subscribe(myCourseEntity -> {
                    // Success with a non-empty list shows data. Success with nothing past page 1
                    // ends paging. Success with nothing on page 1 signals REQ_RECOMMEND so the
                    // view can load recommendations instead.
                    if (myCourseEntity.isSuccess() && myCourseEntity.getEntity() != null && myCourseEntity.getEntity().getList().size() != 0) {
                        mView.showDataSuccess(myCourseEntity);
                        mView.showContentView();
                    } else if (myCourseEntity.isSuccess() && (myCourseEntity.getEntity() == null || myCourseEntity.getEntity().getList().size() == 0) && page != 1) {
                        mView.applyResult();
                        mView.showContentView();
                    } else if (myCourseEntity.isSuccess() && (myCourseEntity.getEntity() == null || myCourseEntity.getEntity().getList().size() == 0) && page == 1) {
                        // Here the error channel carries a marker constant rather than a message,
                        // and no content view is shown in this branch.
                        mView.showDataError(Constant.REQ_RECOMMEND);
                    } else {
                        // Reached only for an unsuccessful reply; the server message is logged,
                        // not shown.
                        Log.e("zqerror", "我的课程异常:" + myCourseEntity.getMessage());
                        mView.showRetryView();
                    }
                },
                throwable -> {
                    Log.e("zqerror", "获取我的课程列表异常:" + throwable.getMessage());
                    if (!NetWorkUtils.isNetConnected(mContext)) {
                        mView.showNetErrorView();
                    } else {
                        mView.showRetryView();
                    }
                }));
    }

    @Override
    public void getRecommendCourseList() {
        String userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
        ParameterUtils.resetParams();
        // A stored id of -1 is sent as "0"; the swap happens before putParams, so the signed map
        // and the model argument agree.
        if (userId.equals("-1")) {
            userId = "0";
        }
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        Observable<RecommendEntity> myCourseEntityObservable = myCourseModel.getRecommendList(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), userId);
        addSubscription(myCourseEntityObservable.subscribe(recommendCourseEntity -> {
            if (recommendCourseEntity.isSuccess() && recommendCourseEntity.getEntity() != null) {
                //有商品
                if (recommendCourseEntity.getEntity().getCourseMapList() != null) {
                    // The custom list is used when present; isCustom tells the view which source
                    // filled courseMapList.
                    recommendCourseEntity.getEntity().setIsCustom(true);
                    mView.recommendCourseEntity(recommendCourseEntity);
                    mView.showContentView();
                } else if (recommendCourseEntity.getEntity().getGroomCourseList() != null) {
                    //默认商品
                    recommendCourseEntity.getEntity().setIsCustom(false);
                    // The default list is copied into courseMapList, so the view reads one field
                    // in both cases.
                    recommendCourseEntity.getEntity().setCourseMapList(recommendCourseEntity.getEntity().getGroomCourseList());
                    mView.recommendCourseEntity(recommendCourseEntity);
                    mView.showContentView();
                }else {
                    // With neither list present, the empty view tells the user nothing has been
                    // bought yet.
                    mView.showEmptyView("还没有购买任何课程,快去选购吧");
                }
            } else {
                // An unsuccessful reply or a null entity is still passed to the view, together
                // with the content view.
                mView.recommendCourseEntity(recommendCourseEntity);
                mView.showContentView();
            }
        }, throwable -> {
            Log.e("zqerror", "获取推荐课程列表异常:" + throwable.getMessage());
            if (!NetWorkUtils.isNetConnected(mContext)) {
                mView.showNetErrorView();
            } else {
                // With a connection, a failure only shows the content view; unlike
                // getMyCourseList, no retry view is offered.
                mView.showContentView();
            }
        }));
    }
}
