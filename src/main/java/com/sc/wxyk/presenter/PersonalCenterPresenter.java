/*
 * Runs the profile screen's server calls: editing nickname, gender and birthday, uploading avatar
 * image files, saving an avatar value, and fetching the user's profile with the integral flag.
 * Each call rebuilds the shared ParameterUtils map (reset, put, read back), signs that map and
 * passes the model the sign and the map's timestamp, along with the same values as plain
 * arguments. Results come back through the view as a loading state, then a data or error callback,
 * and in most paths the content view. Because the parameter map is shared static state, each call
 * must finish building and signing before another call resets it.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.PersonalCenterContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.model.ChangeUserInfoModel;
import com.sc.wxyk.model.PersonalCenterModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人中心
 */

public class PersonalCenterPresenter extends BasePresenter<PersonalCenterContract.View> implements PersonalCenterContract.Presenter {

    private final PersonalCenterModel personalCenterModel;
    /**
     * Used only by updateUserInfo. The other three calls go through personalCenterModel.
     */
    private final ChangeUserInfoModel changeUserInfoModel;
    /**
     * Used by getUserInfo to read the user id with a default. The other methods read preferences
     * through `context` instead.
     */
    private final Context mContext;

    public PersonalCenterPresenter(Context context) {
        personalCenterModel = new PersonalCenterModel();
        changeUserInfoModel = new ChangeUserInfoModel();
        mContext = context;
    }

    @Override
    public void updateUserInfo(String nickname, String gender, String birthday) {
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY)));
        // Empty or null fields are left out of the signed map, so a blank birthday, nickname or
        // gender is not covered by the sign. The same raw values are still passed to the model
        // below.
        if (!TextUtils.isEmpty(birthday)) {
            ParameterUtils.putParams("birthday", birthday);
        }
        if (!TextUtils.isEmpty(nickname)) {
            ParameterUtils.putParams("nickname", nickname);
        }
        if (!TextUtils.isEmpty(gender)) {
            ParameterUtils.putParams("gender", gender);
        }
        TreeMap<String, String> tree = ParameterUtils.getParamsMap();
        addSubscription(changeUserInfoModel.updateUserInfo(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(tree), tree.get(Constant.TIME_STAMP),
                String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY)),
                nickname, null, gender, birthday, null)
                .subscribe(publicEntity -> {
                    // On success the content view is restored before applyResult. On a server-side
                    // failure the message is shown first and then the content view, so the loading
                    // view started above is cleared either way.
                    if (publicEntity.isSuccess()) {
                        mView.showContentView();
                        mView.applyResult();
                    } else {
                        mView.showDataError(publicEntity.getMessage());
                        mView.showContentView();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.showDataError("修改个人信息异常,请稍后重试");
                    Log.e("zqerror", "修改个人信息异常:" + throwable.getMessage());
                    mView.showContentView();
                }));
    }

    @Override
    public void updateImg(ArrayList<File> files) {
        // This reads the first file's path for the log, so an empty list throws
        // IndexOutOfBoundsException here before any request is built.
        Log.i("wtf", "files:" + files.size());
        Log.i("wtf", "file path:" + files.get(0).getAbsolutePath());
        RequestBody requestBody;
        ParameterUtils.resetParams();
        // The signed map holds only "params"="avatar" and the user id. The key, sign and timestamp
        // are then added as form fields of their own, next to those two values.
        ParameterUtils.putParams("params", "avatar");
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY)));
        TreeMap<String, String> tree = ParameterUtils.getParamsMap();
        // The sign and timestamp fields come from the map built just above, so nothing may reset
        // ParameterUtils between these lines.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("privateKey", Address.AUTHORIZATION_CODE)
                .addFormDataPart("sign", ParameterUtils.getSign(tree))
                .addFormDataPart("timestamps", tree.get(Constant.TIME_STAMP))
                .addFormDataPart("userId", String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY)))
                .addFormDataPart("params", "avatar");
        // 每个文件都以 "fileupload" 为键加入表单
        for (int i = 0; i < files.size(); i++) {
            // Every file part is declared as multipart/form-data, whatever the file's real content
            // type.
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            builder.addFormDataPart("fileupload", files.get(i).getName(), requestBody);
        }
        // 构建表单并取出各部分用于上传
        List<MultipartBody.Part> parts = builder.build().parts();

        // The model receives only the parts list, so the signed fields reach the server only as
        // parts inside it. On success the image entity goes to the view. A server-side failure
        // shows the message but does not switch to the content view.
        addSubscription(personalCenterModel.updateImg(parts).subscribe(imgEntity -> {
            if (imgEntity.isSuccess()) {
                mView.updateImg(imgEntity);
                mView.showContentView();
            } else {
                mView.showDataError(imgEntity.getMessage());
            }
        }, throwable -> {
            mView.showDataError("头像上传错误,请重试");
            Log.e("zqerror", "头像上传异常:" + throwable.getMessage());
            mView.showContentView();
        }));
    }

    @Override
    public void updataUserAvatar(String avatar) {
        // The loading view is cleared on success or on a thrown error. A server-side failure shows
        // only the message.
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY)));
        // Unlike the profile fields above, the avatar value is signed and sent with no empty
        // check.
        ParameterUtils.putParams("avatar", avatar);
        TreeMap<String, String> tree = ParameterUtils.getParamsMap();
        addSubscription(personalCenterModel.updateUserAvatar(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(tree), tree.get(Constant.TIME_STAMP),
                String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY)), avatar)
                .subscribe(new Consumer<PublicEntity>() {
                    @Override
                    public void accept(PublicEntity publicEntity) {
                        if (publicEntity.isSuccess()) {
                            mView.showDataSuccess(publicEntity);
                            mView.showContentView();
                        } else {
                            mView.showDataError(publicEntity.getMessage());
                        }
                    }
                }, throwable -> {
                    mView.showDataError("头像修改失败,请稍后重试");
                    Log.e("zqerror", "头像修改异常:" + throwable.getMessage());
                    mView.showContentView();
                }));
    }

    @Override
    public void getUserInfo() {
        // Falls back to Constant.USERDEFAULTID when no id is stored. The other methods read the id
        // without this default.
        int userId = PreferencesUtils.getInt(mContext, Constant.USERIDKEY, Constant.USERDEFAULTID);
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", String.valueOf(userId));
        // The flag is signed and sent as the literal string "true", so the sign and the model
        // argument always agree.
        String integral = "true";
        ParameterUtils.putParams("integral", integral);
        TreeMap<String, String> tree = ParameterUtils.getParamsMap();
        addSubscription(personalCenterModel.getPersonalData(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(tree), tree.get(Constant.TIME_STAMP),
                String.valueOf(userId), integral)
                .subscribe(publicEntity -> {
                    // On success the entity is shown, then the content view, then applyResult. A
                    // server-side failure shows only the message.
                    if (publicEntity.isSuccess()) {
                        mView.showDataSuccess(publicEntity);
                        mView.showContentView();
                        mView.applyResult();
                    } else {
                        mView.showDataError(publicEntity.getMessage());
                    }
                }, throwable -> {
                    mView.showDataError("更新个人数据异常,请稍后重试");
                    Log.e("zqerror", "更新个人数据异常:" + throwable.getMessage());
                    mView.showContentView();
                }));
    }
}
