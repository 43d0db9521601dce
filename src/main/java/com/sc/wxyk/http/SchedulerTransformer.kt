/*
 * Applied through compose, it subscribes upstream on the IO scheduler and delivers every emission
 * on the Android main thread.
 */
package com.sc.wxyk.http

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 处理线程
 */
class SchedulerTransformer<T> : ObservableTransformer<T,T>{
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
