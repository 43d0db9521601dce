/*
 * Shows the result of a course exercise. Intent extras supply the exam record id, the set score
 * rate, the practice time and the course context, and the record id is the only thing sent to the
 * presenter. The response fills the score, the rate comparison line, a six-column grid of
 * per-question scores, and knowledge-point text rendered with RichText. The again button restarts
 * the exercise for the same course and catalog. The continue button opens the course detail with
 * the carried extras.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.CourseExamReportContract;
import com.sc.wxyk.exam.activity.ExamBeginActivity;
import com.sc.wxyk.exam.adapter.ExamReportAdapter;
import com.sc.wxyk.exam.entity.ExamReportQuestionEntity;
import com.sc.wxyk.exam.entity.SelfEvaluationEntity;
import com.sc.wxyk.presenter.CourseExamReportPresenter;
import com.sc.wxyk.util.Constant;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @description : 随堂练习结果
 */
public class CourseExamReportActivity extends BaseActivity<CourseExamReportPresenter, SelfEvaluationEntity> implements CourseExamReportContract.View {
    @BindView(R.id.toolbar_public_title)
    TextView toolbarPublicTitle;
    @BindView(R.id.toolbar_public_back)
    ImageView toolbarPublicBack;
    @BindView(R.id.course_exam_report_score)
    TextView courseExamReportScore;
    /**
     * Bound to the score-rate view; it shows the line comparing the set rate with the user's rate.
     */
    @BindView(R.id.course_exam_report_scoreRate)
    TextView courseExamReportScoreDetail;
    @BindView(R.id.course_exam_report_time)
    TextView courseExamReportTime;
    @BindView(R.id.course_exam_report_listView)
    RecyclerView courseExamReportListView;
    @BindView(R.id.course_exam_report_test)
    TextView courseExamReportTest;
    @BindView(R.id.course_exam_report_again)
    TextView courseExamReportAgain;
    @BindView(R.id.course_exam_report_continue)
    TextView courseExamReportContinue;
    /**
     * Without extras this stays null, and the report request is sent with null.
     */
    private String examRecordId;//考试Id
    /**
     * Shown exactly as received, defaulting to "0"; the report response does not supply it.
     */
    private String scorePercent;//设定得分率
    private String examTime;//最近练习时间
    private int courseId;//课程ID
    private String courseTypeKey;//课程类型
    private String courseImgKey;//课程图片
    private String courseName;//课程名称
    private int catalogId;//章节ID
    /**
     * Course fields are only carried through so the continue button can reopen the course detail
     * and the again button the exercise.
     */
    private long coursePlayHistoryTime;//播放历史时间



    @Override
    protected View injectTarget() {
        return findViewById(R.id.exam_report_content);
    }

    @Override
    public CourseExamReportPresenter getPresenter() {
        // Each call builds a new presenter; initData attaches the view to it.
        return new CourseExamReportPresenter(this);
    }

    @Override
    protected void reloadActivity() {
        // Repeats the initial request with the same record id.
        mPresenter.getExamReport(examRecordId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_exam_report;
    }


    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            examRecordId = bundle.getString("examRecordId", "");
            scorePercent = bundle.getString("scorePercent", "0");
            examTime = bundle.getString("examTime", "0");
            courseId = bundle.getInt(Constant.COURSEID, 0);
            courseTypeKey = bundle.getString(Constant.COURSE_TYPE_KEY, "");
            courseImgKey = bundle.getString(Constant.COURSE_IMG_KEY, "");
            courseName = bundle.getString(Constant.COURSE_NAME, "");
            catalogId = bundle.getInt("catalogId", 0);
            coursePlayHistoryTime = bundle.getLong(Constant.COURSE_PLAY_HISTORY_TIME, 0);
        }
        // The view is attached before the first request, so the result callback has a view to
        // deliver to.
        mPresenter.attachView(this, this);
        toolbarPublicTitle.setText("随堂练习结果");
        // Six items per row, with scrolling disabled both ways: 14 questions lay out as 3 rows,
        // the last one holding 2 items.
        courseExamReportListView.setLayoutManager(new GridLayoutManager(this, 6) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mPresenter.getExamReport(examRecordId);
    }

    @Override
    public void setExamReport() {

    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataSuccess(SelfEvaluationEntity data) {
        // Accuracy is shown as the server returns it, with no rounding or scaling.
        courseExamReportScore.setText(String.valueOf(data.getEntity().getExamRecord().getAccuracy()));
        courseExamReportTime.setText(String.format("最近练习时间：%s", examTime));
        // "%%" prints a literal percent sign: a set rate of "60" and an accuracy of 75 give "设定得分率
        // 60%，你的得分率 75%".
        courseExamReportScoreDetail.setText(String.format("设定得分率 %s%%，你的得分率 %s%%", scorePercent, data.getEntity().getExamRecord().getAccuracy()));

        List<SelfEvaluationEntity.EntityBean.CardDataBean.CardDataListBean> questions = data.getEntity().getCardData().getCardDataList();
        ArrayList<ExamReportQuestionEntity> examReportQuestionEntities = new ArrayList<>();
        // One grid entry per card item, in server order, carrying only the question's full score
        // and the user's score.
        for (int i = 0; i < questions.size(); i++) {
            ExamReportQuestionEntity examReportQuestionEntity = new ExamReportQuestionEntity();
            examReportQuestionEntity.setScore(questions.get(i).getQuestionScore());
            examReportQuestionEntity.setUserScore(questions.get(i).getUserScore());
            examReportQuestionEntities.add(examReportQuestionEntity);
        }

        ExamReportAdapter examReportAdapter = new ExamReportAdapter(R.layout.item_exam_report_option, examReportQuestionEntities);
        courseExamReportListView.setAdapter(examReportAdapter);

        // The LinkedHashMap keeps server order, and each value becomes one line. When the map is
        // null or empty, the view is left as it is.
        LinkedHashMap<String, String> map = data.getEntity().getExamRecord().getAllPointMap();
        if (map != null && !map.isEmpty()) {
            StringBuilder points = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                points.append(entry.getValue());
                points.append("\n");
            }
            RichText.from(points.toString()).into(courseExamReportTest);
        }
    }

    @Override
    public void showDataError(String errorMessage) {

    }


    @OnClick({R.id.mainTopBack,R.id.course_exam_report_again,R.id.course_exam_report_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mainTopBack:
                finish();
                break;
            case R.id.course_exam_report_again:
                // Reopens the exercise with this course and catalog and null as the third
                // argument.
                ExamBeginActivity.startClassTest(this, courseId, catalogId, null);
                break;
            case R.id.course_exam_report_continue:
                // Passes the course extras back under the same keys initData read, so the detail
                // screen gets the same course context.
                Bundle bundle=new Bundle();
                bundle.putInt(Constant.COURSEID, courseId);
                bundle.putString(Constant.COURSE_TYPE_KEY,courseTypeKey);
                bundle.putString(Constant.COURSE_IMG_KEY,courseImgKey);
                bundle.putString(Constant.COURSE_NAME,courseName);
                bundle.putInt("catalogId",catalogId);
                bundle.putLong(Constant.COURSE_PLAY_HISTORY_TIME,coursePlayHistoryTime);
                startActivity(CourseDetailActivity.class,bundle);
                break;
        }
    }
}
