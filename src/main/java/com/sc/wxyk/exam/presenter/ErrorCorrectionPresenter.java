/*
 * Sends a report about a wrong exam question and uploads images for it, passing each outcome to
 * the view. errorCurrection builds a signed request from the user id, the question id and the
 * optional text and image string. updateImg posts the chosen files as a multipart form that
 * carries its own signed fields. Both use the static ParameterUtils helper, so its parameter set
 * is shared: each method resets it, adds its keys, builds the sorted map and signs it, and these
 * steps of one request belong together.
 */
package com.sc.wxyk.exam.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.entity.ImgEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.exam.contract.ErrorCorrectionContract;
import com.sc.wxyk.exam.model.ErrorCorrectionModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.StringUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 描述：考试题目纠错提交时Presenter
 */
public class ErrorCorrectionPresenter extends BasePresenter<ErrorCorrectionContract.View>
        implements ErrorCorrectionContract.Presenter {
    /**
     * Read once in the constructor, so a change of stored user after construction is not seen by
     * this presenter.
     */
    private final String userId;
    private final ErrorCorrectionModel errorCorrectionModel;
    private final Context mContext;

    public ErrorCorrectionPresenter(Context context) {
        mContext = context;
        this.errorCorrectionModel = new ErrorCorrectionModel();
        // The stored integer id becomes a string here, and every request signs and sends this same
        // string.
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }

    @Override
    public void errorCurrection(String questionId, String content, String images) {
        // Clearing first keeps keys left by an earlier request, such as the params key put by
        // updateImg, out of this signature.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("questionId", questionId);
        // A null content adds no content key, so it is neither length-checked nor signed, but the
        // null is still passed to the model call below.
        if (content != null) {
            // Text over 200 by signTextLength is rejected before any request is made: a length of
            // 201 shows the message and returns, while 200 goes through. showContentView then
            // restores the normal screen.
            if (StringUtils.signTextLength(content) > 200) {
                mView.showDataError("纠错内容不能超过200字!");
                mView.showContentView();
                return;
            }
            ParameterUtils.putParams("content", content);
        }

        if (images != null) {
            ParameterUtils.putParams("images", images);
        }

        // The signature is made from this map and the timestamp is read back from it, so the time
        // sent with the request is the one the signature covers.
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(
                errorCorrectionModel.errorCurrection(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(params),
                        params.get(Constant.TIME_STAMP), userId, questionId, content, images)
                        .subscribe(
                                new Consumer<PublicEntity>() {
                                    @Override
                                    public void accept(PublicEntity publicEntity) throws Exception {
                                        // Success and failure both end in showContentView; only
                                        // success calls applyResult.
                                        if (publicEntity.isSuccess()) {
                                            mView.applyResult();
                                            mView.showContentView();
                                        } else {
                                            mView.showDataError(publicEntity.getMessage());
                                            mView.showContentView();
                                        }
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Any thrown error, from the network or from parsing,
                                        // shows one fixed message, and the real cause goes only to
                                        // the log.
                                        mView.showDataError("题目纠错异常!");
                                        Log.e("zqerror", "题目纠错异常" + throwable.getMessage());
                                        mView.showContentView();
                                    }
                                }
                        )
        );
    }

    @Override
    public void updateImg(ArrayList<File> list) {
        // The success path below hands the result to the view's updateImg and does not call
        // showContentView itself.
        mView.showLoadingView();
        ParameterUtils.resetParams();
        // Only params and userId, plus the timestamp read from the map, are signed; the file parts
        // are not covered by the signature.
        ParameterUtils.putParams("params", "imageStr");
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        // The signed fields travel as form parts: privateKey, sign, timestamps and userId, with
        // params repeated so the server receives the value that was signed.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("privateKey", Address.AUTHORIZATION_CODE)
                .addFormDataPart("sign", ParameterUtils.getSign(paramsMap))
                .addFormDataPart("timestamps", paramsMap.get(Constant.TIME_STAMP))
                .addFormDataPart("userId", userId)
                .addFormDataPart("params", "imageStr");

        // One fileupload part is added per file, named after that file; an empty list still sends
        // the form, just with no file parts.
        for (int i = 0; i < list.size(); i++) {
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), list.get(i));
            builder.addFormDataPart("fileupload", list.get(i).getName(), imageBody);//fileupload 后台接收图片流的参数名
        }
        // Only the built parts are handed on, so the model gets the list of parts and not the
        // builder.
        List<MultipartBody.Part> parts = builder.build().parts();

        addSubscription(
                errorCorrectionModel.updateImg(parts)
                        .subscribe(new Consumer<ImgEntity>() {
                            @Override
                            public void accept(ImgEntity imgEntity) throws Exception {
                                // On failure the loading view is cleared here, like the
                                // error consumer below.
                                if (imgEntity.isSuccess()) {
                                    mView.updateImg(imgEntity);
                                } else {
                                    mView.showDataError(imgEntity.getMessage());
                                    mView.showContentView();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.showDataError("图片上传错误,请重试");
                                mView.showContentView();
                                Log.e("zqerror", "考试题目上传图片异常:" + throwable.getMessage());
                            }
                        })
        );
    }

}
