/*
 * Broadcasts login status on one LiveEventBus channel. sendMessage posts and setListener observes
 * for a lifecycle owner. An instance of this class, used as that observer, hands the Int payload
 * to its LoginStatusListener.
 */
package com.sc.lk.event

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sc.lk.room.event.EventInfo

class LoginStatusEvent(private val listener: LoginStatusListener) : Observer<EventInfo<*>> {
    companion object {
        ///////////eventbus
        private const val EVENT = "LOGIN_STATUS_EVENT"


        const val TYPE_LOGIN_STATUS_CHANGE = 1
        const val TYPE_LOGIN = 1
        const val TYPE_LOGOUT = 2

        @JvmStatic
        fun sendMessage(info: EventInfo<*>) {
            LiveEventBus.get(EVENT, EventInfo::class.java).post(info)
        }

        @JvmStatic
        fun setListener(owner: LifecycleOwner, observer: Observer<EventInfo<*>>) {
            LiveEventBus.get(EVENT, EventInfo::class.java).observe(owner, observer)
        }
    }

    override fun onChanged(t: EventInfo<*>?) {
        when (t?.type) {
            //登录状态改变消息
            TYPE_LOGIN_STATUS_CHANGE -> {
                // The payload must be an Int, either TYPE_LOGIN or TYPE_LOGOUT, or the cast fails.
                // Other event types are ignored.
                listener.onLoginStatusChange(t!!.t as Int)
            }
        }
    }

}
