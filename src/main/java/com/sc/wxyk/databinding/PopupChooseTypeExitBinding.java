/*
 * Binds the popup_choose_type_exit layout to typed fields. Either inflate overload builds the tree
 * from that layout and passes its root to bind, which finds five children by id and stores them,
 * with the root, in final fields. bind is also usable alone on a tree inflated elsewhere, as long
 * as that tree has a LinearLayout root and all five ids; otherwise it throws instead of returning
 * a partial binding.
 */
package com.sc.wxyk.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class PopupChooseTypeExitBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's root element
   * must be one.
   */
  private final LinearLayout rootView;

  public final TextView changePlayAudio;

  public final TextView changePlayCancel;

  public final CardView changePlayPopCardView;

  public final TextView changePlayVideo;

  public final RelativeLayout clickToDismiss;

  private PopupChooseTypeExitBinding(LinearLayout rootView,
      TextView changePlayAudio, TextView changePlayCancel,
      CardView changePlayPopCardView, TextView changePlayVideo,
      RelativeLayout clickToDismiss) {
    this.rootView = rootView;
    this.changePlayAudio = changePlayAudio;
    this.changePlayCancel = changePlayCancel;
    this.changePlayPopCardView = changePlayPopCardView;
    this.changePlayVideo = changePlayVideo;
    this.clickToDismiss = clickToDismiss;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupChooseTypeExitBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent, so the result is not attached and the root's XML layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  public static PopupChooseTypeExitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root itself, which bind needs; when
    // attachToParent is true the root is added afterward, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.popup_choose_type_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupChooseTypeExitBinding bind(View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so only the earliest missing
    // view is named: if both change_play_video and click_to_dismiss are absent, id still holds
    // change_play_video when the block is left and that name is reported.
    missingId: {
      id = R.id.change_play_audio;
      TextView changePlayAudio = rootView.findViewById(id);
      if (changePlayAudio == null) {
        break missingId;
      }

      id = R.id.change_play_cancel;
      TextView changePlayCancel = rootView.findViewById(id);
      if (changePlayCancel == null) {
        break missingId;
      }

      id = R.id.change_play_pop_card_view;
      CardView changePlayPopCardView = rootView.findViewById(id);
      if (changePlayPopCardView == null) {
        break missingId;
      }

      id = R.id.change_play_video;
      TextView changePlayVideo = rootView.findViewById(id);
      if (changePlayVideo == null) {
        break missingId;
      }

      id = R.id.click_to_dismiss;
      RelativeLayout clickToDismiss = rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      return new PopupChooseTypeExitBinding((LinearLayout) rootView, changePlayAudio,
          changePlayCancel, changePlayPopCardView, changePlayVideo, clickToDismiss);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
