package com.sc.wxyk.exam;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sc.wxyk.AppRunner;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.ExamActivity;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.exam.activity.ExamBeginActivity;
import com.sc.wxyk.exam.activity.ExamExerciseReportActivity;
import com.sc.wxyk.exam.activity.ExamPracticeActivity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The exam part as a logged-in user reaches it from the "我的考试" entry of the personal centre.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.setUp();
        AppRunner.freshAnswers();
        String host = "http://" + AppRunner.server(null, 0).getAddress() + "/";
        // what the school lookup gives the app at start
        Address.init(host, host, host, "", "");
        PreferencesUtils.putInt(AppRunner.app(), Constant.USERIDKEY, 7);
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(AppRunner.app(), cls)).setup().get();
    }

    @Test
    public void examHomeShowsTheUsersSubjectAndStatisticsAndStartsPractice() throws Exception {
        AppRunner.answer("api/exam/getUserLastSelectSubject", "{\"success\":true,\"entity\":[{\"subjectName\":\"会计\","
                + "\"childSubjectList\":[{\"subjectName\":\"初级会计\"}]}]}");
        AppRunner.answer("api/exam/examIndexUserData", "{\"success\":true,\"entity\":{\"lastSelectSubjectIds\":\"12\","
                + "\"rank\":\"第3名\",\"averagePrecision\":\"75\",\"averageScore\":\"82.5\",\"totalCount\":\"40\",\"examCount\":\"4\"}}");
        Activity home = open(ExamActivity.class, new Intent());
        assertTrue(AppRunner.waitFor(() -> "第3名".equals(text(home, R.id.rankingText)), 10000));
        assertEquals("会计/初级会计", text(home, R.id.subjectMajor));
        assertEquals("82.5", text(home.findViewById(R.id.averageScore), R.id.dataText));

        home.findViewById(R.id.testPractice).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ExamPracticeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("subjectId"));
    }

    private static final String DETAILS = "{\"success\":true,\"entity\":{\"type\":2,\"id\":501,\"mode\":2,"
            + "\"answerTime\":0,\"examTime\":0,\"questionCount\":1}}";
    private static final String ONE_QUESTION = "{\"success\":true,\"entity\":{\"pages\":1,\"list\":[{\"id\":901,"
            + "\"examRecordId\":501,\"questionId\":31,\"templateName\":\"单选题\",\"loresetDataMap\":{\"1\":\"加法\"},"
            + "\"userAnswerJson\":{\"type\":1,\"typeValue\":1,\"answerOptList\":[]},\"examQuestion\":{\"id\":31,"
            + "\"templateContent\":{\"type\":1,\"trunk\":\"1+1=?\",\"answerOptList\":[\"B\"],\"analyzeContext\":\"基础加法\","
            + "\"optionContextList\":[{\"key\":\"A\",\"value\":\"1\"},{\"key\":\"B\",\"value\":\"2\"}]}}}]}}";
    private static final String CARD = "{\"success\":true,\"entity\":{\"layeredCardDataList\":[{\"templateName\":\"单选题\","
            + "\"cardList\":[{\"orderlyIndex\":1,\"answer\":false}]}]}}";

    /** The exam screen as the practice list opens it, with one single-choice question loaded. */
    private static ExamBeginActivity startExam() throws Exception {
        AppRunner.answer("api/exam/record/startExamination", DETAILS);
        AppRunner.answer("api/exam/load/loadExamQuestionRecordList", ONE_QUESTION);
        AppRunner.answer("api/exam/load/loadExamRecordCard", CARD);
        ExamBeginActivity exam = open(ExamBeginActivity.class, new Intent().putExtra("examRecordId", 501));
        assertTrue(AppRunner.waitFor(() -> {
            AppRunner.idleFor(Duration.ofMillis(100));
            return exam.findViewById(R.id.exam_option_recyclerView) != null;
        }, 10000));
        return exam;
    }

    @Test
    public void answeringSavesTheAnswerAndHandingInOpensTheReport() throws Exception {
        ExamBeginActivity exam = startExam();
        String encoded = URLEncoder.encode("{\"answerOptList\":[\"B\"]", "utf-8");
        assertEquals("1", text(exam, R.id.exam_question_index));
        RecyclerView options = exam.findViewById(R.id.exam_option_recyclerView);
        // the stem is the list's header, then the options A and B
        options.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().stream().anyMatch(r ->
                r.startsWith("POST /api/exam/record/saveQuestionRecord ") && r.contains("questionRecordId=901")
                        // the app sends the answer as URL-encoded JSON
                        && r.contains(encoded)), 10000));

        AppRunner.answer("api/exam/record/finishExam", "{\"success\":true,\"entity\":{\"status\":2,\"marking\":2,\"marked\":2}}");
        exam.findViewById(R.id.exam_put_question).performClick();
        popupView(R.id.exam_finish_yes).performClick();
        assertTrue(AppRunner.waitFor(() -> shadowOf(exam).peekNextStartedActivity() != null, 10000));
        Intent report = shadowOf(exam).getNextStartedActivity();
        assertEquals(ExamExerciseReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(501, report.getIntExtra(Constant.EXAM_RECORD_ID, 0));
        assertTrue(AppRunner.requests().stream().anyMatch(r -> r.startsWith("POST /api/exam/record/finishExam ")
                && r.contains("examRecordId=501") && r.contains("status=2")));
    }

    private static View popupView(int id) {
        PopupWindow popup = shadowOf(AppRunner.app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(android.view.View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
