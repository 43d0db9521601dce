/*
 * A FrameLayout that inflates a layout holding a vertical RecyclerView and fills it with reply
 * rows through TopicReplyAdapter. setData replaces the whole list. Each row shows
 * "nickname@targetNickname:" followed by the reply content.
 */
package com.sc.wxyk.widget

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sc.wxyk.R
import com.sc.wxyk.entity.TopicDetailsEntity
import com.sc.wxyk.util.SpanUtils

class TopicDetailReplyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * This init block comes before the lateinit declarations, but those have no initializers, so
     * the values assigned in init(context) are kept.
     */
    init {
        init(context)
    }
    lateinit var adapter: TopicReplyAdapter
    lateinit var recycler: RecyclerView
    fun init(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout
                .view_topic_detail_reply, this, true)
        recycler = view.findViewById(R.id.recycler)
        // Turned off so this list does not take part in nested scrolling, which leaves scrolling
        // to an enclosing parent.
        recycler.setNestedScrollingEnabled(false)
        recycler.setLayoutManager(LinearLayoutManager(context, OrientationHelper.VERTICAL, false))
        adapter = TopicReplyAdapter()
        recycler.setAdapter(adapter)

    }

    fun setData(data: List<TopicDetailsEntity
    .EntityBean.ListBean.LeafListBean>){
        // Replaces all current rows with the given list.
        adapter.replaceData(data)
    }
    class TopicReplyAdapter : BaseQuickAdapter<TopicDetailsEntity
            .EntityBean.ListBean.LeafListBean, BaseViewHolder>(R.layout.item_test_reply) {
        override fun convert(helper: BaseViewHolder, item: TopicDetailsEntity
        .EntityBean.ListBean.LeafListBean?) {

            // The colour is set right after the name prefix is appended and before the content. A
            // null item or user becomes the text "null" through string concatenation, for example
            // "null@null:null".
            val text = SpanUtils().append(item?.user?.nickname + "@" + item?.targetUser?.nickname + ":").setForegroundColor(ContextCompat.getColor(mContext, R.color.main_color))
                    .append("${item?.content}").create()
            helper.getView< TextView>(R.id.text).text=text
        }

    }
}
