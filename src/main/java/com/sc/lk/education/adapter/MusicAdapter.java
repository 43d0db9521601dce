/*
 * Binds a list of AlbumBean audio entries into a RecyclerView, showing each entry's name, and
 * stores selection as a flag on each bean rather than in the adapter. The query methods
 * selectSate, getSelectBean and getSelectBeans scan realDatas in list order and read getSelect, so
 * they reflect whatever changeSelectState last set. uploadType picks the selection mode: 0 allows
 * several marked items up to a count, and any other value keeps at most one.
 */
package com.sc.lk.education.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.sc.lk.education.App;
import com.sc.lk.education.R;
import com.sc.lk.education.adapter.base.BaseRecyclerAdapter;
import com.sc.lk.education.adapter.base.RecyclerHolder;
import com.sc.lk.education.model.bean.AlbumBean;
import com.sc.lk.education.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;

public class MusicAdapter extends BaseRecyclerAdapter<AlbumBean> implements View.OnClickListener {



    /**
     * imgSelectCount counts items marked in multi-select mode; only changeSelectState changes it,
     * and it is not reset when the data changes.
     */
    private Integer imgSelectCount = 0, uploadType = 0;  //文件类型 0 图片

    private String TAG = "AlbumAdapter";

    public MusicAdapter(RecyclerView recyclerView, Collection<AlbumBean> datas, int itemLayoutId) {

        super(recyclerView, datas, itemLayoutId);

    }


    public void setFileType(int type) {
        uploadType = type;
    }


    @Override
    public void convert(RecyclerHolder holder, AlbumBean item, int position, boolean isScrolling) {
        Log.e(TAG, "音频  名称：" + item.getAlbum_name());
        Log.e(TAG, "音频  size：" + item.getAlbum_size());
        TextView videoName = (TextView) holder.getView(R.id.videoName);
        videoName.setText(item.getAlbum_name());

    }


    /**
     * Returns true at the first selected item; an empty list gives false.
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
     * In mode 0 the limit check runs before the toggle, so while the count is 9 a tap only shows
     * the toast; below that the tapped flag flips and the count follows, e.g. 8 selected, tap an
     * unselected item, flag true, count 9. In other modes the tapped item flips and every other
     * item is cleared, so tapping the selected one leaves nothing selected.
     */
    private void changeSelectState(int position) {
        Log.e(TAG, "changeSelectState position:" + position);
        int count = realDatas.size();
        if (uploadType == 0) {
            if (imgSelectCount < 9) {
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
            for (int k = 0; k < count; k++) {
                if (k == position) {
                    realDatas.get(position).setSelect(!realDatas.get(position).getSelect());
                } else {
                    realDatas.get(k).setSelect(false);
                }
            }
        }

        // Full refresh so every row rebinds with its new flag.
        notifyDataSetChanged();
    }




    /**
     * Returns the first selected bean in list order, or null when none is selected; in single mode
     * that is the only one.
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


    /**
     * Builds a new list on each call, in list order; it is empty when nothing is selected.
     */
    public ArrayList<AlbumBean> getSelectBeans() {
        ArrayList<AlbumBean> beans = new ArrayList();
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

        switch (view.getId()) {

        }


    }

}
