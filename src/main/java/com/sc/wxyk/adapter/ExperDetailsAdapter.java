/*
 * Shows each comment string with the same local default avatar on every row.
 */
package com.sc.wxyk.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.UriUtils;

import java.util.List;

/**
 * The expert's comment rows: a default avatar and the comment text.
 */
public class ExperDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ExperDetailsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SimpleDraweeView avatar = helper.getView(R.id.advanter);
        // Every row uses the same local drawable; no per-user picture is loaded.
        avatar.setImageURI(UriUtils.getUri(Constant.LOCALRESOURCE, R.drawable.me_default_avatar));
        helper.setText(R.id.tv_expert_pinlun_conten, item);
    }
}
