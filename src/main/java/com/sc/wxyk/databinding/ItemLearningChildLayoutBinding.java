/*
 * Binds the item_learning_child_layout layout, a LinearLayout root with one TextView,
 * sub_child_name. inflate creates the tree and calls bind, which finds that one view by id. With a
 * single lookup, the labeled block either reaches the constructor or falls through to an exception
 * naming sub_child_name.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemLearningChildLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subChildName;

  private ItemLearningChildLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subChildName) {
    this.rootView = rootView;
    this.subChildName = subChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below does the attaching when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_learning_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningChildLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // findViewById also checks the root itself, so the lookup succeeds if the root carries this
    // id.
    missingId: {
      id = R.id.sub_child_name;
      TextView subChildName = rootView.findViewById(id);
      if (subChildName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemLearningChildLayoutBinding((LinearLayout) rootView, subChildName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
