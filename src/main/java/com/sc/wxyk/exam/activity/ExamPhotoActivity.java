/*
 * Full-screen viewer for a single exam question image. start passes the image URL as an intent
 * extra, initView reads it back, and initData has Glide load it into a zoomable PhotoView. The
 * back button only finishes the activity.
 */
package com.sc.wxyk.exam.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.util.Constant;

/**
 * 考试习题图片查看
 */
public class ExamPhotoActivity extends BaseActivityAutoSize {


    PhotoView photoPager;
    ImageView back;
    private String imgUrl;

    /**
     * Opening the viewer through this helper puts the URL under Constant.EXAM_PHOTOS, the key
     * initView reads.
     */
    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, ExamPhotoActivity.class)
                .putExtra(Constant.EXAM_PHOTOS, url));
    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.photo_pager);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_photo;
    }


    @Override
    protected void initView() {
        imgUrl = getIntent().getStringExtra(Constant.EXAM_PHOTOS);
        Log.i("wtf","imgUrls:"+imgUrl);
    }

    @Override
    protected void initData() {
        // Loads the imgUrl that initView read. If the extra was absent, that value is null.
        Glide.with(this).load(imgUrl).into(photoPager);
    }

    @Override
    public void showDataSuccess(Object datas) {

    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String errorMessage) {

    }

    public void onViewClicked() {
        finish();
    }
}
