/*
 * Shows a lesson's name, start time and teacher from the launch extras, and shares a link to the
 * lesson when the QQ or WeChat entry is tapped. onClick builds the link and the summary from the
 * same extras and passes them to share. share is public and static, so it needs no instance of
 * this screen. It checks that the client app is installed, fills ShareSDK's web-page parameters
 * and reports the outcome with toasts posted to the UI thread.
 */
package com.sc.lk.education.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.sc.lk.education.R;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.view.CommomTitleView;

import java.util.HashMap;

/**
 * Shares a lesson's live page to QQ or WeChat. Extras: "key1" course id, "key2" name, "key3" image,
 * "key4" start time, "key5" length in minutes, "key6" teacher, "key8" lesson id, "key9" school id.
 */
public class ShareActivity extends SimpleActivity implements CommomTitleView.OnClickByTitleAction, View.OnClickListener {

    /** ShareDialog's codes for its two targets. */
    public static final int SHARE_QQ = 17;
    public static final int SHARE_WECHAT = 18;

    @Override
    protected int getLayout() {
        return R.layout.activity_share_;
    }

    @Override
    protected void initEventAndData() {
        ScreenUtils.setWindowStatusBarColor(this, Color.WHITE, false);
        CommomTitleView titleView = findViewById(R.id.title_view);
        titleView.setTitleContent(CommomTitleView.Location.LEFT, R.drawable.back_title, "");
        titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "分享课节");
        titleView.setOnClickByTitleAction(this);
        ((TextView) findViewById(R.id.shareName)).setText(getIntent().getStringExtra("key2"));
        ((TextView) findViewById(R.id.shareTime)).setText("上课时间：" + getIntent().getStringExtra("key4"));
        ((TextView) findViewById(R.id.shareTeacher)).setText("授课老师：" + getIntent().getStringExtra("key6"));
        findViewById(R.id.liQQ).setOnClickListener(this);
        findViewById(R.id.liWeiXin).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Appends the course id, lesson id and school id to SHARE_URL. For example, key1 "5", key8
        // "9" and key9 "2" give SHARE_URL + "ciId=5&cpiId=9&niId=2". A missing extra is
        // concatenated as the text null.
        String url = ApiService.SHARE_URL + "ciId=" + getIntent().getStringExtra("key1")
                + "&cpiId=" + getIntent().getStringExtra("key8") + "&niId=" + getIntent().getStringExtra("key9");
        String text = "上课时间：" + getIntent().getStringExtra("key4") + "，授课老师：" + getIntent().getStringExtra("key6");
        // Any click other than the QQ entry is treated as WeChat; only the two entries have this
        // listener.
        share(this, v.getId() == R.id.liQQ ? SHARE_QQ : SHARE_WECHAT, getIntent().getStringExtra("key2"), text,
                getIntent().getStringExtra("key3"), url);
    }

    /**
     * Shares a web page to QQ (SHARE_QQ) or WeChat (SHARE_WECHAT); tells the user when the client
     * app is missing or the share fails.
     */
    public static void share(final Activity activity, int type, String title, String text, String imageUrl, String url) {
        // Any type other than SHARE_QQ selects WeChat.
        Platform platform = ShareSDK.getPlatform(type == SHARE_QQ ? QQ.NAME : Wechat.NAME);
        // Returns before any parameters are built when the client app is missing, so no listener
        // is set in that case.
        if (!platform.isClientValid()) {
            ToastUtils.getToastUtils().makeText(activity, type == SHARE_QQ ? "请安装QQ客户端" : "请安装微信客户端");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setText(text);
        // A null or empty image address falls back to the app logo.
        sp.setImageUrl(TextUtils.isEmpty(imageUrl) ? ApiService.SHARE_APP_LOGO_URL : imageUrl);
        // The same link is used both as the title link and as the page link.
        sp.setTitleUrl(url);
        sp.setUrl(url);
        // The listener is set before share so that this share's result reaches it.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                toast(activity, "分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                toast(activity, "分享失败");
            }

            // A cancelled share shows no toast.
            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        platform.share(sp);
    }

    private static void toast(final Activity activity, final String msg) {
        // runOnUiThread makes sure the toast is shown on the UI thread, whatever thread the
        // listener is called on.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.getToastUtils().makeText(activity, msg);
            }
        });
    }

    @Override
    public void onClickLeft(View view) {
        finish();
    }

    /**
     * No right title item is set on this screen, so there is nothing to handle.
     */
    @Override
    public void onClickRight(View view) {
    }
}
