/*
 * Shows one image from a course directory entry in a zoomable view. The title bar shows the
 * entry's catalog name, and the back button closes the screen. The static start method serializes
 * the course detail and the directory entry into JSON extras, and onCreate parses them back. If
 * either object fails to parse, onCreate returns right after wiring the back button, leaving no
 * image, menu or timer. Otherwise it sets up the expand menu helper and starts a PlayerTimeSubmit
 * bound to this activity's lifecycle.
 */
package com.sc.lk.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.sc.lk.education.view.zoom.PhotoView
import com.sc.lk.fragment.PlayRecordParams
import com.sc.lk.fragment.PlayerTimeSubmit
import com.sc.lk.room.utils.ToolUtils
import com.sc.wxyk.R
import com.sc.wxyk.base.AutoSizeActivity
import com.sc.wxyk.entity.CourseDirEntity
import com.sc.wxyk.util.Constant
import com.sc.wxyk.util.PreferencesUtils

class TimerPhotoPreviewActivity : AutoSizeActivity() {

    private var bean: CourseDetailBean? = null
    private var entity: CourseDirEntity? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_timer_photo_preview)
        findViewById<View>(R.id.mainTopBack).setOnClickListener {
            finish()
        }

        // The "bean" and "entity" keys match the ones written by start.
        bean = JSONObject.parseObject(intent.getStringExtra("bean"), CourseDetailBean::class.java)
        entity = JSONObject.parseObject(intent.getStringExtra("entity"), CourseDirEntity::class.java)
        if(bean == null || entity == null)
            return
        findViewById<TextView>(R.id.mainTopTitle).text = entity!!.catalogName
        val photoView: PhotoView? = findViewById(R.id.zoomView)
        // The URL is built from the material's storage path. SIZE_ORIGINAL decodes the image at
        // its full pixel size rather than the view size, so zooming keeps detail. The placeholder
        // shows until loading finishes.
        Glide.with(this)
                .load(ToolUtils.getIntegralUrl(entity!!.material.fastDfsPath))
                .placeholder(R.drawable.bg_photo_normal_white)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(photoView)


        val expandMenuContainer: ViewGroup = findViewById(R.id.expandMenuContainer)
        val rootView: ViewGroup = findViewById(R.id.rootView)
        // The helper gets the menu container, the root view and the course detail; the directory
        // entry is assigned right after it is constructed.
        val menuHelper = ExpandMenuHelper(expandMenuContainer,rootView,bean!!)
        menuHelper.dirEntity = entity


        //timer
        val timer = PlayerTimeSubmit()
        // The record holds the stored user id as a string, the course id and the directory entry.
        // The observer is added before start so the timer follows this screen's lifecycle.
        timer.recordParams = PlayRecordParams(PreferencesUtils.getInt(this, Constant.USERIDKEY).toString(),bean!!.id.toString(),entity!!)
        lifecycle.addObserver(timer)
        timer.start()
    }




    companion object {
        @JvmStatic
        fun start(ctx: Context, bean: CourseDetailBean, entity: CourseDirEntity) {
            val i = Intent()
            i.setClass(ctx, TimerPhotoPreviewActivity::class.java)
            i.putExtra("bean", JSONObject.toJSONString(bean))
            i.putExtra("entity", JSONObject.toJSONString(entity))
            ctx.startActivity(i)
        }
    }

}
