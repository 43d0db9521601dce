/*
 * Settings screen that shows the cache size, a Wi-Fi-only switch and the installed or newer app
 * version, and links to the protocol, about, app-id and logout screens. initView attaches
 * VersionCheckPresenter and starts a version check. When showDataSuccess finds a higher server
 * version, it fills apkUpdate, which the update row later hands to UpdateActivity. Clearing the
 * cache and logging out both go through popups, whose listener callbacks end in onClearClick and
 * onExitClick. The static exitLogin resets the stored login state and needs only a Context.
 */
package com.sc.wxyk.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sc.lk.activity.ChangeAppIdActivity;
import com.sc.lk.education.model.http.response.ResponseApkUpdate;
import com.sc.lk.education.ui.activity.UpdateActivity;
import com.sc.wxyk.R;
import com.sc.wxyk.app.DemoApplication;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.contract.VersionCheckContract;
import com.sc.wxyk.entity.LogOutEvent;
import com.sc.wxyk.entity.LoginEvent;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.VersionCheckEntity;
import com.sc.wxyk.presenter.VersionCheckPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.FileUtil;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.RetrofitUtil;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.util.VersionUtils;
import com.sc.wxyk.widget.ClearCachePop;
import com.sc.wxyk.widget.ExitLoginPop;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class SysSettingActivity extends BaseActivityAutoSize<VersionCheckPresenter, VersionCheckEntity> implements VersionCheckContract.View, ClearCachePop.OnClearCacheListener, ExitLoginPop.OnExitClickListener {
    private static final String TAG = "SysSettingActivity";
    @BindView(R.id.sys_sdcard_space)
    TextView sysSdcardSpace;
    @BindView(R.id.version_dis)
    TextView versionDis;
    @BindView(R.id.local_version_num)
    TextView localVersionNum;
    @BindView(R.id.has_new_apk)
    ImageView hasNewApk;
    @BindView(R.id.sys_only_wifi_switch)
    CheckBox sysOnlyWifiSwitch;
    @BindView(R.id.login_out_account)
    TextView outLogin;
    private VersionCheckPresenter versionCheckPresenter;
    private ClearCachePop clearCachePop;
    private ExitLoginPop exitLoginPop;
    private File files;
    private ResponseApkUpdate apkUpdate;

    @Override
    protected View injectTarget() {
        return findViewById(R.id.activity_sys_setting);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public VersionCheckPresenter getPresenter() {
        versionCheckPresenter = new VersionCheckPresenter(this);
        return versionCheckPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sys_setting;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // localUserId is read again on each resume, so the logout entry's visibility matches the
        // stored user id each time the screen comes back.
        localUserId = PreferencesUtils.getInt(this, Constant.USERIDKEY);
        if (localUserId == Constant.USERDEFAULTID) {
            outLogin.setVisibility(View.GONE);
        } else {
            outLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        TextView mainTopTitle = (TextView) findViewById(R.id.mainTopTitle);
        mainTopTitle.setText("系统设置");
        View titleLayout = findViewById(R.id.titleLayout);
        titleLayout.setBackgroundResource(android.R.color.white);
        versionCheckPresenter.attachView(this, this);
        clearCachePop = new ClearCachePop(this);
        clearCachePop.setOnClearCacheListener(this);
        exitLoginPop = new ExitLoginPop(this);
        exitLoginPop.setOnExitClickListener(this);
        boolean isWifi = PreferencesUtils.getBoolean(this, Constant.ONLY_WIFI);
        // The checkbox shows the inverse of the stored flag: ONLY_WIFI true shows it unchecked.
        // The click handler keeps the same inverse mapping.
        sysOnlyWifiSwitch.setChecked(!isWifi);
        // The installed version is shown first and stays visible until the version check below
        // returns a result.
        showLocalVersion();
        versionCheckPresenter.checkVersion();
    }

    @Override
    protected void initData() {
        try {
            // The cache directory is kept in files, so onClearClick deletes the same folder that
            // was measured here. Any exception leaves the size label as it was.
            files = getCacheDir();
            long folderSize = FileUtil.getFolderSize(files);
            String s = FileUtil.FormetFileSize(folderSize);
            sysSdcardSpace.setText(s);
        } catch (Exception e) {
        }
    }

    @Override
    public void applyResult() {

    }

    @Override
    public void showDataSuccess(VersionCheckEntity data) {
        // Both version names are turned into ints by VersionUtils.getVersionNum. Only a strictly
        // higher server number counts as an update; an equal or lower number falls back to
        // showLocalVersion.
        int newNum = VersionUtils.getVersionNum(data.getEntity().getAnVersion());
        int oldNum = VersionUtils.getVersionNum(VersionUtils.getVersionName(this));
        if (newNum > oldNum) {
            //有新版本
            apkUpdate = new ResponseApkUpdate();
            // Only the exact string "on" makes the update mandatory; any other value, null
            // included, gives false.
            apkUpdate.mustUpdate = "on".equals(data.getEntity().getIsMust());
            apkUpdate.svVersion = data.getEntity().getAnVersion();
            apkUpdate.svUpdateDesc = data.getEntity().getAnDepict();
            apkUpdate.svUrl = data.getEntity().getAnUrl();
            versionDis.setText("有新版本");
            localVersionNum.setText(data.getEntity().getAnVersion());
            hasNewApk.setVisibility(View.VISIBLE);
        } else {
            showLocalVersion();
        }
    }

    private void showLocalVersion() {
        versionDis.setText("当前版本");
        localVersionNum.setText(VersionUtils.getVersionName(this));
        hasNewApk.setVisibility(View.GONE);
        // Clearing apkUpdate makes the update row show the already-latest toast instead of opening
        // UpdateActivity.
        apkUpdate = null;
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @OnClick({R.id.mainTopBack, R.id.sys_only_wifi_switch, R.id.sys_clear_cache_btn, R.id.user_privacy_btn, R.id.sys_out_login_btn,
            R.id.user_policy_btn, R.id.sys_apk_update, R.id.sys_about_btn, R.id.changeAppId, R.id.login_out_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_out_account:
                LoginOutActivity.start(this);
                break;
            case R.id.changeAppId:
                Intent intent = new Intent(SysSettingActivity.this, ChangeAppIdActivity.class);
                startActivity(intent);
                break;
            case R.id.mainTopBack:
                finish();
                break;
            case R.id.sys_only_wifi_switch:
                // By the time this runs the CheckBox has already toggled. A checked box stores
                // ONLY_WIFI false and an unchecked box stores true, which matches the inverse
                // display set in initView.
                if (sysOnlyWifiSwitch.isChecked()) {
                    Log.i("zq", "6666");
                    PreferencesUtils.putBoolean(this, Constant.ONLY_WIFI, false);
                    sysOnlyWifiSwitch.setChecked(true);
                } else {
                    Log.i("zq", "9999");
                    PreferencesUtils.putBoolean(this, Constant.ONLY_WIFI, true);
                    sysOnlyWifiSwitch.setChecked(false);
                }
                break;
            case R.id.sys_clear_cache_btn:
                clearCachePop.showPopupWindow();
                break;
            case R.id.user_privacy_btn:
                Intent intent1 = new Intent(this, ProtocolActivity.class);
                intent1.putExtra("isPrivacy", true);
                startActivity(intent1);
                break;
            case R.id.user_policy_btn:
                startActivity(new Intent(this, ProtocolActivity.class));
                break;
            case R.id.sys_apk_update:
                // apkUpdate is non-null only after showDataSuccess has found a newer version and
                // showLocalVersion has not run since.
                if (apkUpdate != null) {
                    Intent intent2 = new Intent(this, UpdateActivity.class);
                    intent2.putExtra("update", apkUpdate);
                    startActivity(intent2);
                } else {
                    ToastUtil.showShort("当前是最新版本！");
                }
                break;
            case R.id.sys_about_btn:
                startActivity(SysAboutActivity.class);
                break;
            case R.id.sys_out_login_btn:
                exitLoginPop.showPopupWindow();
                break;
        }
    }

    @Override
    public void onClearClick() {
        // This deletes the contents of the cache directory captured in initData. The label is then
        // set to a fixed "0.0M" without measuring the folder again.
        FileUtil.deleteFolderFile(files.getAbsolutePath(), true);
        sysSdcardSpace.setText("0.0M");
        clearCachePop.dismiss();
    }

    @Override
    public void onExitClick() {
        // sendMsg is true here, so EventBus subscribers are told about the logout before this
        // screen closes.
        exitLogin(this, true);
        exitLoginPop.dismiss();
        finish();
    }

    /**
     * Stops the login heartbeat and fires a quitLogin request for the stored user id. It then
     * resets the local login state at once, without waiting for the server reply. The success
     * result is ignored and a failure is only logged, so local logout happens whatever the server
     * answers.
     */
    public static void exitLogin(Context ctx, boolean sendMsg) {
        DemoApplication.getDemoApplication().loginHeartHelper.stopLoginHeart();
        CompositeDisposable disposable = new CompositeDisposable();
        Disposable disposable1 = RetrofitUtil.getDemoApi()
                .quitLogin(PreferencesUtils.getInt(ctx, Constant.USERIDKEY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PublicEntity>() {
                               @Override
                               public void accept(PublicEntity publicEntity) throws Exception {

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   Log.e(TAG, String.valueOf(throwable.getMessage()));
                               }
                           }
                );
        disposable.add(disposable1);

        PreferencesUtils.putInt(ctx, Constant.USERIDKEY, Constant.USERDEFAULTID);
        PreferencesUtils.putString(ctx, Constant.USER_LOGIN_TOKEN, "");
        DemoApplication.userLoginToken = "";
        // getExternalCacheDir can return null when external storage is unavailable, hence the
        // check before deleting.
        File file = ctx.getApplicationContext().getExternalCacheDir();
        if (file != null)
            FileUtil.deleteFolderFile(file.getAbsolutePath(), false);
        // With sendMsg false, none of the three EventBus posts below is made, so only the stored
        // state and the cache change.
        if (sendMsg) {
            Message message = new Message();
            message.what = 27;
            message.arg1 = 28;
            EventBus.getDefault().post(message);
            EventBus.getDefault().post(new LoginEvent());
            EventBus.getDefault().post(new LogOutEvent());
        }
    }
}
