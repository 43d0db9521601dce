/*
 * Binds album entries to grid cells of image views loaded through Glide, each cell sized to a
 * quarter of the screen width minus a margin. addData either appends a batch or replaces the whole
 * list, then refreshes everything. An entry whose album name equals the fixed marker string is
 * drawn with a camera placeholder and no cropping. Every other entry uses the album placeholder
 * with centerCrop.
 */
package com.sc.lk.education.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sc.lk.education.App;
import com.sc.lk.education.R;
import com.sc.lk.education.model.bean.AlbumBean;
import com.sc.lk.education.utils.ScreenUtils;

import java.util.Collection;
import java.util.List;

public class PhotoAndImageAdapter extends BaseRecyclerAdapter<AlbumBean> implements View.OnClickListener {
    private String TAG = "PhotoAndImageAdapter";

    public PhotoAndImageAdapter(RecyclerView recyclerView, Collection<AlbumBean> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    /**
     * With isAdd true the batch is appended to the existing items. With false the list is cleared
     * first, so it ends up holding exactly the new batch.
     */
    public void addData(List<AlbumBean> datas, boolean isAdd) {
        if (isAdd) {
            realDatas.addAll(datas);
        } else {
            realDatas.clear();
            realDatas.addAll(datas);
        }


        // Refreshes every row rather than only the inserted range, which is required in the
        // replace case.
        notifyDataSetChanged();
    }

    @Override
    public void convert(RecyclerHolder holder, AlbumBean item, int position, boolean isScrolling) {
        // The null check keeps entries with no album name on the regular photo branch instead of
        // throwing.
        if (item.getAlbum_name() != null && item.getAlbum_name().equals("第一个拍照")) {
            Log.e(TAG, "convert:  第一个拍照"+"  第一个拍照");
            ImageView imageView = holder.getView(R.id.item_photo);
            // The override size is (ScreenWidth - dip2px(20)) / 4 on both sides. For example, a
            // ScreenWidth of 1080 and a dip2px result of 60 give (1080 - 60) / 4 = 255 px square.
            Glide.with(mContext).load(item.getAlbum_path()).override((App.getInstance().ScreenWidth - ScreenUtils.dip2px(mContext, 20.0F)) / 4, (App.getInstance().ScreenWidth - ScreenUtils.dip2px(mContext, 20.0F)) / 4).placeholder(R.drawable.camera_unselect).into(imageView);
        } else {
            ImageView imageView = holder.getView(R.id.item_photo);
            Glide.with(mContext).load(item.getAlbum_path())
                    .override((App.getInstance().ScreenWidth - ScreenUtils.dip2px(mContext, 20.0F)) / 4, (App.getInstance().ScreenWidth - ScreenUtils.dip2px(mContext, 20.0F)) / 4)
                    .placeholder(R.drawable.album_photo_normal).centerCrop().into(imageView);

        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
