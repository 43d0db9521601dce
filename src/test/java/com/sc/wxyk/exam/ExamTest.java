/*
 * Robolectric tests that drive the exam screens against a local server whose reply for each
 * request path is set with answer(). Each test gives its replies first, then opens a screen with
 * open(), and waits with until() for the replies to show. It then clicks and checks which activity
 * was started with which extras, and what the server last logged for a path. setUp points every
 * address at that server and stores a user id and the real-test notice flag. Replies, the request
 * log and toasts reach the code only through AppRunner, so order matters: an answer must be in
 * place before the screen or click that asks for it.
 */
package com.sc.wxyk.exam;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.github.nukc.stateview.StateView;
import com.sc.wxyk.AppRunner;
import com.sc.wxyk.R;
import com.sc.wxyk.Screens;
import com.sc.wxyk.activity.CourseExamReportActivity;
import com.sc.wxyk.activity.ExamActivity;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.activity.MainActivity;
import com.sc.wxyk.activity.SubmitOrderActivity;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.exam.activity.BackstageReviewActivity;
import com.sc.wxyk.exam.activity.ExamAnalysisActivity;
import com.sc.wxyk.exam.activity.ExamBeginActivity;
import com.sc.wxyk.exam.activity.ExamErrorCorrectionActoivity;
import com.sc.wxyk.exam.activity.ExamErrorTestActivity;
import com.sc.wxyk.exam.activity.ExamExerciseReportActivity;
import com.sc.wxyk.exam.activity.ExamFreeTestPaperActivity;
import com.sc.wxyk.exam.activity.ExamFreeTestPaperNextActivity;
import com.sc.wxyk.exam.activity.ExamMyHistoryActivity;
import com.sc.wxyk.exam.activity.ExamPracticeActivity;
import com.sc.wxyk.exam.activity.ExamRealTopicTestActivity;
import com.sc.wxyk.exam.activity.ExamSettingActivity;
import com.sc.wxyk.exam.activity.ExamSubjectNewAct;
import com.sc.wxyk.exam.activity.SelfEvaluationActivity;
import com.sc.wxyk.exam.entity.CustomQuestionEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;

