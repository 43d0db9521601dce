/*
 * Runs the exam home tab: it loads the user's exam summary through the presenter and shows total
 * questions, accuracy, paper count, average score and rank, with a circular wave animation filled
 * to the accuracy level. initData makes the first fetch, and every resume after the first pause
 * fetches again with the same bundle, so the stats refresh when the user comes back. Each entry
 * button sends a user whose stored id still equals the default id to login, and otherwise may open
 * the matching exam screen. The status bar is made transparent both when data loads and when the
 * fragment is shown.
 */
package com.sc.wxyk.exam.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gelitenight.waveview.library.WaveView;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.exam.activity.ExamFreeTestPaperActivity;
import com.sc.wxyk.exam.activity.ExamMyHistoryActivity;
import com.sc.wxyk.exam.activity.ExamRealTopicTestActivity;
import com.sc.wxyk.exam.contract.ExamMainContract;
import com.sc.wxyk.exam.entity.ExamMainEntity;
import com.sc.wxyk.exam.presenter.ExamMainPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.NoDoubleClickUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.RecordStudyTools;
import com.sc.wxyk.widget.WaveHelper;

/**
 * @描述 what: 题库首页
 */
public class ExamMainFragment extends BaseFragment<ExamMainPresenter, ExamMainEntity> implements ExamMainContract.View {


    @BindView(R.id.circle_waveview)
    WaveView circleWaveview;
    @BindView(R.id.exam_dir)
    ImageView examDir;
    @BindView(R.id.exam_time)
    ImageView examTime;
    @BindView(R.id.exam_totalNum)
    TextView examTotalNum;
    @BindView(R.id.exam_paperNum)
    TextView examPaperNum;
    @BindView(R.id.exam_rank)
    TextView examRank;
    @BindView(R.id.exam_right_percent)
    TextView examRightPercent;
    @BindView(R.id.exam_score)
    TextView examScore;

    private ExamMainPresenter examMainPresenter;
    /**
     * The wave is drawn with a translucent white border of width mBorderWidth.
     */
    private int mBorderColor = Color.parseColor("#66ffffff");
    private int mBorderWidth = 5;
    /**
     * Replaced on every data load and cancelled in unRegisterSomething, so at most one wave
     * animation runs through this field.
     */
    private WaveHelper waveHelper;
    /**
     * Filled from the loaded entity and passed to the free-paper screen; it stays null until the
     * first successful load.
     */
    private String custom;

    @Override
    protected int injectTarget() {
        return R.id.exam_stateView;
    }

    @Override
    protected void doRetry() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_exam_main;
    }

    @Override
    public ExamMainPresenter getPresenter() {
        examMainPresenter = new ExamMainPresenter(getActivity());
        return examMainPresenter;
    }

    @Override
    public void initView() {
        // A page count is saved through RecordStudyTools each time initView runs.
        RecordStudyTools.getInstance().savePageCount("4");
        circleWaveview.setShapeType(WaveView.ShapeType.CIRCLE);
        circleWaveview.setBorder(mBorderWidth, mBorderColor);
        circleWaveview.setWaveColor(Color.parseColor("#26ffffff"), Color.parseColor("#26ffffff"));

    }
    /**
     * Stays true until the first pause, so the first onResume does not fetch again right after
     * initData.
     */
    private boolean isFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        if(isFirst == false){
            initData(firstBundle);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // After any pause, the following resumes re-run initData with the bundle it first
        // received.
        isFirst = false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Kept so that onResume can call initData again with the same argument.
        firstBundle = savedInstanceState;
        showStatusBar();
        // The view is attached again on every fetch, including the refetches that onResume
        // triggers.
        examMainPresenter.attachView(this, getActivity());
        examMainPresenter.getExamData();
    }
    private Bundle firstBundle;
    private void showStatusBar() {
        // setStatusBarColor needs API 21, so older devices keep their default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getActivity().getWindow().getDecorView();
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets the content draw under the status
            // bar, which is then made transparent.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void showFragment() {
        showStatusBar();
    }

    @Override
    public void showDataError(String errorMessage) {

    }

    @Override
    public void showDataSuccess(ExamMainEntity datas) {
        // Each numeric summary value is turned into text with String.valueOf before it is shown.
        examTotalNum.setText(String.valueOf(datas.getEntity().getTotalCount()));
        examRightPercent.setText(String.valueOf(datas.getEntity().getAccuracy()));
        examPaperNum.setText(String.valueOf(datas.getEntity().getExamCount()));
        examScore.setText(String.valueOf(datas.getEntity().getAvgScore()));
        examRank.setText(String.valueOf(datas.getEntity().getRank()));
        // Accuracy is a percentage; dividing by 100 gives the wave level, e.g. 75 becomes 0.75. A
        // new helper replaces the old one after cancelling it.
        if (waveHelper != null) waveHelper.cancel();
        // The cast to float comes before the division, so fractional levels such as 0.75 are kept.
        waveHelper = new WaveHelper(circleWaveview, (float) datas.getEntity().getAccuracy() / 100);
        waveHelper.start();
        // Stored for the free_group click, which passes it on in a bundle under "custom".
        custom = datas.getEntity().getCustom();
    }

    @Override
    public void applyResult() {
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void unRegisterSomething() {
        // Stops the wave animation so it does not keep running after this hook.
        if(waveHelper != null) waveHelper.cancel();
    }

    @OnClick({R.id.wrong_test, R.id.free_group, R.id.exam_dir, R.id.exam_time , R.id.real_test,  R.id.test_sites})
    public void onViewClicked(View view) {
        // The user id is read again from preferences on every click, so a login done elsewhere
        // takes effect at once.
        localUserId=PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY);
        // A click that NoDoubleClickUtils judges too quick is dropped after the id is read but
        // before any navigation.
        if (NoDoubleClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.real_test:
                // An id equal to Constant.USERDEFAULTID counts as not logged in, and leads to the
                // login screen with bundleHere.
                if(localUserId==Constant.USERDEFAULTID){
                    startActivity(LoginActivity.class, bundleHere);
                }else {
                    startActivity(ExamRealTopicTestActivity.class);
                }
                break;
            case R.id.wrong_test://练习错题
                if(localUserId==Constant.USERDEFAULTID){
                    startActivity(LoginActivity.class, bundleHere);
                }
                break;
            case R.id.free_group:
                if(localUserId==Constant.USERDEFAULTID){
                    startActivity(LoginActivity.class, bundleHere);
                }else {
                    // A new bundle carries custom, which is null if no data has loaded yet.
                    Bundle bundle = new Bundle();
                    bundle.putString("custom", custom);
                    startActivity(ExamFreeTestPaperActivity.class, bundle);
                }
                break;
            case R.id.exam_time:
                if(localUserId==Constant.USERDEFAULTID){
                    startActivity(LoginActivity.class, bundleHere);
                }else {
                    startActivity(ExamMyHistoryActivity.class);
                }
                break;
            case R.id.test_sites:
                if(localUserId==Constant.USERDEFAULTID){
                    startActivity(LoginActivity.class, bundleHere);
                }
                break;
            default:
                break;
        }

    }
}
