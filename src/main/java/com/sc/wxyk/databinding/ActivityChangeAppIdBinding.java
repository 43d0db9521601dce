/*
 * Binds a layout with a RelativeLayout root that holds an EditText and a TextView, both found by
 * id. Both inflate overloads inflate the layout and hand the root to bind, which can also be
 * called on an existing view. bind returns a binding only once both lookups succeed, and otherwise
 * throws with the missing view's resource name.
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

public final class ActivityChangeAppIdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView sureBtn;

  private ActivityChangeAppIdBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText, @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.editText = editText;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAppIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAppIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_app_id, parent, false);
    if (attachToParent) {
      // Adding the root here rather than through the inflater keeps the returned view equal to the
      // layout's own root, which the cast in bind relies on.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAppIdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      return new ActivityChangeAppIdBinding((RelativeLayout) rootView, editText, sureBtn);
    }
    // Reached only through a break, with id naming whichever of editText or sureBtn came back null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
