/*
 * Holds a three-tab pager of class lists (all, mine, hot) under a sliding tab bar, plus a search
 * entry that opens the course search screen in class mode. onCreate builds the tab adapter and the
 * search intent, onCreateView wires them to the inflated views, and setPosition switches tabs, so
 * it needs onCreateView to have run first.
 */
package com.sc.wxyk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.SearchCourseActivity;
import com.sc.wxyk.adapter.StudyTabFragmentAdapter;
import com.sc.wxyk.community.fragment.ClassAllListFragment;
import com.sc.wxyk.community.fragment.ClassHotFragment;
import com.sc.wxyk.community.fragment.ClassMyFragment;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.RecordStudyTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClassFragment extends Fragment implements View.OnClickListener {
    private StudyTabFragmentAdapter adapter;
    private ViewPager viewPager;
    private Intent searchIntent;

    public static ClassFragment getInstance() {
        ClassFragment classFragment = new ClassFragment();
        return classFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tab titles come from the classString array in page order; the adapter gets this list and
        // the three fragments side by side.
        String[] tabString = getActivity().getResources().getStringArray(R.array.classString);
        List<Fragment> fmList = new ArrayList<>();
        fmList.add(new ClassAllListFragment());//全部
        fmList.add(new ClassMyFragment());//我的
        fmList.add(new ClassHotFragment());//热门

        adapter = new StudyTabFragmentAdapter(getChildFragmentManager(), fmList, Arrays.asList
                (tabString));

        // Built once and reused on every search click; the IS_SERCH_CLASS flag marks the search as
        // a class search.
        searchIntent = new Intent(getContext(), SearchCourseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(Constant.IS_SERCH_CLASS, true);
        searchIntent.putExtras(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.act_banji_home, container, false);
        SlidingTabLayout studyTabLayout = (SlidingTabLayout) root.findViewById(R.id
                .studyTabLayout);
        viewPager = (ViewPager) root.findViewById(R.id.study_viewpager);
        viewPager.setAdapter(adapter);
        // The limit equals the page count, 3, which is at least the 2 neighbours any page can
        // have, so all three lists stay in memory when switching tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        studyTabLayout.setViewPager(viewPager);
        root.findViewById(R.id.searchLayout).setOnClickListener(this);
        RecordStudyTools.getInstance().savePageCount("5");
        return root;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchLayout:
                startActivity(searchIntent);
                break;
            default:
                break;
        }
    }

    public void setPosition(int itemId) {
        // viewPager is assigned in onCreateView, so this call relies on the view having been
        // created.
        viewPager.setCurrentItem(itemId);
    }
}
