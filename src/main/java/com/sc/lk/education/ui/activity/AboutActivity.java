/*
 * Runs an about screen that shows the app name with its installed version, a customer phone row
 * and a version row that reports whether the server holds a newer release. On setup it asks the
 * server quietly and restyles textVersion; tapping version_name sends the same request again and
 * opens UpdateActivity when a newer release exists. Seven quick taps on hideDoor open a dialog
 * that stores a network environment type in the "network" preferences. versionName is shared
 * between updateApp and its response callback, and lastClickTime with clickNum carry the tap count
 * between clickFast calls.
 */
package com.sc.lk.education.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.sc.lk.education.App;
import com.sc.lk.education.model.http.RetrofitManager;
import com.sc.lk.education.model.http.api.Api;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.response.ResponseApkUpdate;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.ui.fragment.SureCancelDialogFragment;
import com.sc.lk.education.utils.ParamCheckUtils;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.utils.VersionUtils;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.wxyk.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class AboutActivity extends SimpleActivity implements CommomTitleView.OnClickByTitleAction, View.OnClickListener {
    private static final String TAG = "AboutActivity";
    @BindView(R.id.titleView)
    CommomTitleView titleView;
    @BindView(R.id.textVersion)
    TextView textVersion;
    @BindView(R.id.app_name_version)
    TextView appNameVersion;
    @BindView(R.id.hideDoor)
    ImageView hideDoor;

    /**
     * 进行后门点击设置次数
     */
    private final int CLICK_NUM = 7;
    /**
     * 限定时间内
     */
    private final int CLICK_INTERVER_TIME = 1000 * 3;

    /**
     * 记录最后点击时间
     */
    private long lastClickTime = 0;

    /**
     * 点击次数
     */
    private int clickNum = 0;


    /**
     * Any Context can open this screen; the intent is explicit and carries no extras.
     */
    public static void start(Context context) {
        Intent intentAbout = new Intent();
        intentAbout.setClass(context, AboutActivity.class);
        context.startActivity(intentAbout);
    }

    @Override
    protected int getLayout() {
        return com.sc.lk.education.R.layout.activity_about_;
    }

    /**
     * Set when the activity object is built, before any lifecycle call; each updateApp call
     * overwrites it with its converted form, so the callback compares against the converted value.
     */
    private String versionName = App.getInstance().getVersionName();

    /**
     * Binds one menu row: the title goes into menuTitle, and for the three listed names the redDot
     * view is made visible. For "客服电话" the same redDot view is used as a TextView that shows the
     * number and dials it when tapped.
     */
    public View initItemView(int rootId, String name) {
        View rootView = findViewById(rootId);
        if (!TextUtils.isEmpty(name)) {
            TextView nameTv = (TextView) rootView.findViewById(com.sc.lk.education.R.id.menuTitle);
            nameTv.setText(name);
        }
        if ("客服电话".equals(name)
                || "使用指南".equals(name)
                || "帮助中心".equals(name)) {
            rootView.findViewById(com.sc.lk.education.R.id.redDot).setVisibility(View.VISIBLE);
        }

        if ("客服电话".equals(name)) {
            TextView nameTv = (TextView) rootView.findViewById(com.sc.lk.education.R.id.redDot);
            final String num = "400-000-0000";
            nameTv.setText(num);
            nameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e(TAG, "nameTv onClick ");
                    callPhone(num);
                }
            });
        }

        // The whole row reports to onClick, which reacts only to the version_name and hideDoor
        // ids, so a tap on the phone_me row itself only logs.
        rootView.setOnClickListener(this);
        return rootView;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call itself. Any
     * exception, such as no app handling the intent, is dropped without a message.
     */
    public void callPhone(String phoneNum) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            startActivity(intent);
        } catch (Exception e) {

        }
    }


    @Override
    protected void initEventAndData() {
        ScreenUtils.setWindowStatusBarColor(this, Color.parseColor("#FFFFFF"), false);
        titleView.setTitleContent(CommomTitleView.Location.LEFT, com.sc.lk.education.R.drawable.back_title, "");
        titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "关于来课");
        titleView.setOnClickByTitleAction(this);

        findViewById(com.sc.lk.education.R.id.version_name).setOnClickListener(this);

        initItemView(com.sc.lk.education.R.id.phone_me, "客服电话");

        hideDoor.setOnClickListener(this);

        // false runs a quiet check whose only visible result is the style of textVersion; no
        // update screen opens from here.
        updateApp(false);

        // The shown version comes from PackageManager through getVersion, not from the versionName
        // field used for the server request.
        appNameVersion.setText(App.getAppName(getApplicationContext()) + getVersion());
    }

    public String getVersion() {
        // Returned unchanged only when the package lookup throws.
        String oldVesion = "1.3";
        try {
            //获取packagemanager的实例
            PackageManager packageManager = getApplicationContext().getPackageManager();
            //读取当前应用包的版本名
            PackageInfo packInfo = packageManager.getPackageInfo(getApplicationContext().getPackageName(), 0);
            oldVesion = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return oldVesion;
    }

    @Override
    public void onClickLeft(View view) {
        finish();
    }

    @Override
    public void onClickRight(View view) {

    }

    /**
     * showDialog chooses the reaction to a newer version: true opens UpdateActivity, false marks
     * textVersion with "new". When the server reports no newer version, only the quiet mode
     * (false) shows "已是最新版本"; the dialog mode shows nothing.
     */
    private void updateApp(final boolean showDialog) {
        try {
            versionName = VersionUtils.toVersionNumber(versionName);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "2");
            jsonObject.put("svVersion", versionName);
            Log.e("更新升级接口jsonObject", jsonObject.toString());
            // The sign is computed over the JSON text before the "sign" key is added, so putting
            // the key in earlier would sign a different string.
            String sign = ParamCheckUtils.getSign(jsonObject.toString(), "AAS");
            jsonObject.put("sign", sign);
            final String params = jsonObject.toString();
            // The request runs on the io scheduler and the result is delivered on the Android main
            // thread, which is why onNext can change textVersion directly.
            Observable<ResponseBody> observable = RetrofitManager.get()
                    .with(ApiService.BASE_URL)
                    .create(Api.class)
                    .aasSysExecute("software", "getSoftwareVersionsTop", params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Log.e("更新升级", ApiService.BASE_URL + "aas/sys/execute?service=software&method=getSoftwareVersionsTop&params=" + params);
            observable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.e("getSoftwareVersionsTop", "onSubscribe");
                }

                @Override
                public void onNext(ResponseBody response) {
                    try {
                        // A ResponseBody can be read only once; this string is the single source
                        // for everything parsed below.
                        String json = response.string().toString();
                        Log.e("更新升级返回结果", json);
                        com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(json);
                        if (jo != null) {
                            if (jo.containsKey("body")) {
                                com.alibaba.fastjson.JSONObject body = jo.getJSONObject("body");
                                Log.e("更新升级", "body:" + body);
                                if (body != null) {
                                    String svUrl = body.getString("svUrl");
                                    String desc = body.getString("svUpdateDesc");
                                    // Stays false when the body has no isCompel key, so the update
                                    // is then treated as optional.
                                    boolean isCompel = false;
                                    if (body.containsKey("isCompel")) {
                                        isCompel = body.getBoolean("isCompel");
                                    }
                                    String svVersion = body.getString("svVersion");
                                    Log.e("svVersion", svVersion);
                                    Log.e("versionName", versionName);
                                    // Both sides go through toVersionNumber before compareVersion,
                                    // so they are compared in the same form.
                                    svVersion = VersionUtils.toVersionNumber(svVersion);
                                    Log.e("svVersion", svVersion);
                                    Log.e("versionName", versionName);
                                    int result = VersionUtils.compareVersion(svVersion, versionName);
                                    Log.e("result", String.valueOf(result));
                                    // The log text treats a result of 1 or more as a newer version
                                    // on the server; 0 or less counts as up to date.
                                    if (result >= 1) {
                                        Log.e("有版本更新", "有版本更新");
                                        if (showDialog) {
                                            Log.e(TAG, "有版本更新");
                                            ResponseApkUpdate responseApkUpdate = new ResponseApkUpdate();
                                            responseApkUpdate.mustUpdate = isCompel;
                                            responseApkUpdate.svUrl = svUrl;
                                            responseApkUpdate.svUpdateDesc = desc;
                                            responseApkUpdate.svVersion = svVersion;
                                            update(responseApkUpdate);
                                        } else {
                                            //红点显示
                                            textVersion.setText("new");
                                            textVersion.setTextColor(getResources().getColor(com.sc.lk.education.R.color.white));
                                            textVersion.setBackground(getResources().getDrawable(com.sc.lk.education.R.drawable.share_update_bg));
                                        }
                                    } else {
                                        Log.e("没有版本更新", "没有版本更新");
                                        if (!showDialog) {
                                            textVersion.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                            textVersion.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                            textVersion.setBackground(getResources().getDrawable(com.sc.lk.education.R.color.white));
                                            textVersion.setText("已是最新版本");
                                            textVersion.setTextColor(getResources().getColor(com.sc.lk.education.R.color.black_little));
                                        }
                                    }
                                }

                            } else {
                                textVersion.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                textVersion.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                textVersion.setBackground(getResources().getDrawable(com.sc.lk.education.R.color.white));
                                textVersion.setText("已是最新版本");
                                textVersion.setTextColor(getResources().getColor(com.sc.lk.education.R.color.black_little));
                            }
                            // Checked separately from the body branches, so a response with both
                            // body and errcode updates the view and also shows msg as a toast.
                            if (jo.containsKey("errcode")) {
                                String msg = jo.getString("msg");
                                ToastUtils.getToastUtils().makeText(App.getInstance(), msg);
                            }
                        }
                    } catch (IOException | JSONException e) {
                        Log.e("更新升级 error", e.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("更新升级 onError", e.toString());
                }

                @Override
                public void onComplete() {
                    Log.e("更新升级 onComplete", "onComplete");
                }
            });
        } catch (Exception e) {
            Log.e("updateApp", "error:" + e.toString());
        }
    }

    /**
     * The whole ResponseApkUpdate is passed as the "update" extra for UpdateActivity to read.
     */
    public void update(ResponseApkUpdate responseApkUpdate) {
        Intent intent = new Intent(AboutActivity.this, UpdateActivity.class);
        intent.putExtra("update", responseApkUpdate);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        Log.e(TAG, "onClick");
        int id = v.getId();
        if (id == com.sc.lk.education.R.id.version_name) {
            updateApp(true);
        } else if (id == com.sc.lk.education.R.id.hideDoor) {
            Log.e("点击后门", "点击后门");
            clickFast();
        }
    }


    /**
     * Counts taps on hideDoor that each follow the previous one within CLICK_INTERVER_TIME (3000
     * ms); the gap is measured between neighbouring taps, not across the whole series. Seven such
     * taps open the environment dialog. Example: taps 1 s apart reach clickNum 7 on the seventh
     * tap, after which both counters return to zero.
     */
    public void clickFast() {
        //连续点击
        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - lastClickTime;
        // lastClickTime of 0 marks "no previous tap", so the first tap is never checked against
        // the interval. After a gap longer than 3000 ms, clickNum becomes 1 and the time is
        // cleared, so the next tap is not timed and raises clickNum to 2. Example: a tap 4 s after
        // the last one resets the count, and the tap after that makes clickNum 2.
        if (elapsedTime > CLICK_INTERVER_TIME && lastClickTime != 0) {
            clickNum = 1;
            lastClickTime = 0;
            return;
        }
        lastClickTime = currentClickTime;
        clickNum++;
        // Both counters are cleared before the dialog is built, so further taps start a new count
        // of seven.
        if (clickNum == CLICK_NUM) {
            clickNum = 0;
            lastClickTime = 0;

            SureCancelDialogFragment dialogFragment = new SureCancelDialogFragment();
            dialogFragment.setMessageText("切换环境");
            dialogFragment.setSureButton("公网生产环境", new SureCancelDialogFragment.OnButtonClickListener() {
                @Override
                public void onClick(DialogFragment dialog, TextView view) {
                    // Both buttons write the same "type" key in the private "network" preferences:
                    // the sure button stores 0 for "公网生产环境" and the cancel button stores 2 for
                    // "公网测试环境".
                    SharedPreferences mySharedPreferences = getSharedPreferences("network", MODE_PRIVATE);
                    SharedPreferences.Editor editor = mySharedPreferences.edit();
                    editor.putInt("type", 0);
                    Log.e("开发环境的值", "设置开发环境的值：0");
                    // commit writes synchronously, so the new type is stored before the App call
                    // on the next line runs.
                    editor.commit();
                    App.getInstance().sendSingleLoginAndAccountFrozen(false, 1);
                }
            });
            dialogFragment.setCancelButton("公网测试环境", new SureCancelDialogFragment.OnButtonClickListener() {
                @Override
                public void onClick(DialogFragment dialog, TextView view) {
                    SharedPreferences mySharedPreferences = getSharedPreferences("network", MODE_PRIVATE);
                    SharedPreferences.Editor editor = mySharedPreferences.edit();
                    editor.putInt("type", 2);
                    Log.e("开发环境的值", "设置开发环境的值：2");
                    editor.commit();
                    App.getInstance().sendSingleLoginAndAccountFrozen(false, 1);
                }
            });
            // showNow adds the dialog at once rather than scheduling the transaction, using the
            // tag "FreeBuyService".
            dialogFragment.showNow(getSupportFragmentManager(), "FreeBuyService");
        }
    }


}
