/*
 * Binds the item_exam_sites_one layout, whose RelativeLayout root holds two TextViews and an
 * included line layout that gets its own nested binding. bind checks the three ids in order, hands
 * the found line view to LineBinding.bind, and throws with the first missing id's resource name.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemExamSitesOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goExam;

  @NonNull
  public final LineBinding line;

  @NonNull
  public final TextView siteName;

  private ItemExamSitesOneBinding(@NonNull RelativeLayout rootView, @NonNull TextView goExam,
      @NonNull LineBinding line, @NonNull TextView siteName) {
    this.rootView = rootView;
    this.goExam = goExam;
    this.line = line;
    this.siteName = siteName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamSitesOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamSitesOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exam_sites_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamSitesOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.goExam;
      TextView goExam = rootView.findViewById(id);
      if (goExam == null) {
        break missingId;
      }

      // The line view is fetched as a plain View because it is the root of an included layout; the
      // nested binding from LineBinding.bind, not the raw view, is stored in the line field.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      // This runs before siteName is looked up, so any failure from LineBinding.bind surfaces
      // before a missing siteName would be reported.
      LineBinding binding_line = LineBinding.bind(line);

      id = R.id.siteName;
      TextView siteName = rootView.findViewById(id);
      if (siteName == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root and throws ClassCastException if the layout's
      // root is another type.
      return new ItemExamSitesOneBinding((RelativeLayout) rootView, goExam, binding_line, siteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
