/*
 * Wraps the act_banji_home layout: inflate builds the view tree and hands it to bind, which looks
 * up the search container, the sliding tab strip and the view pager by ID. The private constructor
 * then stores them in final fields, so callers reach the views without repeating the lookups.
 * Every inflate path ends in bind, so a layout lacking any of the three IDs fails when the binding
 * is created rather than later.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.sc.wxyk.R;

public final class ActBanjiHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final SlidingTabLayout studyTabLayout;

  @NonNull
  public final ViewPager studyViewpager;

  private ActBanjiHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout searchLayout,
      @NonNull SlidingTabLayout studyTabLayout, @NonNull ViewPager studyViewpager) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.studyTabLayout = studyTabLayout;
    this.studyViewpager = studyViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBanjiHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBanjiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false still lets a non-null parent supply the root's layout parameters, while
    // attaching is done separately below. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_banji_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBanjiHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchLayout;
      FrameLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.studyTabLayout;
      SlidingTabLayout studyTabLayout = rootView.findViewById(id);
      if (studyTabLayout == null) {
        break missingId;
      }

      id = R.id.study_viewpager;
      ViewPager studyViewpager = rootView.findViewById(id);
      if (studyViewpager == null) {
        break missingId;
      }

      return new ActBanjiHomeBinding((LinearLayout) rootView, searchLayout, studyTabLayout,
          studyViewpager);
    }
    // id still holds the last ID tried, which is the first one not found, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
