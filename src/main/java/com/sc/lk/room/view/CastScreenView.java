/*
 * Shows a cast-screen panel with an animated loading GIF and a vertical device list in a
 * RecyclerView. The inner adapter binds each CastScreenBean row to a name and a check mark.
 * Tapping a row flips that bean's checked flag and redraws only that row. Two entries are added at
 * init, and only the first is checked.
 */
package com.sc.lk.room.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.lk.education.R;
import com.sc.lk.education.model.bean.CastScreenBean;
import com.sc.lk.room.view.base.TranslationLinearLayout;

public class CastScreenView extends TranslationLinearLayout implements View.OnClickListener {

    private final static String TAG = "CastScreenView";

    private ImageView loading;

    /**
     * Holds the device rows; convert reads each bean's name and checked flag when a row is bound.
     */
    private Devicedapter adapter;
    private LinearLayoutManager manager;

    public CastScreenView(Context context) {
        super(context);
        init();
    }

    public CastScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors call this. Inflating with attachToRoot true makes the layout's children
     * children of this view, which the findViewById calls below depend on.
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_cast_screen, this, true);
        loading = findViewById(R.id.loading);
        Glide.with(getContext())
                .load(R.drawable.cast_load)
                .asGif()
                .into(loading);
        adapter = new Devicedapter();
        RecyclerView roomFileList = findViewById(R.id.room_device_list);
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        roomFileList.setLayoutManager(manager);
        roomFileList.setAdapter(adapter);
        // The no-data layout is shown in place of rows while the adapter is empty.
        adapter.setEmptyView(R.layout.layout_yun_file_no_data, roomFileList);

        // Seeds "wifi6" as checked and "wifi7" as unchecked.
        CastScreenBean castScreenBean = new CastScreenBean();
        castScreenBean.setName("wifi6");
        castScreenBean.setCheck(true);
        CastScreenBean castScreenBean2 = new CastScreenBean();
        castScreenBean2.setName("wifi7");
        castScreenBean2.setCheck(false);
        adapter.addData(castScreenBean);
        adapter.addData(castScreenBean2);

    }

    @Override
    public void onClick(View view) {

    }


    public class Devicedapter extends BaseQuickAdapter<CastScreenBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
        private Devicedapter() {
            super(R.layout.cast_screen_item);
            // The adapter registers itself, so row taps arrive in its own onItemClick.
            setOnItemClickListener(this);
        }

        @Override
        protected void convert(BaseViewHolder helper, CastScreenBean item) {
            helper.setText(R.id.name, item.getName()).setVisible(R.id.isCheck,item.isCheck());
            // The bean is stored on the row view so onItemClick can read it from the clicked view.
            helper.itemView.setTag(item);
        }


        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Log.e(TAG, "onItemClick,position:" + position);
            CastScreenBean castScreenBean = (CastScreenBean) view.getTag();
            if (castScreenBean != null) {
                // Toggling leaves the other rows untouched, so several rows can be checked at
                // once.
                castScreenBean.setCheck(!castScreenBean.isCheck());
                // Rebinding just this position makes convert re-evaluate the check mark's
                // visibility.
                notifyItemChanged(position);
            }

        }
    }
}
