package com.sc.lk.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 与 SlidingTabLayout 搭配的 ViewPager 适配器：每页一个 Fragment，标题由 TabLayout 给出
 */
public class TabLayoutViewPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public TabLayoutViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
