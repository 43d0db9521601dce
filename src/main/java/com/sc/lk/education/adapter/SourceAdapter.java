/*
 * Binds cloud file entries into rows showing a type icon, the name, an animated indicator for some
 * document types and an authorization badge. A tap on a row's diandian view is not acted on here
 * but forwarded as a Message carrying the bean to the Handler given to the constructor, so the
 * owning screen decides what happens. The row position travels from convert to onClick through the
 * view's tag.
 */
package com.sc.lk.education.adapter;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sc.lk.education.App;
import com.sc.lk.education.R;
import com.sc.lk.education.adapter.base.BaseRecyclerAdapter;
import com.sc.lk.education.adapter.base.RecyclerHolder;
import com.sc.lk.education.model.http.response.ResponseQueryCloudList;
import com.sc.lk.education.utils.CleanMessageUtil;
import com.sc.lk.education.utils.ToastUtils;

import java.util.Collection;

public class SourceAdapter extends BaseRecyclerAdapter<ResponseQueryCloudList.QueryCloudBean> implements View.OnClickListener {


    private boolean isSelf;//是否是自己的

    public Handler mHandler;

    /**
     * Message.what for the forwarded tap; the receiving Handler matches on it. UploadAdapter
     * declares the same value.
     */
    public final static int CLICK = 3001;

    public SourceAdapter(RecyclerView recyclerView, Collection<ResponseQueryCloudList.QueryCloudBean> datas, int itemLayoutId, boolean isSelf, Handler mHandler) {

        super(recyclerView, datas, itemLayoutId);

        this.isSelf = isSelf;

        this.mHandler = mHandler;

    }


    @Override
    public void convert(RecyclerHolder holder, ResponseQueryCloudList.QueryCloudBean item, int position, boolean isScrolling) {

        // nfrType is a numeric string, and a non-numeric value throws NumberFormatException from
        // parseInt. Codes 3 and 6 share the doc icon, 5 and 10 the png icon, 8 and 9 the mp4 icon;
        // any other code, including 0, sets no drawable in this call.
        if (!TextUtils.isEmpty(item.getNfrType())) {  //0:其他 1：压缩包 2：ppt  3：word 4：pdf 5:图片  6：文本 7：音频 8：9：视频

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
                case 10:
                    holder.setImageDrable(R.id.sourceImg, mContext.getResources().getDrawable(R.drawable.yunfile_png));
                    break;

            }

        }

        // Null or empty names become an empty string, so setText always replaces the previous
        // title on a recycled row.
        holder.setText(R.id.sourceTitle, TextUtils.isEmpty(item.getNfrName()) ? "" : item.getNfrName());


        // The indicator shows only for types 2, 3 and 4 whose resourceState parses to 0: type "2"
        // with state "0" shows it, type "2" with state "1" or type "5" hides it. A non-empty,
        // non-numeric state throws from Integer.valueOf.
        if (!TextUtils.isEmpty(item.getNfrType()) && (Integer.parseInt(item.getNfrType()) == 2 || Integer.parseInt(item.getNfrType()) == 3 || Integer.parseInt(item.getNfrType()) == 4)
                && item.getResourceState() != null && !item.getResourceState().equals("") && Integer.valueOf(item.getResourceState()) == 0) {
            Log.e("resourceState 02", item.getResourceState());
            ImageView dynamic_iamge = (ImageView) holder.getView(R.id.dynamic_ppt);
            dynamic_iamge.setVisibility(View.VISIBLE);
            Glide.with(App.getInstance()).load(R.drawable.static_transform).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(dynamic_iamge);
        } else {
            ImageView dynamic_iamge = (ImageView) holder.getView(R.id.dynamic_ppt);
            dynamic_iamge.setVisibility(View.GONE);
            // Loading a plain color into the hidden view replaces any GIF request Glide held for
            // this recycled ImageView from an earlier bind.
            Glide.with(App.getInstance()).load(R.color.white).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(dynamic_iamge);
        }


        String sizeAndTime = (TextUtils.isEmpty(item.getNfrSize()) ? "" : (CleanMessageUtil.getFormatSize(Double.parseDouble(item.getNfrSize())) + "" + "    ")) + (!TextUtils.isEmpty(item.getCreateTime()) ? item.getCreateTime() : "");

        // The badge is visible only when isGrant equals exactly "1"; null or any other value hides
        // it.
        if (item.getIsGrant() != null && item.getIsGrant().equals("1")) {
            holder.getView(R.id.authorize).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.authorize).setVisibility(View.GONE);
        }

        holder.getView(R.id.diandian).setOnClickListener(this);
        // onClick reads this tag back to find the bean for the tapped row.
        holder.getView(R.id.diandian).setTag(position);

    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        ResponseQueryCloudList.QueryCloudBean courseBean = getItem(position);
        switch (view.getId()) {
            case R.id.sourceTitle: {
                ToastUtils.getToastUtils().makeText(App.getInstance(), "sourceTitle");
                Log.e("sourceTitle", "sourceTitle");
            }
            break;
            case R.id.diandian:
                String nfrId = courseBean.getNfrId();
                Log.e("nfrId", nfrId);
                // Message.obtain takes a pooled message already targeted at mHandler, and
                // sendToTarget queues it on that handler's thread; arg1 and arg2 are fixed values
                // and the bean goes in obj.
                Message obtain = Message.obtain(mHandler, CLICK);
                obtain.arg1 = 11;
                obtain.arg2 = 22;
                obtain.obj = courseBean;
                obtain.sendToTarget();
                break;

        }


    }

}
