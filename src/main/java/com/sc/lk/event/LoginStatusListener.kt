/*
 * Callback that receives the Int login status delivered by LoginStatusEvent.
 */
package com.sc.lk.event

interface LoginStatusListener {
    /**
     * 1登录
     * 2退出
     */
    fun onLoginStatusChange(status: Int)
}
