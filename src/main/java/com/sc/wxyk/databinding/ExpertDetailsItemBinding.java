/*
 * Binds a list-item layout holding an image view and two TextViews under a LinearLayout root. The
 * image view is a SimpleDraweeView from the Fresco library. inflate builds the tree and passes the
 * root to bind. bind resolves advanter, tv_expert_pinlun_conten and userName in that order and
 * stores them in final fields, or throws naming the first one missing.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class ExpertDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView advanter;

  @NonNull
  public final TextView tvExpertPinlunConten;

  @NonNull
  public final TextView userName;

  private ExpertDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView advanter, @NonNull TextView tvExpertPinlunConten,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.advanter = advanter;
    this.tvExpertPinlunConten = tvExpertPinlunConten;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies LayoutParams only, and the inflated root is
    // returned detached.
    View root = inflater.inflate(R.layout.expert_details_item, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertDetailsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.advanter;
      // The generic findViewById casts at this assignment. A view with this id of another type
      // throws ClassCastException, not the missing-view error.
      SimpleDraweeView advanter = rootView.findViewById(id);
      if (advanter == null) {
        break missingId;
      }

      id = R.id.tv_expert_pinlun_conten;
      TextView tvExpertPinlunConten = rootView.findViewById(id);
      if (tvExpertPinlunConten == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. All three views must have been found by this point.
      return new ExpertDetailsItemBinding((LinearLayout) rootView, advanter, tvExpertPinlunConten,
          userName);
    }
    // Lookup order decides the name: if advanter and userName are both missing, advanter is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
