/*
 * Binds the fragment_coursedetail_directory layout, a LinearLayout root with eight required
 * children, to typed fields: a RecyclerView, three TextViews, two RelativeLayouts and two
 * ImageViews. inflate builds the tree and hands it to bind, which checks every child by id in a
 * fixed order before calling the private constructor. A missing child ends the lookup at once and
 * raises NullPointerException with its resource name, so a built instance has all eight fields
 * set.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class FragmentCoursedetailDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView courseDetailDirectoryRecyclerView;

  @NonNull
  public final TextView dirCourseName;

  @NonNull
  public final RelativeLayout dirStateView;

  @NonNull
  public final ImageView dirTitleLast;

  @NonNull
  public final TextView dirTitleLastTv;

  @NonNull
  public final ImageView dirTitleNext;

  @NonNull
  public final TextView dirTitleNextTv;

  @NonNull
  public final RelativeLayout directoryTitle;

  /**
   * Takes the root and the eight children in the same order as the lookups in bind. It only stores
   * them, and several parameters share a type, so the argument order at the call in bind decides
   * which view lands in which field.
   */
  private FragmentCoursedetailDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView courseDetailDirectoryRecyclerView, @NonNull TextView dirCourseName,
      @NonNull RelativeLayout dirStateView, @NonNull ImageView dirTitleLast,
      @NonNull TextView dirTitleLastTv, @NonNull ImageView dirTitleNext,
      @NonNull TextView dirTitleNextTv, @NonNull RelativeLayout directoryTitle) {
    this.rootView = rootView;
    this.courseDetailDirectoryRecyclerView = courseDetailDirectoryRecyclerView;
    this.dirCourseName = dirCourseName;
    this.dirStateView = dirStateView;
    this.dirTitleLast = dirTitleLast;
    this.dirTitleLastTv = dirTitleLastTv;
    this.dirTitleNext = dirTitleNext;
    this.dirTitleNextTv = dirTitleNextTv;
    this.directoryTitle = directoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursedetailDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursedetailDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout parameters without attaching. The add below happens only
    // when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coursedetail_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursedetailDirectoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run from the recycler view through directory_title. For example, a tree missing
    // only dir_title_next gets past five lookups and reports com.sc.wxyk:id/dir_title_next.
    missingId: {
      id = R.id.course_detail_directory_recyclerView;
      RecyclerView courseDetailDirectoryRecyclerView = rootView.findViewById(id);
      if (courseDetailDirectoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.dir_courseName;
      TextView dirCourseName = rootView.findViewById(id);
      if (dirCourseName == null) {
        break missingId;
      }

      id = R.id.dir_stateView;
      RelativeLayout dirStateView = rootView.findViewById(id);
      if (dirStateView == null) {
        break missingId;
      }

      id = R.id.dir_title_last;
      ImageView dirTitleLast = rootView.findViewById(id);
      if (dirTitleLast == null) {
        break missingId;
      }

      id = R.id.dir_title_last_tv;
      TextView dirTitleLastTv = rootView.findViewById(id);
      if (dirTitleLastTv == null) {
        break missingId;
      }

      id = R.id.dir_title_next;
      ImageView dirTitleNext = rootView.findViewById(id);
      if (dirTitleNext == null) {
        break missingId;
      }

      id = R.id.dir_title_next_tv;
      TextView dirTitleNextTv = rootView.findViewById(id);
      if (dirTitleNextTv == null) {
        break missingId;
      }

      id = R.id.directory_title;
      RelativeLayout directoryTitle = rootView.findViewById(id);
      if (directoryTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout passes all eight lookups and
      // only then throws ClassCastException.
      return new FragmentCoursedetailDirectoryBinding((LinearLayout) rootView,
          courseDetailDirectoryRecyclerView, dirCourseName, dirStateView, dirTitleLast,
          dirTitleLastTv, dirTitleNext, dirTitleNextTv, directoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
