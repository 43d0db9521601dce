/*
 * Counts seconds of active playback. A Timer ticks every second and adds to timeCount only after
 * start() and while the observed lifecycle is resumed. A second Timer calls onWatchHeart, which
 * subclasses override, every 30 seconds after startBalanceHeart. As a LifecycleObserver, pause and
 * resume gate counting, and ON_DESTROY cancels both timers for good.
 */
package com.sc.lk.fragment

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent

import io.reactivex.disposables.CompositeDisposable

import java.util.Timer
import java.util.TimerTask

open class PlayerTimer : LifecycleObserver {
    private var isStart = false
    private var isResume = false
    /**
     * Written from the Timer thread, and read or reset by callers on other threads.
     */
    var timeCount = 0
    private val timer = Timer()
    private var timerTask: TimerTask = object : TimerTask() {
        override fun run() {
            if (isStart && isResume && timingOrNot()) {
                timeCount++
            }
        }
    }
    private var heartTimer = Timer()

    lateinit var heartDisposable: CompositeDisposable

    private var heartTimerTask: TimerTask? = null


    init {
        // Ticking starts at construction, first after 1 s and then every 1 s.
        timer.schedule(timerTask, 1000, 1000)

        heartDisposable = CompositeDisposable()
    }


    open fun start() {
        isStart = true
    }

    fun stop() {
        isStart = false
    }

    fun reset() {
        timeCount = 0
    }

    private fun destroy() {
        // A cancelled Timer cannot schedule again, so this object cannot count or send heartbeats
        // after destroy.
        timerTask.cancel()
        timer.cancel()
        heartDisposable.clear()
        heartTimerTask?.cancel()
        heartTimer.cancel()
        heartTimer.purge()
    }

    //是否可以计时
    private fun timingOrNot(): Boolean {
        return true
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        isResume = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
        isResume = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        destroy()
    }

    //计费心跳
    open fun onWatchHeart() {

    }

    fun startBalanceHeart() {
        heartTimerTask = object : TimerTask() {
            override fun run() {
                onWatchHeart()
            }
        }
        // The first heartbeat fires after 500 ms, then one every 30 seconds.
        heartTimer.schedule(heartTimerTask, 500, 30 * 1000)

    }

    fun stopBalanceHeart() {
        // Only the task is cancelled, so heartTimer can still take a later startBalanceHeart.
        heartTimerTask?.cancel()
    }


}
