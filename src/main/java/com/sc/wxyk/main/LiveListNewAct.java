/*
 * Hosts the live course list screen: it sets the layout, titles the top bar, and closes itself
 * when the bar's back button is tapped.
 */
package com.sc.wxyk.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.AutoSizeActivity;

public class LiveListNewAct extends AutoSizeActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_live_list_new);
        findViewById(R.id.mainTopBack).setOnClickListener(this);
        ((TextView) findViewById(R.id.mainTopTitle)).setText("直播列表");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mainTopBack:
                finish();
                break;
            default:
                break;
        }
    }
}
