/*
 * Runs the launch screen. It stores an install id once, closes a duplicate launcher start, and
 * resolves a domain for the app id before calling initApp. initApp chooses between three paths.
 * When once_show is set, the welcome pager shows at once. On a first install, a policy dialog, an
 * information-gathering dialog and an optional permission request lead into completeFirstIn, which
 * reveals the pager. Otherwise the splash image shows and, after three seconds, the user goes on
 * to MainActivity or the login screen.
 */
package com.sc.wxyk.activity;

import android.Manifest;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.mob.MobSDK;
import com.sc.wxyk.R;
import com.sc.wxyk.app.DemoApplication;
import com.sc.wxyk.base.AppManager;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.constant.AppConfig;
import com.sc.wxyk.contract.SplashContract;
import com.sc.wxyk.entity.DomainEntity;
import com.sc.wxyk.presenter.SplashPresenter;
import com.sc.wxyk.user.UserProvider;
import com.sc.wxyk.user.initappid.InitAppIdViewModel;
import com.sc.wxyk.user.initappid.InitAppIdViewModelFactory;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.widget.InformationGatheringDialog;
import com.sc.wxyk.widget.UserPolicyAndPrivacyDialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends BaseActivityAutoSize<SplashPresenter, DomainEntity>
        implements SplashContract.View, ViewPager.OnPageChangeListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.splashImage)
    ImageView splashImage;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.container)
    View container;
    @BindView(R.id.intoBtn)
    View intoBtn;
    private static final String TAG = "SplashActivity";
    private static final int PERMISSION_REQUEST_CODE = 1001;
    /**
     * Read from the launch intent's Constant.MOVE_TO_SPLASH extra, defaulting to false. When true,
     * intoBtn and the back key just close this screen instead of routing onward or exiting the
     * app.
     */
    private boolean once_show;
    private ViewPagerAdapter adapter;
    private InitAppIdViewModel viewModel;

    @Override
    protected void initToolbar() {
    }

    public SplashPresenter getPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected View injectTarget() {
        return null;
    }

    @Override
    protected void reloadActivity() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        mPresenter.attachView(this, this);
        // The ViewModel is scoped to this activity through the factory. The LiveData it returns
        // below is observed with this activity as lifecycle owner, so updates stop when the
        // activity is destroyed.
        viewModel = new ViewModelProvider(this, new InitAppIdViewModelFactory()).get(InitAppIdViewModel.class);
        // A random UUID install id is written only when none is stored yet, so later launches keep
        // the first value.
        if (TextUtils.isEmpty(PreferencesUtils.getString(this, Constant.INSTALL_ID, null))) {
            String uuid = UUID.randomUUID().toString();
            PreferencesUtils.putString(this, Constant.INSTALL_ID, uuid);
        }
        // A non-root activity started by a launcher MAIN/LAUNCHER intent means the app's task
        // already exists. This extra copy finishes and returns before any window, pager or network
        // setup.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        hideBottomUIMenu();
        // Read before either call to initApp, which branches on it.
        once_show = getIntent().getBooleanExtra(Constant.MOVE_TO_SPLASH, false);
        viewPager.addOnPageChangeListener(this);
        adapter = new ViewPagerAdapter();
        // The limit equals the page count (six), so each welcome page stays inflated once created
        // and is not destroyed while swiping.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        // The stored app id falls back to the AppConfig default. Only when both are empty is the
        // domain lookup skipped and initApp called directly.
        String appId = UserProvider.getAppId();
        Log.d(TAG, "appId=" + appId);
        if (TextUtils.isEmpty(appId)) {
            appId = AppConfig.getDefaultAppId();
        }
        if (!TextUtils.isEmpty(appId)) {
            // Only SUCCESS and ERROR are handled; any other status leaves the screen unchanged. On
            // ERROR a toast is shown and the activity finishes without reaching initApp.
            viewModel.findDomainByAppId(appId, true, false).observe(this, resource -> {
                switch (resource.getStatus()) {
                    case SUCCESS:
                        initApp();
                        break;
                    case ERROR:
                        Toast.makeText(this, "获取网校地址失败，请重新启动再次获取！！！", Toast.LENGTH_LONG).show();
                        finish();
                        break;
                }
            });
        } else {
            initApp();
        }
    }

    @OnClick({
            R.id.intoBtn
    })
    public void onViewClicked(View view) {
        // In normal mode intoBtn routes onward. In once_show mode it only finishes, returning to
        // whichever screen opened this one.
        switch (view.getId()) {
            case R.id.intoBtn:
                if (once_show) {
                    finish();
                } else {
                    toNextActivity();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Logged-in users go to MainActivity, others to LoginActivity with argument 1. Either way this
     * screen finishes, so back does not return to it.
     */
    private void toNextActivity() {
        if (UserProvider.isLogin()) {
            startActivity(MainActivity.class);
        } else {
            LoginActivity.start(this, 1);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event (repeat count 0) is handled. In normal mode it exits the whole
        // app through AppManager and consumes the event. In once_show mode it falls through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (!once_show) {
                AppManager.getAppManager().AppExit(DemoApplication.getAppContext(), false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showDataError(String message) {

    }

    @Override
    public void showDataSuccess(DomainEntity result) {

    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void unRegisterSomething() {

    }


    //隐藏底部导航栏
    protected void hideBottomUIMenu() {
        // setSystemUiVisibility replaces the whole flag set, so after this call only these three
        // flags are in effect. Sticky immersive mode lets the bars reappear briefly on a swipe and
        // then hide again.
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * Reports the refused policy to MobSDK before closing the app.
     */
    private void exitApp() {
        MobSDK.submitPolicyGrantResult(false, null);
        AppManager.getAppManager().AppExit(DemoApplication.getAppContext(), false);
    }

    private void initApp() {
        // Restarts the login heartbeat for an already logged-in user before any screen is chosen.
        if (UserProvider.isLogin()) {
            DemoApplication.getDemoApplication().loginHeartHelper.startLoginHeart();
        }
        if (once_show) {
            splashImage.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
        } else {
            // FIRSTINSTALL defaults to true, so a fresh install takes the consent path. It only
            // becomes false in completeFirstIn.
            if (PreferencesUtils.getBoolean(this, Constant.FIRSTINSTALL, true)) {
                UserPolicyAndPrivacyDialog dialog = new UserPolicyAndPrivacyDialog();
                // Declining the policy dialog exits the app. Accepting it opens the
                // information-gathering dialog.
                dialog.setOnAgreeListener(isAgree -> {
                    if (isAgree) {
                        InformationGatheringDialog gatheringDialog = new InformationGatheringDialog();
                        gatheringDialog.setOnAgreeListener(isagree -> {
                            // Agreeing requests the storage, camera, audio and network permissions
                            // unless all are already held. Declining skips the request but still
                            // completes the first launch.
                            if (isagree) {
                                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                                        Manifest.permission.CHANGE_NETWORK_STATE,
                                        Manifest.permission.ACCESS_NETWORK_STATE,
                                        Manifest.permission.ACCESS_WIFI_STATE};
                                if (EasyPermissions.hasPermissions(SplashActivity.this, perms)) {
                                    completeFirstIn();
                                } else {
                                    // The answer arrives in onRequestPermissionsResult under
                                    // PERMISSION_REQUEST_CODE, which then calls completeFirstIn.
                                    EasyPermissions.requestPermissions(SplashActivity.this,
                                            "应用需要使用权限", PERMISSION_REQUEST_CODE, perms);
                                }
                            } else {
                                completeFirstIn();
                            }
                        });
                        gatheringDialog.show(getSupportFragmentManager(), "InformationGatheringDialog");
                    } else {
                        exitApp();
                    }
                });
                dialog.show(getSupportFragmentManager(), "UserPolicyAndPrivacyDialog");
            } else {
                splashImage.setVisibility(View.VISIBLE);
                container.setVisibility(View.GONE);
                // After 3 * 1000 = 3000 ms, toNextActivity routes by login state and finishes this
                // screen.
                new Handler().postDelayed(this::toNextActivity, 3 * 1000);
            }
        }
    }

    @Override
    public void onAppIdSuccess(DomainEntity result) {

    }

    /**
     * Records consent with MobSDK and clears FIRSTINSTALL, so the next launch goes straight to the
     * timed splash. After 1000 ms the splash image hides and the welcome pager appears; its last
     * page shows intoBtn.
     */
    private void completeFirstIn() {
        MobSDK.submitPolicyGrantResult(true, null);
        PreferencesUtils.putBoolean(SplashActivity.this, Constant.FIRSTINSTALL, false);
        new Handler().postDelayed(() -> {
            splashImage.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
        }, 1 * 1000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only this activity's own request code is handled here. completeFirstIn runs whatever the
        // grant results are, so the first launch completes even when some permissions are refused.
        // Other codes go to the superclass.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean isAllGranted = true;
            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant == PackageManager.PERMISSION_DENIED) {
                    isAllGranted = false;
                    break;
                }
            }
            completeFirstIn();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Both EasyPermissions callbacks only log the permission list.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.e("SplashActivity", "onPermissionsGranted:perms=" + perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.e("SplashActivity", "onPermissionsDenied:perms=" + perms);
    }

    @Override
    public void onAppIdError(Throwable throwable) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With six pages, intoBtn shows only at index 5. INVISIBLE, rather than GONE, keeps its
        // layout space so the page layout does not shift.
        intoBtn.setVisibility(position == adapter.getCount() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves six fixed welcome images. Each page inflates item_welcome_view and sets one image
     * from data by position.
     */
    private static class ViewPagerAdapter extends PagerAdapter {

        private final List<Integer> data = new ArrayList<>();

        public ViewPagerAdapter() {
            data.add(R.mipmap.welcome_one);
            data.add(R.mipmap.welcome_two);
            data.add(R.mipmap.welcome_three);
            data.add(R.mipmap.welcome_four);
            data.add(R.mipmap.welcome_five);
            data.add(R.mipmap.welcome_six);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated with attachToRoot false and then added by hand, so the page view itself is
            // returned as the key that isViewFromObject compares.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_welcome_view, container, false);
            ImageView imageView = view.findViewById(R.id.item_welcome_image);
            imageView.setImageResource(data.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the view that instantiateItem returned for this position.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * android 9 及以上：通过反射屏蔽隐藏 API 使用警告弹窗
     */
    private void closeAndroidPDialog() {
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        try {
            Class clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor ct = clazz.getDeclaredConstructor(String.class);
            ct.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
