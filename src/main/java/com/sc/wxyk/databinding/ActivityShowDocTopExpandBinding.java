/*
 * Binds the activity_show_doc_top_expand layout by inflating it straight into a caller's parent,
 * so the binding's root is that parent rather than a new view. Only this two-argument inflate is
 * offered, and bind expects a view that already contains the expandView and shareView children.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;

import com.sc.wxyk.R;

public final class ActivityShowDocTopExpandBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView expandView;

  @NonNull
  public final ImageView shareView;

  private ActivityShowDocTopExpandBinding(@NonNull View rootView, @NonNull ImageView expandView,
      @NonNull ImageView shareView) {
    this.rootView = rootView;
    this.expandView = expandView;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowDocTopExpandBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not stop a null at run time; with null,
    // inflate would return the new views unattached and bind(parent) would have nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.activity_show_doc_top_expand, parent);
    // The inflated children are now inside parent, so bind searches parent, and getRoot later
    // returns parent itself.
    return bind(parent);
  }

  @NonNull
  public static ActivityShowDocTopExpandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandView;
      ImageView expandView = (ImageView) rootView.findViewById(id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.shareView;
      ImageView shareView = (ImageView) rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      return new ActivityShowDocTopExpandBinding(rootView, expandView, shareView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
