/*
 * Shows a popup menu for one catalog entry with three entries: ask a question, apply for guidance
 * and comment. The init block inflates the layout and wires each entry through initItemView. The
 * question entry is hidden unless entity.material.teacherQuestion is true. A click starts the
 * matching activity with ids taken from entity and detailBean, then dismisses the popup.
 */
package com.sc.lk.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.sc.wxyk.R
import com.sc.wxyk.activity.FeedBackActivity
import com.sc.wxyk.activity.PutQuestionActivity
import com.sc.wxyk.entity.CourseDirEntity
import com.sc.wxyk.util.Constant

class ExpandMenuDialog(private val detailBean: CourseDetailBean,
                       val entity: CourseDirEntity, private val root: ViewGroup, val titleText: String)
    : PopupWindow(), View.OnClickListener {

    init {
        // root supplies the context and layout params, but attachToRoot is false, so the popup
        // owns the inflated view.
        val contentView = LayoutInflater.from(root.context).inflate(R.layout.activity_show_doc_expand_menu, root, false)
        setContentView(contentView)
        initItemView(R.id.goQuestion, R.mipmap.icon_expand_menu_go_question, "去提问")
        initItemView(R.id.goCounsel, R.mipmap.icon_expand_menu_go_counsel, "申请辅导")
        initItemView(R.id.goComment, R.mipmap.icon_expand_menu_go_comment, "评价")

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置PopupWindow是否能响应外部点击事件
        isFocusable = true
        // 设置PopWindow外部点击是否可以取消
        isOutsideTouchable = true
        // 最重要的一句！要不然setOutsideTouchable(true)不会起作用
        setBackgroundDrawable(ColorDrawable(0))
        animationStyle = android.R.style.Animation_Dialog
    }

    private fun initItemView(itemViewId: Int, iconResId: Int, des: String) {

        val entityT = entity
        // Only the question entry is conditional; the other two are always shown and clickable.
        if (entityT.material.teacherQuestion || itemViewId != R.id.goQuestion) {
            val itemView = contentView.findViewById<View>(itemViewId)
            val desView = itemView.findViewById<TextView>(R.id.desView)
            val iconView = itemView.findViewById<ImageView>(R.id.iconView)
            iconView.setImageResource(iconResId)
            itemView.setOnClickListener(this)
            desView.text = des
        } else {
            // A hidden entry gets no click listener.
            contentView.findViewById<View>(itemViewId).visibility = View.GONE
        }


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.goQuestion -> {
                root.context.apply {
                    startActivity(Intent(this, PutQuestionActivity::class.java).apply {
                        putExtra(Constant.TEACHERID_KEY, entity.material.teacherId)
                        putExtra("catalogId", entity.id)
                        putExtra("courseId", entity.courseId)
                        // packageId is added only when the course type key equals
                        // Constant.PACKAGE; a null courseTypeKey never matches.
                        if (Constant.PACKAGE == detailBean.courseTypeKey) {
                            putExtra("packageId", detailBean.id)
                        }
                        // root.context need not be an Activity, and starting an activity from any
                        // other context requires FLAG_ACTIVITY_NEW_TASK.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                }
            }
            R.id.goCounsel -> {
                root.context.apply {
                    startActivity(Intent(this, ApplyGuideActivity::class.java).apply {
                        // The whole entry is passed as a fastjson string.
                        putExtra("entity", JSONObject.toJSONString(entity))
                        putExtra("title", titleText)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                }
            }
            R.id.goComment -> {
                root.context.apply {
                    startActivity(Intent(this, FeedBackActivity::class.java).apply {
                        putExtra(Constant.COURSEID, detailBean.id)
                        putExtra(Constant.CATALOG_ID, entity.id)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                }
            }
        }
        // Runs for every click, including ids not matched above.
        dismiss()
    }
}
