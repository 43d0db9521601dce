/*
 * Carries course-directory events over one LiveEventBus channel. sendMessage posts an EventInfo
 * and setListener attaches a lifecycle-bound observer. An instance of this class, used as that
 * observer, forwards play-record events to its fragment.
 */
package com.sc.lk.event

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sc.lk.room.event.EventInfo
import com.sc.wxyk.entity.CourseDirEntity
import com.sc.wxyk.fragment.CourseDirFragment

class CourseDirEvent(private val fragment: CourseDirFragment) : Observer<EventInfo<*>> {
    companion object {
        ///////////eventbus
        private const val EVENT = "COURSE_DIR_EVENT"


        const val TYPE_PLAY_RECORD = 1


        @JvmStatic
        fun sendMessage(info: EventInfo<*>) {
            LiveEventBus.get(EVENT, EventInfo::class.java).post(info)
        }

        @JvmStatic
        fun setListener(owner: LifecycleOwner?, observer: Observer<EventInfo<*>>?) {
            // Both arguments must be non-null, or the !! throws.
            LiveEventBus.get(EVENT, EventInfo::class.java).observe(owner!!, observer!!)
        }


    }

    override fun onChanged(t: EventInfo<*>?) {
        when (t?.type) {
            //播放记录
            TYPE_PLAY_RECORD -> {
                // A TYPE_PLAY_RECORD payload must be a CourseDirEntity, or the cast throws. Other
                // event types are ignored.
                fragment.onPlayRecord(t!!.t as CourseDirEntity)
            }
        }
    }
}
