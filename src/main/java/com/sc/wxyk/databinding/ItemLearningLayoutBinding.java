/*
 * Binds the item_learning_layout layout: a LinearLayout root with a nested LinearLayout, an
 * ImageView and a TextView. inflate builds the tree and passes its root to bind. bind looks up the
 * three children by id in order and returns an instance holding all of them, or throws a
 * NullPointerException naming the first missing id.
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

import com.sc.wxyk.R;

public final class ItemLearningLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id add_child_subject must be a LinearLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout addChildSubject;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subName;

  private ItemLearningLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addChildSubject, @NonNull ImageView icon, @NonNull TextView subName) {
    this.rootView = rootView;
    this.addChildSubject = addChildSubject;
    this.icon = icon;
    this.subName = subName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent only after inflation; a true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_learning_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order is add_child_subject, icon, sub_name; the first null breaks out with id still set
    // to that view, so a layout missing both icon and sub_name reports icon.
    missingId: {
      id = R.id.add_child_subject;
      LinearLayout addChildSubject = rootView.findViewById(id);
      if (addChildSubject == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sub_name;
      TextView subName = rootView.findViewById(id);
      if (subName == null) {
        break missingId;
      }

      // Reached only if all three lookups returned views; the root must be a LinearLayout.
      return new ItemLearningLayoutBinding((LinearLayout) rootView, addChildSubject, icon, subName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
