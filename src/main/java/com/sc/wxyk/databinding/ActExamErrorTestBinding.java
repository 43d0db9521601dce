/*
 * Binds the act_exam_error_test layout, which contains three included item views that share one
 * layout. bind finds the root of each included item by ID and hands it to
 * ActExamErrorTestItemBinding.bind. Each item therefore gets its own img, right and txt, resolved
 * inside its own subtree. The three nested bindings and the root then form the instance.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.sc.wxyk.R;

public final class ActExamErrorTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each item exposes its children through the nested binding rather than as direct fields of this
   * class.
   */
  @NonNull
  public final ActExamErrorTestItemBinding errorHighFrequency;

  @NonNull
  public final ActExamErrorTestItemBinding errorRandom;

  @NonNull
  public final ActExamErrorTestItemBinding errorSort;

  private ActExamErrorTestBinding(@NonNull LinearLayout rootView,
      @NonNull ActExamErrorTestItemBinding errorHighFrequency,
      @NonNull ActExamErrorTestItemBinding errorRandom,
      @NonNull ActExamErrorTestItemBinding errorSort) {
    this.rootView = rootView;
    this.errorHighFrequency = errorHighFrequency;
    this.errorRandom = errorRandom;
    this.errorSort = errorSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExamErrorTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActExamErrorTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_exam_error_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActExamErrorTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_high_frequency;
      View errorHighFrequency = rootView.findViewById(id);
      if (errorHighFrequency == null) {
        break missingId;
      }
      // Child lookups are limited to errorHighFrequency's subtree, so the same img, right and txt
      // IDs in the other two items do not collide. If one of those children is missing, the nested
      // bind throws its own NullPointerException naming that child, before error_random is even
      // looked up.
      ActExamErrorTestItemBinding binding_errorHighFrequency = ActExamErrorTestItemBinding.bind(errorHighFrequency);

      id = R.id.error_random;
      View errorRandom = rootView.findViewById(id);
      if (errorRandom == null) {
        break missingId;
      }
      ActExamErrorTestItemBinding binding_errorRandom = ActExamErrorTestItemBinding.bind(errorRandom);

      id = R.id.error_sort;
      View errorSort = rootView.findViewById(id);
      if (errorSort == null) {
        break missingId;
      }
      ActExamErrorTestItemBinding binding_errorSort = ActExamErrorTestItemBinding.bind(errorSort);

      return new ActExamErrorTestBinding((LinearLayout) rootView, binding_errorHighFrequency,
          binding_errorRandom, binding_errorSort);
    }
    // Only the three item IDs can reach this line; failures inside an item never get here because
    // the nested bind throws first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
