/*
 * Loads the paged live-course list and the category data used to filter it, and switches the view
 * between its content, empty, retry and error states. Both requests sign the static ParameterUtils
 * map and send that map's timestamp; the category request signs a map built with noParams.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.LiveListNewActContract;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.model.LiveListNewActModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.NetWorkUtils;
import com.sc.wxyk.util.ParameterUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

public class LiveListNewActPresenter extends BasePresenter<LiveListNewActContract.View> implements LiveListNewActContract.Presenter {

    private final LiveListNewActModel model;
    private final Context mContext;


    public LiveListNewActPresenter(Context context) {
        mContext = context;
        model = new LiveListNewActModel();
    }

    /**
     * orderType and currentPage are signed as decimal strings, so page 2 is signed as "2", while
     * the model receives them as ints; subjectIds and courseName are signed as given.
     */
    @Override
    public void getLiveCourseList(String subjectIds, String courseName, int orderType, int currentPage) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("subjectIds", subjectIds);
        ParameterUtils.putParams("courseName", courseName);
        ParameterUtils.putParams("orderType", orderType + "");
        ParameterUtils.putParams("currentPage", currentPage + "");
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(model.getLiveCourseListData(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), currentPage, subjectIds, courseName, orderType).subscribe(entity -> {
            if (entity.isSuccess() && entity.getEntity() != null) {
                // The first-page check uses the page number the server returns, not the requested
                // currentPage. An empty first page shows the empty view. An empty later page, such
                // as page 3, shows a "no more" error and then the content view.
                if (entity.getEntity().getPageNum() == 1) {
                    if (entity.getEntity().getList().isEmpty()) {
                        mView.showEmptyView("没有相应的课程,请稍后再来");
                    } else {
                        mView.showContentView();
                        mView.showDataSuccess(entity);
                    }
                }else {
                    if (entity.getEntity().getList().isEmpty()) {
                        mView.showDataError("没有更多课程");
                        mView.showContentView();
                    }else {
                        mView.showContentView();
                        mView.showDataSuccess(entity);
                    }
                }
            }else {
                // This branch also covers a response flagged as successful with a null entity; its
                // message is then shown as an error.
                mView.showDataError(entity.getMessage());
            }
        }, throwable -> {
            Log.e("qqqqqqqqq", "获取直播课程列表异常" + throwable.getMessage());
            // Any stream error on the list switches to the retry view without showing an error
            // message.
            mView.showRetryView();
        }));

    }

    @Override
    public void getVocationData() {
        ParameterUtils.resetParams();
        ParameterUtils.noParams();
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        Observable<VocationNewEntity> observable = model.getVocationData(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP));
        addSubscription(observable.subscribe(vocationalEntity -> {
                    if (vocationalEntity.getSuccess()) {
                        mView.showVocationData(vocationalEntity);
                    } else {
                        mView.showDataError(vocationalEntity.getMessage());
                    }
                },
                throwable -> {
                    Log.e("zqerror", "直播列表获取课程列表---分类数据异常:" + throwable.getMessage());
                    // A category failure shows an error only when the device is offline; when it
                    // is online the presenter falls back to the content view, and the only trace
                    // is the log entry.
                    if (!NetWorkUtils.isNetConnected(mContext)) {
                        mView.showDataError("没有网络连接,请检查网络!");
                    }else {
                        mView.showContentView();
                    }
                }));
    }



}
