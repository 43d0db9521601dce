/*
 * Shows the user's topics in three tabs, each a MyTopicFragment told apart by a "which" argument
 * of 1, 2 or 3. The title bar's back button finishes the activity. Tab titles come from a string
 * array and are matched to the fragments by position.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.StudyTabFragmentAdapter;
import com.sc.wxyk.base.AutoSizeActivity;
import com.sc.wxyk.fragment.MyTopicFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyTopicActivity extends AutoSizeActivity implements View.OnClickListener {

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_topic);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        initTitle();
        initTabLayout();
    }

    private void initTitle() {
        findViewById(R.id.mainTopBack).setOnClickListener(this);
        ((TextView) findViewById(R.id.mainTopTitle)).setText("我的话题");
    }

    private void initTabLayout() {
        String[] tabString = getResources().getStringArray(R.array.myTopic);
        List<Fragment> fmList = new ArrayList<>();
        // Loop indexes 0 to 2 become "which" values 1 to 3, so the first tab gets 1.
        for (int i = 0; i < 3; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("which",i + 1);
            MyTopicFragment myTopicFragment = new MyTopicFragment();
            myTopicFragment.setArguments(bundle);
            fmList.add(myTopicFragment);
        }
        // The title list is the whole array while the fragments number three; the adapter pairs
        // them by index.
        StudyTabFragmentAdapter adapter = new StudyTabFragmentAdapter(getSupportFragmentManager(), fmList,
                Arrays.asList(tabString));
        viewPager.setAdapter(adapter);
        // The pager gets its adapter before the tab bar is attached, since the tab bar reads its
        // titles from that adapter.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mainTopBack:
                finish();
                break;
        }
    }
}
