/*
 * Hosts a SourceAuthorizeFragment list, chosen by the "type" extra, next to a download checkbox,
 * and returns the outcome to whoever started it. The two start overloads build the same intent and
 * differ only in where the result is delivered. The fragment calls exit when it is done. exit then
 * combines the fragment's checked count with this screen's checkbox to build the result.
 */
package com.sc.lk.education.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;

import com.sc.lk.education.R;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.ui.SourceDialogUtils;
import com.sc.lk.education.ui.fragment.SourceAuthorizeFragment;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.view.CommomTitleView;

/**
 * Grants a cloud file ("nfrId") to students or lessons ("type", SourceAuthorizeFragment's list
 * types) and sets whether they may download it. On success it returns the list position ("index"),
 * whether anyone holds the grant ("isGrant") and the download switch ("enableDownload").
 */
public class SourceAuthorizeActivity extends SimpleActivity implements CommomTitleView.OnClickByTitleAction {

    private CheckBox enableDownload;
    private SourceAuthorizeFragment fragment;

    /**
     * When started from a fragment, the result comes back to that fragment's onActivityResult
     * rather than to its activity.
     */
    public static void start(Fragment fragment, int index, String nfrId, int enableDownload, int type) {
        fragment.startActivityForResult(intent(fragment.getContext(), index, nfrId, enableDownload, type),
                SourceDialogUtils.REQUEST_CODE_AUTHORIZE);
    }

    public static void start(Activity activity, int index, String nfrId, int enableDownload, int type) {
        activity.startActivityForResult(intent(activity, index, nfrId, enableDownload, type),
                SourceDialogUtils.REQUEST_CODE_AUTHORIZE);
    }

    /**
     * enableDownload travels as an int: 1 means allowed, and any other value is read as not
     * allowed.
     */
    private static Intent intent(Context context, int index, String nfrId, int enableDownload, int type) {
        Intent intent = new Intent(context, SourceAuthorizeActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("nfrId", nfrId);
        intent.putExtra("enableDownload", enableDownload);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_source_authorize_;
    }

    @Override
    protected void initEventAndData() {
        ScreenUtils.setWindowStatusBarColor(this, Color.WHITE, false);
        CommomTitleView titleView = findViewById(R.id.title_view);
        titleView.setTitleContent(CommomTitleView.Location.LEFT, R.drawable.back_title, "");
        titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "设置授权");
        titleView.setOnClickByTitleAction(this);
        enableDownload = findViewById(R.id.enableDownload);
        // Only 1 ticks the box; a missing extra reads as 0.
        enableDownload.setChecked(getIntent().getIntExtra("enableDownload", 0) == 1);
        // Without a "type" extra, the student list is shown.
        fragment = SourceAuthorizeFragment.getInstance(getIntent().getIntExtra("type", SourceAuthorizeFragment.TYPE_STUDENT_LIST));
        replace(R.id.container, fragment);
    }

    /**
     * Turns the box back into the int form it arrived in: ticked gives 1, unticked gives 0.
     */
    public int getEnableDownload() {
        return enableDownload.isChecked() ? 1 : 0;
    }

    /** Called by the fragment once every change is saved. */
    public void exit() {
        Intent data = new Intent();
        // Returns the caller's index unchanged, or -1 if none was given, so the caller can find
        // the row to update.
        data.putExtra("index", getIntent().getIntExtra("index", -1));
        // isGrant is the string "1" or "0", while enableDownload is an int. For example, two
        // checked entries give "1" and none give "0".
        data.putExtra("isGrant", fragment.getCheckedCount() > 0 ? "1" : "0");
        data.putExtra("enableDownload", getEnableDownload());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onClickLeft(View view) {
        // Finishes without setResult, so the caller gets RESULT_CANCELED and no data.
        finish();
    }

    @Override
    public void onClickRight(View view) {
    }
}
