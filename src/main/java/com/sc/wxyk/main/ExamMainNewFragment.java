/*
 * Exam home screen: it shows four statistic tiles, four action buttons, a circular wave whose fill
 * level follows the average precision, and a "subject/major" label. Two presenter requests (major
 * label and exam statistics) are sent in initData and sent again when the subject picker returns
 * RESULT_OK. They come back through onMajorTvSuccess and onExamDataSuccess, or through
 * showDataError, which resets everything to zeros. Each click first checks the stored user id, and
 * a logged-out user is sent to login. The practice buttons depend on lastSelectSubjectIds from the
 * latest statistics result, and waveHelper is replaced on each result after the previous animation
 * is cancelled.
 */
package com.sc.wxyk.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gelitenight.waveview.library.WaveView;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.contract.ExamMainNewContract;
import com.sc.wxyk.entity.ExamMajorTvEntity;
import com.sc.wxyk.exam.activity.ExamErrorTestActivity;
import com.sc.wxyk.exam.activity.ExamFreeTestPaperActivity;
import com.sc.wxyk.exam.activity.ExamMyHistoryActivity;
import com.sc.wxyk.exam.activity.ExamPracticeActivity;
import com.sc.wxyk.exam.activity.ExamRealTopicTestActivity;
import com.sc.wxyk.exam.activity.ExamSubjectNewAct;
import com.sc.wxyk.exam.entity.MyExamCountEntity;
import com.sc.wxyk.presenter.ExamMainNewPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.widget.RealMsgPop;
import com.sc.wxyk.widget.WaveHelper;

public class ExamMainNewFragment extends BaseFragment<ExamMainNewPresenter, ExamMajorTvEntity> implements ExamMainNewContract.View {

    /**
     * Request code for the subject picker; onActivityResult refreshes only when a result arrives
     * with this code.
     */
    private static final int MAJOR = 1;
    @BindView(R.id.circleWaveView)
    WaveView circleWaveView;
    @BindView(R.id.rankingText)
    TextView rankingText;
    @BindView(R.id.subjectMajor)
    TextView subjectMajor;
    /**
     * The running wave animation, or null before the first result; it is cancelled before each
     * replacement so two animations never drive the view at once.
     */
    private WaveHelper waveHelper;

    private final int mBorderColor = Color.parseColor("#FFFFFF");

    private ExamMainNewPresenter examMainNewPresenter;
    /**
     * Subject ids from the last statistics result; an empty value (also set by showDataError)
     * makes both practice buttons open the subject picker instead.
     */
    private String lastSelectSubjectIds;
    /**
     * Passed to the free test paper screen under the key "custom"; it stays null until the first
     * statistics success.
     */
    private String custom;

    @Override
    protected int injectTarget() {
        return 0;
    }

