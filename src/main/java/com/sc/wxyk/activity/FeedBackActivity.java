/*
 * Collects three star ratings and a text comment for one course catalog entry and sends them
 * through FeedBackPresenter. The course and catalog ids come from the intent, and both default to
 * 0. On success, the screen shows the server message, posts a sticky RefreshCourseFeedBackEvent
 * and closes; on failure, it only shows the error.
 */
package com.sc.wxyk.activity;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.contract.FeedBackContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.RefreshCourseFeedBackEvent;
import com.sc.wxyk.presenter.FeedBackPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ToastUtil;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;

public class FeedBackActivity extends BaseActivityAutoSize<FeedBackPresenter, PublicEntity> implements FeedBackContract.View {

    MaterialRatingBar ratingBar1;
    MaterialRatingBar ratingBar2;
    MaterialRatingBar ratingBar3;
    private int courseId;
    private int catalogId;
    EditText replayEdit;
    private FeedBackPresenter feedBackPresenter;

    /**
     * Returns null, so this screen hands no view to the base class's injectTarget hook.
     */
    @Override
    protected View injectTarget() {
        return null;
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    /**
     * The presenter is kept in a field because initView and the submit button use it, so this must
     * run before them.
     */
    @Override
    public FeedBackPresenter getPresenter() {
        feedBackPresenter = new FeedBackPresenter(this);
        return feedBackPresenter;
    }

    @Override
    protected void initView() {
        feedBackPresenter.attachView(this,this);
        TextView topTitle = (TextView) findViewById(R.id.mainTopTitle);
        topTitle.setText("评价");
        getIntentMessage();
    }

    private void getIntentMessage() {
        courseId = getIntent().getIntExtra(Constant.COURSEID, 0);
        catalogId = getIntent().getIntExtra(Constant.CATALOG_ID, 0);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showDataSuccess(PublicEntity datas) {
        ToastUtil.showShort(datas.getMessage());
        // The event is posted as sticky, so a subscriber that registers after this screen closes
        // still receives it.
        EventBus.getDefault().postSticky(new RefreshCourseFeedBackEvent());
        finish();
    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String errorMessage) {
        ToastUtil.showShort(errorMessage);
    }

    /**
     * Bound by FeedBackActivity_ViewBinding to the back button and the submit button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mainTopBack:
                finish();
                break;
            case R.id.replay_put_btn:
                // The cast drops any fraction, so a 3.5-star rating is sent as 3.
                int input1 = (int) ratingBar1.getRating();
                int input2 = (int) ratingBar2.getRating();
                int input3 = (int) ratingBar3.getRating();
                String replayText = replayEdit.getText().toString().trim();
                Log.e("FeedBackActivity",input1 + "-" +input2 + "-" +input3);
                // The third rating is passed last, after the trimmed comment text, not next to the
                // other two ratings.
                feedBackPresenter.commentCourse(String.valueOf(courseId),String.valueOf(catalogId),String.valueOf(input1),String.valueOf(input2),replayText,String.valueOf(input3));
                break;
        }
    }
}
