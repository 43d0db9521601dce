/*
 * Callback with one argument-free method, invoked to signal success.
 */
package com.sc.wxyk.listener

interface SuccessListener{
    fun onSuccess()
}
