/*
 * Binds the views of the activity_my_account layout to typed public fields so callers reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or calls bind on a root it already has. bind finds
 * eight required child views by id and passes them, with the cast root, to the private
 * constructor. Any absent id stops the build with a NullPointerException naming that id.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

/**
 * 使用 ViewBinding

 */
public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final RelativeLayout mePersonalCenter;

  @NonNull
  public final ImageView myAccountBack;

  @NonNull
  public final RecyclerView myAccountRecyclerView;

  @NonNull
  public final BGARefreshLayout myAccountRefresh;

  @NonNull
  public final TextView myBanlance;

  @NonNull
  public final Button recharge;

  /**
   * Private, so instances come only from bind after all eight lookups have returned views.
   */
  private ActivityMyAccountBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull View lineBottom, @NonNull RelativeLayout mePersonalCenter,
      @NonNull ImageView myAccountBack, @NonNull RecyclerView myAccountRecyclerView,
      @NonNull BGARefreshLayout myAccountRefresh, @NonNull TextView myBanlance,
      @NonNull Button recharge) {
    this.rootView = rootView;
    this.line = line;
    this.lineBottom = lineBottom;
    this.mePersonalCenter = mePersonalCenter;
    this.myAccountBack = myAccountBack;
    this.myAccountRecyclerView = myAccountRecyclerView;
    this.myAccountRefresh = myAccountRefresh;
    this.myBanlance = myBanlance;
    this.recharge = recharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only supplies layout params and
    // addView below does the attach; attachToParent true with a null parent therefore fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.me_personal_center;
      RelativeLayout mePersonalCenter = rootView.findViewById(id);
      if (mePersonalCenter == null) {
        break missingId;
      }

      id = R.id.my_account_back;
      ImageView myAccountBack = rootView.findViewById(id);
      if (myAccountBack == null) {
        break missingId;
      }

      id = R.id.my_account_recyclerView;
      RecyclerView myAccountRecyclerView = rootView.findViewById(id);
      if (myAccountRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_account_refresh;
      BGARefreshLayout myAccountRefresh = rootView.findViewById(id);
      if (myAccountRefresh == null) {
        break missingId;
      }

      id = R.id.my_banlance;
      TextView myBanlance = rootView.findViewById(id);
      if (myBanlance == null) {
        break missingId;
      }

      id = R.id.recharge;
      Button recharge = rootView.findViewById(id);
      if (recharge == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of returning a binding.
      return new ActivityMyAccountBinding((LinearLayout) rootView, line, lineBottom,
          mePersonalCenter, myAccountBack, myAccountRecyclerView, myAccountRefresh, myBanlance,
          recharge);
    }
    // id holds the first required view found missing in lookup order, so a layout lacking both
    // line and recharge reports line. getResourceName gives the name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
