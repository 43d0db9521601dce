/*
 * Lists users with their head image and nickname and outlines one row with a blue border.
 * defaultIndex holds the position of the outlined row and starts at the first row. changeSelect
 * moves the outline and redraws every row.
 */
package com.sc.lk.education.adapter;

import android.support.v7.widget.RecyclerView;

import com.sc.lk.education.R;
import com.sc.lk.education.adapter.base.BaseRecyclerAdapter;
import com.sc.lk.education.adapter.base.RecyclerHolder;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.response.ResponseQueryUserList;

import java.util.Collection;

public class BookAdapter extends BaseRecyclerAdapter<ResponseQueryUserList.ResponseQueryUserListBean> {

    /**
     * If the position is outside the list, no row matches, so none is outlined.
     */
    private int defaultIndex = 0;

    public BookAdapter(RecyclerView recyclerView, Collection<ResponseQueryUserList.ResponseQueryUserListBean> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    //切换选中
    public void changeSelect(int position) {
        this.defaultIndex = position;
        // Redraws all rows, so both the old and the new row update.
        notifyDataSetChanged();
    }

    @Override
    public void convert(RecyclerHolder holder, ResponseQueryUserList.ResponseQueryUserListBean item, int position, boolean isScrolling) {
        if (item != null) {
            // The image address is ApiService.IMAGE_APPEN followed by the user's head image value.
            holder.setImageResource(R.id.bookIcon, (ApiService.IMAGE_APPEN + item.getHeadimg()), R.drawable.head_normal);
            holder.setText(R.id.bookName, item.getNickName());

            if (defaultIndex == position) {
                holder.getView(R.id.giftLayout).setBackground(mContext.getResources().getDrawable(R.drawable.shape_blue_border));
            } else {
                // Clearing the background stops a recycled view from keeping the border of a row
                // that was outlined earlier.
                holder.getView(R.id.giftLayout).setBackground(null);
            }
        }
    }
}
