/*
 * Shows the course list screen with a fixed title and a hidden top divider, and closes itself when
 * the back arrow is tapped.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.AutoSizeActivity;

public class CourseListActivity extends AutoSizeActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        findViewById(R.id.mainTopBack).setOnClickListener(this);
        ((TextView)findViewById(R.id.mainTopTitle)).setText("课程列表");
        findViewById(R.id.mainTopLine).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back is the only click handled here; any other view that uses this listener does
        // nothing.
        if(id == R.id.mainTopBack){
            finish();
        }
    }
}
