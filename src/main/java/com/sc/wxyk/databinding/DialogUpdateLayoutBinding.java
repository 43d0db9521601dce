/*
 * Binds the dialog_update_layout layout: a root FrameLayout with four required TextViews,
 * updateCancel, updateConfirm, updateInfo and updateTip. inflate creates the tree and passes its
 * root to bind. bind resolves the children by ID in that order, then either returns an instance
 * holding all of them or throws naming the first ID it could not find.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class DialogUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView updateCancel;

  @NonNull
  public final TextView updateConfirm;

  @NonNull
  public final TextView updateInfo;

  @NonNull
  public final TextView updateTip;

  private DialogUpdateLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView updateCancel, @NonNull TextView updateConfirm,
      @NonNull TextView updateInfo, @NonNull TextView updateTip) {
    this.rootView = rootView;
    this.updateCancel = updateCancel;
    this.updateConfirm = updateConfirm;
    this.updateInfo = updateInfo;
    this.updateTip = updateTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout's root, which bind casts to
    // FrameLayout. addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.update_cancel;
      TextView updateCancel = (TextView) rootView.findViewById(id);
      if (updateCancel == null) {
        break missingId;
      }

      id = R.id.update_confirm;
      TextView updateConfirm = (TextView) rootView.findViewById(id);
      if (updateConfirm == null) {
        break missingId;
      }

      id = R.id.update_info;
      TextView updateInfo = (TextView) rootView.findViewById(id);
      if (updateInfo == null) {
        break missingId;
      }

      id = R.id.update_tip;
      TextView updateTip = (TextView) rootView.findViewById(id);
      if (updateTip == null) {
        break missingId;
      }

      // This cast requires the root of dialog_update_layout to be a FrameLayout.
      return new DialogUpdateLayoutBinding((FrameLayout) rootView, updateCancel, updateConfirm,
          updateInfo, updateTip);
    }
    // Reached only through a break, so id names whichever of the four lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
