/*
 * Wraps the teacher screen layout, exposing a LinearLayout, an ImageView, a SlidingTabLayout and a
 * ViewPager as typed final fields. Inflating the layout or passing an existing root view both go
 * through bind. bind resolves the four children by ID in a fixed order and throws a
 * NullPointerException naming the first missing one instead of returning a partly filled object.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.sc.wxyk.R;

public final class ActivityTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTeacherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnSearch,
      @NonNull ImageView ivBack, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that was not found,
    // and the throw below reports that one.
    missingId: {
      id = R.id.btnSearch;
      LinearLayout btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityTeacherBinding((LinearLayout) rootView, btnSearch, ivBack, tabLayout,
          viewPager);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
