/*
 * Binds the item_guide_choose_lesson_list layout, a LinearLayout with a CheckBox and a
 * subject-name text view. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up the check box and then the text view, and only builds the binding when both are
 * present. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class ItemGuideChooseLessonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemGuideChooseLessonCkb;

  @NonNull
  public final TextView itemGuideChooseLessonSubjectName;

  private ItemGuideChooseLessonListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox itemGuideChooseLessonCkb, @NonNull TextView itemGuideChooseLessonSubjectName) {
    this.rootView = rootView;
    this.itemGuideChooseLessonCkb = itemGuideChooseLessonCkb;
    this.itemGuideChooseLessonSubjectName = itemGuideChooseLessonSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideChooseLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideChooseLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_guide_choose_lesson_list, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideChooseLessonListBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still set to its ID, so the shared code below reports it.
    missingId: {
      // The check box is looked up first, so it is reported when both children are missing.
      id = R.id.item_guide_choose_lesson_ckb;
      CheckBox itemGuideChooseLessonCkb = rootView.findViewById(id);
      if (itemGuideChooseLessonCkb == null) {
        break missingId;
      }

      id = R.id.item_guide_choose_lesson_subjectName;
      TextView itemGuideChooseLessonSubjectName = rootView.findViewById(id);
      if (itemGuideChooseLessonSubjectName == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must be a LinearLayout.
      return new ItemGuideChooseLessonListBinding((LinearLayout) rootView, itemGuideChooseLessonCkb,
          itemGuideChooseLessonSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
