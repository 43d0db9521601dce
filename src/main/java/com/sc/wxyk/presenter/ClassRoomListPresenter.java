/*
 * Loads the list of kinds and a paged live class list for the attached view. getKindList signs a
 * parameter set built by reset followed by noParams through the static ParameterUtils builder.
 * getLiveList passes its filters straight to the model, without building or signing parameters.
 */
package com.sc.wxyk.presenter;

import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.ClassRoomListContract;
import com.sc.wxyk.model.ClassRoomListModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;

import java.util.TreeMap;

public class ClassRoomListPresenter extends BasePresenter<ClassRoomListContract.View> implements ClassRoomListContract.Presenter{

    private ClassRoomListModel model = new ClassRoomListModel();

    @Override
    public void getKindList() {
        // noParams follows the reset, and the map read back still supplies the signature and the
        // timestamp.
        ParameterUtils.resetParams();
        ParameterUtils.noParams();
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(
                model.getKindList(
                        Address.AUTHORIZATION_CODE,
                        ParameterUtils.getSign(paramsMap),
                        paramsMap.get(Constant.TIME_STAMP))
                        .subscribe(
                                (data) -> {
                                    // The content view is shown for any reply; the kind list is
                                    // set only on success, and a failed reply changes nothing
                                    // else.
                                    mView.showContentView();
                                    if(data.getSuccess()){
                                        mView.setKindList(data.getEntity());
                                    }
                                },
                                throwable -> {
                                    // A thrown error is only logged at info level; no view method
                                    // is called.
                                    Log.i("wtf","throwable："+throwable.getMessage());
                                }));
    }

    @Override
    public void getLiveList(String subjectId, int sortType, int currentPage, String courseName) {
        // The model takes currentPage, subjectId, courseName and sortType in that order, which
        // differs from this method's parameter order.
        addSubscription(
                model.getClassRoomLiveList(
                       currentPage,subjectId,courseName, sortType)
                        .subscribe(
                                (result) -> {
                                    mView.showContentView();
                                    if (result.isSuccess()) {
                                        mView.showDataSuccess(result);
                                    }else{
                                        // A failed reply shows the retry view only when
                                        // currentPage is 1, while setLiveListError is called on
                                        // every page.
                                        if(currentPage == 1)
                                            mView.showRetryView();
                                        mView.setLiveListError();
                                    }
                                },
                                throwable -> {
                                    // A thrown error shows the retry view on every page, unlike a
                                    // failed reply, and then reports the list error.
                                    mView.showRetryView();
                                    mView.setLiveListError();
                                }));
    }
}
