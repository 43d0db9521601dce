/*
 * Hosts a web page in an AgentWeb view and bridges it to native screens. Startup copies the login
 * token into a cookie, loads the URL passed in the intent, and registers a JsCallBack under the
 * name "android" so page scripts can call back into the listener methods here. Those callbacks
 * open course, replay, login or recharge screens, start a WeChat authorization whose result goes
 * back to the page as a JS call, or toggle the title bar. A one-second counter in liveHandler
 * measures how long a live or replay session lasts. It is started by onLiveResult or onReplay and
 * stopped by onLiveResult or onActivityResult, which only log when the count reaches 30.
 */
package com.sc.wxyk.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.sc.wxyk.R;
import com.sc.wxyk.app.DemoApplication;
import com.sc.wxyk.base.AutoSizeActivity;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.entity.LiveResultEvent;
import com.sc.wxyk.nxk.MediaPlayerActivity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.JsCallBack;
import com.sc.wxyk.util.NoDoubleClickListener;
import com.sc.wxyk.widget.CommonWhiteTitleBar;
import com.sc.wxyk.widget.RechargePop;
import com.sc.wxyk.widget.UsualDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class H5Activity extends AutoSizeActivity implements JsCallBack.OnJsActionListener, View.OnLongClickListener, RechargePop.OnRechargeItemClickLister {

    /**
     * Log tag constant; the methods below pass literal tags instead.
     */
    private static final String TAG = "H5Activity";
    /**
     * Intent extra keys read by initData. A missing KEY_SHOW_TITLE defaults to showing the title
     * bar.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_SHOW_TITLE = "SHOW_TITLE";
    /**
     * Request codes for onActivityResult. Only LIVE_BACK_REQUEST_CODE is passed by
     * startActivityForResult here.
     */
    private static final int LIVE_REQUEST_CODE = 100;
    private static final int LIVE_BACK_REQUEST_CODE = 200;

    private AgentWeb mAgentWeb;
    private WebView webView;
    private CommonWhiteTitleBar titleBar;
    private FrameLayout h5RootView;
    private View h5DialogView;
    private RechargePop rechargePop;

    /**
     * Created when the activity is constructed, so it posts liveRunnable onto the main thread.
     * liveTime is the number of seconds counted since the last reset to 0.
     */
    private final Handler liveHandler = new Handler();
    private int liveTime;
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Message codes that carry WeChat authorization outcomes from the listener to handler. The
     * outcome code goes in arg2 and the platform or throwable in obj.
     */
    private static final int MSG_CANCEL = 1;
    private static final int MSG_ERROR = 2;
    private static final int MSG_COMPLETE = 3;

    /**
     * Launches the page with only a "url" extra. The title then comes from the page itself through
     * onReceivedTitle.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_layout);
        titleBar = findViewById(R.id.titleBar);
        h5RootView = findViewById(R.id.h5_root_view);
        h5DialogView = findViewById(R.id.h5_dialog_view);
        // Must run after the views are bound, because initData writes to titleBar and attaches the
        // web view to h5RootView.
        initData();
    }


    private void initData() {
        Intent intent = getIntent();
        // The URL must be present: it is logged and handed straight to go().
        String url = intent.getStringExtra("url");
        Log.e("H5Activity", url);
        String title = intent.getStringExtra(KEY_TITLE);
        if (!TextUtils.isEmpty(title))
            titleBar.setText(title);
        boolean isShowTitle = intent.getBooleanExtra(KEY_SHOW_TITLE, true);
        if (!isShowTitle)
            titleBar.setVisibility(View.GONE);
        // The recharge popup is built once and reused; its item clicks come back through
        // onRechargeItemClick.
        rechargePop = new RechargePop(this);
        rechargePop.setOnRechargeItemClickLister(this);
        // Cookies are synced before go(url), so the first page request already carries the session
        // token and the noMobile flag.
        AgentWebConfig.syncCookie(Address.H5URL, "msid=" + DemoApplication.userLoginToken);
        AgentWebConfig.syncCookie(Address.H5URL, "noMobile=1");
        mAgentWeb = AgentWeb.with(this)//
                .setAgentWebParent(h5RootView, new LinearLayout.LayoutParams(-1, -1))//
                .closeIndicator()//
                .createAgentWeb()//
                .ready()//
                .go(url)//
        ;
        webView = mAgentWeb.getWebCreator().getWebView();
        // Replaces the chrome client on the underlying WebView.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444); // 1x1 占位海报
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A non-empty page title overrides any title passed in the intent; empty titles
                // keep the current text.
                if (!TextUtils.isEmpty(title))
                    titleBar.setText(title);
            }
        });
        webView.setOnLongClickListener(this);
        JsCallBack jsCallBack = new JsCallBack();
        jsCallBack.setOnJsActionListener(this);
        // Page scripts reach the JsCallBack methods through the global name "android". Each one
        // ends in one of the OnJsActionListener overrides below.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", jsCallBack);
        titleBar.getLeftView().setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The title bar's back button walks back through web history first and closes the
                // activity only when no history is left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }


    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause and resumed before its
        // onResume, so page timers and media follow the screen's visibility.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Clears the web disk cache and every cookie, including the token synced in initData,
        // before destroying the web view. It then cancels the pending timer tick and any
        // subscriptions held in disposable.
        AgentWebConfig.clearDiskCache(this);
        AgentWebConfig.removeAllCookies();
        mAgentWeb.getWebLifeCycle().onDestroy();
        liveHandler.removeCallbacks(liveRunnable);
        disposable.clear();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the first chance at each key event; only events it does not consume reach
        // the default handling.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts WeChat authorization for account binding. The listener only forwards each outcome as
     * a Message to handler, which runs on the main looper. Page JS and the UI are therefore
     * touched only on the main thread, whatever thread ShareSDK calls back on.
     */
    private void bindingWithWechat() {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.SSOSetting(false);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Message msg = new Message();
                msg.what = MSG_COMPLETE;
                msg.arg2 = i;
                msg.obj = platform;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Message msg = new Message();
                msg.what = MSG_ERROR;
                msg.arg2 = i;
                msg.obj = throwable;
                handler.sendMessage(msg);
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Message msg = new Message();
                msg.what = MSG_CANCEL;
                msg.arg2 = i;
                msg.obj = platform;
                handler.sendMessage(msg);
            }
        });
        platform.authorize();
    }

    /**
     * Only MSG_COMPLETE is acted on. It passes the authorized user ID to the page function
     * appBindAccountWxNextFn. Cancel and error messages fall through, and returning false leaves
     * them otherwise unhandled.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        switch (msg.what) {
            case MSG_COMPLETE:
                Platform plat = (Platform) msg.obj;
                mAgentWeb.getJsAccessEntrace().quickCallJs("appBindAccountWxNextFn", plat.getDb().getUserId());
                break;
        }
        return false;
    });


    /**
     * Expects a data URL such as "data:image/png;base64,<payload>". Everything after the first
     * comma is Base64-decoded and turned into a bitmap. Input that is empty or has no comma gives
     * null, and so do bytes that BitmapFactory cannot decode.
     */
    public Bitmap base64ToPicture(String imgBase64) {
        if (!TextUtils.isEmpty(imgBase64) && imgBase64.contains(",")) {
            byte[] bytes = Base64.decode(imgBase64.split(",")[1], Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return null;
    }


    /**
     * Writes the bitmap as a full-quality JPEG named by the current millisecond time into a
     * shareImage folder on external storage. It then asks the media scanner to index that file so
     * it shows up in the gallery. A null bitmap returns before anything is written.
     */
    public void savePictureToAlbum(Context mContext, Bitmap bitmap) {
        if (bitmap == null)
            return;
        String picPath = Environment.getExternalStorageDirectory().getPath() + "/shareImage/";
        String imageFileName = System.currentTimeMillis() + ".jpg";
        final File filePic = new File(picPath + imageFileName);
        try {
            if (!filePic.exists()) {
                // The directory is created on demand the first time an image is saved.
                filePic.getParentFile().mkdirs();
                filePic.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(filePic);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Toast.makeText(this, "已保存到手机相册", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //保存图片后发送广播通知更新数据库
        Uri uri = Uri.parse("file://" + picPath + imageFileName);
        // The scan broadcast is sent after the try block, so it is sent even when the write threw.
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }


    /**
     * Session timer driven by an EventBus event delivered on the main thread. A start resets
     * liveTime and schedules the first tick one second later. A stop cancels the pending tick and
     * only logs when at least 30 ticks, roughly 30 seconds, have passed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveResult(LiveResultEvent liveResultEvent) {
        if (liveResultEvent.isStart()) {
            Log.i("wtf", "liveTime：start");
            liveTime = 0;
            liveHandler.postDelayed(liveRunnable, 1000);
        } else {
            liveHandler.removeCallbacks(liveRunnable);
            Log.i("wtf", "liveTime：stop - " + liveTime);
            if (liveTime >= 30) {
                //统计
                Log.i("wtf", "小班课直播统计调用");
            }
        }
    }

    /**
     * Each run adds one to liveTime and reschedules itself one second later. The chain only ends
     * through removeCallbacks, from onLiveResult, onActivityResult or onDestroy.
     */
    private final Runnable liveRunnable = new Runnable() {
        @Override
        public void run() {
            liveTime++;
            Log.i("wtf", "liveTime：run - " + liveTime);
            liveHandler.postDelayed(this, 1000);
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from the replay player always stops the timer. Its "time" extra,
        // defaulting to 0 when no data comes back, is preferred over liveTime. For example, time
        // 12 with liveTime 45 skips the first branch and takes the H5 replay branch.
        if (resultCode == RESULT_OK && requestCode == LIVE_REQUEST_CODE) {
            liveHandler.removeCallbacks(liveRunnable);
            Log.i("wtf", "liveTime：stop - " + liveTime);
            if (liveTime >= 30) {
                //统计
                Log.i("wtf", "H5直播统计调用");
            }
        } else if (resultCode == RESULT_OK && requestCode == LIVE_BACK_REQUEST_CODE) {
            liveHandler.removeCallbacks(liveRunnable);
            Log.i("wtf", "liveTime：stop - " + liveTime);
            int playTime = 0;
            if (data != null) {
                playTime = data.getIntExtra("time", 0);
            }
            if (playTime >= 30) {
                //统计
                Log.i("wtf", "nxk回放统计调用");
            } else if (liveTime >= 30) {
                //统计
                Log.i("wtf", "H5回放统计调用");
            }
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    /**
     * JS callback: shows the recharge popup anchored to h5DialogView.
     */
    @Override
    public void onRecharge() {
        rechargePop.showPopupWindow(h5DialogView);
    }

    @Override
    public void onBindingWithWechat() {
        bindingWithWechat();
    }

    /**
     * courseId must be a decimal integer string, or Integer.parseInt throws NumberFormatException.
     * All three course types open the same detail screen; only the last branch adds the type,
     * image and name extras.
     */
    @Override
    public void onEnterCourse(String courseType, String courseId, String courseImage, String courseName) {
        Log.e("H5Activity", "onEnterCourse");
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.COURSEID, Integer.parseInt(courseId));
        if ("LIVE".equals(courseType)) { //直播
            startActivity(CourseDetailActivity.class, bundle);
        } else if ("SMALL".equals(courseType)) { //小班课
            startActivity(CourseDetailActivity.class, bundle);
        } else {
            bundle.putString(Constant.COURSE_TYPE_KEY, courseType);
            bundle.putString(Constant.COURSE_IMG_KEY, courseImage);
            bundle.putString(Constant.COURSE_NAME, courseName);
            startActivity(CourseDetailActivity.class, bundle);
        }
    }

    @Override
    public void onEnterLive(String courseId, String courseType) {
        Log.e("H5Activity", "onEnterLive");
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.COURSEID, Integer.parseInt(courseId));
        if ("LIVE".equals(courseType)) { //直播
            startActivity(CourseDetailActivity.class, bundle);
        } else if ("SMALL".equals(courseType)) { //小班课
            startActivity(CourseDetailActivity.class, bundle);
        }
    }

    @Override
    public void onEnterLiveRoom(String roomId, String userId, String safeKey, String timeStamp, String expiresIn, String courseId, String catalogId, String materialId, String courseType) {
        Log.e("H5Activity", "onEnterLiveRoom");
        if ("LIVE".equals(courseType)) {//直播
            CourseDetailActivity.start(this, Integer.parseInt(courseId), false, catalogId);
        } else if ("VIDEO".equals(courseType)) {//视频
            CourseDetailActivity.start(this, Integer.parseInt(courseId), false, catalogId);
        } else if ("OPEN".equals(courseType)) {//公开课
        }
    }

    @Override
    public void onEnterClassLiveRoom(String roomId, String userId, String courseId, String catalogId, String materialId) {
        Log.e("H5Activity", "onEnterClassLiveRoom");
        CourseDetailActivity.start(this, Integer.parseInt(courseId), false, catalogId);
    }

    @Override
    public void onReplay(String replayType, String playName, String playCode, String playUrl, String courseId, String catalogId, String materialId, String liveAccountId, String roomId, String liveId, String replayId, String replayToken, String duration) {
        Log.e("H5Activity", "onReplay");
        if ("VIDEO".equals(replayType)) {//回放视频
            Bundle bundle = new Bundle();
            bundle.putString(Constant.COURSE_NAME, playName);
            bundle.putString(Constant.DOWNLOAD_VIDEOCODE, playCode);
            bundle.putBoolean("isLiveBack", true);
            bundle.putInt("duration", Integer.parseInt(duration));
            startActivityForResult(MediaPlayerActivity.class, bundle);
            liveTime = 0;
            Log.i("wtf", "liveTime：start");
            liveHandler.postDelayed(liveRunnable, 1000);
        } else if ("LIVE".equals(replayType)) {//回放直播
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.COURSEID, Integer.parseInt(courseId));
            startActivity(CourseDetailActivity.class, bundle);
        }
    }

    @Override
    public void onReLogin() {
        SysSettingActivity.exitLogin(this, true);
        Bundle extras = new Bundle();
        extras.putInt(Constant.TO_LOGIN_TYPE, 2);
        startActivity(LoginActivity.class, extras);
        finish();
    }

    @Override
    public void onEnterOpenClass(String status) {
        if ("1".equals(status)) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onJsLog(String log) {
        Log.i("wtf", "JS Log：" + log);
    }

    /**
     * A long press on an image or image link is always consumed, even when nothing happens. Only
     * images whose hit-test extra contains "data:image" offer to save. Other long presses return
     * false so the default handling still runs.
     */
    @Override
    public boolean onLongClick(View view) {
        WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE
                || hitTestResult.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
            if (!TextUtils.isEmpty(hitTestResult.getExtra())
                    && hitTestResult.getExtra().contains("data:image")) {
                UsualDialog usualDialog = new UsualDialog();
                usualDialog.setMessage("保存图片到手机相册");
                usualDialog.setOnPositiveClickListener("确定", () -> {
                    Log.i("wtf", "H5_image：" + hitTestResult.getExtra());
                    // The captured hit-test result is read again when the user confirms, and the
                    // image is decoded then. A failed decode yields null, so nothing is saved.
                    savePictureToAlbum(this, base64ToPicture(hitTestResult.getExtra()));
                });
                usualDialog.setOnNegativeClickListener("取消", () -> {
                });
                usualDialog.show(getSupportFragmentManager(), "SaveImageDialog");
            }
            return true;
        }
        return false;
    }

    /**
     * Opens the recharge screen carrying the chosen price.
     */
    @Override
    public void onRechargeItemClick(double price) {
        Bundle bundle = new Bundle();
        bundle.putDouble(Constant.RECHARGE_PRICE, price);
        startActivity(RechargeActivity.class, bundle);
    }

    /**
     * Wraps a Bundle into an explicit Intent for a target class; the bundle must not be null.
     */
    private void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Always uses LIVE_BACK_REQUEST_CODE, which is why onActivityResult treats every result
     * started this way as a replay result.
     */
    private void startActivityForResult(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, LIVE_BACK_REQUEST_CODE);
    }
}
