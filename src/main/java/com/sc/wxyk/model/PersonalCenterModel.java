/*
 * Serves the personal centre: loading user info, uploading images as multipart parts, and saving a
 * new avatar value. Each call goes to the shared Retrofit service on the IO scheduler and reports
 * its result on the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.ImgEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 描述：个人中心
 */

public class PersonalCenterModel {
    public Observable<PublicEntity> getPersonalData(String authcode, String sign, String timeStamp, String userId, String integral) {
        // getPersonalData calls the service's getUserInfo and passes the integral string through
        // unchanged.
        return RetrofitUtil.getDemoApi().getUserInfo(authcode, sign, timeStamp, userId, integral)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    public Observable<ImgEntity> updateImg(List<MultipartBody.Part> imgList) {
        // Sends only the multipart parts, with no auth code, sign or timestamp; updateUserAvatar
        // takes the avatar as a plain string, separate from this upload.
        return RetrofitUtil.getDemoApi().updateImg(imgList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    //修改头像
    public Observable<PublicEntity> updateUserAvatar(String authcode, String sign, String timeStamp, String userId, String avatar) {
        return RetrofitUtil.getDemoApi().updateUserAvatar(authcode, sign, timeStamp, userId, avatar)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

}
