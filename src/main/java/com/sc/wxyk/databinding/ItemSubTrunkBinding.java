/*
 * Binds R.layout.item_sub_trunk, a LinearLayout root with three required children. It uses the
 * same item_exam_answer_layout and sub_trunk_recyclerView ids as the sub-trunk analysis binding
 * and adds an EditText, sub_trunk_answer_edit. As in the other bindings, inflate produces the tree
 * and bind resolves each child in a fixed order. bind creates the instance only when all three are
 * found and otherwise throws.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sc.wxyk.R;

public final class ItemSubTrunkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemExamAnswerLayout;

  @NonNull
  public final EditText subTrunkAnswerEdit;

  /**
   * Only the reference is bound. Adapter and layout manager are left for the caller to attach.
   */
  @NonNull
  public final RecyclerView subTrunkRecyclerView;

  private ItemSubTrunkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemExamAnswerLayout, @NonNull EditText subTrunkAnswerEdit,
      @NonNull RecyclerView subTrunkRecyclerView) {
    this.rootView = rootView;
    this.itemExamAnswerLayout = itemExamAnswerLayout;
    this.subTrunkAnswerEdit = subTrunkAnswerEdit;
    this.subTrunkRecyclerView = subTrunkRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubTrunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubTrunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A requested attach happens below, and a null parent with a true
    // flag throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_sub_trunk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubTrunkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_exam_answer_layout;
      LinearLayout itemExamAnswerLayout = (LinearLayout) rootView.findViewById(id);
      if (itemExamAnswerLayout == null) {
        break missingId;
      }

      // The cast requires an EditText under this id. Any other widget type raises
      // ClassCastException instead of the missing-view error.
      id = R.id.sub_trunk_answer_edit;
      EditText subTrunkAnswerEdit = (EditText) rootView.findViewById(id);
      if (subTrunkAnswerEdit == null) {
        break missingId;
      }

      id = R.id.sub_trunk_recyclerView;
      RecyclerView subTrunkRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (subTrunkRecyclerView == null) {
        break missingId;
      }

      // Reached only when all three children exist. Casting rootView to LinearLayout means only a
      // root of that type is accepted.
      return new ItemSubTrunkBinding((LinearLayout) rootView, itemExamAnswerLayout,
          subTrunkAnswerEdit, subTrunkRecyclerView);
    }
    // Names the id whose lookup returned null. If both item_exam_answer_layout and
    // sub_trunk_answer_edit are missing, only the first is reported, because the search stops
    // there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
