/*
 * Gives typed access to the program row of a course directory, the
 * item_course_detail_directory_program layout. Eight child views are held as final fields. The
 * inflate overloads load the layout and hand the root to bind. bind looks up each child by id in a
 * fixed order and builds the instance through the private constructor only when none is missing.
 * If one is missing, it throws NullPointerException with that view's resource name. The root must
 * be a LinearLayout for the final cast to pass.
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

public final class ItemCourseDetailDirectoryProgramBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and assigned once in the constructor, each pointing at a view
   * found under the root.
   */
  @NonNull
  public final ImageView courseDetailDirectoryProgramCheck;

  @NonNull
  public final ImageView courseDetailDirectoryProgramEdit;

  @NonNull
  public final ImageView courseDetailDirectoryProgramFlag1;

  @NonNull
  public final ImageView courseDetailDirectoryProgramFlag2;

  @NonNull
  public final ImageView courseDetailDirectoryProgramFreeAuditionImg;

  @NonNull
  public final TextView courseDetailDirectoryProgramName;

  @NonNull
  public final ImageView courseDetailDirectoryProgramPlay;

  @NonNull
  public final TextView studyTo;

  /**
   * Private constructor; bind creates every instance after checking each argument for null.
   */
  private ItemCourseDetailDirectoryProgramBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView courseDetailDirectoryProgramCheck,
      @NonNull ImageView courseDetailDirectoryProgramEdit,
      @NonNull ImageView courseDetailDirectoryProgramFlag1,
      @NonNull ImageView courseDetailDirectoryProgramFlag2,
      @NonNull ImageView courseDetailDirectoryProgramFreeAuditionImg,
      @NonNull TextView courseDetailDirectoryProgramName,
      @NonNull ImageView courseDetailDirectoryProgramPlay, @NonNull TextView studyTo) {
    this.rootView = rootView;
    this.courseDetailDirectoryProgramCheck = courseDetailDirectoryProgramCheck;
    this.courseDetailDirectoryProgramEdit = courseDetailDirectoryProgramEdit;
    this.courseDetailDirectoryProgramFlag1 = courseDetailDirectoryProgramFlag1;
    this.courseDetailDirectoryProgramFlag2 = courseDetailDirectoryProgramFlag2;
    this.courseDetailDirectoryProgramFreeAuditionImg = courseDetailDirectoryProgramFreeAuditionImg;
    this.courseDetailDirectoryProgramName = courseDetailDirectoryProgramName;
    this.courseDetailDirectoryProgramPlay = courseDetailDirectoryProgramPlay;
    this.studyTo = studyTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailDirectoryProgramBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailDirectoryProgramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build layout params for the root; false keeps
    // the inflater from adding the root, which the following lines may do instead.
    View root = inflater.inflate(R.layout.item_course_detail_directory_program, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child fails with the root already in parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only roots made by inflate.
   */
  @NonNull
  public static ItemCourseDetailDirectoryProgramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run from check to studyTo. For example, if only programName is absent, five lookups
      // succeed and id is left at course_detail_directory_programName when the break leaves the
      // block.
      id = R.id.course_detail_directory_program_check;
      ImageView courseDetailDirectoryProgramCheck = rootView.findViewById(id);
      if (courseDetailDirectoryProgramCheck == null) {
        break missingId;
      }

      id = R.id.course_detail_directory_program_edit;
      ImageView courseDetailDirectoryProgramEdit = rootView.findViewById(id);
      if (courseDetailDirectoryProgramEdit == null) {
        break missingId;
      }

      id = R.id.course_detail_directory_program_flag_1;
      ImageView courseDetailDirectoryProgramFlag1 = rootView.findViewById(id);
      if (courseDetailDirectoryProgramFlag1 == null) {
        break missingId;
      }

      id = R.id.course_detail_directory_program_flag_2;
      ImageView courseDetailDirectoryProgramFlag2 = rootView.findViewById(id);
      if (courseDetailDirectoryProgramFlag2 == null) {
        break missingId;
      }

      id = R.id.course_detail_directory_program_free_audition_img;
      ImageView courseDetailDirectoryProgramFreeAuditionImg = rootView.findViewById(id);
      if (courseDetailDirectoryProgramFreeAuditionImg == null) {
        break missingId;
      }

      id = R.id.course_detail_directory_programName;
      TextView courseDetailDirectoryProgramName = rootView.findViewById(id);
      if (courseDetailDirectoryProgramName == null) {
        break missingId;
      }

      id = R.id.course_detail_directory_program_play;
      ImageView courseDetailDirectoryProgramPlay = rootView.findViewById(id);
      if (courseDetailDirectoryProgramPlay == null) {
        break missingId;
      }

      // The same R.id.studyTo constant is looked up by the chapter item binding.
      id = R.id.studyTo;
      TextView studyTo = rootView.findViewById(id);
      if (studyTo == null) {
        break missingId;
      }

      // Reached only when all eight views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemCourseDetailDirectoryProgramBinding((LinearLayout) rootView,
          courseDetailDirectoryProgramCheck, courseDetailDirectoryProgramEdit,
          courseDetailDirectoryProgramFlag1, courseDetailDirectoryProgramFlag2,
          courseDetailDirectoryProgramFreeAuditionImg, courseDetailDirectoryProgramName,
          courseDetailDirectoryProgramPlay, studyTo);
    }
    // Runs only after a break. It converts the remembered int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
