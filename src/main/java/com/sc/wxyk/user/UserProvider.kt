/*
 * Reads the signed-in user's id and the saved appId from preferences, and the cached user profile
 * from UserInfoManager, for callers without an instance.
 */
package com.sc.wxyk.user

import android.text.TextUtils

import com.sc.lk.education.db.user.utils.UserInfoManager
import com.sc.lk.education.model.http.response.ResponseUserInfo
import com.sc.wxyk.app.DemoApplication
import com.sc.wxyk.util.Constant
import com.sc.wxyk.util.PreferencesUtils

import kotlin.jvm.JvmStatic

object UserProvider {
        @JvmStatic
        fun getUserId(): Int = PreferencesUtils.getInt(DemoApplication.getAppContext(), Constant.USERIDKEY)

        @JvmStatic
        fun getUserIdStr(): String = getUserId().toString()

        @JvmStatic
        fun isLogin(): Boolean = getUserId() > 0

        @JvmStatic
        fun getUserInfo(): ResponseUserInfo? = UserInfoManager.getInstance().queryUserInfo()

        @JvmStatic
        fun getAppId(): String = PreferencesUtils.getString(DemoApplication.getAppContext(), "appId") ?: ""

        @JvmStatic
        fun hasAppId(): Boolean = !TextUtils.isEmpty(getAppId())

}
