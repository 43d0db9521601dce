/*
 * Decides from a websocket status push whether a course's live lesson may be joined, then hands
 * playback to CourseDetailActivity.startPlayMedia. The text onMessage runs two gates in order:
 * first the liveRoomLimit flag, then onlineUserNum against the lesson's material.maxUsers. If
 * either gate fails, or no stream URL comes back for dirEntity.liveId, it shows a toast and
 * releases the socket through LikeUtils. The other callbacks only log or do nothing.
 */
package com.sc.lk.utils

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.alibaba.fastjson.JSONObject
import com.sc.wxyk.activity.CourseDetailActivity
import com.sc.wxyk.entity.CourseDirEntity
import com.zhangke.websocket.SocketListener
import com.zhangke.websocket.response.ErrorResponse
import org.java_websocket.framing.Framedata
import java.nio.ByteBuffer

class LiveWebSocketHelper(
    private val ctx: Context,
    private val activity: CourseDetailActivity,
    private val dirEntity: CourseDirEntity
) :
    SocketListener {
    companion object {
        private const val TAG = "LiveWebSocketHelper"
    }

    override fun onConnected() {
        Log.e(TAG, "onConnected")
    }

    override fun onConnectFailed(e: Throwable?) {
    }

    override fun onDisconnect() {

    }

    override fun onSendDataError(errorResponse: ErrorResponse?) {
    }

    override fun <T : Any?> onMessage(message: String?, data: T) {
        message?.let { msg ->
            Log.e(TAG, "onMessage:msg=$msg")
            JSONObject.parseObject(msg)?.let { json ->
                val liveRoomLimit = json.getBoolean("liveRoomLimit")
                Log.e(TAG, "liveRoomLimit=$liveRoomLimit")
                // A false flag means entry is refused; the return skips the per-room count check
                // entirely.
                if (!liveRoomLimit) {
                    // 禁止入内
                    Toast.makeText(ctx, "网校人数已达上限", Toast.LENGTH_SHORT).show()
                    LikeUtils.releaseWebSocket()
                    return
                }
                // 判断人数是否上限
                val onlineUserNum = json.getIntValue("onlineUserNum")
                Log.e(TAG, "onlineUserNum=$onlineUserNum---maxUsers=${dirEntity.material.maxUsers}")
                // The comparison is strict: with maxUsers 30, 30 online users still pass and 31
                // are refused; a missing onlineUserNum reads as 0.
                if (onlineUserNum > dirEntity.material.maxUsers) {
                    Toast.makeText(ctx, "直播间人数已满", Toast.LENGTH_SHORT).show()
                    LikeUtils.releaseWebSocket()
                } else  {
                    // 否直接打开直播视频
                    val url = LikeUtils.getLiveUrl(dirEntity.liveId)
                    Log.e(TAG, "TYPE_LIVE:$url")
                    // A null URL is taken as the teacher not having started the live, so the
                    // socket is released and a toast is shown.
                    url?.let {
                        activity.startPlayMedia(
                            it, false, dirEntity
                        )
                    } ?: let {
                        LikeUtils.releaseWebSocket()
                        Toast.makeText(ctx, "老师未开启直播", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Binary frames carry no status here and are only logged.
     */
    override fun <T : Any?> onMessage(bytes: ByteBuffer?, data: T) {
        Log.e(TAG, "onMessage:bytes")
    }

    override fun onPing(framedata: Framedata?) {
    }

    override fun onPong(framedata: Framedata?) {
    }
}
