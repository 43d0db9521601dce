/*
 * Fetches two pieces of data for the exam home screen: the major shown by getMajorTv and the
 * user's exam counts from getExamData. Both calls build and sign their parameters in the shared
 * ParameterUtils set and read the user id from preferences at call time. They are independent of
 * each other and may run in any order.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.ExamMainNewContract;
import com.sc.wxyk.entity.ExamMajorTvEntity;
import com.sc.wxyk.exam.entity.MyExamCountEntity;
import com.sc.wxyk.exam.model.ExamMainModel;
import com.sc.wxyk.model.ExamMainNewModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class ExamMainNewPresenter extends BasePresenter<ExamMainNewContract.View> implements ExamMainNewContract.Presenter {
    private final Context context;
    private ExamMainNewModel examSitesModel;
    private ExamMainModel examMainModel;

    public ExamMainNewPresenter(Context context) {
        this.context = context;
        examSitesModel = new ExamMainNewModel();
        examMainModel = new ExamMainModel();
    }

    @Override
    public void getMajorTv() {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY)));
        TreeMap<String, String> map = ParameterUtils.getParamsMap();
        // The user id is read from preferences again for the request argument, and it must equal
        // the value put into the signed map above.
        addSubscription(examSitesModel.getMajorTv(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(map), map.get(Constant.TIME_STAMP), String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY)))
                .subscribe(new Consumer<ExamMajorTvEntity>() {
                    @Override
                    public void accept(ExamMajorTvEntity publicEntity) throws Exception {
                        // Only a successful reply reaches the view. A failed reply is dropped
                        // without any callback, and a thrown error is only logged.
                        if (publicEntity.isSuccess()) {
                            mView.onMajorTvSuccess(publicEntity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("zqerror", "登录异常:" + throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getExamData() {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY)));
        TreeMap<String, String> map = ParameterUtils.getParamsMap();
        Observable<MyExamCountEntity> entityObservable = examMainModel.getExamData(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(map), map.get(Constant.TIME_STAMP), String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY)));
        addSubscription(entityObservable.subscribe(examMainEntity -> {
            // A failed reply shows the server's message. The error branch below shows a fixed
            // no-network message whatever the actual throwable was.
            if (examMainEntity.isSuccess()) {
                mView.onExamDataSuccess(examMainEntity);
            } else {
                Log.i("wtf", "获取考试首页数据失败");
                mView.showDataError(examMainEntity.getMessage());
            }

        }, throwable -> {
            Log.e("zqerror", "获取考试首页数据异常:" + throwable.getMessage());
            mView.showDataError("没有网络连接,请检查网络!");
        }));
    }
}
