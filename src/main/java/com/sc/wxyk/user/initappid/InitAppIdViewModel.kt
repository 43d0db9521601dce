/*
 * Resolves an organisation code (appId) to server hosts and, if asked, makes them the active hosts
 * and saves the code. findDomainByAppId fetches a domain record, parses its domain JSON into base
 * URLs for Address.init, then makes a second request through RetrofitUtil for the live socket
 * server before storing the appId. Every outcome, success or error, goes back through one
 * MutableLiveData that the caller observes. validateAppId checks the typed code and skips the
 * network when it equals the saved appId. Otherwise it observes findDomainByAppId and, on success,
 * closes other screens and calls the listener.
 */
package com.sc.wxyk.user.initappid

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.text.TextUtils
import android.widget.EditText

import com.alibaba.fastjson.JSONObject
import com.sc.wxyk.app.DemoApplication
import com.sc.wxyk.base.BaseAndroidViewModel
import com.sc.wxyk.base.BaseResource
import com.sc.wxyk.constant.Address
import com.sc.wxyk.entity.DomainEntity
import com.sc.wxyk.http.RxTool
import com.sc.wxyk.http.Status
import com.sc.wxyk.listener.SuccessListener
import com.sc.wxyk.model.LikeApiModel
import com.sc.wxyk.user.UserProvider
import com.sc.wxyk.util.PreferencesUtils
import com.sc.wxyk.util.RetrofitUtil
import com.sc.wxyk.util.ToastUtil

import java.util.Locale

class InitAppIdViewModel : BaseAndroidViewModel(DemoApplication.getInstance()) {

    /**
     * 通过appId拿到服务器的host地址
     */
    fun findDomainByAppId(appId: String, switchHost: Boolean = true, needSave: Boolean = true): MutableLiveData<BaseResource<DomainEntity>> {
        // A new LiveData is returned on each call, so observers only see this lookup's result.
        val mutableLiveData = MutableLiveData<BaseResource<DomainEntity>>()
        disposable.add(LikeApiModel.findDomainByAppId(appId)
                .subscribe({
                    //根据appid 二次请求地址
                    it2 ->
                    val bodyJob = it2?.body
                    // A missing body and unparseable domain JSON give the same not-found error.
                    if (bodyJob == null) {
                        mutableLiveData.value = BaseResource.error("输入的机构码不存在!")
                        return@subscribe
                    }

                    val jsonObject = JSONObject.parseObject(bodyJob.domain)
                    if (jsonObject == null) {
                        mutableLiveData.value = BaseResource.error("输入的机构码不存在!")
                        return@subscribe
                    }
                    // With switchHost false the record is returned without changing hosts or
                    // saving anything.
                    if (!switchHost) {
                        mutableLiveData.value = BaseResource.success(it2)
                    } else {
                        val localhost = String.format(Locale.CHINA, "http://%s/", jsonObject.getString("jk-domain-app"))
                        val localhostH5 = String.format(Locale.CHINA, "http://%s/", jsonObject.getString("jk-domain-h5"))
                        val like = String.format(Locale.CHINA, "http://%s/", jsonObject.getString("jk-like"))
                        val fdfsServer = jsonObject.getString("fdfsServer")
                        val chatServer = jsonObject.getString("chat_server")

                        Address.init(localhost, localhostH5, like, chatServer, fdfsServer)

                        // Hosts are already switched here even when the appId is not persisted.
                        if (!needSave) {
                            mutableLiveData.value = BaseResource.success(it2)
                            return@subscribe
                        }

                        // Nested inside the first callback, so it only starts after Address.init
                        // has run; both subscriptions share the view model's disposable.
                        disposable.add(RetrofitUtil.getDemoApi()
                                .accessDomain
                                .compose(RxTool.getSchedulerTransformer())
                                .subscribe({
                                    if (needSave) {
                                        // The appId is saved only after the second request
                                        // succeeds, so a failure leaves the old saved code in
                                        // place.
                                        PreferencesUtils.putString(getApplication(), "appId", it2.body.appId)
                                    }
                                    Address.LIVE_SOCKET_SERVER = it.liveSocketServer
                                    mutableLiveData.value = BaseResource.success(it2)
                                }, {
                                    it.printStackTrace()
                                    mutableLiveData.value = BaseResource.error(it.message)
                                }))
                    }
                }, {
                    // Network errors from the first request surface as their exception message.
                    it.printStackTrace()
                    mutableLiveData.value = BaseResource.error(it.message)
                }))
        return mutableLiveData

    }

    companion object {
        @JvmStatic
        fun validateAppId(appIdEdit: EditText, viewModel: InitAppIdViewModel, lifecycleOwner: LifecycleOwner, listener: SuccessListener) {
            val inputAppId = appIdEdit.text.toString().trim()

            if (TextUtils.isEmpty(inputAppId)) {
                ToastUtil.showShort("请输入机构码！")
                return
            }

            //校验一下输入机构码的有效性，验证通过便立即更新域名并进行登录
            if (inputAppId.length != 4) {
                ToastUtil.showShort("机构码无效！")
                return
            }

            //如果机构号先前已经验证过，不再需要验证
            if (UserProvider.hasAppId() && inputAppId == UserProvider.getAppId()) {
                listener.onSuccess()
                return
            }

            // Uses the defaults, so a new code always switches hosts and is saved.
            val liveData = viewModel.findDomainByAppId(inputAppId)
            liveData.observe(lifecycleOwner, Observer {
                when (it?.status) {
                    Status.SUCCESS -> {
                        //切换机构退出，除了登录页面
                        DemoApplication.exitAppExceptLogin()
                        listener.onSuccess()
                    }
                    // Loading or null states are ignored; only errors show a toast.
                    Status.ERROR -> ToastUtil.showShort(it.message)
                    else -> {}
                }
            })
        }
    }


}
