/*
 * Adds the share and expand buttons to a toolbar container and opens the matching popup when one
 * is tapped. The share dialog is built once from the course detail, while the expand menu is built
 * from the current dirEntity, which callers set after construction. The menu is rebuilt only when
 * that entity changes.
 */
package com.sc.lk.activity

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.sc.wxyk.R
import com.sc.wxyk.entity.CourseDirEntity
import com.sc.wxyk.widget.BottomDialog

class ExpandMenuHelper(
    private val menuViewContainer:ViewGroup,
    private val dialogViewContainer:ViewGroup,
    val detailBean: CourseDetailBean
):View.OnClickListener{
    /**
     * Must be set before the expand button is tapped; while it is null the expand button does
     * nothing.
     */
    var dirEntity: CourseDirEntity? = null
    private var menuDialog: ExpandMenuDialog? = null
    private var dialog: BottomDialog? = null
    init{
        LayoutInflater.from(menuViewContainer.context).inflate(R.layout.activity_show_doc_top_expand, menuViewContainer, true)
        val shareView = menuViewContainer.findViewById<ImageView>(R.id.shareView)
        val expandView = menuViewContainer.findViewById<ImageView>(R.id.expandView)
        shareView.setOnClickListener(this)
        expandView.setOnClickListener(this)
        // Article, doc and PPT types get the black icon set; any other type, including a null
        // entity, gets the white set.
        when (dirEntity?.materialTypeKey) {
            "ARTICLE", "DOC", "PPT" -> {
                shareView.setImageResource(R.mipmap.icon_expand_menu_share_black)
                expandView.setImageResource(R.mipmap.icon_expand_menu_expand_black)
            }
            else -> {
                shareView.setImageResource(R.mipmap.icon_expand_menu_share_white)
                expandView.setImageResource(R.mipmap.icon_expand_menu_expand_white)
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.expandView->{
                Log.e("ShowDocActivity", "expandView")
                showExpandMenuDialog(v)
            }
            R.id.shareView->{
                Log.e("ShowDocActivity", "shareView")
                showShareDialog()
            }
        }
    }

    private fun showShareDialog() {
        if (dialog == null) {
            dialog = BottomDialog(detailBean.shareUrl, detailBean.courseName, detailBean.courseDes, detailBean.courseImageUrl)
        }
        // The container's context must be an Activity, or this cast throws.
        dialog!!.show(menuViewContainer.context as Activity, 0)
    }

    private fun showExpandMenuDialog(v: View) {
        dirEntity?.let {
            // Compared with !=, so an equal but separate entity keeps the cached menu.
            if (menuDialog == null || menuDialog!!.entity != dirEntity) {
                //设置下拉菜单
                menuDialog = ExpandMenuDialog(detailBean, it, dialogViewContainer, "")
            }
            // Offsets by the menu's own negative width and height, moving it left and up from the
            // anchor view.
            menuDialog!!.showAsDropDown(v, -menuDialog!!.width, -menuDialog!!.height)
        }
    }
}
