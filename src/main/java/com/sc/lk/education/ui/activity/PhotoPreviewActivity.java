/*
 * Shows one image at full resolution in a zoomable view under a black title bar. start passes an
 * AlbumBean, a URL and a type. When the bean is present its path is loaded instead of the URL, and
 * type 2 changes the title label.
 */
package com.sc.lk.education.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.sc.lk.education.model.bean.AlbumBean;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.lk.education.view.zoom.PhotoView;
import com.sc.wxyk.R;

/**
 * 图片预览
 */


public class PhotoPreviewActivity extends SimpleActivity implements CommomTitleView.OnClickByTitleAction {
    @BindView(R.id.commontitleview)
    CommomTitleView titleView;

    @BindView(R.id.zoomView)
    PhotoView zoomView;

    public AlbumBean extra_bean;
    public String extra_url;
    public int type;
    public String TAG="PhotoPreviewActivity";

    /**
     * The bean may be null, in which case url is what gets loaded; url and type travel under key1
     * and key2.
     */
    public static void start(Context context, AlbumBean bean,String url,int type) {
        Intent intentAlbum = new Intent();
        intentAlbum.setClass(context, PhotoPreviewActivity.class);
        intentAlbum.putExtra("key_bean", bean);
        intentAlbum.putExtra("key1", url);
        intentAlbum.putExtra("key2", type);

        context.startActivity(intentAlbum);
    }
    @Override
    protected int getLayout() {
        return com.sc.lk.education.R.layout.activity_photo_preview_;
    }

    @Override
    protected void initEventAndData() {
        ScreenUtils.setWindowStatusBarColor(this, Color.parseColor("#000000"), false);
        // getExtras is non-null when launched through start, because start always puts extras.
        extra_bean = (AlbumBean) this.getIntent().getExtras().get("key_bean");
        extra_url = this.getIntent().getStringExtra("key1");
        // Defaults to 1 when key2 is absent, which gives the plain picture-preview label.
        type = this.getIntent().getIntExtra("key2",1);
        Log.e(TAG, "extra_url:"+extra_url);
        Log.e(TAG, "type:"+type);
        // SIZE_ORIGINAL loads the image at its full size instead of scaling it to the view, and
        // DiskCacheStrategy.ALL caches both the source and the decoded result on disk.
        Glide.with(this)
                .load(null == extra_bean ? extra_url : extra_bean.getAlbum_path())
                .placeholder(com.sc.lk.education.R.drawable.bg_photo_normal_white)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(zoomView);

        initializeTitle();
    }

    private void initializeTitle() {
        // The label sits next to the back icon on the left, and the middle title is left empty.
        titleView.setTitleContent(CommomTitleView.Location.LEFT, com.sc.lk.education.R.drawable.left_swicthover_video_n, type==2? "板书预览":"图片预览");
        titleView.setTitleTextColor(CommomTitleView.Location.LEFT, Color.parseColor("#FFFFFF"));
        titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "");
        titleView.setTitleBackground(Color.parseColor("#000000"));
        titleView.setOnClickByTitleAction(this);
    }

    @Override
    public void onClickLeft(View v) {
        finish();
    }

    @Override
    public void onClickRight(View v) {

    }

    /**
     * Accessors expose the bound title and zoom views to outside code.
     */
    public CommomTitleView getCommonTitleView() {
        return titleView;
    }

    public PhotoView getZoomView() {
        return zoomView;
    }
}
