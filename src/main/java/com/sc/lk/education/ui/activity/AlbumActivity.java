/*
 * Presents the device's local images in a three-column grid for picking one picture. The adapter
 * holds the selection: the bottom bar's left button previews it, its right button returns it to
 * the caller, and tapping a cell previews that image. Both bars send their clicks to the same two
 * callbacks, which check the view to tell the bars apart.
 */
package com.sc.lk.education.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.sc.lk.education.adapter.AlbumAdapter;
import com.sc.lk.education.adapter.base.BaseRecyclerAdapter;
import com.sc.lk.education.model.bean.AlbumBean;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.utils.AlbumManager;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.lk.education.view.xrecyclerview.XRecyclerView;
import com.sc.wxyk.R;

/**
 * @Desc: 相册Album
 */
public class AlbumActivity extends SimpleActivity implements CommomTitleView.OnClickByTitleAction, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.title_view)
    CommomTitleView titleView;
    @BindView(R.id.xv_Album)
    XRecyclerView xv_Album_;
    @BindView(R.id.ctv_button)
    CommomTitleView titleViewBottpm;

    private AlbumAdapter mAdapter;

    @Override
    protected int getLayout() {
        return com.sc.lk.education.R.layout.activity_album_;
    }

    @Override
    protected void initEventAndData() {

        ScreenUtils.setWindowStatusBarColor( this, Color.parseColor("#000000"), false );

        initializeTitle();

        // Pull-to-refresh and load-more are off, because the album list from
        // AlbumManager.getLocalAlbum is handed to the adapter in one go.
        xv_Album_.setPullRefreshEnabled(false);
        xv_Album_.setLoadingMoreEnabled(false);
        xv_Album_.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new AlbumAdapter(xv_Album_, AlbumManager.getLocalAlbum(this), com.sc.lk.education.R.layout.item_album_);
        mAdapter.setFileType( 1 );
        xv_Album_.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

    }

    private void initializeTitle() {

        // Top bar: a back icon with a label on the left, an empty middle, and a black background.
        titleView.setTitleContent(CommomTitleView.Location.LEFT, com.sc.lk.education.R.drawable.left_swicthover_video_n, "图片");
        titleView.setTitleTextColor(CommomTitleView.Location.LEFT, getResources().getColor(com.sc.lk.education.R.color.white));
        titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "");
        titleView.setTitleBackground(Color.parseColor("#000000"));
        titleView.setOnClickByTitleAction(this);


        // The bottom bar reuses the title view, with preview on the left and done on the right,
        // both white on black.
        titleViewBottpm.setTitleContent(CommomTitleView.Location.LEFT, "预览");
        titleViewBottpm.setTitleTextColor(CommomTitleView.Location.LEFT, getResources().getColor(com.sc.lk.education.R.color.white));
        titleViewBottpm.setTitleContent(CommomTitleView.Location.MIDDLE, "");
        titleViewBottpm.setTitleContent(CommomTitleView.Location.RIGHT, "完成");
        titleViewBottpm.setTitleTextColor(CommomTitleView.Location.RIGHT, getResources().getColor(com.sc.lk.education.R.color.white));
        titleViewBottpm.setTitleBackground(Color.parseColor("#000000"));
        titleViewBottpm.setOnClickByTitleAction(this);

    }

    @Override
    public void onClickLeft(View view) {
        // The same callback serves both bars: the top bar's left button closes the screen, and the
        // bottom one previews the selected image.
        if (view.equals(titleView)) {
            finish();
        } else {// 预览
            // selectSate reports whether an image is selected; when none is, a toast asks the user
            // to pick one.
            if ( mAdapter.selectSate() ) {
                AlbumBean bean = mAdapter.getSelectBean();
                if ( bean != null ) {
                    PhotoPreviewActivity.start( AlbumActivity.this, bean, null, 1 );
                }
            } else {
                Toast.makeText(this, "请选择图片。", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClickRight(View view) {
        // Only the bottom bar's right button acts; a right click from the top bar is ignored.
        if (view.equals(titleViewBottpm)) { // 完成
            if ( mAdapter.selectSate() ) {
                Intent intent = new Intent();
                // Returns the selected AlbumBean under key_bean with RESULT_OK; since it travels
                // in the Intent extras, AlbumBean must be Parcelable or Serializable.
                intent.putExtra( "key_bean", mAdapter.getSelectBean() );
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(this, "请选择图片。", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onItemClick(View view, Object itemBean, int itemPosition) {
        // Ignores taps on rows whose item is not an AlbumBean, including null.
        if ( itemBean == null || !(itemBean instanceof AlbumBean) ) {
            return ;
        }

        PhotoPreviewActivity.start( AlbumActivity.this, (AlbumBean) itemBean, null, 1 );
    }

}
