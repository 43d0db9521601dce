/*
 * Binds the activity_my_member layout, whose FrameLayout root holds two plain views and two
 * included sub-layouts. bind looks up each required view by id, and hands each included view to
 * the nested binding's own bind. The result carries an ActivityMyMemberNoOpenBinding and an
 * ActivityMyMemberOpenedBinding whose fields point into the same hierarchy. The inflate overloads
 * create the layout and then route through bind.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sc.wxyk.R;

/**
 * 使用 ViewBinding

 */
public final class ActivityMyMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout coverView;

  @NonNull
  public final View dismissView;

  /**
   * Binding for the included view with id memberNoOpen; its getRoot is that included view itself.
   */
  @NonNull
  public final ActivityMyMemberNoOpenBinding memberNoOpen;

  @NonNull
  public final ActivityMyMemberOpenedBinding memberOpened;

  private ActivityMyMemberBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout coverView, @NonNull View dismissView,
      @NonNull ActivityMyMemberNoOpenBinding memberNoOpen,
      @NonNull ActivityMyMemberOpenedBinding memberOpened) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.dismissView = dismissView;
    this.memberNoOpen = memberNoOpen;
    this.memberOpened = memberOpened;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMemberBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.coverView;
      LinearLayout coverView = rootView.findViewById(id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.dismissView;
      View dismissView = rootView.findViewById(id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.memberNoOpen;
      View memberNoOpen = rootView.findViewById(id);
      if (memberNoOpen == null) {
        break missingId;
      }
      // The nested bind runs before memberOpened is looked up, so if the included layout lacks
      // priceApplyBuy or priceRecyclerView, its own NullPointerException, naming that inner id,
      // escapes from here first.
      ActivityMyMemberNoOpenBinding binding_memberNoOpen = ActivityMyMemberNoOpenBinding.bind(memberNoOpen);

      id = R.id.memberOpened;
      View memberOpened = rootView.findViewById(id);
      if (memberOpened == null) {
        break missingId;
      }
      ActivityMyMemberOpenedBinding binding_memberOpened = ActivityMyMemberOpenedBinding.bind(memberOpened);

      return new ActivityMyMemberBinding((FrameLayout) rootView, coverView, dismissView,
          binding_memberNoOpen, binding_memberOpened);
    }
    // Only the outer ids reach this message; failures inside the included layouts are reported by
    // the nested bind calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
