/*
 * Shows a list of album images full-size with a horizontal strip of thumbnails, and lets the user
 * untick and retick each image before returning the kept ones to the caller. The caller starts it
 * for a result with the list and a URL. initEventAndData reads them, loads the first image into
 * the zoomable view and fills the strip. A thumbnail click sets selectPosition and syncs the
 * checkbox from removeIds. A checkbox click then adds that item to selectBeans or removes it, and
 * the close icon or count label hands selectBeans back through back.
 */
package com.sc.lk.education.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.sc.lk.education.R;
import com.sc.lk.education.R2;
import com.sc.lk.education.adapter.PhotosCheckAdapter;
import com.sc.lk.education.adapter.base.BaseRecyclerAdapter;
import com.sc.lk.education.model.bean.AlbumBean;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.view.zoom.PhotoView;

import java.util.ArrayList;

public class PhotosCheckActivity extends SimpleActivity implements View.OnClickListener {


    /**
     * Starts the screen for a result under requestCode, with the list under "key_bean" and the URL
     * under "key1", the keys initEventAndData reads back. The list goes in as a Serializable
     * extra, so its AlbumBean elements must be serializable at runtime.
     */
    public static void start(Activity context, ArrayList<AlbumBean> beans, String url, int requestCode) {
        Intent intent=new Intent();
        intent.setClass(context, PhotosCheckActivity.class);
        intent.putExtra("key_bean",beans);
        intent.putExtra("key1",url);
        context.startActivityForResult(intent, requestCode);
    }

    public String extra_url;
    public ArrayList<AlbumBean> extra_bean;
    /**
     * Kept items; initEventAndData points it at the very same list object as extra_bean, so
     * removing from one changes the other.
     */
    public ArrayList<AlbumBean> selectBeans;
    /**
     * Fixed at the starting list size and used as the denominator of the count label.
     */
    public int total;//总数
    public PhotosCheckAdapter mAdapter;


    @BindView(R2.id.zoomView)
    PhotoView zoomView;
    @BindView(R2.id.imgsList)
    RecyclerView imgsList;
    @BindView(R2.id.count)
    TextView count;
    @BindView(R2.id.sure)
    CheckBox sure;
    @BindView(R2.id.finish)
    ImageView finish;

    /**
     * Thumbnail positions the user has unticked, looked up on each thumbnail click to restore that
     * image's checkbox state.
     */
    public ArrayList<Integer> removeIds=new ArrayList<>();
    /**
     * Adapter position of the image shown in the zoom view; starts at 0 to match the first image
     * loaded below, and the checkbox handler acts on it.
     */
    public int selectPosition=0;

    @Override
    protected int getLayout() {
        return R.layout.activity_photos_check_;
    }

    @Override
    protected void initEventAndData() {
        ScreenUtils.setWindowStatusBarColor(this, Color.parseColor("#FFFFFF"), false);

        extra_bean = (ArrayList<AlbumBean>) getIntent().getExtras().get("key_bean");
        selectBeans=extra_bean;
        total=extra_bean.size();
        // Label reads kept/total; for example 5 images with 2 unticked gives (3/5).
        count.setText("完成"+"("+selectBeans.size()+"/"+total+")");

        extra_url=getIntent().getStringExtra("key1");
        Log.e(TAG,"extra_url:"+extra_url);

        // Loads the first item's path, or the URL when there is no list; SIZE_ORIGINAL asks Glide
        // for full resolution so the zoomed image stays sharp.
        Glide.with(this)
                .load(extra_bean==null?extra_url:extra_bean.get(0).getAlbum_path())
                .placeholder(R.drawable.bg_photo_normal_white)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(zoomView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imgsList.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and is filled only after it is attached to the list below.
        mAdapter = new PhotosCheckAdapter(imgsList, new ArrayList(), R.layout.item_imgs_);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object item, int position) {

                // Recorded first so that a later checkbox click acts on the image just chosen.
                selectPosition=position;
                // Without this sync the checkbox would keep the previous image's state; an
                // unticked position shows unchecked, every other position shows checked.
                if (removeIds!=null&&removeIds.contains(position)) {//是否点击了取消选择了图片
                    //已经取消
                    sure.setChecked(false);
                } else {
                    //没有取消
                    sure.setChecked(true);
                }
                AlbumBean bean=mAdapter.getItem(position);
                Log.e(TAG,"onItemClick position:"+position);
                Log.e(TAG,"onItemClick selectPosition:"+selectPosition);
                Glide.with(PhotosCheckActivity.this)
                        .load(bean.getAlbum_path())
                        .placeholder(R.drawable.bg_photo_normal_white)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .into(zoomView);
            }
        });

        imgsList.setAdapter(mAdapter);
        // Clears, then loads the starting list into the thumbnail strip.
        mAdapter.clearAll();
        mAdapter.addData(extra_bean, true);

        // All three views share onClick, which dispatches on the view id.
        sure.setOnClickListener(this);
        finish.setOnClickListener(this);
        count.setOnClickListener(this);

    }

    public String TAG="PhotosCheckActivity";
    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.sure){
            Log.e(TAG,"sure selectPosition:"+selectPosition);
            AlbumBean bean=mAdapter.getItem(selectPosition);
            // The CheckBox has already toggled when onClick runs, so isChecked gives the new
            // state.
            if(!sure.isChecked()){//没有选中
                // Unticked: drop the item from the kept list and remember its position.
                selectBeans.remove(bean);
                removeIds.add(selectPosition);
                Log.e(TAG,"没有选中");
            }else{
                Log.e(TAG,"选中了");
                // Reticked: re-add only if absent, so the kept list never holds it twice; untick
                // then retick restores the old count.
                if(!selectBeans.contains(bean)){
                    Log.e(TAG,"不包含");
                    removeIds.remove(Integer.valueOf(selectPosition));
                    selectBeans.add(bean);
                }else{
                    Log.e(TAG,"包含");
                }
            }//处理选中
            // Refreshes the label after every toggle, e.g. from (5/5) to (4/5) after one untick.
            count.setText("完成"+"("+selectBeans.size()+"/"+total+")");
            Log.e(TAG,"selectBeans.size:"+selectBeans.size());
        }else if(id==R.id.finish){
            back();
        }else if(id==R.id.count){
            back();
        }
    }

    /**
     * Returns the kept list under "selectBeans" with RESULT_OK and closes; the caller reads it in
     * onActivityResult.
     */
    public void back(){
        Intent intent=new Intent();
        intent.putExtra("selectBeans",selectBeans);
        Log.e(TAG,selectBeans.toString());
        setResult(RESULT_OK,intent);
        finish();
    }
}