    @Override
    protected void doRetry() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frg_exam_main_new;
    }

    @Override
    protected void showFragment() {
        super.showFragment();
        // A logged-out user (default id) sees the placeholder label rather than a subject left
        // over from an earlier session.
        if (localUserId == Constant.USERDEFAULTID) {
            subjectMajor.setText("科目/专业");
        }
    }

    @Override
    protected void initView() {

        // Dereferences the presenter created in getPresenter, so that method must already have
        // run.
        examMainNewPresenter.attachView(this, getActivity());

        // Sets units and labels once; later updates through setData change only the number text of
        // each tile.
        setDataItem(R.id.correctPercent, "0", "%", "正确率");
        setDataItem(R.id.averageScore, "0.0", "分", "平均成绩");
        setDataItem(R.id.practiceTotal, "0", "个", "做题总量");
        setDataItem(R.id.practiceNumber, "0", "套", "已做试卷");

        setButtonItem(R.id.testPractice, R.mipmap.icon_exam_main_knowledge, "考点练习");
        setButtonItem(R.id.wrongPractice, R.mipmap.icon_exam_main_error, "错题练习");
        setButtonItem(R.id.freeGroup, R.mipmap.icon_exam_main_free, "自由组卷");
        setButtonItem(R.id.realTest, R.mipmap.icon_exam_main_imulations, "仿真测验");

        // The popup is created here because initData posts a delayed call that shows it.
        realMsgPop = new RealMsgPop(getContext());

        circleWaveView.setShapeType(WaveView.ShapeType.CIRCLE);
        circleWaveView.setBorder(5, mBorderColor);
        circleWaveView.setWaveColor(
                Color.parseColor("#ffd3a9"),
                Color.parseColor("#ff8513"));
    }

    @Override
    public ExamMainNewPresenter getPresenter() {
        examMainNewPresenter = new ExamMainNewPresenter(getActivity());
        return examMainNewPresenter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The flag is written at once, not when the popup appears, so the hint shows only on the
        // first run even though it is delayed by 2000 ms.
        boolean msgFlag = PreferencesUtils.getBoolean(getContext(), Constant.REALMSGKEY);
        if (!msgFlag) {
            new Handler().postDelayed(() -> realMsgPop.showPopupWindow(), 2000);
            PreferencesUtils.putBoolean(getContext(), Constant.REALMSGKEY, true);
        }
        // Both requests are sent together; neither depends on the other's result.
        examMainNewPresenter.getMajorTv();
        examMainNewPresenter.getExamData();

    }


    @OnClick({R.id.examHistoryBtn, R.id.freeGroup, R.id.realTest, R.id.subjectMajorLayout, R.id.testPractice, R.id.wrongPractice})
    public void onViewClicked(View view) {

        // The id is read from preferences on every click, so a login completed on another screen
        // is picked up without reloading this fragment.
        localUserId = PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY);
        if (localUserId == Constant.USERDEFAULTID) {
            startActivity(LoginActivity.class, bundleHere);
            return;
        }

        switch (view.getId()) {
            case R.id.examHistoryBtn:
                startActivity(ExamMyHistoryActivity.class);
                break;
            case R.id.freeGroup:
                Bundle bundle = new Bundle();
                bundle.putString("custom", custom);
                startActivity(ExamFreeTestPaperActivity.class, bundle);
                break;
            case R.id.realTest:
                startActivity(ExamRealTopicTestActivity.class);
                break;
            case R.id.subjectMajorLayout:
                // The picker's result comes back to onActivityResult, which sends both requests
                // again.
                startActivityForResult(new Intent(getContext(), ExamSubjectNewAct.class), MAJOR);
                break;
            case R.id.testPractice:
                // Practice needs a subject. With none chosen, the subject picker opens with the
                // same MAJOR request code, from this fragment so that its result comes back here.
                if (TextUtils.isEmpty(lastSelectSubjectIds)) {
                    ToastUtil.show("需选择科目后进行考点练习", Toast.LENGTH_SHORT);
                    startActivityForResult(new Intent(getContext(), ExamSubjectNewAct.class), MAJOR);
                } else {
                    ExamPracticeActivity.start(getActivity(), lastSelectSubjectIds);
                }
                break;
            case R.id.wrongPractice:
                if (TextUtils.isEmpty(lastSelectSubjectIds)) {
                    ToastUtil.show("需选择科目后进行错题练习", Toast.LENGTH_SHORT);
                    startActivityForResult(new Intent(getContext(), ExamSubjectNewAct.class), MAJOR);
                } else {
                    ExamErrorTestActivity.start(getActivity(), lastSelectSubjectIds);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the shown data unchanged.
        if (requestCode == MAJOR && resultCode == Activity.RESULT_OK) {
            examMainNewPresenter.getMajorTv();
            examMainNewPresenter.getExamData();
        }
    }

    @Override
    public void onMajorTvSuccess(ExamMajorTvEntity data) {
        localUserId = PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY);
        // Builds "parent/child" from the first entity and its first child, e.g. subject "A" with
        // child "B" gives "A/B"; a null entity or a logged-out user gets the placeholder.
        subjectMajor.setText(data.getEntity() != null && localUserId != Constant.USERDEFAULTID ? (data.getEntity().get(0).getSubjectName() + "/" + data.getEntity().get(0).getChildSubjectList().get(0).getSubjectName()) : "科目/专业");
    }

    private RealMsgPop realMsgPop;

    @Override
    public void onExamDataSuccess(MyExamCountEntity data) {
        // Stored for the practice and wrong-question buttons.
        lastSelectSubjectIds = data.getEntity().getLastSelectSubjectIds();
        MyExamCountEntity.EntityBean bean = data.getEntity();
        setData(bean.getRank(), bean.getAveragePrecision(), bean.getAverageScore(), bean.getTotalCount(), bean.getExamCount());

        // The old animation is stopped before the field is overwritten, otherwise it would keep
        // running with no reference left to cancel it.
        if (waveHelper != null) {
            waveHelper.cancel();
        }
        // The precision arrives as a percentage string, so dividing by 100 gives the wave level,
        // e.g. "75" gives 0.75.
        waveHelper = new WaveHelper(circleWaveView, (float) Double.parseDouble(data.getEntity().getAveragePrecision()) / 100f);
        waveHelper.start();

        custom = data.getEntity().getCustom();
    }

    @Override
    public void unRegisterSomething() {
        // Stops the current animation; waveHelper is still null if no result has arrived yet.
        if (waveHelper != null) {
            waveHelper.cancel();
        }
    }


    @Override
    public void showDataError(String errorMessage) {
        // Clearing the ids sends the practice buttons to the picker, and the tiles, ranking and
        // wave all drop to zero.
        lastSelectSubjectIds = "";
        setData("0", "0.0", "0.0", "0", "0");

        if (waveHelper != null) {
            waveHelper.cancel();
        }
        waveHelper = new WaveHelper(circleWaveView, 0);
        waveHelper.start();
    }

    @Override
    public void showDataSuccess(ExamMajorTvEntity data) {

    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    /**
     * The parameter rankingText shadows the field of the same name, which is why the field is
     * reached through this.
     */
    private void setData(String rankingText,
                         String correctPercent,
                         String averageScore,
                         String practiceTotal,
                         String practiceNumber) {
        setDataItem(R.id.correctPercent, correctPercent);
        setDataItem(R.id.averageScore, averageScore);
        setDataItem(R.id.practiceTotal, practiceTotal);
        setDataItem(R.id.practiceNumber, practiceNumber);

        this.rankingText.setText(rankingText);

    }

    /**
     * Finds the tile by its include id first, because every tile reuses the same child id
     * dataText.
     */
    private void setDataItem(int layoutResId, String dataText) {
        View layout = rootView.findViewById(layoutResId);
        setTextView(layout, R.id.dataText, dataText);
    }

    private void setDataItem(int layoutResId, String dataText, String dataUnit, String dataDes) {
        View layout = rootView.findViewById(layoutResId);
        setTextView(layout, R.id.dataText, dataText);
        setTextView(layout, R.id.dataUnit, dataUnit);
        setTextView(layout, R.id.dataDes, dataDes);
    }

    /**
     * Each button is an included layout holding a btnImg image and a btnDes label.
     */
    private void setButtonItem(int layoutResId, int imgResId, String btnText) {
        View layout = rootView.findViewById(layoutResId);
        ImageView btnImg = layout.findViewById(R.id.btnImg);
        btnImg.setImageResource(imgResId);

        setTextView(layout, R.id.btnDes, btnText);
    }

    /**
     * The lookup is scoped to parent because sibling layouts share child ids, and a root-level
     * lookup would hit the first match only.
     */
    private void setTextView(View parent, int txtResId, String text) {
        TextView txt = parent.findViewById(txtResId);
        txt.setText(text);
    }
}
