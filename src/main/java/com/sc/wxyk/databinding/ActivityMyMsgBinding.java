/*
 * Binds the activity_my_msg layout, a LinearLayout root holding a CheckBox, a support Toolbar, a
 * BGARefreshLayout, a RecyclerView, an ImageView, a TextView and several RelativeLayout and
 * LinearLayout containers. bind resolves ten ids one after another and hands them all, with the
 * cast root, to the private constructor. Any absent id ends the call with a NullPointerException
 * naming it. The inflate overloads inflate the layout and then route through bind, so both paths
 * apply the same checks.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

/**
 * 使用 ViewBinding

 */
public final class ActivityMyMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout msgAllBtn;

  @NonNull
  public final LinearLayout msgBotoom;

  @NonNull
  public final CheckBox msgCkb;

  @NonNull
  public final RelativeLayout msgDel;

  @NonNull
  public final TextView msgEditBtn;

  @NonNull
  public final RecyclerView msgRecyclerView;

  /**
   * BGARefreshLayout comes from the bingoogolapple refresh library; bind finds it by id separately
   * from msgRecyclerView, so their nesting is not checked here.
   */
  @NonNull
  public final BGARefreshLayout msgRefresh;

  @NonNull
  public final RelativeLayout msgStateView;

  @NonNull
  public final ImageView registerTitleBack;

  @NonNull
  public final Toolbar registerToolbar;

  /**
   * Private; instances come only from bind, after every one of the ten views has been found.
   */
  private ActivityMyMsgBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout msgAllBtn,
      @NonNull LinearLayout msgBotoom, @NonNull CheckBox msgCkb, @NonNull RelativeLayout msgDel,
      @NonNull TextView msgEditBtn, @NonNull RecyclerView msgRecyclerView,
      @NonNull BGARefreshLayout msgRefresh, @NonNull RelativeLayout msgStateView,
      @NonNull ImageView registerTitleBack, @NonNull Toolbar registerToolbar) {
    this.rootView = rootView;
    this.msgAllBtn = msgAllBtn;
    this.msgBotoom = msgBotoom;
    this.msgCkb = msgCkb;
    this.msgDel = msgDel;
    this.msgEditBtn = msgEditBtn;
    this.msgRecyclerView = msgRecyclerView;
    this.msgRefresh = msgRefresh;
    this.msgStateView = msgStateView;
    this.registerTitleBack = registerTitleBack;
    this.registerToolbar = registerToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the manual addView below does it instead and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMsgBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so when several ids are missing only the
      // earliest, starting with msg_all_btn, is reported.
      id = R.id.msg_all_btn;
      RelativeLayout msgAllBtn = rootView.findViewById(id);
      if (msgAllBtn == null) {
        break missingId;
      }

      id = R.id.msg_botoom;
      LinearLayout msgBotoom = rootView.findViewById(id);
      if (msgBotoom == null) {
        break missingId;
      }

      id = R.id.msg_ckb;
      CheckBox msgCkb = rootView.findViewById(id);
      if (msgCkb == null) {
        break missingId;
      }

      id = R.id.msg_del;
      RelativeLayout msgDel = rootView.findViewById(id);
      if (msgDel == null) {
        break missingId;
      }

      id = R.id.msg_edit_btn;
      TextView msgEditBtn = rootView.findViewById(id);
      if (msgEditBtn == null) {
        break missingId;
      }

      id = R.id.msg_recyclerView;
      RecyclerView msgRecyclerView = rootView.findViewById(id);
      if (msgRecyclerView == null) {
        break missingId;
      }

      id = R.id.msg_refresh;
      BGARefreshLayout msgRefresh = rootView.findViewById(id);
      if (msgRefresh == null) {
        break missingId;
      }

      id = R.id.msg_state_view;
      RelativeLayout msgStateView = rootView.findViewById(id);
      if (msgStateView == null) {
        break missingId;
      }

      id = R.id.register_title_back;
      ImageView registerTitleBack = rootView.findViewById(id);
      if (registerTitleBack == null) {
        break missingId;
      }

      // The generic findViewById result is cast to the declared type on assignment, so a view with
      // this id of another class, such as the platform Toolbar, throws ClassCastException here.
      id = R.id.register_toolbar;
      Toolbar registerToolbar = rootView.findViewById(id);
      if (registerToolbar == null) {
        break missingId;
      }

      return new ActivityMyMsgBinding((LinearLayout) rootView, msgAllBtn, msgBotoom, msgCkb,
          msgDel, msgEditBtn, msgRecyclerView, msgRefresh, msgStateView, registerTitleBack,
          registerToolbar);
    }
    // id still holds the id that caused the break, for example R.id.msg_ckb when the CheckBox is
    // absent, giving its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
