/*
 * Helpers that start a live or free-live class session and manage the one WebSocket that both
 * kinds of session use. joinLive asks the server to join a class. On success it opens the room
 * activity. On one specific error code it falls back to a WebSocket, and on any other error it
 * shows a toast. openWebSocket and releaseWebSocket share the single webSocketManager field, so a
 * new socket opens only after the old one has been released. The remaining functions are stateless
 * helpers for time status, request signing and string parsing.
 */
package com.sc.lk.utils

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.alibaba.fastjson.JSONObject
import com.sc.lk.activity.CourseDetailBean
import com.sc.lk.activity.MicroRoomActivity
import com.sc.lk.education.db.user.utils.UserInfoManager
import com.sc.wxyk.activity.CourseDetailActivity
import com.sc.wxyk.app.DemoApplication
import com.sc.wxyk.constant.Address
import com.sc.wxyk.entity.CourseDirEntity
import com.sc.wxyk.entity.JoinRoomEntity
import com.sc.wxyk.model.LikeApiModel
import com.sc.wxyk.util.Constant
import com.sc.wxyk.util.ParameterUtils
import com.sc.wxyk.util.PreferencesUtils
import com.sc.wxyk.util.TimeUtils
import com.zhangke.websocket.SocketListener
import com.zhangke.websocket.WebSocketHandler
import com.zhangke.websocket.WebSocketManager
import com.zhangke.websocket.WebSocketSetting
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TreeMap

object LikeUtils {
    private const val TAG = "LikeUtils"
    /**
     * Holds the only open socket; non-null means a connection is in use, and openWebSocket refuses
     * to open another.
     */
    private var webSocketManager: WebSocketManager? = null
    /**
     * Shared SimpleDateFormat used by calculateIntoStatus; its pattern must match the server's
     * time strings or parse throws.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    fun joinFreeLive(        ctx: Context,
                              loginUserId: String,
                              cpiId: String,
                              liveName: String,
                              maxUsers: Int,
                              liveUrl: String) {
        // Skips the join request and goes straight to the socket, with the helper carrying the
        // room name, user cap and stream URL.
        openWebSocket(ctx, loginUserId, cpiId, FreeLiveWebSocketHelper(ctx, liveName, maxUsers, liveUrl))
    }


    fun joinLive(
        ctx: Context?, disposable: CompositeDisposable?,
        cpiId: String?, roomType: String, activity: CourseDetailActivity?,
        dirEntity: CourseDirEntity?, courseDetailBean: CourseDetailBean? = null
    ) {
        val uiId = UserInfoManager.getInstance().queryUserID()
        val appId = PreferencesUtils.getString(ctx, "appId")
        val loginUserId = PreferencesUtils.getInt(ctx, Constant.USERIDKEY)
        // Returns silently when any input is missing; a stored user id of 0 (the int default)
        // counts as not logged in.
        if (ctx == null || disposable == null || appId == null || uiId == null || cpiId == null || loginUserId == 0) return
        Log.d("wtf", "roomType=$roomType")
        disposable.add(
            LikeApiModel.joinClass(cpiId, uiId, appId)
                .subscribe({ entity: JoinRoomEntity ->
                    Log.e(TAG, "joinClass:entity.body=${JSONObject.toJSONString(entity.body)}")
                    // A null errcode means success; if the body is also null, nothing happens.
                    if (null == entity.errcode) {
                        entity.body ?.let {  MicroRoomActivity.start(
                            ctx,
                            uiId,
                            it.cpInfo.cpiId,
                            it,
                            roomType,
                            courseDetailBean,
                            dirEntity
                        )}
                    } else {
                        // Only this exact code, in a live room, opens the socket; activity and
                        // dirEntity must then be non-null.
                        if ("20210409x103025" == entity.errcode) {
                            // 打开WebSocket
                            if (roomType == MicroRoomActivity.ROOM_TYPE_LIVE) {
                                // The int user id is turned into a string to form part of the
                                // socket path.
                                openWebSocket(ctx, "$loginUserId", cpiId, LiveWebSocketHelper(ctx, activity!!, dirEntity!!))
                            } else {
                                toastErrorMsg(
                                    ctx,
                                    entity.msg
                                )
                            }
                        } else {
                            toastErrorMsg(
                                ctx,
                                entity.msg
                            )
                        }
                    }
                }) { e -> Log.e(TAG, "Throwable:e=$e") })
    }

    private fun toastErrorMsg(ctx: Context, msg: String?) {
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns 0 before class, 1 during class and 2 after, with entry allowed 10 minutes early.
     */
    fun calculateIntoStatus(beginTime: String, endTime: String): Int {
        val beginTimeL = dateFormat.parse(beginTime).time
        val endTimeL = dateFormat.parse(endTime).time
        val currentTimeL = Calendar.getInstance().timeInMillis

        // For a class at 10:00, 09:45 gives 09:55 < 10:00, so 0; 09:52 gives 10:02, not earlier,
        // so it falls through to 1 if before the end time.
        return if (currentTimeL + 10 * 60 * 1000 < beginTimeL) {
            // 10分钟后上课
            0
        } else if (currentTimeL < endTimeL) {
            // 已经上课
            1
        } else {
            // 已经下课
            2
        }
    }

