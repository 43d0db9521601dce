/*
 * Hosts the app's five-tab main screen. It builds one fragment per tab, shows the first one, and
 * switches tabs by hiding the current fragment and showing the chosen one, while keeping the
 * bottom bar's icons and text colors in step. On start it asks the presenter for a pop-up ad when
 * an install ID is stored, and for a version check; the results arrive through showDialogAD and
 * showDataSuccess. Sticky EventBus messages can switch tabs from elsewhere, and the back key needs
 * two quick presses to exit.
 */
package com.sc.wxyk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sc.lk.education.model.http.response.ResponseApkUpdate;
import com.sc.lk.education.ui.activity.UpdateActivity;
import com.sc.wxyk.R;
import com.sc.wxyk.app.DemoApplication;
import com.sc.wxyk.base.AppManager;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.contract.VersionCheckContract;
import com.sc.wxyk.entity.ADEntity;
import com.sc.wxyk.entity.VersionCheckEntity;
import com.sc.wxyk.fragment.ClassFragment;
import com.sc.wxyk.fragment.MeFragment;
import com.sc.wxyk.main.ExamMainNewFragment;
import com.sc.wxyk.main.HomeFragment;
import com.sc.wxyk.presenter.VersionCheckPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.util.VersionUtils;
import com.sc.wxyk.widget.ADDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivityAutoSize<VersionCheckPresenter, VersionCheckEntity> implements VersionCheckContract.View {

    /**
     * Filled from the layout by MainActivity_ViewBinding; each tab has an icon, a label and a
     * clickable row, and all of them are null after unbind.
     */
    FrameLayout mainFragment;
    ImageView mainOneImg;
    TextView mainOneTv;
    LinearLayout mainOneLin;
    ImageView mainTwoImg;
    TextView mainTwoTv;
    LinearLayout mainTwoLin;
    ImageView mainThreeImg;
    TextView mainThreeTv;
    LinearLayout mainThreeLin;
    ImageView mainFourImg;
    TextView mainFourTv;
    LinearLayout mainFourLin;
    ImageView mainFiveImg;
    TextView mainFiveTv;
    LinearLayout mainFiveLin;

    /**
     * Tab index to fragment.
     */
    private final HashMap<Integer, Fragment> fragments = new HashMap<>();
    /**
     * Tab indices; they serve as keys in fragments, as values of currentTab, and setSelected and
     * onViewClicked map each one to a single bottom-bar row.
     */
    public static final int PAGE_ONE = 0;
    public static final int PAGE_TWO = 1;
    public static final int PAGE_THREE = 2;
    public static final int PAGE_FOUR = 3;
    public static final int PAGE_FIVE = 4;
    /**
     * Container in activity_main that every tab fragment is added to.
     */
    private final int fragmentContentId = R.id.main_fragment;
    /**
     * Index of the tab whose fragment is visible; changeFrgTab compares against it to skip
     * reselection and uses it to find the fragment to hide.
     */
    private int currentTab = PAGE_ONE;

    private static final String TAG = "MainActivity";
    //存储权限请求码
    private static final int PERMISSION_STORAGE_REQUEST_CODE = 1;

    /**
     * Assigned in getPresenter; initData, showDialogAD and the ad close handler all call through
     * this field.
     */
    private VersionCheckPresenter versionCheckPresenter;

    @Override
    protected void initToolbar() {
    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.activity_main);
    }

    @Override
    public VersionCheckPresenter getPresenter() {
        // Keeps the created presenter in a field so later callbacks use the same instance.
        versionCheckPresenter = new VersionCheckPresenter(this);
        return versionCheckPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The ad request is made only when a non-empty install ID was stored; a missing key yields
        // null and the request is skipped.
        String ID = PreferencesUtils.getString(this, Constant.INSTALL_ID, null);
        if (!TextUtils.isEmpty(ID)) {
            versionCheckPresenter.getDialogAD(ID);
        }
        versionCheckPresenter.attachView(this, this);
        // EventBus throws when an already registered subscriber registers again, so this check
        // keeps a repeated initData from failing; registering also delivers any sticky Message
        // already posted to getShowPageEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        versionCheckPresenter.checkVersion();
        initBottomTab();
    }

    @Override
    public void showDialogAD(ADEntity data) {
        // The dialog gets only the image URL, under the key "ImageUrl"; what happens on close is
        // decided here from the ad entity.
        ADDialog adDialog = new ADDialog();
        Bundle arguments = new Bundle();
        arguments.putString("ImageUrl", data.getEntity().getImag());
        adDialog.setArguments(arguments);
        adDialog.show(getSupportFragmentManager(), "ADDialog");
        adDialog.setOnCloseListener(() -> {
            // Closing always reports the ad's detail ID first, then navigates: type "1" opens a
            // course detail page, and any other type opens the ad's link in WebBrowserActivity.
            versionCheckPresenter.ADClose(data.getEntity().getPopupSloganDetailId());
            if (data.getEntity().getType().equals("1")) {
                int courseId = Integer.parseInt(data.getEntity().getCourseId());
                // A course ID of zero or below, for example "0", shows a toast and opens nothing.
                if (courseId <= 0) {
                    ToastUtil.show("该课程暂无数据",Toast.LENGTH_SHORT);
                    return;
                }
                String courseTypeKey = data.getEntity().getCourseType();
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.COURSEID, courseId);
                bundle.putString(Constant.COURSE_TYPE_KEY, courseTypeKey);
                startActivity(CourseDetailActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", data.getEntity().getChained());
                startActivity(WebBrowserActivity.class, bundle);
            }

        });
    }

    /**
     * Creates a fresh fragment for each of the five tabs; a fragment is added to the container
     * only when its tab is first shown.
     */
    private void initFragment() {

        fragments.put(PAGE_ONE, new HomeFragment());
        fragments.put(PAGE_TWO, new CourseFragment());
        fragments.put(PAGE_THREE, new ExamMainNewFragment());
        fragments.put(PAGE_FOUR, new ClassFragment());
        fragments.put(PAGE_FIVE, new MeFragment());
    }

    /**
     * Adds only the home fragment and marks it current, so the screen starts on PAGE_ONE with
     * nothing to hide.
     */
    private void defaultFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragments.get(PAGE_ONE);
        if (fragment != null) {
            ft.add(fragmentContentId, fragment);
            currentTab = PAGE_ONE;
            ft.commit();
        }
    }

    private void changeFrgTab(int page) {
        // Reselecting the visible tab does nothing, so the same fragment is never hidden and shown
        // in one transaction.
        if (currentTab == page) {
            return;
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragments.get(page);
        // A fragment is added the first time its tab is chosen and is only hidden or shown
        // afterwards, so each tab keeps its view and state between switches.
        if (fragment != null && !fragment.isAdded()) {
            ft.add(fragmentContentId, fragment);
        }
        fragment = fragments.get(currentTab);
        if (fragment != null) {
            ft.hide(fragment);
        }
        fragment = fragments.get(page);
        if (fragment != null) {
            ft.show(fragment);
        }
        // Tab state and bar colors are updated before the commit, even when the commit below is
        // skipped.
        currentTab = page;
        setSelected(page);

        // commitAllowingStateLoss avoids the exception a plain commit throws after the instance
        // state has been saved; nothing is committed once the activity is finishing.
        if (!isFinishing()) {
            ft.commitAllowingStateLoss();
        }
    }

    private void setSelected(int position) {
        // All five rows are reset first, so exactly one row is highlighted for an index from 0 to
        // 4, and none for any other value.
        setSelectedDefault();
        int selectColor = getResources().getColor(R.color.tab_main_select);
        if (position == PAGE_ONE) {
            mainOneImg.setImageResource(R.mipmap.icon_home_tab_select);
            mainOneTv.setTextColor(selectColor);
        } else if (position == PAGE_TWO) {
            mainTwoImg.setImageResource(R.mipmap.icon_course_tab_select);
            mainTwoTv.setTextColor(selectColor);
        } else if (position == PAGE_THREE) {
            mainThreeImg.setImageResource(R.drawable.examtab_select);
            mainThreeTv.setTextColor(selectColor);
        } else if (position == PAGE_FOUR) {
            mainFourImg.setImageResource(R.mipmap.icon_class_tab_select);
            mainFourTv.setTextColor(selectColor);
        } else if (position == PAGE_FIVE) {
            mainFiveImg.setImageResource(R.mipmap.icon_me_tab_select);
            mainFiveTv.setTextColor(selectColor);
        }

    }

    private void setSelectedDefault() {
        int defaultColor = getResources().getColor(R.color.tab_main);
        mainOneImg.setImageResource(R.mipmap.icon_home_tab);
        mainOneTv.setTextColor(defaultColor);

        mainTwoImg.setImageResource(R.mipmap.icon_course_tab);
        mainTwoTv.setTextColor(defaultColor);

        mainThreeImg.setImageResource(R.drawable.examtab_null);
        mainThreeTv.setTextColor(defaultColor);

        mainFourImg.setImageResource(R.mipmap.icon_class_tab);
        mainFourTv.setTextColor(defaultColor);

        mainFiveImg.setImageResource(R.mipmap.icon_me_tab);
        mainFiveTv.setTextColor(defaultColor);
    }

    public void onViewClicked(View view) {
        // Each bottom-bar row ID maps to its tab index; any other ID is ignored.
        switch (view.getId()) {
            case R.id.main_one_lin:
                changeFrgTab(PAGE_ONE);
                break;
            case R.id.main_two_lin:
                changeFrgTab(PAGE_TWO);
                break;
            case R.id.main_three_lin:
                changeFrgTab(PAGE_THREE);
                break;
            case R.id.main_four_lin:
                changeFrgTab(PAGE_FOUR);
                break;
            case R.id.main_five_lin:
                changeFrgTab(PAGE_FIVE);
                break;
        }
    }

    private void initBottomTab() {
        // Fragments must exist before defaultFragment adds the home one. The changeFrgTab call
        // then finds currentTab already equal to PAGE_ONE and returns at once.
        initFragment();
        defaultFragment();
        changeFrgTab(currentTab);
    }

    @Override
    public void applyResult() {
    }

    @Override
    public void showDataSuccess(VersionCheckEntity data) {
        // Both versions are turned into integers by VersionUtils.getVersionNum. Only a server
        // number strictly greater than the installed one opens UpdateActivity; an equal or lower
        // number does nothing.
        int newNum = VersionUtils.getVersionNum(data.getEntity().getAnVersion());
        int oldNum = VersionUtils.getVersionNum(VersionUtils.getVersionName(this));
        if (newNum > oldNum) {
            // mustUpdate is true only for the exact string "on"; a null flag gives false because
            // equals is called on the constant.
            ResponseApkUpdate apkUpdate = new ResponseApkUpdate();
            /**
             * 是否强制更新
             */
            apkUpdate.mustUpdate = MUST_ON.equals(data.getEntity().getIsMust());
            /**
             * 版本号
             */
            apkUpdate.svVersion = data.getEntity().getAnVersion();
            /**
             * 更新的内容
             */
            apkUpdate.svUpdateDesc = data.getEntity().getAnDepict();
            /**
             * 更新地址
             */
            apkUpdate.svUrl = data.getEntity().getAnUrl();

            // The filled ResponseApkUpdate reaches UpdateActivity as the "update" extra.
            Intent intent = new Intent(this, UpdateActivity.class);
            intent.putExtra("update", apkUpdate);
            startActivity(intent);
        }

    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @Override
    protected void reloadActivity() {

    }

    /**
     * Marked sticky, so a Message posted before this activity registered is still delivered, on
     * the main thread, once it registers. Only what values 111, 112 and 119 switch tabs, to
     * PAGE_ONE, PAGE_THREE and PAGE_TWO; other values are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getShowPageEvent(Message msg) {
        if (msg.what == 112) {
            changeFrgTab(PAGE_THREE);
        } else if (msg.what == 111) {
            changeFrgTab(PAGE_ONE);
        } else if (msg.what == 119) {
            changeFrgTab(PAGE_TWO);
        }

    }

    @Override
    public void setAdapter() {
    }

    @Override
    public void unRegisterSomething() {
        // Removes every sticky event on the default bus, of any type, before unregistering, so an
        // old tab-switch Message is not replayed to a later subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Starts at 0, so the first back press always shows the hint.
     */
    private long mExitTime;// 上次按退出键的时间

    private void exit() {
        // Two presses within 2000 ms exit. A press at 10000 ms shows the hint and stores 10000. A
        // next press at 11500 ms gives 1500, which is not over 2000, so the app exits; at 12500 ms
        // the gap would be 2500, and the hint would show again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            showShortToast("再按一次退出");
            mExitTime = System.currentTimeMillis();
        } else {//退出
            // Clears the REALMSGKEY flag before AppManager closes the app.
            PreferencesUtils.putBoolean(this, Constant.REALMSGKEY, false);
            AppManager.getAppManager().AppExit(DemoApplication.getAppContext(), false);
        }
    }

    //跟据返回键退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听返回键
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            Log.d("onKeyDown", keyCode + "");
            // Only the first down event counts, so holding the key does not repeat the exit path;
            // returning true consumes the press, so the default back handling never finishes the
            // activity.
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * MUST_ON is the value that marks an update as required in showDataSuccess.
     */
    private static final String MUST_OFF = "off";
    public static final String MUST_ON = "on";


}
