/*
 * Reacts to a live-room status push on a websocket by either refusing entry or opening the stream
 * in MediaPlayerActivity. Only the text onMessage acts. It parses the JSON and compares
 * onlineUserNum with maxUsers. On refusal or a missing stream URL, it shows a toast and tears the
 * socket down through LikeUtils.releaseWebSocket. The other callbacks only log or do nothing.
 */
package com.sc.lk.utils

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.alibaba.fastjson.JSONObject
import com.sc.wxyk.nxk.MediaPlayerActivity
import com.zhangke.websocket.SocketListener
import com.zhangke.websocket.response.ErrorResponse
import org.java_websocket.framing.Framedata
import java.nio.ByteBuffer

/**
 * liveUrl is not played directly; it goes through LikeUtils.getLiveUrl, whose result decides
 * whether playback starts.
 */
class FreeLiveWebSocketHelper(
    private val ctx: Context,
    private val liveName: String,
    private val maxUsers: Int,
    private val liveUrl: String
) :
    SocketListener {
    companion object {
        private const val TAG = "FreeLiveWebSocketHelper"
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
            // A JSON body without onlineUserNum reads as 0 through getIntValue, so it takes the
            // open branch.
            JSONObject.parseObject(msg)?.let { json ->
                // 判断人数是否上限
                val onlineUserNum = json.getIntValue("onlineUserNum")
                Log.e(TAG, "onlineUserNum=$onlineUserNum---maxUsers=$maxUsers")
                // The test is strict: with maxUsers 50, a count of 50 still opens the stream and
                // 51 is refused.
                if (onlineUserNum > maxUsers) {
                    Toast.makeText(ctx, "直播间人数已满", Toast.LENGTH_SHORT).show()
                    LikeUtils.releaseWebSocket()
                } else  {
                    // 否直接打开直播视频
                    val url = LikeUtils.getLiveUrl(liveUrl)
                    Log.e(TAG, "TYPE_LIVE:$url")
                    // A null URL from getLiveUrl is treated as the live not having started, so the
                    // socket is released before the toast.
                    url?.let {
                        MediaPlayerActivity.start(
                            ctx,
                            it,
                            liveName,
                            0,
                            true,
                            null
                        )
                    } ?: let {
                        LikeUtils.releaseWebSocket()
                        Toast.makeText(ctx, "老师未开启直播", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun <T : Any?> onMessage(bytes: ByteBuffer?, data: T) {
        Log.e(TAG, "onMessage:bytes")
    }

    override fun onPing(framedata: Framedata?) {
    }

    override fun onPong(framedata: Framedata?) {
    }
}
