/*
 * Binds the course-detail layout, a LinearLayout root holding an included recent-live section plus
 * a SlidingTabLayout and a ViewPager. bind finds the included section's root view by its id and
 * hands it to ActLiveDetailNewRecentLiveBinding.bind to get a nested binding. It then looks up the
 * tab strip and pager. Any absent view ends in an exception naming its id. inflate builds the tree
 * and delegates to bind.
 */
package com.sc.wxyk.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.sc.wxyk.R;

public final class ActivityCourseDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included section rather than a raw view, so its children are
   * reached through recentLive's own fields.
   */
  public final ActLiveDetailNewRecentLiveBinding recentLive;

  public final SlidingTabLayout tabLayout;

  public final ViewPager viewPager;

  private ActivityCourseDetailBinding(LinearLayout rootView,
      ActLiveDetailNewRecentLiveBinding recentLive, SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.recentLive = recentLive;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCourseDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCourseDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recentLive;
      // Looked up as a plain View because this id marks the included layout's root; that section's
      // children are resolved by the nested bind, not here.
      View recentLive = rootView.findViewById(id);
      if (recentLive == null) {
        break missingId;
      }
      // Runs before tabLayout and viewPager are looked up, so the included section is bound before
      // the rest of the screen is checked.
      ActLiveDetailNewRecentLiveBinding binding_recentLive = ActLiveDetailNewRecentLiveBinding.bind(recentLive);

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

      return new ActivityCourseDetailBinding((LinearLayout) rootView, binding_recentLive, tabLayout,
          viewPager);
    }
    // Example: with recentLive present but tabLayout absent, the message reads "Missing required
    // view with ID: com.sc.wxyk:id/tabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
