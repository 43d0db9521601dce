/*
 * Binds the home history section layout, a LinearLayout holding an ImageView, two text views named
 * name and title, a gotoStudy text view and a SimpleDraweeView, to typed fields. The class is used
 * both on its own through inflate and on an included section that LayoutFragmentHomeBinding finds
 * by ID and passes to bind. bind checks the five children in field order and builds the object
 * only when all of them exist.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class LayoutFragmentHomeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView gotoStudy;

  /**
   * SimpleDraweeView comes from the Fresco drawee library; the view under this ID must be of that
   * type.
   */
  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  private LayoutFragmentHomeHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancel, @NonNull TextView gotoStudy, @NonNull SimpleDraweeView img,
      @NonNull TextView name, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.gotoStudy = gotoStudy;
    this.img = img;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentHomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating this class alone produces a standalone section; the included case skips this
    // method and goes straight to bind.
    View root = inflater.inflate(R.layout.layout_fragment_home_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentHomeHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gotoStudy;
      TextView gotoStudy = rootView.findViewById(id);
      if (gotoStudy == null) {
        break missingId;
      }

      // The image view is checked third, so when it is missing, cancel and gotoStudy have already
      // been found.
      id = R.id.img;
      SimpleDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // When called from LayoutFragmentHomeBinding, rootView is the included view found by ID, so
      // that view, not the outer layout, must be a LinearLayout.
      return new LayoutFragmentHomeHistoryBinding((LinearLayout) rootView, cancel, gotoStudy, img,
          name, title);
    }
    // For an included section this exception is thrown from inside the outer binding's bind call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
