/*
 * Sends a question to a teacher: it loads the teacher's question classifications, uploads attached
 * images as multipart parts, and posts the question itself. Each request resets the static
 * ParameterUtils store and puts its keys. It then signs the resulting sorted map and passes the
 * signature, the map's timestamp and the values to PutQuestionModel. Replies go to the
 * PutQuestionContract view, and every failure path, including the length check in putQuestion,
 * calls showContentView.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.PutQuestionContract;
import com.sc.wxyk.model.PutQuestionModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PutQuestionPresenter extends BasePresenter<PutQuestionContract.View> implements PutQuestionContract.Presenter {

    private final PutQuestionModel putQuestionModel;
    private final String userId;

    public PutQuestionPresenter(Context mContext) {
        putQuestionModel = new PutQuestionModel();
        // The user id is read from preferences once and fixed for this presenter's lifetime.
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }

    @Override
    public void getQuestionClassification(String teacherId){
        // The loading view goes up here, and the content view is restored after a success and
        // after a failed reply alike.
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("teacherId",teacherId);
        TreeMap<String,String> map =ParameterUtils.getParamsMap();
        // The model method named getQuestionDetailData is the one that supplies the classification
        // entity for this request.
        addSubscription(putQuestionModel.getQuestionDetailData(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(map),
                map.get(Constant.TIME_STAMP),teacherId)
        .subscribe(questionClassificationEntity -> {
            if(questionClassificationEntity.isSuccess()){
                mView.showDataSuccess(questionClassificationEntity);
            }else {
                mView.showDataError(questionClassificationEntity.getMessage());
            }
            mView.showContentView();
        },throwable -> {
            mView.showDataError("获取提问分类异常"+throwable.getMessage());
            Log.e("zqerror", "获取提问分类异常"+throwable.getMessage());
            mView.showContentView();
        }));

    }

    @Override
    public void updateImg(ArrayList<File> files) {
        // The loading view is shown before the upload. On success only updateImg is called, so
        // this method restores the content view only on failure.
        mView.showLoadingView();
        ParameterUtils.resetParams();
        // The params value imageStr is both signed and sent as a form field, unlike the topicImg
        // value used for topic images.
        ParameterUtils.putParams("params", "imageStr");
        ParameterUtils.putParams("userId",userId);
        TreeMap<String, String> map = ParameterUtils.getParamsMap();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("privateKey", Address.AUTHORIZATION_CODE)
                .addFormDataPart("sign", ParameterUtils.getSign(map))
                .addFormDataPart("timestamps", map.get(Constant.TIME_STAMP))
                .addFormDataPart("userId", userId)
                .addFormDataPart("params", "imageStr");
        // Every file is added as a separate fileupload part named after the file; with an empty
        // list only the signed form fields are posted.
        for (int i = 0; i < files.size(); i++) {
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            builder.addFormDataPart("fileupload", files.get(i).getName(), imageBody);
        }
        List<MultipartBody.Part> parts = builder.build().parts();
        addSubscription(putQuestionModel.updateImg(parts)
                .subscribe(imgEntity -> {
                    if (imgEntity.isSuccess()) {
                        mView.updateImg(imgEntity);
                    } else {
                        mView.showDataError(imgEntity.getMessage());
                        mView.showContentView();
                    }
                }, throwable -> {
                    mView.showDataError("提问图片上传异常:" + throwable.getMessage());
                    Log.e("zqerror", "提问图片上传异常:" + throwable.getMessage());
                    mView.showContentView();
                })
        );
    }

    @Override
    public void putQuestion(String privacy, String typeId, String teacherId, String context, String imageStr, String packageId, String courseId, String catalogId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("privacy",privacy);
        ParameterUtils.putParams("typeId",typeId);
        ParameterUtils.putParams("teacherId",teacherId);
        // context is optional, and null skips it. A non-null text longer than 200, as counted by
        // StringUtils.signTextLength, stops here with an error before any request is made. For
        // example, 201 is rejected and exactly 200 passes.
        if(context !=null) {
            if( StringUtils.signTextLength(context)>200){
                mView.showDataError("问题描述不能超过200字");
                mView.showContentView();
                // Returning here leaves the partly filled store behind; the next request's reset
                // clears it.
                return ;
            }
            ParameterUtils.putParams("context", context);
        }
        // imageStr is skipped only when null, so an empty string is still signed. The three ids
        // below are skipped when they are null or empty.
        if(imageStr !=null) {
            ParameterUtils.putParams("imageStr",imageStr );
        }
        if(!TextUtils.isEmpty(packageId)){
            ParameterUtils.putParams("packageId",packageId);
        }
        if(!TextUtils.isEmpty(courseId)){
            ParameterUtils.putParams("courseId",courseId);
        }
        if(!TextUtils.isEmpty(catalogId)){
            ParameterUtils.putParams("catalogId",catalogId);
        }
        // userId is put last, but the map is a TreeMap, so its keys iterate in sorted order
        // whatever the put order.
        ParameterUtils.putParams("userId",userId);
        TreeMap<String, String> map =ParameterUtils.getParamsMap();
        // The model always receives every value, including ones left out of the signed map.
        addSubscription(putQuestionModel.putQuestion(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(map),
                map.get(Constant.TIME_STAMP),privacy ,typeId ,teacherId, context,imageStr, userId,packageId,
                courseId,catalogId).subscribe(putQuestionEntity -> {
            // On success the view gets the whole entity; only the failure branch restores the
            // content view here.
            if(putQuestionEntity.isSuccess()){
                mView.showPutQuestionSuccess(putQuestionEntity);
            }else {
                mView.showDataError(putQuestionEntity.getMessage());
                mView.showContentView();
            }

        },throwable -> {
            mView.showDataError("提问异常:"+throwable.getMessage());
            Log.e("zqerror", "提问异常:"+throwable.getMessage());
            mView.showContentView();
        }));


    }

}
