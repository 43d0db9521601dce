/*
 * Opens an outside document full-screen: view type 2 in landscape in a ShowPowerPointView, any
 * other type in portrait in a ShowOfficeView, either one added over the layout at full size. The
 * held view is destroyed when LocalEvent reports its window deleted or when back is pressed. Both
 * paths end in finish, which resets DataManager's grant to 0, pairing with the setGrant(1) made on
 * the non-PPT path.
 */
package com.sc.lk.education.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.sc.base.ppt.view.ShowPowerPointView;
import com.sc.lk.education.R;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.view.ShowOfficeView;
import com.sc.lk.room.view.base.BaseFloatWindowView;

public class PlayOfficeActivity extends SimpleActivity {


    /**
     * Puts the extras read back in initEventAndData; viewType 2 selects the PowerPoint path.
     */
    public static void start(Context context, int viewType, String url, String title) {
        Intent intent = new Intent();
        intent.putExtra("key1", viewType);
        intent.putExtra("key2", url);
        intent.putExtra("key3", title);
        intent.setClass(context, PlayOfficeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Also passes nfrId and convertStatus, which initEventAndData does not read.
     */
    public static void start(Context context, String show_nfr_id, int viewType, String url, String title,int convert_status) {
        Intent intent = new Intent();
        intent.putExtra("nfrId", show_nfr_id);
        intent.putExtra("key1", viewType);
        intent.putExtra("key2", url);
        intent.putExtra("key3", title);
        intent.putExtra("convertStatus", convert_status);
        intent.setClass(context, PlayOfficeActivity.class);
        context.startActivity(intent);
    }

    private BaseFloatWindowView view;
    private final String TAG = "PlayOfficeActivity";

    @Override
    protected int getLayout() {
        return R.layout.activity_play_office_;
    }

    @Override
    protected void initEventAndData() {
        //白色的状态栏
        ScreenUtils.setWindowStatusBarColor(this, Color.parseColor("#FFFFFF"), true);


        // A missing type defaults to 0, which takes the portrait office path.
        int extrl_type = getIntent().getIntExtra("key1", 0);
        String extrl_url = getIntent().getStringExtra("key2");
        String title = getIntent().getStringExtra("key3");

        //隐藏状态栏，全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Log.e(TAG, "extrl_url:" + extrl_url);

        // For example viewType 2 gives landscape with ShowPowerPointView, while 0 or 1 gives
        // portrait with ShowOfficeView.
        if (extrl_type == 2) {//PPT，横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Log.e(TAG, "是PPT");
            BaseFloatWindowView view = (BaseFloatWindowView) new ShowPowerPointView(this);
            ((ShowPowerPointView) view).showOuterClassDynamicDoc(title, extrl_url);
            // -1 is MATCH_PARENT, so the document view fills the screen in both directions.
            FrameLayout.LayoutParams relLayoutParams = new FrameLayout.LayoutParams(-1, -1);
            addContentView(view, relLayoutParams);
            // The local variable shadows the field, so the view is stored here for onBackPressed
            // and the LocalEvent listener to destroy.
            this.view = view;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e(TAG, "不是PPT");
            // Grant is set to 1 only while an office document is open; finish sets it back to 0.
            DataManager.setGrant(1);
            BaseFloatWindowView view = (BaseFloatWindowView) new ShowOfficeView(this);
            ((ShowOfficeView) view).showOuterClassDynamicDoc(title, extrl_url);
            FrameLayout.LayoutParams relLayoutParams = new FrameLayout.LayoutParams(-1, -1);
            addContentView(view, relLayoutParams);
            this.view = view;
        }

        // Outside the if blocks, view here is the field, so deleting the window destroys whichever
        // document view was added and closes the screen.
        LocalEvent.setListener(this, new LocalEvent() {
            @Override
            public void onWindowDel(String instanceId) {
                view.destroyView();
                finish();
            }
        });
    }


    @Override
    public void finish() {
        Log.e("PlayOfficeActivity", "finish");
        // Runs on every close path, since the window-deleted handler and onBackPressed both call
        // finish.
        DataManager.setGrant(0);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Guards against a null view before destroying it, then closes through finish so the grant
        // is reset too.
        if (view != null) {
            view.destroyView();
        }
        finish();
    }
}
