/*
 * Binds the row layout R.layout.item_chooselesson_classification_vocational, holding its
 * LinearLayout root, a TagFlowLayout from the com.zhy flowlayout library and a TextView. Either
 * inflate overload leads into bind. bind finds both children by id in the order they are declared
 * and only then calls the private constructor, so a binding never holds a null view.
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

import com.sc.wxyk.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemChooselessonClassificationVocationalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout itemChooseLessonFlowlayout;

  @NonNull
  public final TextView itemClassificationVocationName;

  private ItemChooselessonClassificationVocationalBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout itemChooseLessonFlowlayout,
      @NonNull TextView itemClassificationVocationName) {
    this.rootView = rootView;
    this.itemChooseLessonFlowlayout = itemChooseLessonFlowlayout;
    this.itemClassificationVocationName = itemClassificationVocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooselessonClassificationVocationalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so its layout attributes
    // take effect only once the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooselessonClassificationVocationalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chooselesson_classification_vocational, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooselessonClassificationVocationalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Worked case: a layout missing both children breaks out at the first check, with id still
    // R.id.item_choose_lesson_flowlayout, so the message names that id and not
    // item_classification_vocationName.
    missingId: {
      id = R.id.item_choose_lesson_flowlayout;
      TagFlowLayout itemChooseLessonFlowlayout = rootView.findViewById(id);
      if (itemChooseLessonFlowlayout == null) {
        break missingId;
      }

      id = R.id.item_classification_vocationName;
      TextView itemClassificationVocationName = rootView.findViewById(id);
      if (itemClassificationVocationName == null) {
        break missingId;
      }

      return new ItemChooselessonClassificationVocationalBinding((LinearLayout) rootView,
          itemChooseLessonFlowlayout, itemClassificationVocationName);
    }
    // getResourceName turns the int id into its package:type/name form for the message. The
    // exception type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
