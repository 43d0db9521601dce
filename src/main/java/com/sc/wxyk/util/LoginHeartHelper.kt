/*
 * Sends a login heartbeat to the server every 30 seconds, starting one second after
 * startLoginHeart is called. One Timer is shared, and the current TimerTask is kept so that a
 * restart or stopLoginHeart cancels the earlier schedule. Each request carries the user id read
 * from preferences. Its subscription is collected in the CompositeDisposable, and a failure is
 * only logged.
 */
package com.sc.wxyk.util

import android.util.Log
import com.sc.wxyk.app.DemoApplication
import com.sc.wxyk.http.RxTool
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask

class LoginHeartHelper {
    private val timer:Timer= Timer()
    private var timerTask: TimerTask? = null
    private val disposable = CompositeDisposable()
    internal val TAG = LoginHeartHelper::class.java.simpleName
    fun startLoginHeart(){
        // A scheduled TimerTask cannot be scheduled again, so every start cancels the old task and
        // builds a new one, which keeps a single heartbeat running.
        timerTask?.cancel()
        val task=object :TimerTask(){
            override fun run() {

                disposable.add(
                        RetrofitUtil.getDemoApi()
                                .loginHeart(PreferencesUtils.getInt(DemoApplication.getAppContext(), Constant.USERIDKEY))
                                .compose(RxTool.getSchedulerTransformer())
                                .subscribe({
                                }
                                        , {
                                    Log.d(TAG,it.message ?: "")
                                })

                )
            }
        }
        timerTask=task
        // The first run comes after 1000 ms, and each later run comes 30000 ms after the previous
        // one.
        timer.schedule(task,1000,30000)
    }
    fun stopLoginHeart(){
        timerTask?.cancel()
        timerTask=null
    }
}
