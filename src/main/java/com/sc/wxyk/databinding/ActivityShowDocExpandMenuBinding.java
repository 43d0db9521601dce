/*
 * Binds the activity_show_doc_expand_menu layout, whose three children are each wrapped in their
 * own ExpandMenuItemBinding. bind finds each child view by id, hands it to
 * ExpandMenuItemBinding.bind, and after all three succeed stores the nested bindings beside the
 * FrameLayout root. A missing child id produces a NullPointerException naming it.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import com.sc.wxyk.R;

public final class ActivityShowDocExpandMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each of these fields is a nested binding, so callers reach an item's inner views through it
   * rather than through a single view.
   */
  @NonNull
  public final ExpandMenuItemBinding goComment;

  @NonNull
  public final ExpandMenuItemBinding goCounsel;

  @NonNull
  public final ExpandMenuItemBinding goQuestion;

  private ActivityShowDocExpandMenuBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandMenuItemBinding goComment, @NonNull ExpandMenuItemBinding goCounsel,
      @NonNull ExpandMenuItemBinding goQuestion) {
    this.rootView = rootView;
    this.goComment = goComment;
    this.goCounsel = goCounsel;
    this.goQuestion = goQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowDocExpandMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowDocExpandMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_doc_expand_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowDocExpandMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goComment;
      // Looked up as a plain View because the nested binding does the typing; only absence is
      // checked here before wrapping.
      View goComment = rootView.findViewById(id);
      if (goComment == null) {
        break missingId;
      }
      // Nesting happens right after each lookup, so goComment is wrapped before goCounsel is
      // searched, and anything ExpandMenuItemBinding.bind throws passes straight out of this
      // method.
      ExpandMenuItemBinding binding_goComment = ExpandMenuItemBinding.bind(goComment);

      id = R.id.goCounsel;
      View goCounsel = rootView.findViewById(id);
      if (goCounsel == null) {
        break missingId;
      }
      ExpandMenuItemBinding binding_goCounsel = ExpandMenuItemBinding.bind(goCounsel);

      id = R.id.goQuestion;
      View goQuestion = rootView.findViewById(id);
      if (goQuestion == null) {
        break missingId;
      }
      ExpandMenuItemBinding binding_goQuestion = ExpandMenuItemBinding.bind(goQuestion);

      return new ActivityShowDocExpandMenuBinding((FrameLayout) rootView, binding_goComment,
          binding_goCounsel, binding_goQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
