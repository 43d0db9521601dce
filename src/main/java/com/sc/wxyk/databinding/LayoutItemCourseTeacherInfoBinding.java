/*
 * Binds the teacher info item: a FrameLayout root with an avatar ImageView, three TextViews and an
 * included divider wrapped as a LineBinding. bind resolves the children in a fixed order and
 * passes the divider view to LineBinding.bind. It throws on the first absent ID, so all five
 * fields are set on a returned binding.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class LayoutItemCourseTeacherInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarView;

  /**
   * A nested binding rather than a view; its own fields come from LineBinding.bind over the
   * subtree found under R.id.bottomLine.
   */
  @NonNull
  public final LineBinding bottomLine;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView questionNum;

  @NonNull
  public final TextView studentNum;

  private LayoutItemCourseTeacherInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatarView, @NonNull LineBinding bottomLine,
      @NonNull TextView nameView, @NonNull TextView questionNum, @NonNull TextView studentNum) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bottomLine = bottomLine;
    this.nameView = nameView;
    this.questionNum = questionNum;
    this.studentNum = studentNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCourseTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCourseTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, so a true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.layout_item_course_teacher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCourseTeacherInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      // Kept as plain View, since only the nested bind below depends on its concrete type.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }
      // Runs before nameView is searched, so any exception from LineBinding.bind surfaces ahead of
      // the checks for the three TextViews.
      LineBinding binding_bottomLine = LineBinding.bind(bottomLine);

      id = R.id.nameView;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.questionNum;
      TextView questionNum = rootView.findViewById(id);
      if (questionNum == null) {
        break missingId;
      }

      id = R.id.studentNum;
      TextView studentNum = rootView.findViewById(id);
      if (studentNum == null) {
        break missingId;
      }

      return new LayoutItemCourseTeacherInfoBinding((FrameLayout) rootView, avatarView,
          binding_bottomLine, nameView, questionNum, studentNum);
    }
    // Reached only by a break, so it names a missing direct ID such as questionNum. Failures
    // inside LineBinding.bind propagate from that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
