/*
 * Holds typed references to the views of the activity_feed_back layout: three MaterialRatingBar
 * views, an EditText and a TextView under a RelativeLayout root. Each inflate overload builds the
 * view tree and hands it to bind. bind looks up every child by id and passes them all to the
 * private constructor, so a caller gets an instance only when every view was found. After that,
 * the public fields and getRoot give direct access without further lookups.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the layout's top view to RelativeLayout, so a layout
   * with another root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialRatingBar ratingBar1;

  @NonNull
  public final MaterialRatingBar ratingBar2;

  @NonNull
  public final MaterialRatingBar ratingBar3;

  @NonNull
  public final EditText replayEdit;

  @NonNull
  public final TextView replayPutBtn;

  private ActivityFeedBackBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRatingBar ratingBar1, @NonNull MaterialRatingBar ratingBar2,
      @NonNull MaterialRatingBar ratingBar3, @NonNull EditText replayEdit,
      @NonNull TextView replayPutBtn) {
    this.rootView = rootView;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.replayEdit = replayEdit;
    this.replayPutBtn = replayPutBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. Attaching is left to
    // addView so that bind always receives the layout's own root rather than the parent. With
    // attachToParent true the parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that failed.
    // The lookups run in this order, so when several views are missing only the first is reported,
    // e.g. ratingBar1 before replay_edit.
    missingId: {
      id = R.id.ratingBar1;
      MaterialRatingBar ratingBar1 = rootView.findViewById(id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.ratingBar2;
      MaterialRatingBar ratingBar2 = rootView.findViewById(id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.ratingBar3;
      MaterialRatingBar ratingBar3 = rootView.findViewById(id);
      if (ratingBar3 == null) {
        break missingId;
      }

      id = R.id.replay_edit;
      EditText replayEdit = rootView.findViewById(id);
      if (replayEdit == null) {
        break missingId;
      }

      id = R.id.replay_put_btn;
      TextView replayPutBtn = rootView.findViewById(id);
      if (replayPutBtn == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((RelativeLayout) rootView, ratingBar1, ratingBar2,
          ratingBar3, replayEdit, replayPutBtn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
