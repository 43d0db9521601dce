/*
 * Binds one option cell of the exam card, item_exam_card_option, with a single TextView held in
 * exmaCardOption. inflate loads the layout and passes the root to bind. bind looks up that one
 * view and either builds the binding or throws NullPointerException naming its id. The root must
 * be a LinearLayout.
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

public final class ItemExamCardOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exmaCardOption;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private ItemExamCardOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exmaCardOption) {
    this.rootView = rootView;
    this.exmaCardOption = exmaCardOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamCardOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the cell is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamCardOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_exam_card_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamCardOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, any failure here always reports exma_card_option.
      id = R.id.exma_card_option;
      TextView exmaCardOption = rootView.findViewById(id);
      if (exmaCardOption == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root has another type.
      return new ItemExamCardOptionBinding((LinearLayout) rootView, exmaCardOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
