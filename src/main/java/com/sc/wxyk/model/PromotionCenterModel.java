/*
 * Provides promotion-centre data: the promoter main page, a paged earnings list, and
 * getPromotionData, which signs the parameters for both calls itself and zips the two results into
 * one PromotionDataEntity. getPromotionData uses ParameterUtils' static parameter state. It resets
 * and fills that state once per request and reads each sign and timestamp before the next reset.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.constant.Address;
import com.sc.wxyk.entity.ExtensionEntity;
import com.sc.wxyk.entity.PromotionDataEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.TreeMap;

/**
 * 描述：推广中心
 */

public class PromotionCenterModel {
    /**
     * 推广员主页面
     *
     * @param authcode
     * @param sign
     * @param timeStamp
     * @param userId
     * @return
     */
    public Observable<PublicEntity> getPopularizeMainData(String authcode, String sign, String timeStamp, String userId) {
        return RetrofitUtil.getDemoApi().popularizeMain(authcode, sign, timeStamp, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 推广中心收益列表
     *
     * @param authcode
     * @param sign
     * @param timeStamp
     * @param userId
     * @param currentPage
     * @return
     */
    public Observable<ExtensionEntity> extension(String authcode, String sign, String timeStamp, String userId, String currentPage) {
        return RetrofitUtil.getDemoApi().extension(authcode, sign, timeStamp, userId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 分为两段
     * 第一段（popularizeParams）是推广员主页面请求
     * 第二段（extensionParams）是收益列表请求
     * 两段结果合并为一个PromotionDataEntity
     *
     * @param userId
     * @param currentPage
     * @return
     */
    public Observable<PromotionDataEntity> getPromotionData(String userId, String currentPage) {
        // Clears parameters left by earlier calls so that they do not enter this sign.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> popularizeParams = ParameterUtils.getParamsMap();
        // The sign and timestamp are read here, before the second resetParams, so the later reset
        // cannot change what this request sends. This line only builds the Observable; no request
        // runs yet.
        Observable<PublicEntity> publicEntityObservable = getPopularizeMainData(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(popularizeParams), popularizeParams.get(Constant.TIME_STAMP), userId);

        ParameterUtils.resetParams();
        ParameterUtils.putParams("currentPage", currentPage);
        // A TreeMap keeps its keys sorted, so the map passed to getSign iterates the same way
        // whatever order these puts happen in.
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> extensionParams = ParameterUtils.getParamsMap();
        // Parsed eagerly, before any request runs, so a null or non-numeric currentPage throws
        // NumberFormatException to the caller. For example, "3" becomes 3 and is stored in the
        // combined entity.
        int page = Integer.parseInt(currentPage);
        Observable<ExtensionEntity> extensionEntityObservable = extension(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(extensionParams), extensionParams.get(Constant.TIME_STAMP), userId, currentPage);

        // zip subscribes to both requests and emits only when both have produced a result; if
        // either fails, the combined stream fails with that error. The trailing observeOn keeps
        // delivery on the main thread.
        return Observable.zip(publicEntityObservable, extensionEntityObservable, (publicEntity, extensionEntity) -> {
            return new PromotionDataEntity(publicEntity, extensionEntity, page);
        }).observeOn(AndroidSchedulers.mainThread());

    }

}