    /**
     * Adds the key, timestamp and token (if logged in) to the caller's map, then signs the sorted
     * map. The timestamp is returned so the request sends the same value that was signed.
     */
    fun getApiSing(params: TreeMap<String, String>): ApiSign {
        val timestamps = TimeUtils.getCurrentTimeString()
        params[Constant.PRIVATEKEY] = Address.AUTHORIZATION_CODE
        params[Constant.TIME_STAMP] = timestamps
        if (!DemoApplication.userLoginToken.isNullOrEmpty()) {
            params["token"] = DemoApplication.userLoginToken
        }
        return ApiSign(
            ParameterUtils.getSign(params),
            timestamps
        )
    }

    fun openWebSocket(ctx: Context, loginUserId: String, cpiId: String, listener: SocketListener) {
        // A second call while a socket exists is ignored, including its listener.
        if (null != webSocketManager) {
            return
        }
        val setting = WebSocketSetting()
        //连接地址
        setting.connectUrl = "ws://" + Address.LIVE_SOCKET_SERVER + "/websocket/$cpiId/$loginUserId"
        Log.e(TAG, "onMessage:connectUrl=" + setting.connectUrl)
        //连接超时时间
        setting.connectTimeout = 10000
        //连接超时重试频率、心跳包发送频率
        setting.connectionLostTimeout = 60
        //失败重试次数
        setting.reconnectFrequency = 40
        //是否在后台进行数据处理
        setting.isProcessDataOnBackground = true
        // With the receiver registered and the flag below set, the socket reconnects when the
        // network changes.
        WebSocketHandler.registerNetworkChangedReceiver(ctx)
        setting.isReconnectWithNetworkChanged = true
        webSocketManager = WebSocketHandler.init(setting)
        webSocketManager?.addListener(listener)
        webSocketManager?.start()
    }

    fun releaseWebSocket() {
        Log.e(TAG, "releaseWebSocket")
        // Disconnects before destroying, then clears the field so openWebSocket can run again.
        webSocketManager?.disConnect()
        webSocketManager?.destroy()
        webSocketManager = null
        // Uses reflection to null WebSocketHandler's static defaultWebSocket, so the handler keeps
        // no reference to the old connection.
        val field = WebSocketHandler::class.java.getDeclaredField("defaultWebSocket")
        field.isAccessible = true
        field.set(null, null)
    }

    fun getLiveUrl(liveId: String?): String? {
        liveId ?.let {  return liveId.split("liveUrl=".toRegex()).let { result ->
            if (result.size >= 2) {
                return result[1]
            }
            return null
        } }
        return null
    }

    /**
     * "a.B.MP4" gives "mp4"; "file." gives ""; no dot at all also gives "".
     */
    fun getSuffix(des: String) : String{
        val lastIndexOf = des.lastIndexOf(".")
        if (lastIndexOf == -1) {
            return ""
        }
        return des.substring(lastIndexOf + 1, des.length).lowercase()
    }

}
