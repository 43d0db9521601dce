/*
 * Shows AlbumBean images through Glide and lets callers append, replace, remove or clear entries
 * in the base class's realDatas list, each followed by a full notifyDataSetChanged. Clicks go to
 * the adapter's own onClick, which finds the bean from the position stored in the clicked view's
 * tag during binding.
 */
package com.sc.lk.education.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.sc.lk.education.R;
import com.sc.lk.education.adapter.base.BaseRecyclerAdapter;
import com.sc.lk.education.adapter.base.RecyclerHolder;
import com.sc.lk.education.model.bean.AlbumBean;

import java.util.Collection;
import java.util.List;

public class PhotosCheckAdapter extends BaseRecyclerAdapter<AlbumBean> implements View.OnClickListener {

    private String TAG = "PhotosCheckAdapter";

    public PhotosCheckAdapter(RecyclerView recyclerView, Collection<AlbumBean> datas, int itemLayoutId) {

        super(recyclerView, datas, itemLayoutId);

    }

    /**
     * isAdd true appends after the existing items; false clears first, so the list ends up holding
     * exactly the new items. A null list makes addAll throw NullPointerException.
     */
    public void addData(List<AlbumBean> datas, boolean isAdd) {
        if (isAdd) {
            realDatas.addAll(datas);
        } else {
            realDatas.clear();
            realDatas.addAll(datas);
        }
        notifyDataSetChanged();

    }

    /**
     * position must be a valid index or remove throws; the full refresh rebinds every row so the
     * position tags set in convert are renumbered.
     */
    public void removeItem(int position) {

        realDatas.remove(position);
        notifyDataSetChanged();

    }

    public void clearAll() {
        realDatas.clear();
        notifyDataSetChanged();

    }


    @Override
    public void convert(RecyclerHolder holder, AlbumBean item, int position, boolean isScrolling) {

        ImageView img = (ImageView) holder.getView(R.id.img);
        // SIZE_ORIGINAL asks Glide for the image at its full pixel size before centerCrop fits it
        // into the view; the placeholder shows while loading.
        Glide.with(mContext).load(item.getAlbum_path())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .placeholder(R.drawable.bg_photo_normal_white)
                .centerCrop()
                .into(img);
        LinearLayout linearLayoutImg = (LinearLayout) holder.getView(R.id.line_img);
        linearLayoutImg.setOnClickListener(this);
        // onClick reads this tag back as the index into realDatas; it is rewritten on every bind,
        // so a recycled row carries its current position.
        linearLayoutImg.setTag(position);

    }



    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        AlbumBean bean = realDatas.get(position);
        switch (view.getId()) {
            case R.id.line_img:

                Log.e(TAG, "PATH:" + bean.getAlbum_path());

                break;

        }


    }

}
