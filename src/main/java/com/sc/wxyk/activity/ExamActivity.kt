/*
 * Shows the exam screen with a fixed title; tapping the top back button closes the activity.
 */
package com.sc.wxyk.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.sc.wxyk.R
import com.sc.wxyk.base.AutoSizeActivity

class ExamActivity : AutoSizeActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exam)

        findViewById<TextView>(R.id.mainTopTitle).text = "考试"
        findViewById<View>(R.id.mainTopBack).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view is ignored, and any id other than the back button falls through the when
        // with no effect.
        if (v==null) return

        when (v.id) {
            R.id.mainTopBack -> {
                finish()
            }
        }
    }
}
