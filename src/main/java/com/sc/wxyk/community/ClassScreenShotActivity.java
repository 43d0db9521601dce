/*
 * Fills the share card only from the intent extras, so the view callbacks that BaseActivity
 * requires are left empty. The back button finishes the screen, save renders the card and stores
 * it, and share hands the link, the topic title and the image URL to ShareDialog. The QR bitmap is
 * built once, when the screen opens.
 */
package com.sc.wxyk.community;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.entity.TopicEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.QRCodeUtil;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.util.UriUtils;
import com.sc.wxyk.widget.ShareDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 话题截图: the topic as a card with the share link's QR code, which the user saves to the
 * gallery or shares. Opened from the topic page's share dialog with "topicData", "shareUrl" and
 * "shareImageUrl".
 */
public class ClassScreenShotActivity extends BaseActivity {
    ImageView classDetailBack;
    ImageView screenQR;
    ScrollView screenLayout;
    TextView screenTopicTitle;
    TextView saveScreenShot;
    TextView saveScreenShare;
    TextView screenTopicUserName;
    TextView screenTopicInfo;
    TextView screenTopicContent;
    SimpleDraweeView screenTopicIcon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_screen_shot;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // The extras must hold a TopicEntity under "topicData" whose entity and topic are set;
        // without them this method throws before any view is filled.
        TopicEntity topicEntity = (TopicEntity) bundle.getSerializable("topicData");
        String shareUrl = bundle.getString("shareUrl");
        String shareImageUrl = bundle.getString("shareImageUrl");
        TopicEntity.EntityBean.TopicBean topic = topicEntity.getEntity().getTopic();
        screenTopicTitle.setText(topic.getTitle());
        screenTopicContent.setText(topic.getContent());
        screenTopicInfo.setText(topic.getCreateTime());
        // The author is optional: with no create user, the name and avatar keep what the layout
        // shows.
        if (topic.getCreateUser() != null) {
            screenTopicUserName.setText(topic.getCreateUser().getNickname());
            screenTopicIcon.setImageURI(UriUtils.getUri(Constant.ONLINEPIC, topic.getCreateUser().getAvatar()));
        }
        screenQR.setImageBitmap(QRCodeUtil.createQRCodeBitmap(shareUrl, 400));
        classDetailBack.setOnClickListener(view -> finish());
        saveScreenShot.setOnClickListener(view -> saveImageToGallery());
        saveScreenShare.setOnClickListener(view ->
                new ShareDialog(shareUrl, topic.getTitle(), topic.getTitle(), shareImageUrl).show(this, ShareDialog.NORMAL));
    }

    /** Draws the whole card, scrolled part included, and puts it in the gallery. */
    private void saveImageToGallery() {
        // A ScrollView has one child, and its height is the full content height, so drawing it
        // also captures the part scrolled off screen.
        View card = screenLayout.getChildAt(0);
        // createBitmap rejects a width or height of 0, which the card has before layout, and
        // clamping to 1 keeps the call valid. At 4 bytes a pixel, a 1080 by 3000 card takes about
        // 13 MB.
        Bitmap bmp = Bitmap.createBitmap(Math.max(card.getWidth(), 1), Math.max(card.getHeight(), 1), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bmp));
        File appDir = new File(Environment.getExternalStorageDirectory(), "images");
        // mkdir creates only this last folder; the storage root above it must already exist.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The name is fixed, so each save overwrites the same file, while insertImage adds a new
        // gallery entry on each call.
        String fileName = "话题截图.jpg";
        File file = new File(appDir, fileName);
        // try-with-resources closes the stream even when a step fails. insertImage's
        // FileNotFoundException is an IOException, so that failure also ends in the failure toast.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
            ToastUtil.showShort("保存成功！");
        } catch (IOException e) {
            ToastUtil.showShort("保存失败");
        }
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
}
