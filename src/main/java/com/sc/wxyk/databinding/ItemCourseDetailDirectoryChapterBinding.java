/*
 * Wraps the chapter row of a course directory, the item_course_detail_directory_chapter layout, so
 * callers get its nine child views as typed final fields instead of looking them up themselves.
 * Either inflate overload loads the layout and passes the root to bind. bind finds every child by
 * id and only then calls the private constructor, so an instance exists only when all lookups
 * succeeded. If a child is missing, bind throws NullPointerException naming that id. If the root
 * is not a LinearLayout, the cast throws ClassCastException.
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

public final class ItemCourseDetailDirectoryChapterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object bind received, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and is set once by the constructor to a view found under the
   * root, so it is non-null once bind has returned.
   */
  @NonNull
  public final ImageView courseDetailDirectoryChapterCheck;

  @NonNull
  public final ImageView courseDetailDirectoryChapterEdit;

  @NonNull
  public final TextView courseDetailDirectoryChapterName;

  @NonNull
  public final ImageView courseDetailDirectoryChapterPlay;

  @NonNull
  public final ImageView courseDetailDirectoryFlag1;

  @NonNull
  public final ImageView courseDetailDirectoryFlag2;

  @NonNull
  public final ImageView courseDetailDirectoryFolded;

  @NonNull
  public final ImageView courseDetailDirectoryFreeAuditionImg;

  @NonNull
  public final TextView studyTo;

  /**
   * Private, so bind is the only way to build an instance. The references are stored exactly as
   * bind found them.
   */
  private ItemCourseDetailDirectoryChapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView courseDetailDirectoryChapterCheck,
      @NonNull ImageView courseDetailDirectoryChapterEdit,
      @NonNull TextView courseDetailDirectoryChapterName,
      @NonNull ImageView courseDetailDirectoryChapterPlay,
      @NonNull ImageView courseDetailDirectoryFlag1, @NonNull ImageView courseDetailDirectoryFlag2,
      @NonNull ImageView courseDetailDirectoryFolded,
      @NonNull ImageView courseDetailDirectoryFreeAuditionImg, @NonNull TextView studyTo) {
    this.rootView = rootView;
    this.courseDetailDirectoryChapterCheck = courseDetailDirectoryChapterCheck;
    this.courseDetailDirectoryChapterEdit = courseDetailDirectoryChapterEdit;
    this.courseDetailDirectoryChapterName = courseDetailDirectoryChapterName;
    this.courseDetailDirectoryChapterPlay = courseDetailDirectoryChapterPlay;
    this.courseDetailDirectoryFlag1 = courseDetailDirectoryFlag1;
    this.courseDetailDirectoryFlag2 = courseDetailDirectoryFlag2;
    this.courseDetailDirectoryFolded = courseDetailDirectoryFolded;
    this.courseDetailDirectoryFreeAuditionImg = courseDetailDirectoryFreeAuditionImg;
    this.studyTo = studyTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailDirectoryChapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and the inflater
    // has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailDirectoryChapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false stops the
    // inflater from attaching; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_course_detail_directory_chapter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so a missing child throws after the row has
    // been attached.
    return bind(root);
  }

  /**
   * Accepts any root, including one inflated elsewhere; findViewById searches the root and its
   * descendants.
   */
  @NonNull
  public static ItemCourseDetailDirectoryChapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first gap. If both check and edit are absent,
      // id still holds course_detail_directory_chapter_check, so that name is reported.
      id = R.id.course_detail_directory_chapter_check;
      ImageView courseDetailDirectoryChapterCheck = rootView.findViewById(id);
      if (courseDetailDirectoryChapterCheck == null) {
        break missingId;
      }

      id = R.id.course_detail_directory_chapter_edit;
      ImageView courseDetailDirectoryChapterEdit = rootView.findViewById(id);
      if (courseDetailDirectoryChapterEdit == null) {
        break missingId;
      }

      id = R.id.course_detail_directory_chapterName;
      TextView courseDetailDirectoryChapterName = rootView.findViewById(id);
      if (courseDetailDirectoryChapterName == null) {
        break missingId;
      }

      id = R.id.course_detail_directory_chapter_play;
      ImageView courseDetailDirectoryChapterPlay = rootView.findViewById(id);
      if (courseDetailDirectoryChapterPlay == null) {
        break missingId;
      }

      id = R.id.course_detail_directory_flag_1;
      ImageView courseDetailDirectoryFlag1 = rootView.findViewById(id);
      if (courseDetailDirectoryFlag1 == null) {
        break missingId;
      }

      id = R.id.course_detail_directory_flag_2;
      ImageView courseDetailDirectoryFlag2 = rootView.findViewById(id);
      if (courseDetailDirectoryFlag2 == null) {
        break missingId;
      }

      id = R.id.course_detail_directory_folded;
      ImageView courseDetailDirectoryFolded = rootView.findViewById(id);
      if (courseDetailDirectoryFolded == null) {
        break missingId;
      }

      id = R.id.course_detail_directory_free_audition_img;
      ImageView courseDetailDirectoryFreeAuditionImg = rootView.findViewById(id);
      if (courseDetailDirectoryFreeAuditionImg == null) {
        break missingId;
      }

      // Uses the same R.id.studyTo constant as the program item binding, so both layouts share
      // this id.
      id = R.id.studyTo;
      TextView studyTo = rootView.findViewById(id);
      if (studyTo == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. The LinearLayout cast is the final check.
      return new ItemCourseDetailDirectoryChapterBinding((LinearLayout) rootView,
          courseDetailDirectoryChapterCheck, courseDetailDirectoryChapterEdit,
          courseDetailDirectoryChapterName, courseDetailDirectoryChapterPlay,
          courseDetailDirectoryFlag1, courseDetailDirectoryFlag2, courseDetailDirectoryFolded,
          courseDetailDirectoryFreeAuditionImg, studyTo);
    }
    // Runs only after a break. getResourceName turns the int id into its resource name so the
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
