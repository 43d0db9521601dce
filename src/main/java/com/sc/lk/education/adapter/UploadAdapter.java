/*
 * Binds upload entries into rows showing a type icon, the name and a round progress bar driven by
 * the bean's progress string. The constructor stores a Handler and an ownership flag next to the
 * list kept by the base class. onClick looks up the bean from the position held in the clicked
 * view's tag.
 */
package com.sc.lk.education.adapter;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.sc.lk.education.App;
import com.sc.lk.education.R;
import com.sc.lk.education.adapter.base.BaseRecyclerAdapter;
import com.sc.lk.education.adapter.base.RecyclerHolder;
import com.sc.lk.education.model.http.response.ResponseQueryCloudList;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.view.RoundProgressBar;

import java.util.Collection;

public class UploadAdapter extends BaseRecyclerAdapter<ResponseQueryCloudList.QueryCloudBean> implements View.OnClickListener {


    private boolean isSelf;//是否是自己的

    public Handler mHandler;

    /**
     * Same value as SourceAdapter.CLICK.
     */
    public final static int CLICK = 3001;
    private String TAG = "UploadAdapter";

    public UploadAdapter(RecyclerView recyclerView, Collection<ResponseQueryCloudList.QueryCloudBean> datas, int itemLayoutId, boolean isSelf, Handler mHandler) {

        super(recyclerView, datas, itemLayoutId);

        this.isSelf = isSelf;

        this.mHandler = mHandler;

    }


    @Override
    public void convert(RecyclerHolder holder, ResponseQueryCloudList.QueryCloudBean item, int position, boolean isScrolling) {

        // Uses the same code table as the source list but without case 10: types 1 to 9 get an
        // icon and any other number sets none. A non-numeric type throws from parseInt; a null or
        // empty type only logs.
        if (!TextUtils.isEmpty(item.getNfrType())) {  //0:其他 1：压缩包 2：ppt  3：word 4：pdf 5:图片  6：文本 7：音频 8：9：视频
            Log.e(TAG, "重要nfrType:" + item.getNfrType());
            switch (Integer.parseInt(item.getNfrType())) {
                case 1:
                    holder.setImageDrable(R.id.sourceImg, mContext.getResources().getDrawable(R.drawable.yunfile_file));
                    break;
                case 2:
                    holder.setImageDrable(R.id.sourceImg, mContext.getResources().getDrawable(R.drawable.yunfile_ppt));
                    break;
                case 3:
                    holder.setImageDrable(R.id.sourceImg, mContext.getResources().getDrawable(R.drawable.yunfile_doc));
                    break;
                case 4:
                    holder.setImageDrable(R.id.sourceImg, mContext.getResources().getDrawable(R.drawable.yunfile_pdf));
                    break;
                case 5:
                    holder.setImageDrable(R.id.sourceImg, mContext.getResources().getDrawable(R.drawable.yunfile_png));
                    break;
                case 6:
                    holder.setImageDrable(R.id.sourceImg, mContext.getResources().getDrawable(R.drawable.yunfile_doc));
                    break;
                case 7:
                    holder.setImageDrable(R.id.sourceImg, mContext.getResources().getDrawable(R.drawable.yunfile_mp3));
                    break;
                case 8:
                case 9:

                    holder.setImageDrable(R.id.sourceImg, mContext.getResources().getDrawable(R.drawable.yunfile_mp4));
                    break;
            }
        } else {
            Log.e(TAG, "重要nfrType:  空");
        }

        holder.setText(R.id.sourceTitle, TextUtils.isEmpty(item.getNfrName()) ? "" : item.getNfrName());
        RoundProgressBar progressBar = (RoundProgressBar) holder.getView(R.id.progress);
        // A null or empty progress shows 0; otherwise it is parsed as a whole number, so "45"
        // gives 45 while a decimal such as "45.5" throws NumberFormatException.
        progressBar.setProgress(TextUtils.isEmpty(item.getProgress()) ? 0 : Integer.valueOf(item.getProgress()));

    }

    @Override
    public void onClick(View view) {
        // The clicked view's tag must hold an Integer position; without one the unboxing cast
        // throws before the switch runs.
        int position = (int) view.getTag();
        ResponseQueryCloudList.QueryCloudBean item = getItem(position);
        Log.e("onClick1111", "onClick22222");
        switch (view.getId()) {
            case R.id.sourceTitle: {
                ToastUtils.getToastUtils().makeText(App.getInstance(), "sourceTitle");
                Log.e("sourceTitle", "sourceTitle");
            }
            break;

        }


    }

}
