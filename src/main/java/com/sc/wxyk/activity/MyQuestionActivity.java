/*
 * Opens a four-tab page of the user's questions under a top bar whose back button closes it.
 * initTabLayout pairs the first four titles of a string array with four fragments by position.
 * Three of these are MyQuestionFreeFragment instances, told apart only by the question type in
 * their arguments; the fourth is a QaGainsFragment. The ViewPager holds the fragments, and the
 * sliding tab bar follows the pager.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.StudyTabFragmentAdapter;
import com.sc.wxyk.base.AutoSizeActivity;
import com.sc.wxyk.fragment.MyQuestionFreeFragment;
import com.sc.wxyk.util.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的页面中我的问题
 */
public class MyQuestionActivity extends AutoSizeActivity implements View.OnClickListener {
    private ViewPager viewpager;
    private SlidingTabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_question);
        findViewById(R.id.mainTopBack).setOnClickListener(this);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tabLayout);
        initTabLayout();
    }

    private void initTabLayout() {
        // The array must hold at least four entries; only the first four are used, in order.
        String[] tabString = getResources().getStringArray(R.array.my_question_tab);
        List<String> titleNameList = new ArrayList<>();
        titleNameList.add(tabString[0]);
        titleNameList.add(tabString[1]);
        titleNameList.add(tabString[2]);
        titleNameList.add(tabString[3]);
        List<Fragment> fmList = new ArrayList<>();
        // Types 1, 2 and 4 go to tabs one to three; each title index must stay matched with its
        // fragment index.
        fmList.add(handleFragment(1));
        fmList.add(handleFragment(2));
        fmList.add(handleFragment(4));
        fmList.add(new QaGainsFragment());
        StudyTabFragmentAdapter fragmentAdapter = new StudyTabFragmentAdapter(getSupportFragmentManager(), fmList, titleNameList);
        viewpager.setAdapter(fragmentAdapter);
        // The adapter is set on the pager first, because the tab bar takes its titles from the
        // pager's adapter.
        tabLayout.setViewPager(viewpager);
    }

    /**
     * Builds a new fragment whose only argument is the given type, stored under
     * Constant.QUESTION_TYPE.
     */
    private MyQuestionFreeFragment handleFragment(int type) {
        MyQuestionFreeFragment myQuestionFreeFragment = new MyQuestionFreeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.QUESTION_TYPE, type);
        myQuestionFreeFragment.setArguments(bundle);
        return myQuestionFreeFragment;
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
