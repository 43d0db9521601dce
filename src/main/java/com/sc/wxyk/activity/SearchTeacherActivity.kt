/*
 * Hosts a teacher list fragment below a search box. Pressing the keyboard search action passes the
 * typed text to that fragment.
 */
package com.sc.wxyk.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.inputmethod.EditorInfo

import com.sc.wxyk.R
import com.sc.wxyk.base.AutoSizeActivity
import com.sc.wxyk.databinding.ActivitySearchTeacherBinding
import com.sc.wxyk.fragment.ChooseLessonExperFragment

import kotlin.jvm.JvmStatic

class SearchTeacherActivity: AutoSizeActivity() {

    lateinit var binding : ActivitySearchTeacherBinding

    /**
     * Built together with the activity and starting with an empty name, so nothing is filtered by
     * name until a search is submitted.
     */
    val fragment : ChooseLessonExperFragment = ChooseLessonExperFragment.newInstance("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_teacher)

        // Only IME_ACTION_SEARCH updates the name. Returning false leaves the action unconsumed,
        // so default editor handling still runs.
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchName = binding.editSearch.text.toString()
                fragment.setTeacherName(searchName)
            }
            false
        }

        // Runs on every onCreate, including recreation. commitAllowingStateLoss lets the replace
        // go through even after state has been saved.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SearchTeacherActivity::class.java)
            context.startActivity(intent)
        }
    }
}
