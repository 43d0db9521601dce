/*
 * Hosts the live classroom list under a top bar titled 互动直播, whose back button finishes the
 * activity.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.AutoSizeActivity;

public class ClassroomLiveListActivity extends AutoSizeActivity
implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_classroom_live_list);

        // The back view's clicks go to onClick, which acts only on that id.
        findViewById(R.id.mainTopBack).setOnClickListener(this);
        ((TextView) findViewById(R.id.mainTopTitle)).setText("互动直播");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mainTopBack){
            finish();
        }
    }
}
