/*
 * Builds a bottom sheet of share targets and hands a title, text, link and image to ShareSDK for
 * the chosen platform. show creates the Dialog and one ShareParams on demand and wires a click
 * handler per target. Later calls re-show that same dialog until a handler dismisses it and drops
 * the reference. Each platform handler checks that the client app is installed, fills the params,
 * registers this object as the result listener and shares. The SDK's onComplete, onError and
 * onCancel callbacks are forwarded as messages through UIHandler to handleMessage.
 */
package com.sc.wxyk.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

import com.mob.tools.utils.UIHandler;
import com.sc.wxyk.R;
import com.sc.wxyk.util.ToastUtil;

import java.util.HashMap;

public class ShareDialog implements PlatformActionListener, Handler.Callback {

    /**
     * Values for the type argument of show. They only change the extra bottom button: NORMAL hides
     * it, INVITE_CARD leaves it as laid out, and SCREENSHOT swaps its label and icon.
     */
    public static final int NORMAL = 0;
    public static final int INVITE_CARD = 1;
    public static final int SCREENSHOT = 2;

    /**
     * The callbacks below put MSG_ACTION_CCALLBACK in what, and 1, 2 or 3 in arg1 for complete,
     * error and cancel.
     */
    private static final int MSG_TOAST = 1;
    private static final int MSG_ACTION_CCALLBACK = 2;
    private static final int MSG_CANCEL_NOTIFY = 3;

    private String title;
    private String info;
    private String shareUrl;
    private String shareImageUrl;

    private Dialog dialog;
    /**
     * Replaced whenever show builds a new dialog, and filled by whichever platform handler runs.
     */
    private Platform.ShareParams sp;

    private OnShareClickListener onShareClickListener;

    /**
     * Leaves title, text, link and image null; in this class only the four-argument constructor
     * sets them.
     */
    public ShareDialog() {
    }

    /**
     * Stored as given. url goes to setUrl for the WeChat targets and to setTitleUrl for the QQ
     * targets.
     */
    public ShareDialog(String url, String title, String info, String imageUrl) {
        this.shareUrl = url;
        this.title = title;
        this.info = info;
        this.shareImageUrl = imageUrl;
    }

