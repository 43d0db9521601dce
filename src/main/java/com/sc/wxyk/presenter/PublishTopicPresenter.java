/*
 * Publishes a topic for a PublishTopicContract view, uploads the topic's images, and loads the
 * topic types of a class. Each of the three requests resets the static, shared ParameterUtils
 * store and puts its own keys. It then reads the store back as a sorted map, signs that map, and
 * sends the signature and the map's timestamp to PublishTopicModel with the raw values. Each reply
 * or error lands on the view. The user id is read once in the constructor and reused by every
 * request.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.PublishTopicContract;
import com.sc.wxyk.model.PublishTopicModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Function: 发表话题
 */
public class PublishTopicPresenter extends BasePresenter<PublishTopicContract.View> implements PublishTopicContract.Presenter {

    private final PublishTopicModel model;
    private final String userId;

    public PublishTopicPresenter(Context mContext) {
        model = new PublishTopicModel();
        // The stored integer user id becomes a string once here, and the field is final, so this
        // presenter keeps that id for its whole lifetime.
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }


    @Override
    public void publishTopic(String content, String title, String classesId, String classify, String replyPermission, String topicImages, String lookPermission) {
        // Reset comes first because the parameter store is static and shared; only the keys put
        // after it end up in the signed map.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("content", content);
        ParameterUtils.putParams("title", title);
        ParameterUtils.putParams("classesId", classesId);
        ParameterUtils.putParams("classify", classify);
        ParameterUtils.putParams("replyPermission", replyPermission);
        // topicImages joins the signed parameters only when it is non-empty, yet it is passed to
        // the model either way. For example, a topic without pictures signs only the seven other
        // keys put here.
        if (!TextUtils.isEmpty(topicImages)) {
            ParameterUtils.putParams("topicImages", topicImages);
        }
        ParameterUtils.putParams("lookPermission", lookPermission);
        TreeMap<String, String> map = ParameterUtils.getParamsMap();
        // Sign and timestamp are both taken from the same map, so the timestamp sent is the one
        // that was signed.
        addSubscription(model.publishTopic(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(map),
                map.get(Constant.TIME_STAMP), userId, content, title, classesId, classify, replyPermission, topicImages,lookPermission)
                .subscribe(topicEntity -> {
                            // A reply that is not successful passes the server's own message to
                            // the view; the fixed retry text is used only for thrown errors.
                            if (topicEntity.isSuccess()) {
                                mView.showDataSuccess(topicEntity);
                            } else {
                                mView.showDataError(topicEntity.getMessage());
                            }
                        }, throwable -> {
                            // Errors from the stream show the retry text with the exception
                            // message, log it, and then restore the content view.
                            mView.showDataError("发表话题异常,请稍后重试" + throwable.getMessage());
                            Log.e("zqerror", "发表话题异常:" + throwable.getMessage());
                            mView.showContentView();
                        }
                )
        );
    }

    @Override
    public void updateImg(ArrayList<File> files) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("params", "topicImg");
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> map = ParameterUtils.getParamsMap();
        // The signed keys params and userId are sent again as plain form fields next to
        // privateKey, sign and timestamps, so the form carries the same values that were signed.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("privateKey", Address.AUTHORIZATION_CODE)
                .addFormDataPart("sign", ParameterUtils.getSign(map))
                .addFormDataPart("timestamps", map.get(Constant.TIME_STAMP))
                .addFormDataPart("userId", userId)
                .addFormDataPart("params", "topicImg");
        // Each file becomes its own part under the repeated field name fileupload, labelled with
        // its file name; an empty list sends only the form fields.
        for (int i = 0; i < files.size(); i++) {
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            builder.addFormDataPart("fileupload", files.get(i).getName(), imageBody);
        }
        // Only the parts of the built body are handed to the model, not the body itself.
        List<MultipartBody.Part> parts = builder.build().parts();
        addSubscription(model.updateImg(parts)
                .subscribe(imgEntity -> {
                            if (imgEntity.isSuccess()) {
                                mView.updateImg(imgEntity);
                            } else {
                                mView.showDataError(imgEntity.getMessage());
                            }
                        }, throwable -> {
                            mView.showDataError("发表话题上传图片异常,请稍后重试" + throwable.getMessage());
                            Log.e("zqerror", "发表话题上传图片异常:" + throwable.getMessage());
                            mView.showContentView();
                        }
                )
        );
    }

    @Override
    public void getClassesTopicType(String classesId) {
        // Unlike the other two requests, this one shows the loading view first, and both outcomes
        // below switch back to the content view.
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("classesId", classesId);
        TreeMap<String, String> map = ParameterUtils.getParamsMap();
        addSubscription(model.getClassesTopicType(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(map),
                map.get(Constant.TIME_STAMP), classesId)
                .subscribe(topicTypeEntity -> {
                    mView.showContentView();
                    if (topicTypeEntity.isSuccess()) {
                        // The type list reaches the view only on a successful reply with a
                        // non-null, non-empty list. A failed or empty reply only switches back to
                        // the content view and shows no error.
                        if(topicTypeEntity.getEntity() != null && !topicTypeEntity.getEntity().isEmpty()) {
                            //显示话题类型列表
                            mView.setClassesTopicType(topicTypeEntity.getEntity());
                        }
                    }

                }, throwable -> {
                    // Errors are only logged and the content view restored; nothing is shown to
                    // the user.
                    Log.i("wtf", "getClassesTopicType Throwable:" + throwable.getMessage());
                    mView.showContentView();
                }));

    }

}
