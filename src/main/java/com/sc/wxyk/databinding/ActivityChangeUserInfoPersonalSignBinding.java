/*
 * Binds a layout with a RelativeLayout root that holds an EditText and a TextView, and exposes the
 * root a second time as changePersonalSignLayout. Both inflate overloads end in bind, which can
 * also wrap an existing view tree. bind finds the two children by id and takes the layout field
 * from the root without a lookup. When a child is missing it throws a NullPointerException with
 * that view's resource name instead of returning a partly filled binding.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityChangeUserInfoPersonalSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText changePersonalSign;

  /**
   * Always the same instance as rootView.
   */
  @NonNull
  public final RelativeLayout changePersonalSignLayout;

  @NonNull
  public final TextView changePersonalSignPrompt;

  private ActivityChangeUserInfoPersonalSignBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText changePersonalSign,
      @NonNull RelativeLayout changePersonalSignLayout,
      @NonNull TextView changePersonalSignPrompt) {
    this.rootView = rootView;
    this.changePersonalSign = changePersonalSign;
    this.changePersonalSignLayout = changePersonalSignLayout;
    this.changePersonalSignPrompt = changePersonalSignPrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUserInfoPersonalSignBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUserInfoPersonalSignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params
    // while keeping it as the returned view.
    View root = inflater.inflate(R.layout.activity_change_user_info_personal_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUserInfoPersonalSignBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.change_personal_sign;
      EditText changePersonalSign = rootView.findViewById(id);
      if (changePersonalSign == null) {
        break missingId;
      }

      // This cast and the one in the return both require a RelativeLayout root; other root types
      // throw ClassCastException.
      RelativeLayout changePersonalSignLayout = (RelativeLayout) rootView;

      id = R.id.change_personal_sign_prompt;
      TextView changePersonalSignPrompt = rootView.findViewById(id);
      if (changePersonalSignPrompt == null) {
        break missingId;
      }

      return new ActivityChangeUserInfoPersonalSignBinding((RelativeLayout) rootView,
          changePersonalSign, changePersonalSignLayout, changePersonalSignPrompt);
    }
    // id names the lookup that failed, either change_personal_sign or change_personal_sign_prompt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
