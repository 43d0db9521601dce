/*
 * Immutable wrapper pairing a request Status with optional data or an error message; the companion
 * factories build the three states.
 */
package com.sc.wxyk.base

import com.sc.wxyk.http.Status

data class BaseResource<out T>(val status: Status, val data: T?, val message: String?) {

    companion object {
        fun <T> success(data: T?): BaseResource<T> {
            return BaseResource(Status.SUCCESS, data, null)
        }

        /**
         * An error carries no data, only the message.
         */
        fun <T> error(message: String?): BaseResource<T> {
            return BaseResource(Status.ERROR, null, message)
        }


        fun <T> loading(): BaseResource<T> {
            return BaseResource(Status.LOADING, null, null)
        }
    }
}
