/*
 * Reads the user's academic record and saves subjects the user adds, reporting both to the
 * attached view. Each request signs its parameters through ParameterUtils, reset first and then
 * filled, and runs through LearningModel under addSubscription. The user id is read once from
 * preferences at construction.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.LearningContract;
import com.sc.wxyk.entity.LearningEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.model.LearningModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class LearningPresenter extends BasePresenter<LearningContract.View> implements LearningContract.Presenter{
    private final LearningModel learningModel;
    private final Context mContext;
    private final String userId;

    public LearningPresenter(Context context) {
        mContext = context;
        learningModel = new LearningModel();
        // userId is final, so a user id stored after this presenter is built is not seen by it.
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }

    @Override
    public void myAcademic() {
        // Only the user id is signed for the academic record request.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(learningModel.myAcademic(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), userId).subscribe(new Consumer<LearningEntity>() {
               @Override
               public void accept(LearningEntity learningEntity) throws Exception {
                   // On failure only the server's message is shown; the view stays in whatever
                   // state it was in.
                   if (learningEntity.isSuccess()) {
                       mView.showContentView();
                       mView.showDataSuccess(learningEntity);
                   } else {
                       mView.showDataError(learningEntity.getMessage());
                   }
               }
           }, new Consumer<Throwable>() {
               @Override
               public void accept(Throwable throwable) throws Exception {
                   Log.e("zqerror", "查询学业信息异常:" + throwable.getMessage());
                   // A failed load offers a retry instead of showing a message.
                   mView.showRetryView();
               }
           }));
    }

    @Override
    public void userAddSubject(String idArr){
        // The subject ids string is signed under subjectIds, then passed to the model before
        // userId, the reverse of the order in which they were put.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("subjectIds", idArr);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(learningModel.userAddSubject(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap),
               paramsMap.get(Constant.TIME_STAMP), idArr,
               userId).subscribe(new Consumer<PublicEntity>() {
                   @Override
                   public void accept(PublicEntity publicEntity) throws Exception {
                       if (publicEntity.isSuccess()) {
                           mView.showContentView();
                           mView.showSaveAddSuccessData(publicEntity);
                       } else {
                           mView.showDataError(publicEntity.getMessage());
                       }
                   }
               }, new Consumer<Throwable>() {
                   @Override
                   public void accept(Throwable throwable) throws Exception {
                       // Unlike myAcademic, a failed save shows an error message and returns to
                       // the content view instead of offering a retry.
                       Log.e("zqerror", "保存学业信息异常:" + throwable.getMessage());
                       mView.showDataError("保存学业信息异常:" + throwable.getMessage());
                       mView.showContentView();
                   }
               }));
    }
}
