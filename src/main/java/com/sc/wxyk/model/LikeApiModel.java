/*
 * Wraps the app's course, playback, order, room and domain requests as RxJava Observables that the
 * UI can subscribe to. Each request is built in one of three ways. Most methods put their values
 * into a TreeMap and pass it to LikeUtils.INSTANCE.getApiSing, which returns a sign and a
 * timestamp. Some use the static ParameterUtils sequence of reset, put, read the map and sign. The
 * room calls send a fastjson JSON string to RetrofitHelper.getLikeApi. Every method subscribes on
 * the IO scheduler and observes on the Android main thread. Signatures are computed when the
 * method is called, not when the Observable is subscribed.
 */
package com.sc.wxyk.model;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.sc.lk.activity.StudyRoomBrand;
import com.sc.lk.fragment.PlayRecordParams;
import com.sc.lk.utils.ApiSign;
import com.sc.lk.utils.LikeUtils;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.entity.DomainEntity;
import com.sc.wxyk.entity.JoinRoomEntity;
import com.sc.wxyk.entity.MicroRoomEntity;
import com.sc.wxyk.entity.PlayInfoEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.RetrofitHelper;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.TreeMap;

import okhttp3.ResponseBody;

public class LikeApiModel {

    /**
     * Log tag for the request dumps that several methods below write at error level.
     */
    public static final String TAG = "LikeApiModel";


