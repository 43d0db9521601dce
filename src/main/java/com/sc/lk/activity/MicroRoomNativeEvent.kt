/*
 * Passes room events to MicroRoomActivity. Only type 1301 is handled: its JSONObject payload gives
 * content and status to setStudyBrand, unless the payload carries isAck true.
 */
package com.sc.lk.activity

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.sc.lk.room.event.EventInfo
import com.sc.lk.room.event.NativeEvent

class MicroRoomNativeEvent(private val studyRoom: MicroRoomActivity) : NativeEvent() {
    override fun onChanged(info: EventInfo<*>?) {
        super.onChanged(info)
        if (null == info) {
            return
        }
        when (info.type) {
            TYPE_STUDY_BRAND -> {
                val json = info.t as JSONObject
                Log.e("MicroRoomActivity", "TYPE_STUDY_BRAND:${json.toJSONString()}")
                if (isNotSelfSend(json)) {
                    val content = json.getString("content")
                    val status = json.getIntValue("status")
                    studyRoom.setStudyBrand(content, status)
                }
            }
        }
    }

    /**
     * A missing isAck reads as false, so such events count as not self-sent.
     */
    private fun isNotSelfSend(json: JSONObject): Boolean {
        return !json.getBooleanValue("isAck")
    }

    companion object {
        const val TYPE_STUDY_BRAND = 1301
    }
}
