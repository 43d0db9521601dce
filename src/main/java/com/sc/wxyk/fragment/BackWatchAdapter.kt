/*
 * Replay list adapter showing each entry's video name.
 */
package com.sc.wxyk.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sc.lk.entity.LiveBackEntity
import com.sc.wxyk.R

class BackWatchAdapter
    : BaseQuickAdapter<LiveBackEntity, BaseViewHolder>(R.layout.dialog_back_watch_item) {
    override fun convert(helper: BaseViewHolder, item: LiveBackEntity?) {
        helper.setText(R.id.txt, item?.videoName)
        // Stores the entity on the row view so BackWatchDialog's click handler can read it back.
        helper.itemView.tag = item
    }
}
