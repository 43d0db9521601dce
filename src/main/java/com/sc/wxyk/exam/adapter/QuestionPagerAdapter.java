/*
 * Pager adapter that serves fragments from a caller-supplied list by position; the list is held by
 * reference, so its size at each getCount call sets the page count.
 */
package com.sc.wxyk.exam.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 试题翻页适配器：每页一道题的fragment
 */
public class QuestionPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Stored without copying: later changes to the list show up in the pager once it is told
     * through notifyDataSetChanged.
     */
    private final List<Fragment> fragments;

    public QuestionPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
