/*
 * Creates a fresh page status helper on each call, with its empty and error states set to the
 * shared common layouts.
 */
package com.sc.wxyk

import android.content.Context

import com.galdara.commonbase.widget.pagestatus.Builder
import com.galdara.commonbase.widget.pagestatus.PageStatusHelper

import kotlin.jvm.JvmStatic

object PageConfig {

    @JvmStatic
    fun pageStatus(context: Context): PageStatusHelper {
        val builder = Builder(context)
        builder.setEmptyLayout(R.layout.common_empty_view)
            .setErrorLayout(R.layout.common_error_view)
        return PageStatusHelper(context, builder)
    }
}
