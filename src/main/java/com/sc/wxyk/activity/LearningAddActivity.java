/*
 * Hosts a lesson-choosing fragment behind a close button that ends the activity. The LEARNING_FLAG
 * extra decides which fragment is added, and that flag is passed on to the fragment in its
 * arguments. For the child-subject case, the parent subject ids are also forwarded.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.sc.wxyk.R;
import com.sc.wxyk.base.AutoSizeActivity;
import com.sc.wxyk.fragment.GuideChooseLessonOne;
import com.sc.wxyk.fragment.GuideChooseLessonTwo;
import com.sc.wxyk.util.Constant;

public class LearningAddActivity extends AutoSizeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_add);
        findViewById(R.id.guide_choose_lesson_close).setOnClickListener(v -> {
		    finish();
        });
        // On recreation the FragmentManager restores the fragment it already holds, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            initData();
        }
    }

    private void initData() {
        // Defaults to 0 when the extra is absent. A flag matching neither constant below adds no
        // fragment, and the transaction is never committed.
        int learningFlag = getIntent().getIntExtra(Constant.LEARNING_FLAG, 0);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        Bundle bundle=new Bundle();
        bundle.putInt(Constant.LEARNING_FLAG,learningFlag);
        if (learningFlag == Constant.LEARNING_SUB) {
            GuideChooseLessonOne guideChooseLessonFragmentOne = new GuideChooseLessonOne();
            guideChooseLessonFragmentOne.setArguments(bundle);
            fragmentTransaction.add(R.id.guide_choose_lesson_fragment, guideChooseLessonFragmentOne).commit();
        } else if (learningFlag == Constant.LEARNING_SUB_CHILD) {
            // The parent ids are read and forwarded only for the child-subject case, and they are
            // null if the caller did not supply them.
            String parentIds = getIntent().getStringExtra(Constant.SUBJECT_IDS);
            bundle.putString(Constant.SUBJECT_IDS,parentIds);
            GuideChooseLessonTwo guideChooseLessonFragmentTwo = new GuideChooseLessonTwo();
            guideChooseLessonFragmentTwo.setArguments(bundle);
            fragmentTransaction.add(R.id.guide_choose_lesson_fragment, guideChooseLessonFragmentTwo).commit();
        }
    }
}
