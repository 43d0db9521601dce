/*
 * Binds the activity_my_question layout, a LinearLayout root with an ImageView, a TextView, a
 * SlidingTabLayout from the flyco tab library and a support ViewPager. bind resolves the four ids
 * in that order and builds the binding. The inflate overloads inflate the layout and delegate to
 * bind.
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
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.sc.wxyk.R;

/**
 * 使用 ViewBinding

 */
public final class ActivityMyQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainTopBack;

  @NonNull
  public final TextView mainTopTitle;

  /**
   * tabLayout and viewpager are bound only as separate fields; this class does not link the tabs
   * to the pager.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMyQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainTopBack, @NonNull TextView mainTopTitle,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.mainTopBack = mainTopBack;
    this.mainTopTitle = mainTopTitle;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here supplies layout params only; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_my_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQuestionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.mainTopBack;
      ImageView mainTopBack = rootView.findViewById(id);
      if (mainTopBack == null) {
        break missingId;
      }

      id = R.id.mainTopTitle;
      TextView mainTopTitle = rootView.findViewById(id);
      if (mainTopTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Uses R.id.viewpager in lower case, which is a different id from the R.id.viewPager that
      // ActivityMyTopicBinding looks up.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMyQuestionBinding((LinearLayout) rootView, mainTopBack, mainTopTitle,
          tabLayout, viewpager);
    }
    // Reached only by a break; id names the first of the four lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
