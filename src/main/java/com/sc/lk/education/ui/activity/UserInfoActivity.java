/*
 * Shows the signed-in user's profile from UserInfoManager and lets the user change the head image,
 * nickname or password. Head changes start from PostHeadDialog. Camera and album results are sent
 * to cropping, PhotoManager uploads the cropped file, and onSuccess passes its server path to the
 * presenter. Nickname and password come back from ModifyUserActivity and go straight to the
 * presenter. The presenter's reply lands in showContent, which saves the returned user, refreshes
 * the views and sets RESULT_OK for the caller.
 */
package com.sc.lk.education.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.sc.base.PhotoManager;
import com.sc.base.utils.GlideUtils;
import com.sc.lk.education.R;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.bean.AlbumBean;
import com.sc.lk.education.model.http.request.RequestAboutUser;
import com.sc.lk.education.model.http.response.ResponseUserInfo;
import com.sc.lk.education.model.utils.GsonParseUtils;
import com.sc.lk.education.presenter.im.ModifyContract;
import com.sc.lk.education.presenter.main.ModifyPresenter;
import com.sc.lk.education.ui.RootActivity;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.lk.education.widget.PostHeadDialog;

import java.io.File;

/**
 * The user's profile: the head image (camera or album, cropped and uploaded), the nickname and the
 * password (edited on ModifyUserActivity). Each change is saved to the server and then locally.
 */
public class UserInfoActivity extends RootActivity<ModifyPresenter> implements ModifyContract.View,
        CommomTitleView.OnClickByTitleAction, View.OnClickListener, PhotoManager.Callback {

    /**
     * onActivityResult uses these codes to tell apart the head image steps and the
     * ModifyUserActivity result.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    private static final int REQUEST_CROP = 3;
    private static final int REQUEST_MODIFY = 7;
    /**
     * Change types sent to ModifyUserActivity and to the presenter.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_PWD = 1;
    private static final int TYPE_NICK_NAME = 3;

    private ImageView userImg;
    private TextView nickName;
    private PhotoManager photoManager;

    public static void startForResult(Activity activity) {
        // The caller receives this screen's result under request code 8.
        activity.startActivityForResult(new Intent(activity, UserInfoActivity.class), 8);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_info_;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        ScreenUtils.setWindowStatusBarColor(this, Color.WHITE, false);
        CommomTitleView titleView = findViewById(R.id.title_view);
        titleView.setTitleContent(CommomTitleView.Location.LEFT, R.drawable.back_title, "");
        titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "个人资料");
        titleView.setOnClickByTitleAction(this);
        userImg = findViewById(R.id.userImg);
        nickName = findViewById(R.id.tv_name);
        findViewById(R.id.headContainer).setOnClickListener(this);
        findViewById(R.id.nameContainer).setOnClickListener(this);
        findViewById(R.id.pwdContainer).setOnClickListener(this);
        photoManager = new PhotoManager(this);
        photoManager.setCallback(this);
        showUser();
    }

    private void showUser() {
        ResponseUserInfo userInfo = UserInfoManager.getInstance().queryUserInfo();
        // With no stored user, the views keep their layout defaults.
        if (userInfo != null) {
            nickName.setText(userInfo.getNickName());
            ((TextView) findViewById(R.id.tv_phone)).setText(userInfo.getPhone());
            GlideUtils.loadCirclePic(this, "http://" + UserInfoManager.getInstance().queryFdfs_server() + "/" + userInfo.getHeadimg(),
                    R.drawable.head_circle, userImg);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.headContainer) {
            new PostHeadDialog(this).show();
        } else if (id == R.id.nameContainer) {
            // The current nickname is passed in so it can be edited; the password starts empty.
            ModifyUserActivity.startForResult(this, "昵称", nickName.getText().toString(), TYPE_NICK_NAME);
        } else if (id == R.id.pwdContainer) {
            ModifyUserActivity.startForResult(this, "密码", "", TYPE_PWD);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any step that did not return RESULT_OK ends the flow with no change.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            // The camera result is read from PostHeadDialog.tempFile and sent to cropping.
            PostHeadDialog.startPhotoZoom(this, PostHeadDialog.getImageUri(PostHeadDialog.tempFile));
        } else if (requestCode == REQUEST_ALBUM && data != null) {
            // The album picker returns an AlbumBean under key_bean, and its path is sent to
            // cropping.
            AlbumBean bean = (AlbumBean) data.getSerializableExtra("key_bean");
            PostHeadDialog.startPhotoZoom(this, PostHeadDialog.getImageUri(new File(bean.getAlbum_path())));
        } else if (requestCode == REQUEST_CROP) {
            // The crop screen writes the square image under tempFile's name in external storage.
            File cropped = new File(Environment.getExternalStorageDirectory(), PostHeadDialog.tempFile.getName());
            // The loading state stays on through both the upload and the save; showContent clears
            // it.
            stateLoading();
            photoManager.upload(cropped, "head");
        } else if (requestCode == REQUEST_MODIFY && data != null) {
            RequestAboutUser request = new RequestAboutUser();
            // key1 holds the new value and key3 the type. A missing type is read as a nickname
            // change.
            int type = data.getIntExtra("key3", TYPE_NICK_NAME);
            if (type == TYPE_PWD) {
                request.setUserPwd(data.getStringExtra("key1"));
            } else {
                request.setNickName(data.getStringExtra("key1"));
            }
            stateLoading();
            mPresenter.modifyUserData(request, type);
        }
    }

    @Override
    public void onProgress(long progress, long total) {
    }

    /**
     * path is the uploaded file's server path. It becomes the new head image through the same
     * presenter call as the other changes, with TYPE_HEAD.
     */
    @Override
    public void onSuccess(String path, int w, int h, Object tag) {
        RequestAboutUser request = new RequestAboutUser();
        request.setHeadimg(path);
        mPresenter.modifyUserData(request, TYPE_HEAD);
    }

    @Override
    public void showContent(JsonElement jsonElement) {
        stateMain();
        // A null reply means the change failed.
        if (jsonElement == null) {
            ToastUtils.getToastUtils().makeText(mContext, "修改失败");
            return;
        }
        ResponseUserInfo userInfo = GsonParseUtils.parseJSON(jsonElement.toString(), ResponseUserInfo.class);
        // The local copy is replaced only when the reply carries a user id. The success toast and
        // the refresh happen either way, so showUser can show the old data.
        if (userInfo != null && userInfo.getUiId() != null) {
            UserInfoManager.getInstance().saveUserInfo(userInfo);
        }
        ToastUtils.getToastUtils().makeText(mContext, "修改成功");
        showUser();
        // Set on each success, so the caller learns that something changed even when the user
        // makes several edits before leaving.
        setResult(RESULT_OK);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onClickLeft(View view) {
        finish();
    }

    @Override
    public void onClickRight(View view) {
    }
}
