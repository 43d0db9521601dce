/*
 * Extends the second counter to load and save play records through LikeApiModel, and can also
 * report a charging point and billing heartbeats. Setting recordParams sends a load request.
 * submit() is also run on destroy: it stops the heartbeat, and when at least 10 seconds were
 * counted it saves the record, broadcasts a play-record event, then stops and zeroes the counter.
 * submitDirect marks an entry fully watched by saving its whole video duration after a load.
 * Requests from every instance share one companion CompositeDisposable.
 */
package com.sc.lk.fragment

import android.util.Log

import com.sc.lk.event.CourseDirEvent
import com.sc.lk.room.event.EventInfo
import com.sc.wxyk.entity.CourseDirEntity
import com.sc.wxyk.http.RxTool
import com.sc.wxyk.model.LikeApiModel
import com.sc.wxyk.util.RetrofitUtil

import io.reactivex.disposables.CompositeDisposable

class PlayerTimeSubmit : PlayerTimer() {
    companion object {
        private const val TAG = "PlayerTimeSubmit"
        /**
         * Fewest counted seconds for which submit() saves a record.
         */
        private const val MIN_TIME_COUNT = 10
        private val disposable = CompositeDisposable()

        @JvmStatic
        fun submitDirect(userId: String, packageId: String, entity: CourseDirEntity) {
            disposable.add(
                LikeApiModel.loadPlayData(entity.id.toString(), userId)
                    .subscribe({
                        Log.e(TAG, "loadPlayData:body=" + it.string())

                        val recordParams = PlayRecordParams(userId, packageId, entity)
                        // A duration equal to videoDuration is never below videoDuration - 2, so
                        // finish becomes 2; for example, 300 against the bound 298.
                        recordParams.duration = entity.videoDuration
                        disposable.add(
                            LikeApiModel.savePlayRecord(recordParams)
                                .subscribe({
                                    Log.e(TAG, "savePlayRecord:body=" + it.string())
                                    CourseDirEvent.sendMessage(
                                        EventInfo(
                                            CourseDirEvent.TYPE_PLAY_RECORD,
                                            recordParams.dirEntity
                                        )
                                    )
                                }, {
                                    Log.e(TAG, "savePlayRecord:throwable=" + it)
                                })
                        )
                    }, {
                        Log.e(TAG, "loadPlayData:throwable=" + it)
                    })
            )
        }
    }

    //是否提交计费点
    var submitChargingPoint = false

    var recordParams: PlayRecordParams? = null
        set(value) {
            field = value
            // A non-null value sends a loadPlayData request whose body is only logged; null just
            // clears the field.
            value?.let {
                disposable.add(
                    LikeApiModel.loadPlayData(it.dirEntity.id.toString(), it.userId)
                        .subscribe({
                            Log.e(TAG, "loadPlayData:body=" + it.string())
                        }, {
                            Log.e(TAG, "loadPlayData:throwable=" + it)
                        })
                )

            }
        }

    fun submit() {
        if (recordParams == null) {
            return
        }
        // This comes before the minimum-time check, so the charging point is sent even for short
        // sessions, with the count as it stands now.
        if (submitChargingPoint) {
            disposable.add(
                RetrofitUtil.getDemoApi().chargingPoint(recordParams!!.dirEntity.material.id, recordParams!!.userId, timeCount)
                    .compose(RxTool.getSchedulerTransformer())
                    .subscribe({

                    }, {
                        Log.d("chargingPoint", it.message ?: it.toString())
                    })
            )
        }
        // The heartbeat stops whether or not a record is saved below.
        stopBalanceHeart()
        // For example, with 9 counted seconds this returns without stop() or reset(), so the count
        // keeps growing toward a later submit.
        if (timeCount < MIN_TIME_COUNT) {
            return
        }
        val timer = timeCount

        Log.e(TAG, "savePlayRecord:timeCount=${timer},materialDuration=${recordParams!!.dirEntity.videoDuration}")
        // The duration setter also derives finish from these seconds, so the saved record carries
        // both.
        recordParams!!.duration = timeCount

        disposable.add(
            LikeApiModel.savePlayRecord(recordParams)
                .subscribe({
                    Log.e(TAG, "savePlayRecord:body=" + it.string())
                    CourseDirEvent.sendMessage(
                        EventInfo(
                            CourseDirEvent.TYPE_PLAY_RECORD,
                            recordParams!!.dirEntity
                        )
                    )
                }, {
                    Log.e(TAG, "savePlayRecord:throwable=" + it)
                })
        )

        // The counter stays at zero until start() is called again.
        stop()
        reset()

    }

    override fun onWatchHeart() {
        super.onWatchHeart()
        // Runs on the heartbeat Timer's thread every 30 seconds, and both the result and any error
        // are ignored.
        heartDisposable.add(
            RetrofitUtil.getDemoApi()
                .watchHeart(recordParams!!.dirEntity.material.id, recordParams!!.userId)
                .compose(RxTool.getSchedulerTransformer())
                .subscribe({

                }, {

                })
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy() has already cancelled both timers, so submit() uses the final count.
        submit()

    }


}
