/*
 * Inflates the pay-fail layout through view binding and closes the activity when the back text is
 * tapped. The companion start method launches it with no extras.
 */
package com.sc.wxyk.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.sc.wxyk.base.AutoSizeActivity
import com.sc.wxyk.databinding.ActivityPayFailBinding
import com.sc.wxyk.util.NoDoubleClickListener

import kotlin.jvm.JvmStatic

class PayFailActivity : AutoSizeActivity() {

    private lateinit var binding: ActivityPayFailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated before setContentView and before the listener below uses
        // it.
        binding = ActivityPayFailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //返回
        binding.txtBack.setOnClickListener(object : NoDoubleClickListener() {
            // Taps arrive here through NoDoubleClickListener, not through the plain onClick.
            override fun onNoDoubleClick(v: View) {
                finish()
            }
        })
    }

    companion object {
        //启动页面
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PayFailActivity::class.java)
            context.startActivity(intent)
        }
    }
}
