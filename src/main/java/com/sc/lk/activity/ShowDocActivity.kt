/*
 * Opens a document in the PlayOfficeActivity viewer and adds a share button and an expand-menu
 * button to its top bar. The static start method checks the file extension for types 1 and 2, then
 * passes the type, URL and title, plus the course detail and the directory entry serialized as
 * JSON, in Intent extras. initEventAndData parses the two JSON extras back into objects. When both
 * parse, it starts a lifecycle-bound PlayerTimeSubmit to record viewing time. The share dialog and
 * the menu dialog are each built on first use and reused after that.
 */
package com.sc.lk.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.alibaba.fastjson.JSONObject
import com.sc.lk.education.ui.activity.PlayOfficeActivity
import com.sc.lk.fragment.PlayRecordParams
import com.sc.lk.fragment.PlayerTimeSubmit
import com.sc.wxyk.R
import com.sc.wxyk.entity.CourseDirEntity
import com.sc.wxyk.util.Constant
import com.sc.wxyk.util.PreferencesUtils
import com.sc.wxyk.widget.BottomDialog

class ShowDocActivity: PlayOfficeActivity(),View.OnClickListener {

    private var detailBean: CourseDetailBean? = null
    private var dialog: BottomDialog? = null
    private var dirEntity: CourseDirEntity? = null
    private var menuDialog: ExpandMenuDialog? = null

    var titleText: String = ""

    override fun initEventAndData() {
        super.initEventAndData()
        val root = findViewById<View>(R.id.top)
        val container = root.findViewById<ViewGroup>(R.id.viewContainer)
        // Clears whatever the container already holds, so only the freshly inflated share/expand
        // row appears in it.
        container.removeAllViews()
        LayoutInflater.from(this).inflate(R.layout.activity_show_doc_top_expand,container,true)
        container.findViewById<View>(R.id.shareView).setOnClickListener(this)
        container.findViewById<View>(R.id.expandView).setOnClickListener(this)
        container.visibility = View.VISIBLE

        // These extras are written by start under the same "share" and "entity" keys.
        detailBean =
                JSONObject.parseObject(intent.getStringExtra("share"), CourseDetailBean::class.java)
        dirEntity =  JSONObject.parseObject(intent.getStringExtra("entity"), CourseDirEntity::class.java)
        // The timer is started only when both objects parsed; if either is missing, this screen
        // records no viewing time.
        if(detailBean != null && dirEntity != null){
            val timer = PlayerTimeSubmit()
            timer.recordParams = PlayRecordParams(PreferencesUtils.getInt(this, Constant.USERIDKEY).toString(),detailBean?.id.toString(),dirEntity!!)
            // Registering the timer as a lifecycle observer before start lets it react to this
            // activity's lifecycle events.
            lifecycle.addObserver(timer)
            timer.start()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.shareView->{
                Log.e(TAG,"shareView")
                showShareDialog()
            }
            R.id.expandView->{
                Log.e(TAG,"expandView")
                showExpandMenuDialog(v)
            }
        }
    }

    private fun showShareDialog(){
        if(detailBean == null) {
            return
        }
        // The dialog is built from the detail that was current on the first click, and later
        // clicks reuse that same instance.
        if(dialog == null) {
            dialog = BottomDialog(detailBean!!.shareUrl, detailBean!!.courseName, detailBean!!.courseDes,detailBean!!.courseImageUrl)
        }
        dialog!!.show(this, 0)
    }

    private fun showExpandMenuDialog(anchanchor: View?){
        // Nothing happens when the directory entry is missing. Otherwise the menu is created once
        // and then reused.
        if(dirEntity != null) {

            if(menuDialog == null)
                menuDialog = ExpandMenuDialog(detailBean!!,dirEntity!!,window.decorView as ViewGroup, titleText)
            // The offsets move the popup left by its own width and up by its own height, relative
            // to the anchor's usual drop-down position.
            menuDialog?.showAsDropDown(anchanchor,-menuDialog!!.width,-menuDialog!!.height)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the title stored under "key3" by start; it is later passed to the expand menu when
        // that menu is created.
        titleText = intent.getStringExtra("key3")
    }

    companion object {
        const val TAG = "ShowDocActivity"

        fun start(ctx: Context, type: Int, url: String, title: String, detailBean: CourseDetailBean,dirEntity: CourseDirEntity) {
            // The extension check ignores case, so a type 1 URL ending in ".PDF" passes. Type 1
            // needs ".pdf", type 2 needs ".zip", and any other type is not checked at all.
            if (type == 1 && !url.endsWith(".pdf", true)) {
                Toast.makeText(ctx, "文件格式不正确", Toast.LENGTH_SHORT).show()
                return
            }
            if (type == 2 && !url.endsWith(".zip", true)) {
                Toast.makeText(ctx, "文件格式不正确", Toast.LENGTH_SHORT).show()
                return
            }
            // Only "key3", "share" and "entity" are read inside this class; "key1" and "key2"
            // carry the type and the URL.
            val i = Intent()
            i.putExtra("key1", type)
            i.putExtra("key2", url)
            i.putExtra("key3", title)
            i.putExtra("share", JSONObject.toJSONString(detailBean))
            i.putExtra("entity", JSONObject.toJSONString(dirEntity))
            i.setClass(ctx,ShowDocActivity::class.java)
            ctx.startActivity(i)
        }
    }
}