import static com.sc.wxyk.AppRunner.click;
import static com.sc.wxyk.AppRunner.last;
import static com.sc.wxyk.AppRunner.started;
import static com.sc.wxyk.AppRunner.until;
import static com.sc.wxyk.Screens.pullUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The exam part as a logged-in user reaches it: the "我的考试" entry of the personal centre opens
 * the exam home, whose buttons lead to the subject picker, point practice, wrong-question practice,
 * free papers, real tests and the history; each of those starts an exam, which ends in a report.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    /**
     * Runs before every test. AppRunner is set up before anything else uses the app context or the
     * server.
     */
    @Before
    public void setUp() throws Exception {
        AppRunner.setUp();
        AppRunner.freshAnswers();
        // The base URL ends in "/", because every path given to answer() and last() starts without
        // one, as in "api/exam/...".
        String host = "http://" + AppRunner.server(null, 0).getAddress() + "/";
        // what the school lookup gives the app at start
        Address.init(host, host, host, "", "");
        // A user id other than Constant.USERDEFAULTID is what makes the screens treat the user as
        // logged in. The wrong-question test overwrites it with that default id to act as a guest.
        PreferencesUtils.putInt(AppRunner.app(), Constant.USERIDKEY, 7);
        // the real-test notice was seen before
        PreferencesUtils.putBoolean(AppRunner.app(), Constant.REALMSGKEY, true);
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    /**
     * The exam home fills its header from two replies: the chosen subject and the user's
     * statistics.
     */
    @Test
    public void examHomeShowsTheUsersSubjectAndStatisticsAndStartsPractice() throws Exception {
        // A parent subject with one child. The home shows the two names joined by "/", which is
        // checked below.
        answer("api/exam/getUserLastSelectSubject", "{'success':true,'entity':[{'subjectName':'会计',"
                + "'childSubjectList':[{'subjectName':'初级会计'}]}]}");
        // lastSelectSubjectIds "12" is the value the practice screen later receives as its
        // subjectId extra.
        answer("api/exam/examIndexUserData", "{'success':true,'entity':{'lastSelectSubjectIds':'12',"
                + "'rank':'第3名','averagePrecision':'75','averageScore':'82.5','totalCount':'40','examCount':'4'}}");
        Activity home = open(ExamActivity.class, new Intent());
        // The rank text only changes once the statistics reply has been handled, so waiting on it
        // makes sure the other fields are filled too.
        until(() -> "第3名".equals(text(home, R.id.rankingText)));
        assertEquals("会计/初级会计", text(home, R.id.subjectMajor));
        // Each statistic is a tile, and its value sits in a dataText child, so the text is looked
        // up inside the tile's own view.
        assertEquals("82.5", text(home.findViewById(R.id.averageScore), R.id.dataText));

        click(home.findViewById(R.id.testPractice));
        Intent next = started(home, ExamPracticeActivity.class);
        assertEquals("12", next.getStringExtra("subjectId"));
    }

    /**
     * Here the exam home is a tab of the main screen, not its own activity. Only the statistics
     * are answered, and the buttons still start the practice and real-test screens.
     */
    @Test
    public void examTabOfTheMainScreenShowsTheExamHome() throws Exception {
        answer("api/exam/examIndexUserData", "{'success':true,'entity':{'lastSelectSubjectIds':'12','rank':'第3名',"
                + "'averagePrecision':'75','averageScore':'82.5','totalCount':'40','examCount':'4'}}");
        MainActivity main = open(MainActivity.class, new Intent());
        // The third bottom tab holds the exam home. Its views become findable from the main
        // activity once the tab is shown.
        click(main.findViewById(R.id.main_three_lin));
        until(() -> "第3名".equals(text(main, R.id.rankingText)));
        click(main.findViewById(R.id.testPractice));
        assertEquals("12", started(main, ExamPracticeActivity.class).getStringExtra("subjectId"));
        click(main.findViewById(R.id.realTest));
        started(main, ExamRealTopicTestActivity.class);
    }

    @Test
    public void examHomeWithoutASubjectHasOneChosenBeforePractice() throws Exception {
        // no answers: both requests fail, the tiles fall back to zero
        Activity home = open(ExamActivity.class, new Intent());
        // Both fallbacks are awaited: the practiceTotal tile showing "0" and at least two logged
        // requests, so the failed calls have been made before the click.
        until(() -> "0".equals(text(home.findViewById(R.id.practiceTotal), R.id.dataText))
                && AppRunner.requests().size() >= 2);
        // With no subject chosen, wrong-question practice is refused with a toast, and the subject
        // picker is opened instead of the practice screen.
        click(home.findViewById(R.id.wrongPractice));
        assertEquals("需选择科目后进行错题练习", ShadowToast.getTextOfLatestToast());
        Intent picker = started(home, ExamSubjectNewAct.class);

        // a subject picked: the home asks again and practice can start
        answer("api/exam/examIndexUserData", "{'success':true,'entity':{'lastSelectSubjectIds':'12','rank':'1',"
                + "'averagePrecision':'0','averageScore':'0','totalCount':'0','examCount':'0'}}");
        // Robolectric does not deliver results by itself. Handing RESULT_OK back from the picker
        // makes the home ask for its statistics again, now answered with subject 12.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, null);
        until(() -> "1".equals(text(home, R.id.rankingText)));
        click(home.findViewById(R.id.wrongPractice));
        assertEquals("12", started(home, ExamErrorTestActivity.class).getStringExtra("subjectId"));
    }

    /**
     * The picker shows parents on the left and the children of the selected parent on the right.
     * Tapping a child saves the choice and closes the picker only if the server accepts it.
     */
    @Test
    public void subjectPickerSavesTheChosenSubject() throws Exception {
        // Parent 1 has one child and parent 2 has two children, so the child list's size shows
        // which parent is selected.
        answer("api/exam/selectExamSubject", "{'success':true,'entity':[{'id':1,'subjectName':'会计',"
                + "'childSubjectList':[{'id':12,'parentId':1,'subjectName':'初级会计'}]},{'id':2,'subjectName':'建筑',"
                + "'childSubjectList':[{'id':21,'parentId':2,'subjectName':'一级建造师'},{'id':22,'parentId':2,'subjectName':'二级建造师'}]}]}");
        answer("api/exam/saveExamSelectSubject", "{'success':false,'message':'科目已下架'}");
        Activity picker = open(ExamSubjectNewAct.class, new Intent());
        RecyclerView parents = picker.findViewById(R.id.parentRecycle);
        RecyclerView children = picker.findViewById(R.id.childRecycle);
        // The first parent starts out selected, so its single child is listed before any click.
        until(() -> children.getAdapter().getItemCount() == 1);
        click(item(parents, 1));
        until(() -> children.getAdapter().getItemCount() == 2);
        // Tapping the second child of parent 2 sends the parent id, then the child id: "2,22".
        click(item(children, 1));
        until(() -> last("api/exam/saveExamSelectSubject").contains("subjectIds=2,22"));
        // The refusal reply arrives asynchronously. Idling lets it be handled before checking that
        // the picker stayed open.
        AppRunner.idleFor(Duration.ofMillis(500));
        assertFalse("a refused choice keeps the picker open", picker.isFinishing());

        // The same picker then accepts a choice: it finishes with RESULT_OK, which the exam home
        // waits for.
        answer("api/exam/saveExamSelectSubject", "{'success':true}");
        click(item(children, 0));
        until(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }

    @Test
    public void pointPracticeStartsAnExamOnAPointWithQuestions() throws Exception {
        // One point with two sub-points. The list shows the parent row followed by its children,
        // which makes three rows.
        answer("api/exam/lore/lorePoint", "{'success':true,'entity':[{'id':3,'loresetId':7,'pointName':'会计基础',"
                + "'questionCount':20,'sonLoresetPoint':[{'id':31,'pointName':'会计要素','questionCount':12},"
                + "{'id':32,'pointName':'会计科目','questionCount':0}]}]}");
        // The entity of the pointExam reply is the new exam record id that the exam screen
        // receives.
        answer("api/exam/lore/pointExam", "{'success':true,'entity':501}");
        Activity practice = open(ExamPracticeActivity.class, new Intent().putExtra("subjectId", "12"));
        RecyclerView points = practice.findViewById(R.id.recyclerView);
        until(() -> points.getAdapter().getItemCount() == 3);
        // The row label is the point name with its question count, bracketed exactly as written
        // here.
        assertEquals("会计要素（12)", text(item(points, 1), R.id.siteName));
        // Sub-point 32 has questionCount 0, so its start button is hidden.
        assertEquals("a point without questions offers no practice",
                View.GONE, item(points, 2).findViewById(R.id.goExam).getVisibility());

        click(item(points, 1).findViewById(R.id.goExam));
        assertEquals(501, started(practice, ExamBeginActivity.class).getIntExtra("examRecordId", 0));
        // The point path is loresetId 7 of the parent, then parent id 3, then sub-point id 31.
        assertTrue(last("api/exam/lore/pointExam").contains("pointId=7,3,31"));
    }

    @Test
    public void wrongQuestionPracticeStartsTheChosenModeAndSendsAGuestToLogin() throws Exception {
        // The reply's entity 601 is the exam record id handed to the exam screen.
        answer("api/error/exam/createExamErrorRecord", "{'success':true,'entity':601}");
        Activity wrong = open(ExamErrorTestActivity.class, new Intent().putExtra("subjectId", "12"));
        // The random mode button sends mode=2 and starts the exam on the returned record.
        click(wrong.findViewById(R.id.error_random));
        assertEquals(601, started(wrong, ExamBeginActivity.class).getIntExtra("examRecordId", 0));
        assertTrue(last("api/error/exam/createExamErrorRecord").contains("mode=2"));

        // Storing the default user id turns the user into a guest for the next screen.
        PreferencesUtils.putInt(AppRunner.app(), Constant.USERIDKEY, Constant.USERDEFAULTID);
        Activity guest = open(ExamErrorTestActivity.class, new Intent().putExtra("subjectId", "12"));
        // The short idle lets the freshly opened guest screen settle before its button is tapped.
        AppRunner.idleFor(Duration.ofMillis(100));
        click(guest.findViewById(R.id.error_sort));
        // A guest tapping a practice mode is sent to login, not into an exam.
        started(guest, LoginActivity.class);
    }

    /**
     * One profession with one course. The free-paper screen preselects it and sends it as "1,12",
     * the profession id then the course id.
     */
    private static final String SUBJECTS = "{'success':true,'entity':[{'id':1,'subjectName':'会计',"
            + "'childSubjectList':[{'id':12,'parentId':1,'subjectName':'初级会计'}]}]}";

    /**
     * The rules are checked in a fixed order: name, then source, then answer time, then question
     * type. Each click fails on the first rule not yet met, and that rule's toast is the latest
     * one.
     */
    @Test
    public void freePaperChecksItsRulesThenComposesThePaper() throws Exception {
        answer("api/exam/selectExamSubject", SUBJECTS);
        answer("api/custom/exam/createCustomExamRecord", "{'success':true,'entity':701}");
        Activity free = open(ExamFreeTestPaperActivity.class, new Intent());
        until(() -> "初级会计".equals(text(free, R.id.user_program_name)));
        View next = free.findViewById(R.id.nextStep);
        click(next);
        assertEquals("试卷名称不能为空!", ShadowToast.getTextOfLatestToast());
        ((EditText) free.findViewById(R.id.free_exam_name)).setText("周末练习");
        click(next);
        assertEquals("试卷来源必须选择一项!", ShadowToast.getTextOfLatestToast());
        ((RadioButton) free.findViewById(R.id.rbFromTestUnLimited)).setChecked(true);
        ((EditText) free.findViewById(R.id.free_exam_time)).setText("200");
        click(next);
        assertEquals("请设置正确的答题时间!", ShadowToast.getTextOfLatestToast());
        ((EditText) free.findViewById(R.id.free_exam_time)).setText("30");
        click(next);
        assertEquals("题型与题量必须选择一项!", ShadowToast.getTextOfLatestToast());

        ((RadioButton) free.findViewById(R.id.rbQuestionTypeOne)).setChecked(true);
        // Question type one composes the paper at once, with no count page in between.
        click(next);
        assertEquals(701, started(free, ExamBeginActivity.class).getIntExtra("examRecordId", 0));
        String request = last("api/custom/exam/createCustomExamRecord");
        // This request is JSON with quoted keys. The unlimited source is sent as "3", and the time
        // is sent as typed.
        assertTrue(request, request.contains("\"examName\":\"周末练习\"") && request.contains("\"subject\":\"1,12\"")
                && request.contains("\"source\":\"3\"") && request.contains("\"answerTime\":\"30\""));
    }

    @Test
    public void freePaperWithATotalCountGoesOnToTheCountPage() throws Exception {
        answer("api/exam/selectExamSubject", SUBJECTS);
        answer("api/custom/exam/createCustomExamRecord", "{'success':true,'entity':702}");
        Activity free = open(ExamFreeTestPaperActivity.class, new Intent());
        until(() -> "初级会计".equals(text(free, R.id.user_program_name)));
        ((EditText) free.findViewById(R.id.free_exam_name)).setText("周末练习");
        ((RadioButton) free.findViewById(R.id.rbFromTestError)).setChecked(true);
        ((EditText) free.findViewById(R.id.free_exam_time)).setText("30");
        ((RadioButton) free.findViewById(R.id.rbQuestionTypeTwo)).setChecked(true);
        click(free.findViewById(R.id.nextStep));
        Intent intent = started(free, ExamFreeTestPaperNextActivity.class);

        // Robolectric only records started activities, so the count page is built from the
        // recorded intent.
        Activity count = Robolectric.buildActivity(ExamFreeTestPaperNextActivity.class, intent).setup().get();
        click(count.findViewById(R.id.freedom_begin_exam));
        // At the seek bar's starting value, beginning is refused with a toast.
        assertEquals("请多添加几道试题", ShadowToast.getTextOfLatestToast());
        ((android.widget.SeekBar) count.findViewById(R.id.examTotalNumSeek)).setProgress(15);
        // The idle lets the seek bar change reach the screen before the second click.
        AppRunner.idleFor(Duration.ofMillis(100));
        click(count.findViewById(R.id.freedom_begin_exam));
        assertEquals(702, started(count, ExamBeginActivity.class).getIntExtra("examRecordId", 0));
        String request = last("api/custom/exam/createCustomExamRecord");
        assertTrue(request, request.contains("\"number\":\"15\"") && request.contains("\"value\":\"2\""));
    }

    @Test
    public void realTestListEntersABoughtPaperAndEnrolsInAFreeOne() throws Exception {
        answer("api/user/perfectSubject", "{'success':true,'entity':{'subjectList':[]}}");
        // Paper 71 is bought. Paper 72 is not bought, is free, and carries payType FREE, which is
        // sent back when enrolling.
        answer("api/exam/bank/examList", "{'success':true,'sealSwitch':'1','entity':{'list':[{'id':71,'sale':1,"
                + "'name':'2023年初级会计实务真题','year':'2023','subjectList':[],'examBuyStatus':{'buy':true}},"
                + "{'id':72,'sale':1,'name':'2022年经济法真题','subjectList':[],'examBuyStatus':{'buy':false,'free':true,"
                + "'recordId':9,'payType':'FREE'}}]}}");
        // The goToExam reply's entity 801 becomes the examRecordId of the exam screen.
        answer("api/exam/bank/goToExam", "{'success':true,'entity':801}");
        answer("api/order/genFreeOrder", "{'success':true}");
        Activity real = open(ExamRealTopicTestActivity.class, new Intent());
        RecyclerView papers = real.findViewById(R.id.real_topic_recyclerView);
        until(() -> papers.getAdapter().getItemCount() == 2);
        assertEquals("2023年初级会计实务真题", text(item(papers, 0), R.id.real_exam_Name));
        // Entering the bought paper sends examId=71 and starts the exam on record 801.
        click(item(papers, 0).findViewById(R.id.exam_now_in));
        assertEquals(801, started(real, ExamBeginActivity.class).getIntExtra("examRecordId", 0));
        assertTrue(last("api/exam/bank/goToExam").contains("examId=71"));

        assertEquals("免费报名", text(item(papers, 1), R.id.buy_now));
        // Enrolling in the free paper sends an order whose shopData is "72-EXAM-1", built from
        // paper id 72, with payType FREE. The success toast comes after the reply, so it is
        // awaited.
        click(item(papers, 1).findViewById(R.id.buy_now));
        until(() -> "报名成功！".equals(ShadowToast.getTextOfLatestToast()));
        String request = last("api/order/genFreeOrder");
        assertTrue(request, request.contains("shopData=72-EXAM-1") && request.contains("payType=FREE"));
    }

    /**
     * Paging: a refused page is asked for again, and choosing a new sort order starts again from
     * page 1 while paging on from there with the new order.
     */
    @Test
    public void realTestListLoadsAFailedPageAgainAndPagesOnAfterANewSortOrder() throws Exception {
        answer("api/user/perfectSubject", "{'success':true,'entity':{'subjectList':[]}}");
        // The first page holds 12 papers, so the adapter count shows when it has arrived.
        answer("api/exam/bank/examList", papers(1, 12));
        Activity real = open(ExamRealTopicTestActivity.class, new Intent());
        RecyclerView papers = real.findViewById(R.id.real_topic_recyclerView);
        until(() -> papers.getAdapter().getItemCount() == 12);

        // page 2 is refused once; the next pull-up asks for page 2 again and shows it
        Screens.refusedPageComesOnTheNextPullUp(papers, "api/exam/bank/examList", papers(2, 12), 24);

        // the last page is reached; a new sort order starts again and pages on past its page 1
        answer("api/exam/bank/examList", "{'success':true,'entity':{'list':[]}}");
        pullUp(papers);
        BGARefreshLayout refresh = real.findViewById(R.id.exam_list_refresh);
        // The request for page 3 must be made, and the loading footer must be gone, before the
        // next reply is set. Otherwise the empty reply could be swapped out while it is still
        // pending.
        until(() -> last("api/exam/bank/examList").contains("currentPage=3") && !refresh.isLoadingMore());
        answer("api/exam/bank/examList", papers(1, 12));
        // The sort control opens a popup. Picking high-to-low sends order=2 and replaces the list
        // with a fresh page 1 of 12.
        click(real.findViewById(R.id.real_sort_layout));
        click(popupView(R.id.sort_time_high_to_low));
        until(() -> papers.getAdapter().getItemCount() == 12 && last("api/exam/bank/examList").contains("order=2"));
        answer("api/exam/bank/examList", papers(2, 12));
        // The next pull-up asks for page 2 with order=2. This shows that paging restarted for the
        // new order and kept that order.
        pullUp(papers);
        until(() -> papers.getAdapter().getItemCount() == 24);
        String request = last("api/exam/bank/examList");
        assertTrue(request, request.contains("currentPage=2") && request.contains("order=2"));
    }

    @Test
    public void historyContinuesAnUnfinishedExamAndShowsTheAnalysisOfAFinishedOne() throws Exception {
        // Record 501 (type 2, status 2) is finished and offers its analysis. Record 502 (type 1,
        // status 1) is unfinished and offers to continue.
        answer("api/exam/record/history", "{'success':true,'entity':{'list':[{'id':501,'type':2,"
                + "'examName':'会计要素练习','createTime':'2024-05-01','questionCount':'1','status':2,'marking':2},"
                + "{'id':502,'type':1,'examName':'仿真测验','createTime':'2024-04-20','questionCount':'50','status':1}]}}");
        answer("api/exam/load/loadExamQuestionRecordList", ONE_QUESTION);
        Activity history = open(ExamMyHistoryActivity.class, new Intent());
        RecyclerView records = history.findViewById(R.id.exam_history_recyclerView);
        until(() -> records.getAdapter().getItemCount() == 2);
        // the type filter asks again for that type only
        click(history.findViewById(R.id.exam_history_type_layout));
        click(popupView(R.id.tv_type_three));
        until(() -> last("api/exam/record/history").contains("type=2"));
        assertEquals("考点练习", text(history, R.id.exam_history_type_tv));
        // The server answers the filtered request with the same two records, so the list again
        // holds two rows.
        until(() -> records.getAdapter().getItemCount() == 2);
        // Continuing the unfinished record starts the exam screen on record 502.
        click(item(records, 1).findViewById(R.id.exam_history_continue));
        assertEquals(502, started(history, ExamBeginActivity.class).getIntExtra("examRecordId", 0));

        click(item(records, 0).findViewById(R.id.exam_history_look_analysis));
        Intent intent = started(history, ExamAnalysisActivity.class);
        Activity analysis = Robolectric.buildActivity(ExamAnalysisActivity.class, intent).setup().get();
        // The analysis screen builds its views from the loaded question. It shows "B", the right
        // answer taken from ONE_QUESTION's answerOptList.
        until(() -> analysis.findViewById(R.id.exam_right_answer) != null
                && "B".equals(text(analysis, R.id.exam_right_answer)));
    }

    @Test
    public void reportOpensTheAnalysisAtTheTappedQuestion() throws Exception {
        // Two answer-card entries, so the grid holds two cells. An accuracy of 66.7 is shown
        // rounded as "67", and examTime 95 is 1 min 35 s, shown as "01:35".
        answer("api/exam/record/examResult", "{'success':true,'entity':{'examRecord':{'id':501,'type':2,"
                + "'name':'会计要素练习','accuracy':66.7,'examTime':95,'rightNum':2,'userScore':'20','score':'30'},"
                + "'cardData':{'cardDataList':[{'questionScore':10,'userScore':10},{'questionScore':10,'userScore':0}]}}}");
        answer("api/exam/load/loadExamQuestionRecordList", ONE_QUESTION);
        Activity report = open(ExamExerciseReportActivity.class, new Intent()
                .putExtra(Constant.EXAM_RECORD_ID, 501).putExtra(Constant.EXAM_TYPE_KEY, 2));
        RecyclerView card = report.findViewById(R.id.gridView);
        until(() -> card.getAdapter() != null && card.getAdapter().getItemCount() == 2);
        // The title is the record name in square brackets followed by the report suffix.
        assertEquals("[会计要素练习]报告", text(report, R.id.exam_report_titleName));
        assertEquals("67", text(report, R.id.exam_report_percent));
        assertEquals("01:35", text(report, R.id.exam_report_time));
        // Cell position 1 opens the analysis at question index 2: the tapped position plus one.
        click(item(card, 1));
        assertEquals(2, started(report, ExamAnalysisActivity.class).getIntExtra(Constant.EXAM_QUESTION_INDEX, 0));
    }

    @Test
    public void courseExerciseReportStartsTheExerciseAgain() throws Exception {
        // The course report shows the accuracy of 80 as "80.0".
        answer("api/exam/record/examResult", "{'success':true,'entity':{'examRecord':{'id':501,'accuracy':80},"
                + "'cardData':{'cardDataList':[{'questionScore':10,'userScore':10}]}}}");
        // The record id is a String extra here, while the course and catalog ids are ints.
        Activity report = open(CourseExamReportActivity.class, new Intent().putExtra("examRecordId", "501")
                .putExtra(Constant.COURSEID, 5).putExtra("catalogId", 9));
        until(() -> "80.0".equals(text(report, R.id.course_exam_report_score)));
        // Trying again starts the exam screen for the same course and catalog, with the boolean
        // "Course" extra set.
        click(report.findViewById(R.id.course_exam_report_again));
        Intent exercise = started(report, ExamBeginActivity.class);
        assertEquals(5, exercise.getIntExtra(Constant.COURSEID, 0));
        assertEquals(9, exercise.getIntExtra(Constant.CATALOG_ID, 0));
        assertTrue(exercise.getBooleanExtra("Course", false));
    }

    /**
     * One single-choice question record, 901, in exam record 501 for question 31. The user's
     * answer is A and the right answer is B. openExam replaces the user's ['A'] with [] to begin
     * unanswered; the right answer ['B'] is left untouched.
     */
    private static final String ONE_QUESTION = "{'success':true,'entity':{'pages':1,'list':[{'id':901,"
            + "'examRecordId':501,'questionId':31,'templateName':'单选题','loresetDataMap':{'1':'加法'},"
            + "'userAnswerJson':{'type':1,'typeValue':1,'answerOptList':['A'],'userScore':'0'},'examQuestion':{'id':31,"
            + "'templateContent':{'type':1,'trunk':'1+1=?','answerOptList':['B'],'analyzeContext':'基础加法',"
            + "'optionContextList':[{'key':'A','value':'1'},{'key':'B','value':'2'}]}}}]}}";

    /** The exam screen as the lists open it, with one single-choice question to load. */
    private static ExamBeginActivity openExam(String details) throws Exception {
        // All three replies are given before the screen opens, because it asks for them as it
        // starts.
        answer("api/exam/record/startExamination", details);
        answer("api/exam/load/loadExamQuestionRecordList", ONE_QUESTION.replace("['A']", "[]"));
        answer("api/exam/load/loadExamRecordCard", "{'success':true,'entity':{'layeredCardDataList':"
                + "[{'templateName':'单选题','cardList':[{'orderlyIndex':1,'answer':false}]}]}}");
        // The screen is opened on record 501, the record the replies above belong to.
        return open(ExamBeginActivity.class, new Intent().putExtra("examRecordId", 501));
    }

    /**
     * Like openExam, but it waits until the option list exists, meaning the question has been
     * shown.
     */
    private static ExamBeginActivity startExam(String details) throws Exception {
        ExamBeginActivity exam = openExam(details);
        // The option list only appears after the question reply has been handled.
        until(() -> exam.findViewById(R.id.exam_option_recyclerView) != null);
        return exam;
    }

    /**
     * A record with zero answer and exam times and one question. The timed tests use type 1, mode
     * 1 and an answerTime of 1 instead.
     */
    private static final String PRACTICE = "{'success':true,'entity':{'type':2,'id':501,'mode':2,'answerTime':0,"
            + "'examTime':0,'questionCount':1}}";

    /**
     * Answering sends the choice for record 901. Handing in with status 2 and no marking needed
     * goes on to the exercise report.
     */
    @Test
    public void answeringSavesTheAnswerAndHandingInOpensTheReport() throws Exception {
        ExamBeginActivity exam = startExam(PRACTICE);
        // The first question shows index "1".
        assertEquals("1", text(exam, R.id.exam_question_index));
        RecyclerView options = exam.findViewById(R.id.exam_option_recyclerView);
        // the stem is the list's header, then the options A and B
        click(options.findViewHolderForAdapterPosition(2).itemView);
        // the app sends the answer as URL-encoded JSON
        String encoded = URLEncoder.encode("{\"answerOptList\":[\"B\"]", "utf-8");
        // Both parts are checked on the same latest save request, so the record id and the answer
        // come from one call.
        until(() -> last("api/exam/record/saveQuestionRecord").contains("questionRecordId=901")
                && last("api/exam/record/saveQuestionRecord").contains(encoded));

        // status 2, marking 2 and marked 2: finished, with nothing left to mark, so the report
        // opens.
        answer("api/exam/record/finishExam", "{'success':true,'entity':{'status':2,'marking':2,'marked':2}}");
        click(exam.findViewById(R.id.exam_put_question));
        // With every question answered, the hand-in popup asks for a plain confirmation.
        click(popupView(R.id.exam_finish_yes));
        Intent report = started(exam, ExamExerciseReportActivity.class);
        assertEquals(501, report.getIntExtra(Constant.EXAM_RECORD_ID, 0));
        assertTrue(last("api/exam/record/finishExam").contains("status=2"));
    }

    @Test
    public void handingInGoesToReviewOrSelfEvaluationWhenThePaperNeedsMarking() throws Exception {
        String[][] cases = {{"'marking':1,'marked':2", BackstageReviewActivity.class.getName()},
                {"'marking':2,'marked':1", SelfEvaluationActivity.class.getName()}};
        for (String[] c : cases) {
            // The finishExam reply is set before each exam opens. startExam gives the start,
            // question and card replies again on every pass.
            answer("api/exam/record/finishExam", "{'success':true,'entity':{'status':2," + c[0] + "}}");
            ExamBeginActivity exam = startExam(PRACTICE);
            click(exam.findViewById(R.id.exam_put_question));
            // nothing answered yet: the warning offers to hand in anyway
            click(popupView(R.id.exam_still_put));
            // The next screen starts only after the finish reply arrives, so the test waits with
            // peek and then takes it with get.
            until(() -> shadowOf(exam).peekNextStartedActivity() != null);
            assertEquals(c[1], shadowOf(exam).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void timeUpHandsInTheWholeAllowedTime() throws Exception {
        // one minute allowed, 58 s already spent in an earlier session
        ExamBeginActivity exam = startExam("{'success':true,'entity':{'type':1,'id':501,'mode':1,'answerTime':1,"
                + "'examTime':58,'questionCount':1}}");
        // Idling 3 s takes the clock from 58 s past the 60 s allowed, which brings up the time-up
        // popup.
        AppRunner.idleFor(Duration.ofSeconds(3));
        // an earlier test's hand-in may already stand in the server's log
        String earlier = last("api/exam/record/finishExam");
        click(popupView(R.id.exam_finish_ok));
        until(() -> !last("api/exam/record/finishExam").equals(earlier));
        String request = last("api/exam/record/finishExam");
        // The hand-in reports examTime=60, the full allowed minute, and not the 61 s that actually
        // passed.
        assertTrue(request, request.contains("examTime=60") && request.contains("status=2"));
    }

    @Test
    public void aPaperNotBoughtSendsToTheOrderForThatPaper() throws Exception {
        answer("api/exam/bank/examList", "{'success':true,'entity':{'list':[{'id':71,'sale':1,'name':'2023年真题',"
                + "'subjectList':[],'examBuyStatus':{'buy':true}}]}}");
        answer("api/exam/bank/goToExam", "{'success':true,'entity':801}");
        // startExamination refuses the bought paper with NO_BUY. The exam screen then offers to
        // order that paper.
        answer("api/exam/record/startExamination", "{'success':false,'message':'NO_BUY'}");
        Activity real = open(ExamRealTopicTestActivity.class, new Intent());
        click(item(real.findViewById(R.id.real_topic_recyclerView), 0).findViewById(R.id.exam_now_in));
        Intent intent = started(real, ExamBeginActivity.class);
        // The exam screen has to be built from the recorded intent to receive the refusal.
        Activity exam = Robolectric.buildActivity(ExamBeginActivity.class, intent).setup().get();
        // Confirming the error popup starts the order screen for paper 71 and finishes the exam
        // screen.
        click(popupView(R.id.exam_error_ok));
        // Building the order screen makes it send initOrder with shopData "71-EXAM-1", the same
        // form as the free enrolment.
        Robolectric.buildActivity(SubmitOrderActivity.class, started(exam, SubmitOrderActivity.class)).setup();
        until(() -> last("api/order/initOrder").contains("shopData=71-EXAM-1"));
        assertTrue(exam.isFinishing());
    }

    @Test
    public void showingTheAnswerLetsTheUserReportAnErrorInTheQuestion() throws Exception {
        ExamBeginActivity exam = startExam(PRACTICE);
        click(exam.findViewById(R.id.exam_setting));
        Intent settingsIntent = started(exam, ExamSettingActivity.class);
        Activity settings = Robolectric.buildActivity(ExamSettingActivity.class, settingsIntent).setup().get();
        ((android.widget.CheckBox) settings.findViewById(R.id.exam_set_answerbox)).setChecked(false);
        AppRunner.idleFor(Duration.ofMillis(100));
        click(settings.findViewById(R.id.exam_setting_back));
        // The setting's result is handed back by hand, using the code and intent the settings
        // screen left.
        shadowOf(exam).receiveResult(settingsIntent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        until(() -> exam.findViewById(R.id.exam_change_answer).getVisibility() == View.VISIBLE);

        click(exam.findViewById(R.id.exam_change_answer));
        Intent intent = started(exam, ExamErrorCorrectionActoivity.class);
        // The correction screen sends its request when its title button is tapped, so its reply is
        // set before that tap.
        answer("api/exam/record/saveExamQuestionCorrect", "{'success':true}");
        Activity correction = Robolectric.buildActivity(ExamErrorCorrectionActoivity.class, intent).setup().get();
        ((EditText) correction.findViewById(R.id.error_correction_content)).setText("选项B有误");
        click(correction.findViewById(R.id.public_title_right));
        until(correction::isFinishing);
        String request = last("api/exam/record/saveExamQuestionCorrect");
        // The correction names questionId 31, the question itself, not question record 901.
        assertTrue(request, request.contains("questionId=31") && request.contains("content=选项B有误"));
    }

    @Test
    public void selfEvaluationScoresTheEssayQuestionsThenShowsTheReport() throws Exception {
        // One essay question (type 5) worth 10 points. The user's essay answer comes from
        // userAnswerJson.
        answer("api/exam/load/loadExamQuestionRecordList", "{'success':true,'entity':{'pages':1,'list':[{'id':905,"
                + "'examRecordId':501,'questionId':35,'templateName':'问答题','userAnswerJson':{'specialAnswer':'按发生确认',"
                + "'userScore':'0'},'examQuestion':{'id':35,'templateContent':{'type':5,'trunk':'简述权责发生制。',"
                + "'score':'10','specialAnswer':'以权利和责任的发生来确认收入和费用。'}}}]}}");
        answer("api/exam/record/updateQuestionRecordScore", "{'success':true}");
        answer("api/exam/record/finishMarkExam", "{'success':true}");
        // EXAM_TYPE_KEY 1 gives the analysis the self-evaluation title checked below.
        Activity self = open(SelfEvaluationActivity.class, new Intent()
                .putExtra(Constant.EXAM_RECORD_ID, 501).putExtra(Constant.EXAM_TYPE_KEY, 1));
        click(self.findViewById(R.id.report_again_exam));
        Intent intent = started(self, ExamAnalysisActivity.class);
        Activity analysis = Robolectric.buildActivity(ExamAnalysisActivity.class, intent).setup().get();
        until(() -> analysis.findViewById(R.id.exam_score_user) != null);
        assertEquals("真题自评", text(analysis, R.id.exam_title_name));
        EditText score = analysis.findViewById(R.id.exam_score_user);
        // 12 is above the question's 10 points, so a toast refuses it.
        score.setText("12");
        assertEquals("您输入的分值错误,请检查重新输入", ShadowToast.getTextOfLatestToast());
        // A valid score is saved as soon as it is typed, without a button: the request with
        // score=8 is awaited.
        score.setText("8");
        until(() -> last("api/exam/record/updateQuestionRecordScore").contains("score=8"));
        // Finishing the marking sends finishMarkExam for record 501 and opens the exercise report.
        // started(analysis, null) returns whatever was started, so the class is checked here.
        click(analysis.findViewById(R.id.exam_bottom_eval));
        assertEquals(ExamExerciseReportActivity.class.getName(),
                started(analysis, null).getComponent().getClassName());
        assertTrue(last("api/exam/record/finishMarkExam").contains("examRecordId=501"));
    }

    @Test
    public void coursePracticeShowsWhetherTheUserPassed() throws Exception {
        // The course practice loads its record from listInClassExercise, answered with the same
        // PRACTICE record. The empty card list lets loading finish.
        answer("api/play/exercises/listInClassExercise", PRACTICE);
        answer("api/exam/load/loadExamQuestionRecordList", ONE_QUESTION);
        answer("api/exam/load/loadExamRecordCard", "{'success':true,'entity':{'layeredCardDataList':[]}}");
        // adopt false with userPercent 40: the result popup shows the 40% rate, a failed practice.
        answer("api/play/exercises/saveExercises", "{'success':true,'adopt':false,'scorePercent':'60','userPercent':'40'}");
        // as the course's catalogue starts it
        Activity catalogue = Robolectric.buildActivity(Activity.class).setup().get();
        // Course id 11 and catalog id 22 are sent back later in saveExercises.
        ExamBeginActivity.startClassTest(catalogue, 11, 22, null);
        Intent intent = started(catalogue, ExamBeginActivity.class);
        ExamBeginActivity exam = Robolectric.buildActivity(ExamBeginActivity.class, intent).setup().get();
        until(() -> exam.findViewById(R.id.exam_option_recyclerView) != null);
        assertEquals("随堂练习", text(exam, R.id.exam_title_name));
        // the exam card may still be loading: handing in waits for it
        until(() -> {
            click(exam.findViewById(R.id.exam_put_question));
            PopupWindow popup = shadowOf(AppRunner.app()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        click(popupView(R.id.exam_finish_yes));
        // popupText returns "" while no popup exists, so this wait can poll before the result
        // arrives.
        until(() -> popupText(R.id.info).contains("你的得分率：40%"));
        String request = last("api/play/exercises/saveExercises");
        assertTrue(request, request.contains("courseId=11") && request.contains("catalogId=22"));
        // Leaving from the result popup finishes the exam screen.
        click(popupView(R.id.exam_still_exit));
        assertTrue(exam.isFinishing());
    }

    @Test
    public void theAnalysisOfAQuestionLeftUnansweredShowsTheRightAnswer() throws Exception {
        answer("api/exam/record/history", "{'success':true,'entity':{'list':[{'id':501,'type':2,"
                + "'examName':'会计要素练习','createTime':'2024-05-01','questionCount':'1','status':2,'marking':2}]}}");
        // Emptying the user's answer in ONE_QUESTION makes the record an unanswered question.
        answer("api/exam/load/loadExamQuestionRecordList", ONE_QUESTION.replace("['A']", "[]"));
        Activity history = open(ExamMyHistoryActivity.class, new Intent());
        RecyclerView records = history.findViewById(R.id.exam_history_recyclerView);
        until(() -> records.getAdapter().getItemCount() == 1);
        click(item(records, 0).findViewById(R.id.exam_history_look_analysis));
        Intent intent = started(history, ExamAnalysisActivity.class);
        Activity analysis = Robolectric.buildActivity(ExamAnalysisActivity.class, intent).setup().get();
        until(() -> analysis.findViewById(R.id.exam_right_answer) != null
                && "B".equals(text(analysis, R.id.exam_right_answer)));
        // With no answer given, "your answer" is empty while the right answer still shows "B".
        assertEquals("", text(analysis, R.id.exam_your_answer));
    }

    @Test
    public void goingOnAfterAPauseCountsDownOneSecondPerSecond() throws Exception {
        // one minute allowed, none spent yet
        ExamBeginActivity exam = startExam("{'success':true,'entity':{'type':1,'id':501,'mode':1,'answerTime':1,"
                + "'examTime':0,'questionCount':1}}");
        // Tapping the timer pauses the exam, and the popup's continue button resumes it.
        click(exam.findViewById(R.id.exam_true_answer_time));
        click(popupView(R.id.exam_goon_test));
        // After 10 s, 60 − 10 = 50 s would be left. "00:45" leaves slack for the pause, and both
        // strings are zero-padded mm:ss, so comparing them as strings orders them as times.
        AppRunner.idleFor(Duration.ofSeconds(10));
        String left = text(exam, R.id.exam_true_answer_time);
        assertTrue(left, left.compareTo("00:45") >= 0);
    }

    @Test
    public void questionsTheServerRefusesAreReportedInsteadOfLoadingOn() throws Exception {
        answer("api/exam/record/startExamination", PRACTICE);
        // Both loads are refused with the same message, which the screen shows as a toast.
        answer("api/exam/load/loadExamQuestionRecordList", "{'success':false,'message':'试卷已下架'}");
        answer("api/exam/load/loadExamRecordCard", "{'success':false,'message':'试卷已下架'}");
        ExamBeginActivity exam = open(ExamBeginActivity.class, new Intent().putExtra("examRecordId", 501));
        until(() -> "试卷已下架".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the state cover must not still show its progress view.
        assertFalse("still loading", stateShown(exam, ProgressBar.class));
    }

    @Test
    public void retryingAFailedLoadAsksAgainForWhatTheScreenWasOpenedWith() throws Exception {
        // the report as the analysis opens it; the server does not answer it yet
        Activity report = open(ExamExerciseReportActivity.class, new Intent().putExtra(Constant.ANALYSIS_TO_REPORT, true)
                .putExtra(Constant.EXAM_RECORD_ID, 501).putExtra(Constant.EXAM_TYPE_KEY, 2));
        until(() -> retry(report) != null);
        // The log spans earlier tests, so only growth from the count taken here is checked.
        long reports = count("api/exam/record/examResult");
        retry(report).performClick();
        until(() -> count("api/exam/record/examResult") == reports + 1);
        // The retry asks again for the record the screen was opened with, 501.
        assertTrue(last("api/exam/record/examResult").contains("examRecordId=501"));

        // the course practice as the course's catalogue starts it
        Activity catalogue = Robolectric.buildActivity(Activity.class).setup().get();
        ExamBeginActivity.startClassTest(catalogue, 11, 22, null);
        Intent intent = started(catalogue, ExamBeginActivity.class);
        ExamBeginActivity exam = Robolectric.buildActivity(ExamBeginActivity.class, intent).setup().get();
        // listInClassExercise has no answer here, so the course practice also ends on a retry
        // cover.
        until(() -> retry(exam) != null);
        long practices = count("api/play/exercises/listInClassExercise");
        retry(exam).performClick();
        until(() -> count("api/play/exercises/listInClassExercise") == practices + 1);
        // Its retry asks again with the catalog id it was started with, 22.
        assertTrue(last("api/play/exercises/listInClassExercise").contains("catalogId=22"));
    }

    @Test
    public void beginningBeforeTheQuestionTypesHaveLoadedStartsNothing() throws Exception {
        // by question type; the server does not answer the types
        CustomQuestionEntity rules = new CustomQuestionEntity();
        CustomQuestionEntity.ComposeBean compose = new CustomQuestionEntity.ComposeBean();
        compose.setValue("1");
        rules.setCompose(compose);
        Activity types = open(ExamFreeTestPaperNextActivity.class, new Intent().putExtra(Constant.EXAM_GROUP_KEY, rules));
        long papers = count("api/custom/exam/createCustomExamRecord");
        click(types.findViewById(R.id.freedom_begin_exam));
        assertFalse(types.isFinishing());
        // No paper is created while the types are still missing: the count of create requests
        // stays the same.
        assertEquals(papers, count("api/custom/exam/createCustomExamRecord"));
    }

    @Test
    public void freePaperOffersItsProfessionsWhenTheFirstHasNoCourses() throws Exception {
        // The first profession has no child list, so the screen shows the profession name instead
        // of a course.
        answer("api/exam/selectExamSubject", "{'success':true,'entity':[{'id':1,'subjectName':'会计'},"
                + "{'id':2,'subjectName':'建筑','childSubjectList':[{'id':21,'parentId':2,'subjectName':'一级建造师'}]}]}");
        Activity free = open(ExamFreeTestPaperActivity.class, new Intent());
        until(() -> "会计".equals(text(free, R.id.user_subject_name)));
        // Tapping the subject row then offers a dialog to choose among the professions.
        click(free.findViewById(R.id.user_subject_ll));
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachFillInPartOfAQuestionKeepsItsOwnBlanks() throws Exception {
        answer("api/exam/record/startExamination", PRACTICE);
        answer("api/exam/load/loadExamQuestionRecordList", "{'success':true,'entity':{'pages':1,'list':[{'id':902,"
                + "'examRecordId':501,'questionId':32,'templateName':'组合题','userAnswerJson':{'type':2,'subAnswerList':"
                + "[{'typeValue':4,'answerBlankList':['甲']},{'typeValue':4,'answerBlankList':['乙','丙']}]},"
                + "'examQuestion':{'id':32,'templateContent':{'type':6,'haveSubTrunk':true,'trunk':'阅读材料','subTrunkList':["
                + "{'type':4,'trunk':'填空一','userAnswerJson':{'blankAnswerMapList':[{'userAnswer':'甲'}]}},"
                + "{'type':4,'trunk':'填空二','userAnswerJson':{'blankAnswerMapList':[{'userAnswer':'乙'},{'userAnswer':'丙'}]}}]}}}]}}");
        answer("api/exam/load/loadExamRecordCard", "{'success':true,'entity':{'layeredCardDataList':"
                + "[{'templateName':'组合题','cardList':[{'orderlyIndex':1,'answer':true}]}]}}");
        ExamBeginActivity exam = open(ExamBeginActivity.class, new Intent().putExtra("examRecordId", 501));
        // Both the parts list and its adapter must exist before item() can look up a row.
        until(() -> exam.findViewById(R.id.exam_sub_question_recyclerview) != null
                && ((RecyclerView) exam.findViewById(R.id.exam_sub_question_recyclerview)).getAdapter() != null);
        RecyclerView parts = exam.findViewById(R.id.exam_sub_question_recyclerview);
        // The second fill-in part sits at adapter position 3 of the parts list. Its blanks are in
        // a nested list with its own adapter.
        RecyclerView second = item(parts, 3).findViewById(R.id.sub_trunk_recyclerView);
        until(() -> second.getAdapter() != null);
        assertEquals(2, second.getAdapter().getItemCount());
        // The second blank of the second part holds "丙", not an answer from the first part.
        assertEquals("丙", ((EditText) item(second, 1).findViewById(R.id.exam_fill_edit)).getText().toString());
    }

    // ---- helpers

    /** How many requests to path the server has had (in this and earlier tests). */
    private static long count(String path) {
        // The list's own lock is held while it is streamed. Matching "POST /path " with the
        // trailing space keeps a path from also counting longer paths that start with it.
        List<String> all = AppRunner.requests();
        synchronized (all) {
            return all.stream().filter(r -> r.startsWith("POST /" + path + " ")).count();
        }
    }

    /** The screen's state cover when it shows a view of the given kind. */
    private static boolean stateShown(Activity activity, Class<? extends View> kind) {
        // The state cover counts only when it is visible and its first child is of the given kind,
        // such as a ProgressBar while loading.
        StateView state = state(activity.getWindow().getDecorView());
        return state != null && state.getVisibility() == View.VISIBLE && state.getChildCount() > 0
                && kind.isInstance(state.getChildAt(0));
    }

    /** The screen's state cover when it offers a retry, else null. */
    private static StateView retry(Activity activity) {
        // A visible state cover with a click listener is taken as the retry offer. A retry test
        // waits for this to be non-null, then clicks it.
        StateView state = state(activity.getWindow().getDecorView());
        return state != null && state.getVisibility() == View.VISIBLE && state.hasOnClickListeners() ? state : null;
    }

    /**
     * Accepts the first state view Screens finds under the view.
     */
    private static StateView state(View view) {
        return Screens.stateView(view, any -> true);
    }

    /** A page of the real-test list: count papers named 真题page-1 and on. */
    private static String papers(int page, int count) {
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            list.append(i > 1 ? "," : "").append("{'id':").append(page * 100 + i).append(",'sale':1,'name':'真题")
                    .append(page).append('-').append(i).append("','subjectList':[],'examBuyStatus':{'buy':true}}");
        }
        return "{'success':true,'entity':{'list':[" + list + "]}}";
    }

    /** The answer for path; the JSON here is written with ' for ". */
    private static void answer(String path, String json) throws Exception {
        // Every ' becomes ", so a reply written here can never contain a literal apostrophe.
        AppRunner.answer(path, json.replace('\'', '"'));
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass fills in the component for the given intent. setup() runs the activity through
        // create, start and resume before it is returned.
        return Robolectric.buildActivity(cls, intent.setClass(AppRunner.app(), cls)).setup().get();
    }

    /**
     * Waits until the row is laid out, since lists fill in after their replies arrive. It returns
     * the row's root view.
     */
    private static View item(RecyclerView list, int position) {
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Waits until the latest popup is showing and holds the view, so a popup that is still
     * opening, or an older one, is not used.
     */
    private static View popupView(int id) {
        until(() -> {
            PopupWindow popup = shadowOf(AppRunner.app()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && popup.getContentView().findViewById(id) != null;
        });
        return shadowOf(AppRunner.app()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /**
     * Returns "" when no popup exists yet, so until() can poll it safely.
     */
    private static String popupText(int id) {
        PopupWindow popup = shadowOf(AppRunner.app()).getLatestPopupWindow();
        return popup == null ? "" : text(popup.getContentView(), id);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * An absent view reads as "", so until() checks can run before a screen has built its views.
     * Any view found must be a TextView, and EditText counts.
     */
    private static String text(View parent, int id) {
        View view = parent.findViewById(id);
        return view == null ? "" : ((TextView) view).getText().toString();
    }
}
