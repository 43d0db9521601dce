/*
 * Binds a layout whose LinearLayout root is exposed twice, as the root and as
 * changeUserInfoStateView, alongside two EditTexts and a TextView found by id. inflate creates the
 * views and passes the root to bind, and bind can also wrap a view inflated elsewhere. Lookups run
 * in a fixed order, and the first one that returns null stops the search and raises a
 * NullPointerException carrying that view's resource name.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityChangeUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText changeNickName;

  @NonNull
  public final EditText changeRealName;

  @NonNull
  public final TextView changeUserInfoBtn;

  /**
   * Refers to the same object as rootView, since bind fills it from the root rather than by
   * lookup.
   */
  @NonNull
  public final LinearLayout changeUserInfoStateView;

  private ActivityChangeUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText changeNickName, @NonNull EditText changeRealName,
      @NonNull TextView changeUserInfoBtn, @NonNull LinearLayout changeUserInfoStateView) {
    this.rootView = rootView;
    this.changeNickName = changeNickName;
    this.changeRealName = changeRealName;
    this.changeUserInfoBtn = changeUserInfoBtn;
    this.changeUserInfoStateView = changeUserInfoStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's root and not parent.
    View root = inflater.inflate(R.layout.activity_change_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUserInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.change_nickName;
      EditText changeNickName = rootView.findViewById(id);
      if (changeNickName == null) {
        break missingId;
      }

      id = R.id.change_realName;
      EditText changeRealName = rootView.findViewById(id);
      if (changeRealName == null) {
        break missingId;
      }

      id = R.id.change_userInfo_btn;
      TextView changeUserInfoBtn = rootView.findViewById(id);
      if (changeUserInfoBtn == null) {
        break missingId;
      }

      // No findViewById call here: the root itself fills this field, so this step can fail only
      // through the cast.
      LinearLayout changeUserInfoStateView = (LinearLayout) rootView;

      return new ActivityChangeUserInfoBinding((LinearLayout) rootView, changeNickName,
          changeRealName, changeUserInfoBtn, changeUserInfoStateView);
    }
    // Example: if change_nickName and change_realName are found but change_userInfo_btn is not, id
    // still holds R.id.change_userInfo_btn and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
