/*
 * Feeds a list of fragments to a ViewPager with matching page titles, keeping both caller lists by
 * reference.
 */
package com.sc.wxyk.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class CourseDetailViewPagerAdapter extends FragmentStatePagerAdapter {

    List<String> titileList;
    List<Fragment> fmList;
    public CourseDetailViewPagerAdapter(FragmentManager fm, List<Fragment> fmList, List<String> titileList ) {
        super(fm);
        this.titileList = titileList;
        this.fmList = fmList;
    }

    @Override
    public Fragment getItem(int position) {
        return fmList.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages. getPageTitle indexes the title list by the same
        // position, so it must hold at least as many entries as the fragment list.
        return fmList == null ? 0 : fmList.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titileList.get(position);
    }

    @Override
    public Parcelable saveState() {
        // Returns null in place of the superclass's saved bundle, so no fragment states are handed
        // back for restoring.
        return null;
    }
}
