/*
 * Changes the institution code (appId) the app runs under. The button handler checks that the
 * input is not empty, disables the button and asks LikeApiModel.findDomainByAppId about the code.
 * A null body or a failed request shows a toast and re-enables the button. A found domain logs the
 * user out, saves the new appId under the "appId" preference, exits the app and starts
 * SplashActivity again. The request's subscription lives in a CompositeDisposable that is cleared
 * in onDestroy.
 */
package com.sc.lk.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.sc.wxyk.R
import com.sc.wxyk.activity.SplashActivity
import com.sc.wxyk.activity.SysSettingActivity
import com.sc.wxyk.app.DemoApplication
import com.sc.wxyk.base.AutoSizeActivity
import com.sc.wxyk.entity.DomainEntity
import com.sc.wxyk.model.LikeApiModel
import com.sc.wxyk.util.PreferencesUtils
import io.reactivex.disposables.CompositeDisposable

class ChangeAppIdActivity : AutoSizeActivity(), View.OnClickListener {

    /**
     * Holds the lookup subscription so onDestroy can cancel it before its callbacks touch this
     * activity.
     */
    private val disposable = CompositeDisposable()
    private lateinit var sureBtn: View
    private lateinit var editText: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_app_id)
        findViewById<TextView>(R.id.mainTopTitle).text = "设置机构"
        findViewById<View>(R.id.mainTopBack).setOnClickListener(this)
        sureBtn = findViewById(R.id.sureBtn)
        sureBtn.setOnClickListener(this)
        editText = findViewById(R.id.editText)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes the pending lookup and leaves the container reusable.
        disposable.clear()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mainTopBack -> {
                finish()
            }

            R.id.sureBtn -> {
                // Only an empty field is rejected; text made only of spaces is still sent as the
                // code.
                val isEmpty = editText.text.isNullOrEmpty()
                if (isEmpty) {
                    Toast.makeText(this, "请输入新的机构码", Toast.LENGTH_SHORT).show()
                } else {
                    // Blocks repeated taps while a lookup is running; only the not-found and error
                    // paths turn it back on.
                    sureBtn.isClickable = false
                    disposable.add(
                        LikeApiModel.findDomainByAppId(editText.text.toString())
                            .subscribe(
                                { entity: DomainEntity ->
                                    if (entity.body == null) {
                                        Toast.makeText(
                                            this,
                                            "输入的机构码不存在",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        sureBtn.isClickable = true
                                    } else {
                                        // The order matters: logout runs with the old setup, the
                                        // new appId is stored, then exitApp runs. The toast uses
                                        // applicationContext, which stays valid after exitApp, and
                                        // SplashActivity starts the app again.
                                        SysSettingActivity.exitLogin(this, false)
                                        PreferencesUtils.putString(
                                            this,
                                            "appId",
                                            entity.body.appId
                                        )
                                        DemoApplication.exitApp()
                                        Toast.makeText(
                                            applicationContext,
                                            "设置成功",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        startActivity(Intent(this, SplashActivity::class.java))
                                    }
                                },
                                {
                                    // Network or parsing errors leave the stored appId as it was
                                    // and allow another try.
                                    Toast.makeText(this, "设置失败，请重试", Toast.LENGTH_SHORT).show()
                                    sureBtn.isClickable = true
                                }
                            )
                    )
                }
            }
        }
    }
}
