/*
 * Binds a multi-level download catalog to two row types: directory rows that can expand and final
 * rows that represent files. Each row is indented by its nesting level times a base margin. Final
 * rows show the local path and a "downloaded" label only when a path is set.
 */
package com.sc.lk.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sc.lk.entity.AdapterFinalCatalogEntity
import com.sc.lk.entity.AdapterNotFinalCatalogEntity
import com.sc.wxyk.R

class DownloadCatalogAdapter(private val marginStartBase: Int) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    init {
        //非最后一级目录
        addItemType(ITEM_TYPE_NOT_FINAL, R.layout.activity_catalog_download_item_no_final)
        //最后一级目录
        addItemType(ITEM_TYPE_FINAL, R.layout.activity_catalog_download_item_final)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // The row view keeps the item as its tag, and the holder under the R.id.status key, so
        // code that only has the view can get both back.
        helper.itemView.tag = item
        helper.itemView.setTag(R.id.status,helper)
        when (item.itemType) {
            //非最后一级目录
            ITEM_TYPE_NOT_FINAL -> {
                helper.getView<TextView>(R.id.name).text = (item as AdapterNotFinalCatalogEntity).name
                // Top-level rows (mLevel 0) are bold and deeper rows are normal. The indent,
                // however, uses the level field, not mLevel.
                helper.getView<TextView>(R.id.name).setTypeface(helper.getView<TextView>(R.id.name).typeface, if (item.mLevel == 0) Typeface.BOLD else Typeface.NORMAL)
                setMarginStart(helper.getView(R.id.name),item.level)
                // The icon shows the hide drawable while the row is expanded and the add drawable
                // while it is collapsed.
                helper.setImageResource(R.id.status,if(item.isExpanded) R.drawable.hide else R.drawable.add4)
            }
            //最后一级目录
            ITEM_TYPE_FINAL -> {
                helper.getView<TextView>(R.id.name).text = (item as AdapterFinalCatalogEntity).name
                // Final rows indent both the content container and the divider line by mLevel, so
                // the two stay aligned.
                setMarginStart(helper.getView(R.id.container),item.mLevel)
                setMarginStart(helper.getView(R.id.line),item.mLevel)

                // In this adapter, setGone with false hides the view, so the path row disappears
                // for files that have not been downloaded.
                if(item.path == null){
                    helper.setGone(R.id.path, false)
                }else{
                    helper.setGone(R.id.path, true)
                    helper.setText(R.id.path,"本地地址：${item.path}")
                }
                // A missing path leaves the status text empty; any path shows "已下载".
                helper.setText(R.id.status,if(item.path === null) "" else "已下载")
            }
        }
    }

    private fun setMarginStart(view: View,level: Int) {
        // Only views whose layout params are RelativeLayout params are indented; any other view is
        // left unchanged.
        val margin: RelativeLayout.LayoutParams = view.layoutParams as? RelativeLayout.LayoutParams ?:return
        // The level is offset by one, so even the top level is indented: with a base of 20, level
        // 0 gives 20 and level 2 gives 60.
        val startMargin: Int =  (level + 1)  * marginStartBase
        margin.marginStart = startMargin
        view.layoutParams = margin
    }

    companion object{
        /**
         * Each entity's itemType must equal one of these values for addItemType to pick its
         * layout.
         */
        const val ITEM_TYPE_NOT_FINAL = 1
        const val ITEM_TYPE_FINAL = 2
    }


}
