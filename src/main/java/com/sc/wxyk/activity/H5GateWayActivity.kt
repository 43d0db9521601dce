/*
 * Handles a view-intent link carrying uiId, appId and cpiId query parameters. It first makes sure
 * the stored app id matches appId, looking up and saving the domain for that appId through the
 * view model when it does not. It then joins the class through LikeApiModel and opens
 * MicroRoomActivity. The activity finishes when the link is incomplete or once the lookup or join
 * ends, and its RxJava subscriptions are kept in a CompositeDisposable cleared in onDestroy.
 */
package com.sc.wxyk.activity

import android.arch.lifecycle.ViewModelProvider
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Log

import com.alibaba.fastjson.JSONObject
import com.sc.lk.activity.MicroRoomActivity
import com.sc.wxyk.app.DemoApplication
import com.sc.wxyk.http.Status
import com.sc.wxyk.model.LikeApiModel
import com.sc.wxyk.user.UserProvider
import com.sc.wxyk.user.initappid.InitAppIdViewModel
import com.sc.wxyk.user.initappid.InitAppIdViewModelFactory
import com.sc.wxyk.util.ToastUtil

import io.reactivex.disposables.CompositeDisposable

class H5GateWayActivity : AppCompatActivity() {


    /**
     * Built on first access, so it is only created when a domain lookup is actually needed.
     */
    private val viewModel by lazy {
        val viewModelFactory = InitAppIdViewModelFactory()
        ViewModelProvider(this, viewModelFactory).get(InitAppIdViewModel::class.java)
    }

    private val disposable by lazy {
        CompositeDisposable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any other launch action leaves the activity open with no work done.
        if (Intent.ACTION_VIEW == intent.action) {
            val uri = intent.data
            if (uri == null) {
                finish()
                return
            }
            val uiId = uri.getQueryParameter("uiId")
            val appId = uri.getQueryParameter("appId")
            val cpiId = uri.getQueryParameter("cpiId")
            Log.d(TAG, "uiId=$uiId,appId=$appId,cpiId=$cpiId")
            // isEmpty rejects both null and empty values, and after this check the three values
            // are passed on as non-null strings.
            if (TextUtils.isEmpty(uiId) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(cpiId)) {
                ToastUtil.showShort("参数错误！")
                finish()
                return
            }

            // A matching stored app id skips the lookup, while a missing or different one falls
            // through to findDomainByAppId with needSave set, so the domain is stored before
            // joining.
            if (UserProvider.hasAppId()) {
                if (UserProvider.getAppId() == appId) {
                    //已有appId且一致，直接跳转到互动课堂页面
                    jumpToClassRoom(uiId, appId, cpiId)
                    return
                }
            }
            val liveData = viewModel.findDomainByAppId(
                appId,
                switchHost = false,
                needSave = true,
            )


            // Only SUCCESS and ERROR act, and every other or null status just keeps waiting.
            liveData.observe(this) { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        //获取成功后跳转互动课堂
                        jumpToClassRoom(uiId, appId, cpiId)
                    }
                    Status.ERROR -> {
                        Log.d(TAG, resource.message.toString())
                        finish()
                    }
                    else -> {

                    }
                }
            }
        }
    }

    private fun jumpToClassRoom(uiId: String, appId: String, cpiId: String) {

        if (TextUtils.isEmpty(cpiId)) {
            ToastUtil.showShort("参数错误")
            finish()
            return
        }
        disposable.add(
            LikeApiModel.joinClass(cpiId, uiId, appId).subscribe({ entity ->
                Log.d(TAG, "joinClass:entity.body=${JSONObject.toJSONString(entity.body)}")
                val errCode = entity.errcode
                // A null errcode counts as success, and the channel id passed on comes from the
                // response body's cpInfo rather than from the link.
                if (errCode==null) {
                    val entityBody = entity.body
                    if (entityBody!=null){
                        val channelId = entityBody.cpInfo.cpiId
                        //关闭登录和非互动课堂页面
                        DemoApplication.exitApp()
                        MicroRoomActivity.start(this@H5GateWayActivity , uiId, channelId, entityBody, "3")
                    }
                }
                // Runs whether or not the classroom was opened, so a server error code closes this
                // page without a message.
                finish()
            }, { t ->
                t.printStackTrace()
                finish()
            }),
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes a pending joinClass call so its callbacks cannot run after the activity is
        // destroyed.
        disposable.clear()
    }

    companion object {
        private const val TAG = "H5GateWayActivity"
    }
}
