/*
 * Binds the item_guide_choose_lesson_tv layout, whose root is itself a TextView with no child
 * views looked up. For this reason bind only checks the view for null and casts it.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class ItemGuideChooseLessonTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemGuideChooseLessonTvBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideChooseLessonTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideChooseLessonTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the TextView root instead of the parent.
    View root = inflater.inflate(R.layout.item_guide_choose_lesson_tv, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideChooseLessonTvBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, and it throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view must be a TextView, or the cast throws ClassCastException.
    return new ItemGuideChooseLessonTvBinding((TextView) rootView);
  }
}
