/*
 * Lets the user enter a code and look up its domain. A click reads the trimmed text and rejects
 * empty input with a toast. Otherwise it asks the view model for a LiveData and observes it,
 * logging the domain on success or the message on error.
 */
package com.sc.wxyk.user.initappid

import android.arch.lifecycle.ViewModelProvider
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.util.Log
import android.view.View

import com.sc.wxyk.R
import com.sc.wxyk.base.AutoSizeActivity
import com.sc.wxyk.databinding.ActivityInitAppidBinding
import com.sc.wxyk.http.Status
import com.sc.wxyk.util.NoDoubleClickListener
import com.sc.wxyk.util.ToastUtil

class InitAppIdActivity : AutoSizeActivity() {
    lateinit var binding: ActivityInitAppidBinding
    /**
     * Built on first access with no locking, so it must be read only from the main thread. The
     * factory creates the view model instance.
     */
    val viewModel: InitAppIdViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, InitAppIdViewModelFactory()).get(InitAppIdViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_init_appid)
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this

        binding.buttonGuest.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                val inputAppId = binding.editText.text.toString().trim()
                if (inputAppId.isEmpty()) {
                    ToastUtil.showShort("请填写机构码！")
                    return
                }
                // Each click observes a fresh LiveData, and every observer ends with the activity.
                viewModel.findDomainByAppId(inputAppId).observe(this@InitAppIdActivity) {
                    // A null result or any other status goes to the empty else branch and is
                    // ignored.
                    when (it?.status) {
                        Status.SUCCESS -> {
                            Log.d("wtf","host=${it.data?.body?.domain}")
                        }
                        Status.ERROR -> {
                            Log.d("wtf",it.message.toString())
                        }
                        else -> {}
                    }
                }
            }
        })
    }

}
