/*
 * Asks the server which class is bound to a course and gives the view either the bound entity or,
 * in every other outcome, an applyResult call.
 */
package com.sc.wxyk.presenter;

import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.LiveInteractiveContract;
import com.sc.wxyk.model.LiveInteractiveModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;

import java.util.TreeMap;

public class LiveInteractivePresenter extends BasePresenter<LiveInteractiveContract.View> implements LiveInteractiveContract.Presenter {

    /**
     * Created when the field is initialized, so the presenter needs no constructor argument or
     * context.
     */
    private LiveInteractiveModel model = new LiveInteractiveModel();


    @Override
    public void getClassBindingCourse( String courseId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("courseId",courseId) ;

        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(model.getClassBindingCourse(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP),
                courseId
        ).subscribe(publicEntity -> {
            if (publicEntity.isSuccess()) {
                // A success with a null or empty entity is handled like a failure: applyResult is
                // called in that case, for a failed response, and after a stream error.
                if (publicEntity.getEntity()!=null&&!publicEntity.getEntity().isEmpty()) {
                    mView.setClassBindingCourse(publicEntity.getEntity());
                }else {
                    mView.applyResult();
                }
            }else {

                mView.applyResult();
            }
        }, throwable -> {


            mView.applyResult();
            Log.i("wtf", "getClassBindingCourse:" + throwable.getMessage());

        }));
    }
}
