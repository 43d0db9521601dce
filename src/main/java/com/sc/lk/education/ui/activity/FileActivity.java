/*
 * Shows a three-column grid of local images, audio or video, chosen by the "position" intent extra
 * (0, 1 or 2), and lets the user pick files to hand back. initEventAndData reads that extra and
 * builds an AlbumAdapter on the matching manager's list. The bottom bar's left action opens
 * PhotosCheckActivity to preview the picks. onActivityResult then resets the selection from the
 * beans that page returns, matching them by path. The bottom bar's right action checks each pick
 * against a size limit for its type and returns the list as "key_bean" with RESULT_OK.
 */
package com.sc.lk.education.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.sc.lk.education.adapter.AlbumAdapter;
import com.sc.lk.education.adapter.base.BaseRecyclerAdapter;
import com.sc.lk.education.model.bean.AlbumBean;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.utils.AlbumManager;
import com.sc.lk.education.utils.AudioManager;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.utils.VideoUploadManager;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.lk.education.view.xrecyclerview.XRecyclerView;
import com.sc.wxyk.R;

import java.util.ArrayList;
import java.util.HashSet;

public class FileActivity extends SimpleActivity implements CommomTitleView.OnClickByTitleAction,
        BaseRecyclerAdapter.OnItemClickListener {

    //====================================ui===============================
    @BindView(R.id.title_view)
    CommomTitleView titleView;

    /**
     * Bottom bar: its left slot is the preview action and its right slot is the "完成" confirm. Both
     * bars use this activity as their click listener, so the callbacks compare the view to tell
     * them apart.
     */
    @BindView(R.id.title_view_bottpm)
    CommomTitleView titleViewBottpm;
    @BindView(R.id.xv_album_)
    XRecyclerView xv_Album_;

    //========================================var===================================
    //默认为图片
    private Integer uploadType = 0;
    /**
     * Holds the file list and the selection state. Both bar actions and the preview result read or
     * change it.
     */
    private AlbumAdapter mAdapter;

    private  String  TAG  = "FileActivity";

    @Override
    protected int getLayout() {
        return R.layout.activity_album_;
    }

    @Override
    protected void initEventAndData() {
        ScreenUtils.setWindowStatusBarColor(this, Color.parseColor("#000000"), false);
        initializeTitle();
        // The default of 99 applies when the extra is absent. The value replaces the field's
        // default of 0 and drives the adapter choice, titles, toasts and size limits.
        int position = getIntent().getIntExtra("position",99);

        ToastUtils.getToastUtils().showToast(FileActivity.this,""+position);
        Log.e("position---",""+position+"");
        uploadType= position;

        // The whole list is loaded at once, so pull-to-refresh and load-more are switched off.
        xv_Album_.setPullRefreshEnabled(false);
        xv_Album_.setLoadingMoreEnabled(false);
        xv_Album_.setLayoutManager(new GridLayoutManager(this,3));
        // mAdapter is assigned only in these three branches, so the calls after the chain expect
        // the extra to be 0, 1 or 2.
        if (uploadType == 0) {
            mAdapter = new AlbumAdapter(xv_Album_, AlbumManager.getLocalAlbum(this),
                    R.layout.item_album_);
            // Only image mode labels the bottom bar's left slot "预览" and colours it.
            // initializeTitle sets only that bar's middle and right slots.
            titleView.setTitleContent(CommomTitleView.Location.LEFT, R.drawable.left_swicthover_video_n, "图片");
            titleViewBottpm.setTitleContent(CommomTitleView.Location.LEFT, "预览");
            titleViewBottpm.setTitleTextColor(CommomTitleView.Location.LEFT, getResources().getColor(R.color.white));

        } else if (uploadType == 1) {
            mAdapter = new AlbumAdapter(xv_Album_, AudioManager.getLocalAlbum(this),
                    R.layout.item_album_);
            titleView.setTitleContent(CommomTitleView.Location.LEFT, R.drawable.left_swicthover_video_n, "音频");
        } else if (uploadType == 2) {
            mAdapter = new AlbumAdapter(xv_Album_, VideoUploadManager.getLocalAlbum(this),
                    R.layout.item_album_);
            titleView.setTitleContent(CommomTitleView.Location.LEFT, R.drawable.left_swicthover_video_n, "视频");
        }
        // The adapter gets the same 0/1/2 type used here.
        mAdapter.setFileType(uploadType);
        xv_Album_.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * Sets the shared title defaults. It runs before the type branches in initEventAndData, so
     * their top-left text overrides the "图片" set here.
     */
    private void initializeTitle() {
        titleView.setTitleContent(CommomTitleView.Location.LEFT, R.drawable.left_swicthover_video_n, "图片");
        titleView.setTitleTextColor(CommomTitleView.Location.LEFT, getResources().getColor(R.color.white));
        titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "");
        titleView.setTitleBackground(Color.parseColor("#000000"));
        titleView.setOnClickByTitleAction(this);

        titleViewBottpm.setTitleContent(CommomTitleView.Location.MIDDLE, "");
        titleViewBottpm.setTitleContent(CommomTitleView.Location.RIGHT, "完成");
        titleViewBottpm.setTitleTextColor(CommomTitleView.Location.RIGHT, getResources().getColor(R.color.white));
        titleViewBottpm.setTitleBackground(Color.parseColor("#000000"));
        titleViewBottpm.setOnClickByTitleAction(this);
    }

    /**
     * 跳转预览
     *
     * @param view
     */
    @Override
    public void onClickLeft(View view) {
        // On the top bar the left slot means back. On the bottom bar it opens the preview.
        if (view.equals(titleView)) {
            finish();
        } else {
            // Preview opens only when selectSate() is true and getSelectBean() is non-null. If
            // selectSate() is false, a toast asks for a selection; a null bean does nothing.
            if (mAdapter.selectSate()) {
                AlbumBean bean = mAdapter.getSelectBean();
                if (null != bean) {
                    ArrayList<AlbumBean> beans = mAdapter.getSelectBeans();
                    Intent intent = new Intent(this, PhotosCheckActivity.class);
                    Bundle bundle = new Bundle();
                    // The selected list goes as a Serializable under "key_bean". "key1" is
                    // explicitly null.
                    bundle.putSerializable("key_bean", beans);
                    bundle.putString("key1", null);
                    intent.putExtras(bundle);
                    // Request code 999. onActivityResult checks neither this code nor the result
                    // code, so any returning result that has extras resyncs the selection.
                    startActivityForResult(intent, 999);
                }
            } else {
                Toast.makeText(FileActivity.this, "请选择图片。", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 同步预览页返回的选中状态
     *
     * @param requestCode
     *            请求码，即调用startActivityForResult()传递过去的值
     * @param resultCode
     *            结果码
     * @param data
     *            预览页返回的选中项
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult");
        Log.e(TAG, "requestCode:"+requestCode);
        Log.e(TAG, "resultCode:"+resultCode);
        if(data != null && data.getExtras() != null){
            // "selectBeans" lists the beans to keep selected. Each currently selected bean whose
            // path is in it stays selected, and the others are deselected.
            ArrayList<AlbumBean> deleteBeans = (ArrayList<AlbumBean>)data.getExtras().get("selectBeans");
            Log.d(TAG, "deleteBeans  size:"+ deleteBeans.size());
            ArrayList<AlbumBean> beans = mAdapter.getSelectBeans();
            Log.d(TAG, "beans size:"+beans.size());
            // Matching is by album path, not object identity. Example: selected A, B, C; the
            // preview returns A and C; the path set is {A, C}, so B is set unselected.
            HashSet<String> paths = new HashSet<>();
            for (AlbumBean albumBean : deleteBeans) {
                paths.add(albumBean.getAlbum_path());
            }
            // Only beans in the current selection are revisited, so this can remove picks but
            // never add new ones.
            for (AlbumBean albumBean : beans) {
                if(paths.contains(albumBean.getAlbum_path())){
                    Log.d(TAG, "deleteBeans: 重要 改变状态");
                    albumBean.setSelect(true);
                }else{
                    Log.d(TAG, "deleteBeans: 重要 不改变状态");
                    albumBean.setSelect(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickRight(View view) {
        if (view.equals(titleViewBottpm)) {
            if (mAdapter.selectSate()) {
                ArrayList<AlbumBean> beans = mAdapter.getSelectBeans();
                if (beans != null && beans.size() > 0) {
                    for (AlbumBean albumBean : beans) {
                        long albumSize = albumBean.getAlbum_size();
                        Log.e(TAG, "album_size:"+albumSize);

                        String formatFileSize = Formatter.formatFileSize(this, albumSize);
                        Log.e(TAG, "formatFileSize:"+formatFileSize);
                        // Integer division floors to whole MiB, so the image limit is effectively
                        // under 11 MiB. Example: 11534335 bytes gives 10 and passes; 11534336
                        // bytes gives 11 and is rejected.
                        long imageSize = albumSize/1024/1024;
                        Log.e(TAG, "imageSize:"+imageSize);
                        // The first oversized file shows a toast and returns, so nothing is sent
                        // back and the page stays open.
                        if (uploadType == 0 && imageSize > 10) {
                            ToastUtils.getToastUtils().makeText(FileActivity.this, "图片不能超过10M");
                            return;
                        }
                        // videoSize is floored to whole GB and only logged; the "over 1G" check
                        // compares the exact byte count.
                        long videoSize = albumSize/1024/1024/1024;
                        Log.e(TAG, "videoSize:"+videoSize);

                        // Exact byte comparison for audio and video: 1073741824 bytes passes, and
                        // one byte more is rejected.
                        if ((uploadType == 1 || uploadType == 2) && albumSize > 1024L * 1024 * 1024) {
                            ToastUtils.getToastUtils().makeText(FileActivity.this, "音视频不能超过1G");
                            return;
                        }
                    }
                }



                // Reached only when every pick passed its size check. The selection goes back to
                // the caller under "key_bean".
                Intent intent = new Intent();
                intent.putExtra("key_bean", beans);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // With nothing selected, the toast wording follows the file type.
                if (uploadType == 0) {
                    ToastUtils.getToastUtils().makeText(FileActivity.this, "请选择图片");
                } else if (uploadType == 1) {
                    ToastUtils.getToastUtils().makeText(FileActivity.this, "请选择音频");
                } else if (uploadType == 2) {
                    ToastUtils.getToastUtils().makeText(FileActivity.this, "请选择视频");
                }
            }
        }
    }


    @Override
    public void onItemClick(View view, Object data, int position) {
        if (data != null && data instanceof AlbumBean) {
            switch (uploadType) {
                case 0:
                    break;

                case 1:
                    break;

                case 2:
                    break;
            }
        }
    }
}
