package com.sc.lk.education.model.httproom;

import com.google.gson.JsonElement;
import com.sc.lk.education.model.bean.RoomInfoHasIpBean;
import com.sc.lk.education.model.bean.UserListRoomRowsPageBean;
import com.sc.lk.education.model.bean.YunFileRowsPageBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every call posts the same three form fields (service, method, params), and the path prefix picks
 * the backend. The result type only fixes what HttpResult.getSubjects returns: a Parcelable bean,
 * or a raw JsonElement.
 */
public interface HttpPostService {

    /**
     * 添加人到房间内
     * @param service
     * @param method
     * @param params
     * @return
     */
    @POST("rms/sys/execute")
    @FormUrlEncoded
    Observable<HttpResult<UserListRoomRowsPageBean>> getUserInfoToAddList(@Field("service") String service, @Field("method") String method, @Field("params") String params);

    /**
     * 加入房间
     * @param service
     * @param method
     * @param params
     * @return
     */
    @POST("rms/sys/execute")
    @FormUrlEncoded
    Observable<HttpResult<RoomInfoHasIpBean>> joinRoomRequest(@Field("service") String service, @Field("method") String method, @Field("params") String params);

    /**
     * 在线用户
     * @param service
     * @param method
     * @param params
     * @return
     */
    @POST("rms/sys/execute")
    @FormUrlEncoded
    Observable<HttpResult<UserListRoomRowsPageBean>> getRoomUserListRequest(@Field("service") String service, @Field("method") String method, @Field("params") String params);

    /**
     * 最新消息id
     *
     * @param service
     * @param method
     * @param params
     * @return
     */
    @POST("cs/sys/execute")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> lastMsgId(@Field("service") String service, @Field("method") String method, @Field("params") String params);

    /**
     * Same form as the other calls, sent to the fms path, with the result left as raw JSON.
     */
    @POST("fms/sys/execute")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> yunfileToPic(@Field("service") String service, @Field("method") String method, @Field("params") String params);

    /**
     * Same form as the other calls, sent to the cds path, with the result left as raw JSON.
     */
    @POST("cds/sys/execute")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> sysCodeputCode(@Field("service") String service, @Field("method") String method, @Field("params") String params);

    /**
     * 移除用户
     *
     * @param service
     * @param method
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("rms/sys/execute")
    Observable<HttpResult<JsonElement>> removeUser(@Field("service") String service, @Field("method") String method, @Field("params") String params);


    /**
     * 历史聊天消息
     * @param service
     * @param method
     * @param params
     * @return
     */
    @POST("cs/sys/execute")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> historyChatMsg(@Field("service") String service, @Field("method") String method, @Field("params") String params);

    /**
     * 撤回删除聊天消息
     * @param service
     * @param method
     * @param params
     * @return
     */
    @POST("cs/sys/execute")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> revocationDeleteChatMsg(@Field("service") String service, @Field("method") String method, @Field("params") String params);

    /**
     * 课中颁奖
     * @param service
     * @param method
     * @param params
     * @return
     */
    @POST("rms/sys/execute")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> awardTrophy(@Field("service") String service, @Field("method") String method, @Field("params") String params);

    /**
     * 需求单计费接口
     * @param service
     * @param method
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("aas/sys/execute")
    Observable<HttpResult<JsonElement>> demandBilling(@Field("service") String service, @Field("method") String method, @Field("params") String params);

    /**
     * 云文件
     * @param service
     * @param method
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("fms/sys/execute")
    Observable<HttpResult<YunFileRowsPageBean>> getUserYunFile(@Field("service") String service, @Field("method") String method, @Field("params") String params);

}
