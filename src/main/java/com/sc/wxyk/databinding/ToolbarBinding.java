/*
 * Binds the toolbar layout, whose root is the app's SimpleToolbar widget, to six typed child
 * views. inflate creates the tree unattached, optionally adds it to parent, and hands the root to
 * bind. bind looks the children up in a fixed order and throws a NullPointerException naming the
 * first missing id. The root must be a SimpleToolbar or the cast in bind fails.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.widget.SimpleToolbar;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Kept as SimpleToolbar so getRoot returns the widget type directly, with no cast needed by
   * callers.
   */
  @NonNull
  private final SimpleToolbar rootView;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView titleLeftTv;

  @NonNull
  public final ImageView titleRightImg;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final ImageView toolbarMessageUnreadImg;

  @NonNull
  public final RelativeLayout toolbarMessageView;

  private ToolbarBinding(@NonNull SimpleToolbar rootView, @NonNull TextView titleContent,
      @NonNull TextView titleLeftTv, @NonNull ImageView titleRightImg,
      @NonNull TextView titleRightTv, @NonNull ImageView toolbarMessageUnreadImg,
      @NonNull RelativeLayout toolbarMessageView) {
    this.rootView = rootView;
    this.titleContent = titleContent;
    this.titleLeftTv = titleLeftTv;
    this.titleRightImg = titleRightImg;
    this.titleRightTv = titleRightTv;
    this.toolbarMessageUnreadImg = toolbarMessageUnreadImg;
    this.toolbarMessageView = toolbarMessageView;
  }

  @Override
  @NonNull
  public SimpleToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the toolbar root rather than parent; parent only
    // shapes its LayoutParams here. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left naming it for the error below.
    int id;
    // Lookups run in declaration order and stop at the first gap. If title_right_tv and
    // toolbar_message_view are both absent, id still holds R.id.title_right_tv when the block is
    // left, so only that name appears in the message.
    missingId: {
      id = R.id.title_content;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.title_left_tv;
      TextView titleLeftTv = rootView.findViewById(id);
      if (titleLeftTv == null) {
        break missingId;
      }

      id = R.id.title_right_img;
      ImageView titleRightImg = rootView.findViewById(id);
      if (titleRightImg == null) {
        break missingId;
      }

      id = R.id.title_right_tv;
      TextView titleRightTv = rootView.findViewById(id);
      if (titleRightTv == null) {
        break missingId;
      }

      id = R.id.toolbar_message_unread_img;
      ImageView toolbarMessageUnreadImg = rootView.findViewById(id);
      if (toolbarMessageUnreadImg == null) {
        break missingId;
      }

      id = R.id.toolbar_message_view;
      RelativeLayout toolbarMessageView = rootView.findViewById(id);
      if (toolbarMessageView == null) {
        break missingId;
      }

      return new ToolbarBinding((SimpleToolbar) rootView, titleContent, titleLeftTv, titleRightImg,
          titleRightTv, toolbarMessageUnreadImg, toolbarMessageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
