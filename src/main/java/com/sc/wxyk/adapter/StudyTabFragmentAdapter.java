/*
 * Pages through a given fragment list, taking each tab title from a parallel title list at the
 * same position.
 */
package com.sc.wxyk.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class StudyTabFragmentAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fmList;
    /**
     * Must have an entry for every fragment index, since getPageTitle reads it by page position.
     */
    List<String> titileList;

    public StudyTabFragmentAdapter(FragmentManager fm, List<Fragment> fmList, List<String> titileList) {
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
        // A null fragment list counts as zero pages.
        return (fmList == null ? 0 : fmList.size());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titileList.get(position);
    }

    @Override
    public Parcelable saveState() {
        // fragment state is not saved
        return null;
    }
}
