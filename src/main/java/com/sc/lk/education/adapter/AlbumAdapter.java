/*
 * Shows album photos in a grid, each with a selection circle drawn over a thumbnail that Glide
 * loads as a center-cropped square. Tapping a circle calls onClick, which reads the item's
 * position from the view tag and passes it to changeSelectState. Selection is stored as a flag on
 * each AlbumBean in realDatas. When uploadType is 0, several photos can be selected, up to nine,
 * and imgSelectCount keeps the running total. Any other uploadType allows only one selection.
 * Callers read the result through selectSate, getSelectBean or getSelectBeans.
 */
package com.sc.lk.education.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sc.lk.education.App;
import com.sc.lk.education.R;
import com.sc.lk.education.adapter.base.BaseRecyclerAdapter;
import com.sc.lk.education.adapter.base.RecyclerHolder;
import com.sc.lk.education.model.bean.AlbumBean;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;

public class AlbumAdapter extends BaseRecyclerAdapter<AlbumBean> implements View.OnClickListener {

    /**
     * 所有图片被选中的数量
     */
    private Integer imgSelectCount = 0;

    /**
     * 0 means image mode with multi-select capped at nine; any other value, set through
     * setFileType, means single selection.
     */
    private Integer uploadType = 0;

    public void setFileType(int type) {
        this.uploadType = type;
    }

    private String TAG = "AlbumAdapter";

    public AlbumAdapter(RecyclerView recyclerView, Collection<AlbumBean> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    @Override
    public void convert(RecyclerHolder holder, AlbumBean item, int position, boolean isScrolling) {
        View select = holder.getView(R.id.item_select);
        // The tag is keyed by the view id and holds the adapter position, so onClick can tell
        // which item was tapped; each bind overwrites it on a recycled view.
        select.setTag(R.id.item_select, position);
        select.setOnClickListener(this);

        // A selected item gets the filled circle and a check mark, an unselected one the bordered
        // circle with no text.
        holder.setTextResource(R.id.item_select,
                item.getSelect() ?
                        mContext.getResources().getDrawable(R.drawable.circle_black) :
                        mContext.getResources().getDrawable(R.drawable.circle_black_border));

        holder.setText(R.id.item_select, item.getSelect() ? "√" : "");

        ImageView imageView = (ImageView) holder.getView(R.id.item_photo);

        // Thumbnails are square, sized to a third of the screen width minus 20dp; if the width is
        // 1080 and dip2px returns 60, each is (1080-60)/3 = 340 pixels.
        Glide.with(mContext)
                .load(item.getAlbum_path())
                .override((App.getInstance().ScreenWidth - ScreenUtils.dip2px(mContext, 20)) / 3,
                        (App.getInstance().ScreenWidth - ScreenUtils.dip2px(mContext, 20)) / 3)
                .placeholder(R.drawable.album_photo_normal)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Stops at the first selected item; an empty list or no selection returns false.
     */
    public boolean selectSate() {
        int count = realDatas.size();
        for (int k = 0; k < count; k++) {
            if (realDatas.get(k).getSelect()) {
                return true;
            }
        }
        return false;
    }


    /**
     * 改变选择状态
     *
     * @param position 哪个图片
     */

    private void changeSelectState(int position) {
        Log.e(TAG, "changeSelectState position:" + position);
        int count = realDatas.size();
        if (uploadType == 0) {//0:图片
            // A toggle is allowed while fewer than nine are picked, or when the tapped item is
            // already selected, so deselecting always works; with nine picked, tapping an
            // unselected photo only shows the toast.
            if (imgSelectCount < 9 || realDatas.get(position).getSelect()) {

                if (realDatas.get(position).getSelect()) {
                    realDatas.get(position).setSelect(false);
                    imgSelectCount--;
                } else {
                    realDatas.get(position).setSelect(true);
                    imgSelectCount++;
                }

            } else {
                ToastUtils.getToastUtils().makeText(App.getInstance(), "图片最多选择9张");
            }
        } else {
            // Flips the tapped item and clears every other one, so at most one item stays
            // selected; tapping the selected item leaves none.
            for (int k = 0; k < count; k++) {
                if (k == position) {
                    realDatas.get(position).setSelect(!realDatas.get(position).getSelect());
                } else {
                    realDatas.get(k).setSelect(false);
                }
            }
        }

        // Full refresh, because the single-select branch may have cleared items other than the
        // tapped one.
        notifyDataSetChanged();
    }


    /**
     * First selected item in list order, or null when none is selected; in single-select mode it
     * is the only one.
     */
    public AlbumBean getSelectBean() {
        int count = realDatas.size();
        for (int k = 0; k < count; k++) {
            if (realDatas.get(k).getSelect()) {
                return realDatas.get(k);
            }
        }
        return null;
    }

    //获取图片中被选中的
    public ArrayList<AlbumBean> getSelectBeans() {
        // Collects every selected item in list order; the list is empty, never null, when nothing
        // is selected.
        ArrayList<AlbumBean> beans = new ArrayList<>();
        int count = realDatas.size();
        for (int k = 0; k < count; k++) {
            if (realDatas.get(k).getSelect()) {
                beans.add(realDatas.get(k));
            }
        }
        return beans;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.item_select) {
            Log.e(TAG, "item_select 点击");
            // Position stored by convert under the same key.
            int position = (int) view.getTag(R.id.item_select);
            changeSelectState(position);
        }
    }
}
