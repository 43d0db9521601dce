/*
 * Holds typed references to the views of the system settings layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads or passes an existing view tree to bind, and both routes end in bind. bind looks up
 * every required child by ID and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. Only when every lookup succeeds does it call the private
 * constructor. The title bar is wrapped in its own nested binding object, and every reference is
 * final and set once at construction.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivitySysSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it is the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout activitySysSetting;

  @NonNull
  public final LinearLayout changeAppId;

  @NonNull
  public final ImageView hasNewApk;

  @NonNull
  public final TextView localVersionNum;

  @NonNull
  public final LinearLayout loginOutAccount;

  @NonNull
  public final LinearLayout sysAboutBtn;

  @NonNull
  public final LinearLayout sysApkUpdate;

  @NonNull
  public final LinearLayout sysClearCacheBtn;

  @NonNull
  public final CheckBox sysOnlyWifiSwitch;

  @NonNull
  public final TextView sysOutLoginBtn;

  @NonNull
  public final TextView sysSdcardSpace;

  /**
   * Nested binding for the title bar, built by handing the view found under R.id.titleLayout to
   * ToolbarPublicTitleNoLineBinding.bind rather than holding that view directly.
   */
  @NonNull
  public final ToolbarPublicTitleNoLineBinding titleLayout;

  @NonNull
  public final LinearLayout userPolicyBtn;

  @NonNull
  public final LinearLayout userPrivacyBtn;

  @NonNull
  public final TextView versionDis;

  /**
   * Private, so bind is the only way to get an instance, and each argument has passed its null
   * check before this runs.
   */
  private ActivitySysSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySysSetting, @NonNull LinearLayout changeAppId,
      @NonNull ImageView hasNewApk, @NonNull TextView localVersionNum,
      @NonNull LinearLayout loginOutAccount, @NonNull LinearLayout sysAboutBtn,
      @NonNull LinearLayout sysApkUpdate, @NonNull LinearLayout sysClearCacheBtn,
      @NonNull CheckBox sysOnlyWifiSwitch, @NonNull TextView sysOutLoginBtn,
      @NonNull TextView sysSdcardSpace, @NonNull ToolbarPublicTitleNoLineBinding titleLayout,
      @NonNull LinearLayout userPolicyBtn, @NonNull LinearLayout userPrivacyBtn,
      @NonNull TextView versionDis) {
    this.rootView = rootView;
    this.activitySysSetting = activitySysSetting;
    this.changeAppId = changeAppId;
    this.hasNewApk = hasNewApk;
    this.localVersionNum = localVersionNum;
    this.loginOutAccount = loginOutAccount;
    this.sysAboutBtn = sysAboutBtn;
    this.sysApkUpdate = sysApkUpdate;
    this.sysClearCacheBtn = sysClearCacheBtn;
    this.sysOnlyWifiSwitch = sysOnlyWifiSwitch;
    this.sysOutLoginBtn = sysOutLoginBtn;
    this.sysSdcardSpace = sysSdcardSpace;
    this.titleLayout = titleLayout;
    this.userPolicyBtn = userPolicyBtn;
    this.userPrivacyBtn = userPrivacyBtn;
    this.versionDis = versionDis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always sending false lets the inflater take layout params from parent
    // without attaching; attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sys_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a null result breaks to the throw after
    // this block with id naming exactly the view that failed; the first missing view in this order
    // is the one reported.
    missingId: {
      // The cast runs before any ID check and throws ClassCastException if the layout's root is
      // not a LinearLayout.
      LinearLayout activitySysSetting = (LinearLayout) rootView;

      id = R.id.changeAppId;
      LinearLayout changeAppId = rootView.findViewById(id);
      if (changeAppId == null) {
        break missingId;
      }

      id = R.id.has_new_apk;
      ImageView hasNewApk = rootView.findViewById(id);
      if (hasNewApk == null) {
        break missingId;
      }

      id = R.id.local_versionNum;
      TextView localVersionNum = rootView.findViewById(id);
      if (localVersionNum == null) {
        break missingId;
      }

      id = R.id.login_out_account;
      LinearLayout loginOutAccount = rootView.findViewById(id);
      if (loginOutAccount == null) {
        break missingId;
      }

      id = R.id.sys_about_btn;
      LinearLayout sysAboutBtn = rootView.findViewById(id);
      if (sysAboutBtn == null) {
        break missingId;
      }

      id = R.id.sys_apk_update;
      LinearLayout sysApkUpdate = rootView.findViewById(id);
      if (sysApkUpdate == null) {
        break missingId;
      }

      id = R.id.sys_clear_cache_btn;
      LinearLayout sysClearCacheBtn = rootView.findViewById(id);
      if (sysClearCacheBtn == null) {
        break missingId;
      }

      id = R.id.sys_only_wifi_switch;
      CheckBox sysOnlyWifiSwitch = rootView.findViewById(id);
      if (sysOnlyWifiSwitch == null) {
        break missingId;
      }

      id = R.id.sys_out_login_btn;
      TextView sysOutLoginBtn = rootView.findViewById(id);
      if (sysOutLoginBtn == null) {
        break missingId;
      }

      id = R.id.sys_sdcard_space;
      TextView sysSdcardSpace = rootView.findViewById(id);
      if (sysSdcardSpace == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever the nested bind throws for the title bar's
      // own views propagates out ahead of the checks for the views below.
      ToolbarPublicTitleNoLineBinding binding_titleLayout = ToolbarPublicTitleNoLineBinding.bind(titleLayout);

      id = R.id.user_policy_btn;
      LinearLayout userPolicyBtn = rootView.findViewById(id);
      if (userPolicyBtn == null) {
        break missingId;
      }

      id = R.id.user_privacy_btn;
      LinearLayout userPrivacyBtn = rootView.findViewById(id);
      if (userPrivacyBtn == null) {
        break missingId;
      }

      id = R.id.version_dis;
      TextView versionDis = rootView.findViewById(id);
      if (versionDis == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivitySysSettingBinding((LinearLayout) rootView, activitySysSetting, changeAppId,
          hasNewApk, localVersionNum, loginOutAccount, sysAboutBtn, sysApkUpdate, sysClearCacheBtn,
          sysOnlyWifiSwitch, sysOutLoginBtn, sysSdcardSpace, binding_titleLayout, userPolicyBtn,
          userPrivacyBtn, versionDis);
    }
    // Example: if the layout has changeAppId but no has_new_apk, the block exits at the second
    // check with id equal to R.id.has_new_apk, and the message ends in that resource's
    // package:type/entry name, id/has_new_apk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