    /**
     * The dialog is built only on the first call or after a handler has dismissed it. Otherwise
     * the existing one is shown again and type is ignored, so a new type takes effect only after
     * the old dialog was dismissed.
     */
    public void show(final Context context, int type) {
        if (dialog == null) {
            sp = new Platform.ShareParams();

            dialog = new Dialog(context, R.style.bottom_dialog);
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_layout, null);

            TextView wechatShare = (TextView) contentView.findViewById(R.id.wechat);
            TextView wechatMomentShare = (TextView) contentView.findViewById(R.id.friends_zone);
            TextView qqShare = (TextView) contentView.findViewById(R.id.qq);
            TextView qZoneShare = (TextView) contentView.findViewById(R.id.q_zone);
            TextView inviteCard = (TextView) contentView.findViewById(R.id.invite_card);

            // INVISIBLE rather than GONE, so the hidden button still takes up its space in the
            // row.
            if (type == NORMAL) {
                inviteCard.setVisibility(View.INVISIBLE);
            } else if (type == INVITE_CARD) {

            } else if (type == SCREENSHOT) {
                inviteCard.setText("生成长图片");
                Drawable screenShotDrawable = ContextCompat.getDrawable(context, R.drawable.screen_shot);
                // Drawables given to setCompoundDrawables need bounds set, so the drawable's
                // minimum width and height are used here.
                screenShotDrawable.setBounds(0, 0, screenShotDrawable.getMinimumWidth(), screenShotDrawable.getMinimumHeight());
                inviteCard.setCompoundDrawables(null, screenShotDrawable, null, null);
            }

            // Pins the window to the bottom, clears the decor padding and makes it full width with
            // wrapped height, so the sheet spans the screen edge to edge.
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.dialogStyle);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);

            dialog.setContentView(contentView);

            dialog.show();

            // WeChat friends gets a web-page share with the link in setUrl. The dialog is
            // dismissed whether or not the client is installed.
            wechatShare.setOnClickListener(view -> {
                if (ShareSDK.getPlatform(Wechat.NAME).isClientValid()) {
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                    sp.setTitle(title);
                    sp.setUrl(shareUrl);
                    sp.setText(info);
                    sp.setImageUrl(shareImageUrl);
                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                    wechat.setPlatformActionListener(this);
                    wechat.share(sp);
                } else {
                    ToastUtil.showShort("请安装微信客户端");
                }
                dismissDialog();
            });

            // Same steps as the WeChat handler, sent through the Moments platform.
            wechatMomentShare.setOnClickListener(view -> {
                if (ShareSDK.getPlatform(WechatMoments.NAME).isClientValid()) {
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                    sp.setTitle(title);
                    sp.setUrl(shareUrl);
                    sp.setText(info);
                    sp.setImageUrl(shareImageUrl);
                    Platform wechatMoment = ShareSDK.getPlatform(WechatMoments.NAME);
                    wechatMoment.setPlatformActionListener(this);
                    wechatMoment.share(sp);
                } else {
                    ToastUtil.showShort("请安装微信客户端");
                }
                dismissDialog();
            });

            // The QQ targets take the link through setTitleUrl instead of setUrl; the other params
            // match the WeChat handlers.
            qqShare.setOnClickListener(view -> {
                if (ShareSDK.getPlatform(QQ.NAME).isClientValid()) {
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                    sp.setTitle(title);
                    sp.setTitleUrl(shareUrl);
                    sp.setText(info);
                    sp.setImageUrl(shareImageUrl);
                    Platform qq = ShareSDK.getPlatform(QQ.NAME);
                    qq.setPlatformActionListener(this);
                    qq.share(sp);
                } else {
                    ToastUtil.showShort("请安装QQ客户端");
                }
                dismissDialog();
            });

            qZoneShare.setOnClickListener(view -> {
                if (ShareSDK.getPlatform(QZone.NAME).isClientValid()) {
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                    sp.setTitle(title);
                    sp.setTitleUrl(shareUrl);
                    sp.setText(info);
                    sp.setImageUrl(shareImageUrl);
                    Platform platform = ShareSDK.getPlatform(QZone.NAME);
                    platform.setPlatformActionListener(this);
                    platform.share(sp);
                } else {
                    ToastUtil.showShort("请安装QQ客户端");
                }
                dismissDialog();
            });

            // Unlike the platform handlers, this one dismisses only when a listener is set. With
            // no listener the tap does nothing and the sheet stays open.
            inviteCard.setOnClickListener(view -> {
                if (onShareClickListener != null) {
                    onShareClickListener.onInviteClick();
                    dismissDialog();
                }
            });
        } else {
            dialog.show();
        }
    }

    /**
     * Clearing the reference makes the next show build a fresh dialog and ShareParams and apply
     * its type again.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Switches on arg1, which the callbacks set to 1, 2 or 3. Every case is empty and false is
     * returned, so results arrive here but are not acted on.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.arg1) {
            case MSG_TOAST:

                break;
            case MSG_ACTION_CCALLBACK:

                break;
            case MSG_CANCEL_NOTIFY:

                break;
        }
        return false;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 1;
        msg.arg2 = i;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Prints the stack trace first, then posts arg1 2 with the throwable, not the platform, in
        // obj.
        throwable.printStackTrace();
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 2;
        msg.arg2 = i;
        msg.obj = throwable;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // arg1 3 marks a cancel; the other fields are laid out as in onComplete.
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 3;
        msg.arg2 = i;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    /**
     * Invoked by the extra bottom button's handler, which then dismisses the sheet.
     */
    public interface OnShareClickListener {
        void onInviteClick();
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }
}
