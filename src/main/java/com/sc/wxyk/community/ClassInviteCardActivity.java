/*
 * Shows a class invite card: the class name from the intent extras, the user's name and avatar
 * from preferences, and a QR code made from the URL extra. Its view fields are assigned by
 * ClassInviteCardActivity_ViewBinding. A long press on the QR code vibrates, draws the whole
 * window into a JPEG under external storage, then inserts that file into the media gallery.
 */
package com.sc.wxyk.community;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.githang.statusbar.StatusBarCompat;
import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.QRCodeUtil;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.util.UriUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ClassInviteCardActivity extends BaseActivity {
    /**
     * These views are assigned by ClassInviteCardActivity_ViewBinding from the layout ids.
     */
    ImageView titleBack;
    ImageView QRCode;
    TextView className;
    TextView userName;
    SimpleDraweeView userHead;

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_invite_card;
    }

    @Override
    protected void initData() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.col_DE9F1B));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            className.setText(bundle.getString(Constant.CLASS_NAME));
        }
        userName.setText(PreferencesUtils.getString(this,Constant.USER_NAME_KEY));
        userHead.setImageURI(UriUtils.getUri(Constant.ONLINEPIC,PreferencesUtils.getString(this,Constant.USER_HEAD_URL)));
        titleBack.setOnClickListener(view -> finish());
        // The URL from the extras is encoded as a 400-pixel QR bitmap.
        Bitmap mBitmap = QRCodeUtil.createQRCodeBitmap(bundle.getString(Constant.URL), 400);
        QRCode.setImageBitmap(mBitmap);
        QRCode.setOnLongClickListener((view)->{
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // The pattern means no delay, then 100 ms of vibration, and a repeat index of -1 plays
            // it once.
            vibrator.vibrate(new long[] { 0, 100 }, -1);
            saveImageToGallery();
            // Returning false reports the long press as not consumed.
            return false;
        });

    }

    @Override
    public void showDataSuccess(Object data) {

    }

    @Override
    public void showDataError(String errorMessage) {

    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    protected View injectTarget() {
        return null;
    }

    @Override
    protected void reloadActivity() {

    }

    /**
     * 保存图片到相册，如需保存到其他地方随时修改
     */
    public void saveImageToGallery() {// 生成图片
        // The decor view covers the whole window, so the saved image is the full screen rather
        // than only the card.
        View view = getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        Bitmap bmp = view.getDrawingCache();
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "images");
        if (!appDir.exists()) {// 如果文件不存在创建一个
            appDir.mkdir();
        }
        // The file name is fixed, so each save overwrites the previous card in the images
        // directory.
        String fileName = "班级邀请卡.jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 100, written and closed before the gallery insert reads the file.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtil.showShort("保存失败！");
            return;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showShort("保存失败！");
            return;
        }
        try {// 最后把图片写入到相册
            // insertImage copies the file into the gallery under the same title and returns null
            // when the insert fails.
            if (MediaStore.Images.Media.insertImage(getContentResolver(),
                    file.getAbsolutePath(), fileName, null) == null) {// 保存图片
                ToastUtil.showShort("保存失败！");
                return;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtil.showShort("保存失败！");
            return;
        }
        // This toast shows only when both writes above succeeded.
        ToastUtil.showShort("保存成功！");
    }
}
