/*
 * Registers the row layout for each of the two catalog item types, chapter and program, so a
 * multi-type list can inflate the right row for each item's type, and keeps the caller's context
 * in a public field. convert binds no data, so every row shows only what its layout defines.
 */
package com.sc.wxyk.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.wxyk.R;

import java.util.List;

/**
 * Description:目录
 */

public class ClassroomLiveCatalogAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public Context context;
    public static final int TYPE_CHAPTER=0;//章
    public static final int TYPE_PROGRAM =1;//节

    public ClassroomLiveCatalogAdapter(List<MultiItemEntity> data,Context context) {
        super(data);
        // Only types 0 and 1 get a layout here, so every item in the data list should report one
        // of these two values from getItemType().
        addItemType(TYPE_CHAPTER, R.layout.item_live_course_detail_catalog_chapter);
        addItemType(TYPE_PROGRAM, R.layout.item_live_course_detail_catalog_program_bottom);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
    }

}