    /**
     * Unsigned request through RetrofitHelper.getBaseApi rather than RetrofitUtil; the appId goes
     * out unchanged.
     */
    static public Observable<DomainEntity> findDomainByAppId(String appId) {
        return RetrofitHelper.getBaseApi().findDomainByAppId(appId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取课程拓展列表
     */
    public static Observable<MicroRoomEntity> getCourseExtendList(String key, String sign, String timestamps, int pageNo, String pageSize, String type, String userId) {
        // The caller supplies the key, sign and timestamps, so nothing is signed here. pageNo is
        // an int while pageSize is a String, and both are passed through as given.
        return RetrofitUtil.getDemoApi().getCourseExtendList(key, sign, timestamps, pageNo, pageSize, type, userId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取课程目录列表
     */
    public static Observable<ResponseBody> getCourseDirList(String courseId, String buyCourseId, String userId) {
        // TreeMap keeps its keys sorted, so the signer always sees buyCourseId, courseId, userId
        // in that order, whatever order they are put in.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("courseId", courseId);
        params.put("buyCourseId", buyCourseId);
        params.put("userId", userId);

        // The sign and the timestamp come from one ApiSign object, so the request carries the
        // timestamp that belongs to that sign.
        ApiSign apiSign = LikeUtils.INSTANCE.getApiSing(params);
        return RetrofitUtil.getDemoApi().getCourseDirList(Address.AUTHORIZATION_CODE, apiSign.getSign(), apiSign.getTimestamps(), courseId, buyCourseId, userId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取课程包下所有课程
     */
    public static Observable<ResponseBody> getPackageCourseList(String courseId, String userId) {
        // Here the parameters are collected through static ParameterUtils calls instead of a local
        // map. The calls run in the order reset, put, read the map, then sign.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("courseId", courseId);
        ParameterUtils.putParams("userId", userId);

        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        String sign = ParameterUtils.getSign(params);
        // This method never puts a timestamp; it reads it back under Constant.TIME_STAMP from the
        // same map that was passed to getSign.
        String timesTamps = params.get(Constant.TIME_STAMP);
        return RetrofitUtil.getDemoApi().getPackageCourseList(Address.AUTHORIZATION_CODE, sign, timesTamps, courseId, userId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 加入课程
     */
    public static Observable<JoinRoomEntity> joinClass(String cpiId, String uiId, String appId) {
        // No ApiSign is used here. The three ids are serialized into a JSON string, which is sent
        // after the fixed strings "course" and "joinClass".
        JSONObject jo = new JSONObject();
        jo.put("cpiId", cpiId);
        jo.put("uiId", uiId);
        jo.put("appId", appId);

        // Writes the whole request body to the log at error level.
        Log.e(TAG, "joinClass:" + jo.toJSONString());

        return RetrofitHelper.getLikeApi().joinClass("course", "joinClass", jo.toJSONString())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取课表内容
     */
    public static Observable<StudyRoomBrand> queryCourseNotice(String ciId) {
        // Only ciId varies; type and flag are always the string "1".
        JSONObject jo = new JSONObject();
        jo.put("ciId", ciId);
        jo.put("type", "1");
        jo.put("flag", "1");
        return RetrofitHelper.getLikeApi().queryCourseNotice("courseNotice", "queryCourseNotice", jo.toJSONString())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param courseId 课程ID
     */
    public static Observable<PlayInfoEntity> checkPlay(String courseId, String catalogId, String userId,
                                                       String packageId, String preLessonId) {
        // The map keys differ from the parameter names: packageId is signed as "buyCourseId" and
        // preLessonId as "prevCatalogId". The Retrofit call below passes the same values by
        // position.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("userId", userId);
        params.put("courseId", courseId);
        params.put("catalogId", catalogId);
        params.put("buyCourseId", packageId);
        params.put("prevCatalogId", preLessonId);

        Log.e(TAG, "checkPlay=" + JSONObject.toJSONString(params));
        ApiSign apiSign = LikeUtils.INSTANCE.getApiSing(params);
        // The argument order courseId, catalogId, userId, packageId, preLessonId must match
        // getVideoPlaySign. LiveCourseDetailModel calls the same endpoint with a sign the caller
        // builds.
        return RetrofitUtil.getDemoApi().getVideoPlaySign(Address.AUTHORIZATION_CODE,
                apiSign.getSign(), apiSign.getTimestamps(), courseId, catalogId, userId, packageId, preLessonId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same ParameterUtils sequence as getPackageCourseList, but with courseId as the only key.
     */
    public static Observable<ResponseBody> getTeacherListByCourseId(String courseId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("courseId", courseId);

        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        String sign = ParameterUtils.getSign(params);
        String timesTamps = params.get(Constant.TIME_STAMP);

        return RetrofitUtil.getDemoApi().getTeacherListByCourseId(Address.AUTHORIZATION_CODE, sign, timesTamps, courseId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存课程拓展业务
     *
     * @param ceType     类型
     * @param ceName     主题
     * @param beginDate  开始日期
     * @param beginTime  开始时间
     * @param tiId       教师Id
     * @param cePrice    加时价格
     * @param ceLong     加时时长
     * @param userIds    学员ID
     * @param catalogId  课程ID
     * @param joinType   加入方式
     */
    public static Observable<ResponseBody> saveCourseExtend(String ceType, String ceName,
                                                            String beginDate, String beginTime,
                                                            String tiId, String cePrice, String ceLong,
                                                            String userIds, String catalogId, String joinType) {
        // There are ten keys. beginTime is signed under "ceBeginTime", while every other value
        // keeps its parameter name as its key. TreeMap accepts null values, so a missing argument
        // still goes into the map.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("ceType", ceType);
        params.put("ceName", ceName);
        params.put("beginDate", beginDate);
        params.put("ceBeginTime", beginTime);
        params.put("tiId", tiId);
        params.put("cePrice", cePrice);
        params.put("ceLong", ceLong);
        params.put("userIds", userIds);
        params.put("catalogId", catalogId);
        params.put("joinType", joinType);
        Log.e(TAG, "saveCourseExtend=" + JSONObject.toJSONString(params));
        ApiSign apiSign = LikeUtils.INSTANCE.getApiSing(params);
        // The values are passed by position in the same order as the method's parameters, with
        // beginTime in the fourth value slot.
        return RetrofitUtil.getDemoApi().saveCourseExtend(Address.AUTHORIZATION_CODE,
                apiSign.getSign(), apiSign.getTimestamps(), ceType, ceName, beginDate, beginTime, tiId, cePrice, ceLong, userIds, catalogId, joinType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取课程详细信息
     *
     * @param userId   用户ID
     * @param courseId 课程ID
     */
    public static Observable<ResponseBody> getCourseDetailInfo(String userId, String courseId) {
        // Here the map is signed before it is logged; the other TreeMap methods log first or sign
        // first, and the order makes no difference to the result.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("userId", userId);
        params.put("courseId", courseId);
        ApiSign apiSign = LikeUtils.INSTANCE.getApiSing(params);
        Log.e(TAG, "getCourseDetailInfo=" + JSONObject.toJSONString(params));
        return RetrofitUtil.getDemoApi().getCourseDetailInfo(Address.AUTHORIZATION_CODE,
                apiSign.getSign(), apiSign.getTimestamps(), userId, courseId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交课程订单（免费课）
     */
    public static Observable<PublicEntity> createFreeOrder(String userId, String payType, String shopData, String orderForm) {
        // shopData and orderForm are already strings, and they are signed and sent exactly as the
        // caller built them.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("userId", userId);
        params.put("payType", payType);
        params.put("shopData", shopData);
        params.put("orderForm", orderForm);
        Log.e(TAG, "createFreeOrder=" + JSONObject.toJSONString(params));
        ApiSign apiSign = LikeUtils.INSTANCE.getApiSing(params);
        return RetrofitUtil.getDemoApi().createFreeOrder(Address.AUTHORIZATION_CODE,
                apiSign.getSign(), apiSign.getTimestamps(), userId, payType, shopData, orderForm)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取视频回放列表
     */
    public static Observable<ResponseBody> findVideoRecordedList(String videoType, String lessonId) {
        // Two-key signed request. videoType and lessonId are both passed through as strings.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("videoType", videoType);
        params.put("lessonId", lessonId);
        ApiSign apiSign = LikeUtils.INSTANCE.getApiSing(params);
        Log.e(TAG, "findVideoRecordedList=" + JSONObject.toJSONString(params));
        return RetrofitUtil.getDemoApi().findVideoRecordedList(Address.AUTHORIZATION_CODE,
                apiSign.getSign(), apiSign.getTimestamps(), videoType, lessonId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param catalogId 课程catalogId
     */
    public static Observable<ResponseBody> loadPlayData(String catalogId, String userId) {
        // Signed request with the keys catalogId and userId. The Retrofit call takes catalogId
        // first, which is the reverse of this method's parameter order.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("userId", userId);
        params.put("catalogId", catalogId);
        ApiSign apiSign = LikeUtils.INSTANCE.getApiSing(params);
        Log.e(TAG, "loadPlayData=" + JSONObject.toJSONString(params));
        return RetrofitUtil.getDemoApi().loadPlayData(Address.AUTHORIZATION_CODE,
                apiSign.getSign(), apiSign.getTimestamps(), catalogId, userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param recordParams params
     */
    public static Observable<ResponseBody> savePlayRecord(PlayRecordParams recordParams) {
        // Every value is read from recordParams, and getDirEntity is called again for each field.
        // If getDirEntity().material is null, the call at the materialId line throws a
        // NullPointerException.
        TreeMap<String, String> params = new TreeMap<>();
        String courseId=String.valueOf(recordParams.getDirEntity().courseId);
        String catalogId=String.valueOf(recordParams.getDirEntity().id);
        // String.valueOf turns numeric values into decimal text; for example, a duration of 90 is
        // signed and sent as "90".
        String duration=String.valueOf(recordParams.getDuration());
        String packageId=recordParams.getPackageId();
        String materialTypeKey=recordParams.getDirEntity().materialTypeKey;
        String finish=String.valueOf(recordParams.getFinish());
        // source is always the constant "5", and it is part of the signed map like the other
        // values.
        String source="5";
        String userId=recordParams.getUserId();
        String materialId=String.valueOf(recordParams.getDirEntity().material.id);
        params.put("courseId", courseId);
        params.put("catalogId", catalogId);
        params.put("duration", duration);
        // The package id is signed and sent under the name buyCourseId.
        params.put("buyCourseId", packageId);
        params.put("materialTypeKey", materialTypeKey);
        params.put("finish", finish);
        params.put("source", source);
        params.put("userId", userId);
        params.put("materialId", materialId);
        ApiSign apiSign = LikeUtils.INSTANCE.getApiSing(params);
        Log.e(TAG, "savePlayRecord=" + JSONObject.toJSONString(params));
        // The same local strings feed both the signed map and the request arguments, so the sent
        // values are the ones that were signed.
        return RetrofitUtil.getDemoApi().savePlayRecord(Address.AUTHORIZATION_CODE,
                apiSign.getSign(), apiSign.getTimestamps(), courseId, catalogId, duration,
                packageId, materialTypeKey, finish, source, userId, materialId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
