package com.sc.lk.education.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sc.lk.education.R;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.ui.activity.CreateCourseActivity;

import java.util.List;

/**
 * Position 0 is the header view, positions 1 to data.size() are students, and the last position is
 * the add button. Worked example: 3 students give 5 items, with the add button at position 4.
 */
public class UserImageAdapter extends RecyclerView.Adapter<UserImageAdapter.ItemViewHolder> implements View.OnClickListener {
    private static final String TAG = "UserImageAdapter";

    private static final int TYPE_HEADER = 0;  //  HEADER
    private static final int TYPE_NORMAL = 1;

    private final Context ctx;
    private final List<CreateCourseActivity.StudentInfo> data;

    private final View headView;

    public static interface OnItemClickListener {

        /**
         * 点击回调
         *
         * @param isAddButton 是否是添加
         * @param position
         */
        public void onItemClick(boolean isAddButton, int position);
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public UserImageAdapter(Context ctx, View headerView, List<CreateCourseActivity.StudentInfo> data) {
        super();
        this.ctx = ctx;
        this.headView = headerView;
        this.data = data;
    }

    /**
     * Called when RecyclerView needs a new {@link ViewHolder} of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * <p>
     * The new ViewHolder will be used to display items of the adapter using
     * onBindViewHolder(ViewHolder, int, List}. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary {@link View#findViewById(int)} calls.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     * @see #onBindViewHolder(ViewHolder, int)
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder;
        if (viewType == TYPE_HEADER) {
            // The same header view instance is wrapped each time, so only one header holder can
            // exist at a time.
            holder = new ItemViewHolder(headView);
        } else {
            final View itemView = LayoutInflater.from(ctx).inflate(R.layout.item_student_images_list_, parent, false);
            itemView.setOnClickListener(this);
            holder = new ItemViewHolder(itemView);
            holder.imgView = (ImageView) itemView.findViewById(R.id.user_img);
            holder.txtView = (TextView) itemView.findViewById(R.id.user_name);
        }
        return holder;
    }


    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the {@link ViewHolder#itemView} to reflect the item at the given
     * position.
     * <p>
     * Note that unlike {@link ListView}, RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the <code>position</code> parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use {@link ViewHolder#getAdapterPosition()} which will
     * have the updated adapter position.
     * <p>
     * Override {@link #onBindViewHolder(ViewHolder, int, List)} instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        // Turns the adapter position into a data index. The header becomes -1 and the add button
        // becomes data.size().
        int index = getRealPosition(position);

        // The index, not the adapter position, goes in the tag, so the listener sees data.size()
        // for the add button.
        holder.itemView.setTag(index);

        if (position != 0) {
            if (position == getAddButtonPosition()) {
                holder.txtView.setText("");
                holder.imgView.setImageResource(R.drawable.add_student);

            } else {
                CreateCourseActivity.StudentInfo bean = data.get(index);
                // Falls back to the nickname when realName is empty.
                holder.txtView.setText(TextUtils.isEmpty(bean.realName) ? bean.nickName : bean.realName);
                // The image URL is built from the server address held by UserInfoManager and the
                // student's headimg path.
                Glide.with(ctx).load("http://" + UserInfoManager.getInstance().queryFdfs_server() + "/" + bean.headimg).into(holder.imgView);
            }
        }
    }


    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        // The extra 2 items are the header and the add button.
        return data.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Makes the header span the full grid width; every other cell takes one
                    // column.
                    return getItemViewType(position) == TYPE_HEADER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(ItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            // Applies the same full-width header rule when a staggered grid is used.
            p.setFullSpan(holder.getLayoutPosition() == 0);
        }
    }

    @Override
    public void onClick(View v) {
        final int position = (int) v.getTag();

        if (itemClickListener != null) {
            // True only for the add button, because its tag holds data.size(). For students the
            // position passed on is the data index.
            itemClickListener.onItemClick((position == data.size()), position);
        }
    }

    private int getRealPosition(int position) {
        return position - 1;
    }

    private int getAddButtonPosition() {
        return data.size() + 1;
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgView;
        public TextView txtView;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
