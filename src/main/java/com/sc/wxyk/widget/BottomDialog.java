/*
 * Bottom sheet for sharing one web page, whose link, title, text and image are fixed at
 * construction, to WeChat, WeChat Moments, QQ or QZone through ShareSDK, plus an optional invite
 * card entry handled by the caller. show builds the dialog on first use and reuses it; starting a
 * share or tapping the invite card dismisses it and drops the reference, so the next show builds a
 * fresh one. The class also serves as ShareSDK's result listener, where only errors are logged.
 */
package com.sc.wxyk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.sc.wxyk.R;
import com.sc.wxyk.util.ToastUtil;

import java.util.HashMap;

/**
 * 底部分享Dialog
 */

public class BottomDialog implements PlatformActionListener, View.OnClickListener {

    private Dialog dialog;

    private final String shareUrl;
    private final String title;
    private final String info;
    private final String shareImageUrl;
    /**
     * 分享实体类
     **/
    private Platform.ShareParams sp;
    /**
     * Values for show's shareTag: NORMAL hides the invite card, and any other value, such as
     * INVITE_CARD, shows it.
     */
    public static final int NORMAL = 0; //普通分享
    public static final int INVITE_CARD = 1; //邀请卡分享

    private OnShareClickListener onShareClickListener;

    private static final String TAG = "BottomDialog";

    public BottomDialog(String shareUrl, String title, String info, String shareImageUrl) {
        this.shareUrl = shareUrl;
        this.title = title;
        this.info = info;
        this.shareImageUrl = shareImageUrl;
    }

    public void show(Activity activity, int shareTag) {
        // Built only when no dialog exists, so shareTag and the fresh ShareParams apply only to
        // that build; a second show before a dismiss reuses the old layout with its invite card
        // visibility.
        if (dialog == null) {
            sp = new Platform.ShareParams();
            dialog = new Dialog(activity, R.style.bottom_dialog);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_layout,
                    (ViewGroup) activity.getWindow().getDecorView(), false);
            TextView wechat = (TextView) view.findViewById(R.id.wechat);
            wechat.setOnClickListener(this);
            TextView friendsZone = (TextView) view.findViewById(R.id.friends_zone);
            friendsZone.setOnClickListener(this);
            TextView quick = (TextView) view.findViewById(R.id.qq);
            quick.setOnClickListener(this);
            TextView qZone = (TextView) view.findViewById(R.id.q_zone);
            qZone.setOnClickListener(this);
            TextView inviteCard = (TextView) view.findViewById(R.id.invite_card);
            // INVISIBLE rather than GONE keeps the card's space in the layout.
            inviteCard.setVisibility(shareTag == NORMAL ? View.INVISIBLE : View.VISIBLE);
            inviteCard.setOnClickListener(this);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.dialogStyle);
                // Clearing the decor padding and using MATCH_PARENT width lets the sheet span the
                // full screen width at the bottom.
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
            dialog.setContentView(view);
        }
        dialog.show();
    }

    private void dismissDialog() {
        if (dialog != null) {
            // Nulling the field is what makes the next show rebuild the dialog.
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Only failures are reported, and only to the log; completion and cancel are ignored, and
        // the user sees no message for any of them.
        Log.e(TAG,"onError:" + throwable.toString());
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Log.e(TAG, "shareUrl=" + shareUrl);
        Log.e(TAG, "shareImageUrl=" + shareImageUrl);
        if (id == R.id.wechat || id == R.id.friends_zone || id == R.id.qq || id == R.id.q_zone) {
            Platform platform;
            if (id == R.id.wechat || id == R.id.friends_zone) {
                platform = ShareSDK.getPlatform(id == R.id.wechat ? Wechat.NAME : WechatMoments.NAME);
                // If the client app is missing, a toast is shown and the dialog stays open so
                // another target can be picked.
                if (!platform.isClientValid()) {
                    ToastUtil.showShort("请安装微信客户端");
                    return;
                }
            } else {
                platform = ShareSDK.getPlatform(id == R.id.qq ? QQ.NAME : QZone.NAME);
                if (!platform.isClientValid()) {
                    ToastUtil.showShort("请安装QQ客户端");
                    return;
                }
            }
            // sp is created in show, so clicks can only arrive after it exists. The page link
            // fills both the title link and the page URL; the image is set only when one was
            // given.
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setTitle(title);
            sp.setTitleUrl(shareUrl);
            sp.setText(info);
            if (null != shareImageUrl) {
                sp.setImageUrl(shareImageUrl);
            }
            sp.setUrl(shareUrl);
            platform.setPlatformActionListener(this);
            platform.share(sp);
            dismissDialog();
        } else if (id == R.id.invite_card) {
            if (onShareClickListener != null) {
                onShareClickListener.onInviteClick();
            }
            dismissDialog();
        }
    }

    public interface OnShareClickListener {
        void onInviteClick();
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        onShareClickListener = listener;
    }
}
