/*
 * Builds a three-page tab pager whose pages share one pull-to-refresh spinner. A pull asks the
 * visible page to refresh, and the page ends the spinner through onRefreshEnd. The fragments array
 * starts with fresh pages, but the adapter overwrites each slot with the instance it actually
 * attaches, so refreshFragment and onRefresh reach the live pages. The create button opens the
 * course creation screen with REQUEST_CREATE_COURSE.
 */
package com.sc.lk.education.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sc.lk.education.R;
import com.sc.lk.education.ui.activity.CreateCourseActivity;
import com.sc.lk.education.ui.fragment.item.BaseItemFragment;
import com.sc.lk.education.ui.fragment.item.CourseAllFragment;
import com.sc.lk.education.ui.fragment.item.CourseCalendarFragment2;
import com.sc.lk.education.ui.fragment.item.CourseGoingFragment;

/**
 * Course tab of Main2Activity: the calendar (0), the courses in progress (1) and all courses (2),
 * which read the user's "niId" and "uiId" from this fragment's arguments. Pulling down reloads the
 * page shown; refreshFragment reloads the given pages.
 */
public class CourseMainFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseItemFragment.OnRefreshListener {

    public static final int REQUEST_CREATE_COURSE = 101;
    private static final String[] TITLES = {"课程日历", "进行中", "全部课程"};
    /**
     * Indexes must match TITLES. Both arrays have three entries, and getCount uses this one.
     */
    private final BaseItemFragment[] fragments = {new CourseCalendarFragment2(), new CourseGoingFragment(), new CourseAllFragment()};
    private SwipeRefreshLayout refreshLayout;
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_main, container, false);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        viewPager = view.findViewById(R.id.viewPager);
        // A limit of 3 covers both neighbours of every page, so all three pages are created and
        // kept, and none is destroyed while swiping.
        viewPager.setOffscreenPageLimit(fragments.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // FragmentPagerAdapter returns an existing fragment from the child manager when
                // one is already attached, as after recreation, so this instance may differ from
                // the one getItem built. Storing it and setting the listener again keeps refresh
                // calls on the page actually shown.
                BaseItemFragment fragment = (BaseItemFragment) super.instantiateItem(container, position);
                fragments[position] = fragment;
                fragment.setOnRefreshListener(CourseMainFragment.this);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
        // Also wires the initial instances before the adapter has instantiated any of them.
        for (BaseItemFragment fragment : fragments) {
            fragment.setOnRefreshListener(this);
        }
        view.findViewById(R.id.createCourse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateCourseActivity.startCreateCourse(getActivity(), REQUEST_CREATE_COURSE);
            }
        });
        return view;
    }

    /**
     * Reloads the pages at the given indexes (0 calendar, 1 in progress, 2 all).
     */
    public void refreshFragment(int... indexes) {
        for (int index : indexes) {
            // Pages not attached are skipped silently. An index outside 0 to 2 throws
            // ArrayIndexOutOfBoundsException.
            if (fragments[index].isAdded()) {
                fragments[index].refresh();
            }
        }
    }

    @Override
    public void onRefresh() {
        // A false return from refresh means no load was started, so the spinner is stopped here at
        // once. When refresh returns true, the page must later call onRefreshEnd.
        if (!fragments[viewPager.getCurrentItem()].refresh()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefreshEnd() {
        refreshLayout.setRefreshing(false);
    }
}
