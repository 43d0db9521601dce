/*
 * Keeps the caller's list by reference rather than copying it, so getCount and getItem read
 * whatever the list holds when called.
 */
package com.sc.lk.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tab layout, one fragment a tab, in the given order.
 */
public class TabLayoutViewPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public TabLayoutViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for positions that have no existing fragment, so
        // each list entry is used once per position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
