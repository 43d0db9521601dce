/*
 * Loads pages of past live sessions for a date and books a user onto a course, passing each result
 * to the attached view. Both requests build signed parameters through ParameterUtils, reset first
 * and then filled, before calling HistoryLiveModel. getHistoryList decides whether a page is
 * shown, treated as an error, or reported to applyResult as the end of the data.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.HistoryLiveListContract;
import com.sc.wxyk.entity.FreeLiveEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.model.HistoryLiveModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class HistoryLiveListPresenter extends BasePresenter<HistoryLiveListContract.View> implements HistoryLiveListContract.Presenter {

    private String userId;
    private HistoryLiveModel model;
    public boolean isMore = true;
    private Context mContext;

    public HistoryLiveListPresenter(Context context) {
        mContext = context;
        this.model = new HistoryLiveModel();
        // The user id is read once from preferences as an int and kept as text for every request
        // this presenter makes.
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }

    @Override
    public void getHistoryList(String year, String date , String month, String page) {
        // The five values are signed together, so the raw arguments passed to the model below must
        // match those put here.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("year", String.valueOf(year));
        ParameterUtils.putParams("date", String.valueOf(date));
        ParameterUtils.putParams("month", String.valueOf(month));
        ParameterUtils.putParams("userId", String.valueOf(userId));
        ParameterUtils.putParams("currentPage", String.valueOf(page));
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(model.getHistoryLiveList(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), year, date, month, userId, page).subscribe(new Consumer<FreeLiveEntity>() {
            @Override
            public void accept(FreeLiveEntity freeLiveEntity) throws Exception {
                // A failed response or a missing entity is an error whatever the page. Otherwise
                // page 1 is always shown, even when its list is empty. Later pages are shown only
                // when they have items. For example, page 3 with an empty list goes to applyResult
                // only, with no error.
                if (!freeLiveEntity.isSuccess() || freeLiveEntity.getEntity() == null){
                    mView.showRetryView();
                    mView.showDataError(freeLiveEntity.getMessage());
                }else if (freeLiveEntity.getEntity().getPageNum() == 1){
                    mView.showContentView();
                    mView.showDataSuccess(freeLiveEntity);
                }else if (freeLiveEntity.getEntity().getList() != null && !freeLiveEntity.getEntity().getList().isEmpty()){
                    mView.showContentView();
                    mView.showDataSuccess(freeLiveEntity);
                }else {
                    mView.applyResult();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.showRetryView();
                mView.showDataError("获取历史直播异常:" + throwable.getMessage());
                Log.e("zqerror", "获取历史直播异常:" + throwable.getMessage());
                // applyResult also runs on a failure, so the view hears the load has ended on that
                // path as well.
                mView.applyResult();
            }
        }));

    }

    @Override
    public void reservation (String courseId){
        ParameterUtils.resetParams();
        // The course id is signed under the key openId, while the model call takes it as courseId.
        ParameterUtils.putParams("openId", courseId);
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(model.saveCourseOpenBespeak(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), courseId, userId)
                .subscribe(new Consumer<PublicEntity>() {
                    @Override
                    public void accept(PublicEntity publicEntity) throws Exception {
                        // The content view is restored before the success check, so the loading
                        // state ends whether the booking succeeds or fails.
                        mView.showContentView();
                        if (publicEntity.isSuccess()) {
                            mView.showReservationSuccess(publicEntity);
                        } else {
                            mView.showDataError(publicEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed booking is only logged and the content view restored; the view
                        // gets no error message.
                        Log.e("zqerror", "预约直播异常:" + throwable.getMessage());
                        mView.showContentView();
                    }
                }));
    }
}
