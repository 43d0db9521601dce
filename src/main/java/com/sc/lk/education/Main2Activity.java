/*
 * Holds the three tab fragments in an array indexed like TAB_IDS, so a click on the tab view at
 * position i shows fragment i. showTab hides the current fragment, then either shows the new one
 * or adds it to main_container the first time, and marks only the matching tab view as selected.
 * The course fragment is also kept in its own field, so a successful course creation can refresh
 * it.
 */
package com.sc.lk.education;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.ui.fragment.CourseMainFragment;
import com.sc.lk.education.ui.fragment.MySourceFragment;
import com.sc.lk.education.ui.fragment.UserFragment;

/**
 * Main screen of the module after login: bottom tabs for the courses (CourseMainFragment), the
 * cloud files (MySourceFragment) and the user page (UserFragment).
 */
public class Main2Activity extends SimpleActivity implements View.OnClickListener {

    private static final int[] TAB_IDS = {R.id.tab_course, R.id.tab_source, R.id.tab_user};
    private final Fragment[] fragments = new Fragment[3];
    private CourseMainFragment courseMainFragment;
    private int current = -1;

    public static void start(Context context) {
        Intent intent = new Intent(context, Main2Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main2;
    }

    @Override
    protected void initEventAndData() {
        courseMainFragment = new CourseMainFragment();
        Bundle args = new Bundle();
        args.putString("niId", UserInfoManager.getInstance().queryNiId());
        args.putString("uiId", UserInfoManager.getInstance().queryUserID());
        courseMainFragment.setArguments(args);
        fragments[0] = courseMainFragment;
        fragments[1] = new MySourceFragment();
        fragments[2] = new UserFragment();
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        // Tab 0 is shown first; current starts at -1, so nothing is hidden on this first call.
        showTab(0);
    }

    private void showTab(int index) {
        // A click on the tab already shown does nothing.
        if (index == current) {
            return;
        }
        if (current != -1) {
            hideFragment(fragments[current]);
        }
        // isAdded decides between show and add, so each fragment is added once and afterwards only
        // hidden and shown.
        if (fragments[index].isAdded()) {
            showFragment(fragments[index]);
        } else {
            add(R.id.main_container, fragments[index]);
        }
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == index);
        }
        current = index;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                showTab(i);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A course made on CreateCourseActivity shows up in every course tab.
        if (requestCode == CourseMainFragment.REQUEST_CREATE_COURSE && resultCode == RESULT_OK) {
            courseMainFragment.refreshFragment(0, 1, 2);
        }
    }
}
