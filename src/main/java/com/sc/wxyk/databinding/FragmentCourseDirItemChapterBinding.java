/*
 * Binds the fragment_course_dir_item_chapter layout, a FrameLayout root with a chapter-name
 * TextView and an ImageView, to typed fields. inflate builds the tree and hands it to bind, which
 * looks up both children and creates a holder with final fields once both exist.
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

public final class FragmentCourseDirItemChapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final ImageView expandView;

  private FragmentCourseDirItemChapterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chapterName, @NonNull ImageView expandView) {
    this.rootView = rootView;
    this.chapterName = chapterName;
    this.expandView = expandView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDirItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a parent when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDirItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_dir_item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDirItemChapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // chapterName is looked up first, so a layout missing both views reports chapterName; id keeps
    // the last attempted value for the message.
    missingId: {
      id = R.id.chapterName;
      TextView chapterName = rootView.findViewById(id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.expandView;
      ImageView expandView = rootView.findViewById(id);
      if (expandView == null) {
        break missingId;
      }

      return new FragmentCourseDirItemChapterBinding((FrameLayout) rootView, chapterName,
          expandView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the text
    // reads like Missing required view with ID: com.sc.wxyk:id/expandView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
