/*
 * Companion factory that returns a new SchedulerTransformer for the requested element type on each
 * call.
 */
package com.sc.wxyk.http

import kotlin.jvm.JvmStatic

/**
 * 处理线程
 */
class RxTool<T> {
    companion object {
        @JvmStatic
        fun <T> getSchedulerTransformer():SchedulerTransformer<T>{
            return SchedulerTransformer()
        }
    }
}
