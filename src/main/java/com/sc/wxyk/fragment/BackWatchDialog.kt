/*
 * Dialog listing a course's replay videos; choosing one starts playback in the hosting
 * CourseDetailActivity and closes the dialog. show attaches the dialog synchronously, then hands
 * the directory entity and list to the adapter built in initComponent. onItemClick reads back the
 * entity the adapter stored in each row's tag.
 */
package com.sc.wxyk.fragment

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sc.lk.entity.LiveBackEntity
import com.sc.lk.room.utils.ToolUtils
import com.sc.wxyk.R
import com.sc.wxyk.activity.CourseDetailActivity
import com.sc.wxyk.base.BaseDialogFragment
import com.sc.wxyk.entity.CourseDirEntity

class BackWatchDialog : BaseDialogFragment(), BaseQuickAdapter.OnItemClickListener {
    private var adapter: BackWatchAdapter? = null

    override fun setContentView(): Int {
        return R.layout.dialog_back_watch
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = BackWatchAdapter()
        adapter?.onItemClickListener = this
        recyclerView?.adapter = adapter
    }

    private var dirEntity: CourseDirEntity? = null
    fun show(manager: FragmentManager, dirEntity: CourseDirEntity, data: List<LiveBackEntity>) {
        // showNow commits immediately; the adapter exists only after initComponent, and while it
        // is null the safe call below drops the list.
        showNow(manager, "BackWatchDialog")
        this.dirEntity = dirEntity
        adapter?.setNewData(data)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val tag = view?.tag as LiveBackEntity
        // Only the first rewatch URL is played, so the list must not be empty.
        val fileUrl: String = tag.reWatchUrls[0].FileUrl
        val url = ToolUtils.getIntegralUrl(fileUrl)
        (context as CourseDetailActivity).startPlayMedia(url, false, dirEntity)
        dismissAllowingStateLoss()
    }
}
