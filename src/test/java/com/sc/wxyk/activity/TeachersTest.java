/*
 * Exercises the teacher and expert screens against canned replies built by teacher and teachers.
 * homeWithTeachers boots from the launcher to the main screen's teacher section. teacherScreenList
 * opens the teacher screen and waits for its first tab's rows. detail and answerDetail open a
 * teacher's detail with the replies it will request, and detailTexts reads it once loaded. opened
 * reads the next requested screen without starting it. The tests cover the home section, subject
 * tabs, search, retry after failure, login gating, paging, the introduction dialog, expert details
 * and the advisory page.
 */
package com.sc.wxyk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.sc.wxyk.AppRunner;
import com.sc.wxyk.R;
import com.sc.wxyk.community.ExpertDetailsActivity;
import com.sc.wxyk.entity.ExperListEntity;
import com.sc.wxyk.main.HomeEntity;
import com.sc.wxyk.main.HomeFragmentAdapter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The teachers and experts: the Home tab's recommended teachers and their "more" entry, the teacher
 * screen with a tab per subject, searching teachers, the paged teacher list, a teacher's detail and
 * its info dialog, the expert details screen and the advisory web page.
 */
@RunWith(RobolectricTestRunner.class)
public class TeachersTest {

    /**
     * Builds one teacher row as JSON. isQuestion 1 marks a teacher who answers questions, and fee
     * is the price per question: 5 shows as ¥5/次 in the detail and 0 shows as free.
     */
    static String teacher(int id, String name, int isQuestion, int fee) {
        return "{\"id\":" + id + ",\"teacherName\":\"" + name + "\",\"depict\":\"讲授高等数学\",\"userNum\":20,"
                + "\"questionNum\":4,\"questionFee\":" + fee + ",\"isQuestion\":" + isQuestion + ",\"courseNum\":2,"
                + "\"imageMap\":{\"mobileUrlMap\":{\"large\":\"t.png\"}}}";
    }

    /**
     * Wraps rows into a successful list reply. With no arguments it yields an empty list, which
     * the tests use to end paging or to reach the empty state.
     */
    static String teachers(String... list) {
        return "{\"success\":true,\"entity\":{\"list\":[" + String.join(",", list) + "]}}";
    }

    @Before
    public void setUp() throws Exception {
        Shop.loggedIn();
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    /** The Home tab of a logged-in user, started from the launcher, once its teachers are listed. */
    private static RecyclerView homeWithTeachers() throws Exception {
        // Both are set before the launcher runs, and the test then expects the splash to lead
        // straight to MainActivity.
        AppRunner.answerSchoolLookup();
        PreferencesUtils.putBoolean(AppRunner.app(), Constant.FIRSTINSTALL, false);
        AppRunner.answer("api/teacher/getTeacherList", teachers(teacher(3, "王老师", 1, 5)));
        Activity main = AppRunner.splashToNext();
        assertTrue(main instanceof MainActivity);
        RecyclerView home = main.findViewById(R.id.recView);
        // The home list fills asynchronously, and teacherRow returns -1 until the teacher section
        // is in the adapter.
        assertTrue(AppRunner.waitFor(() -> teacherRow(home) >= 0, 10000));
        Shop.layOut(main.getWindow().getDecorView());
        return home;
    }

    /**
     * Returns the adapter position of the first non-header row whose data type is 3. It adds the
     * header-view count because data indices skip those views, so data index 4 with one header
     * view gives position 5. It returns -1 when no such row exists.
     */
    private static int teacherRow(RecyclerView home) {
        List<HomeEntity> rows = ((HomeFragmentAdapter) home.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (!rows.get(i).isHeader() && rows.get(i).getDataType() == 3) {
                return i + ((HomeFragmentAdapter) home.getAdapter()).getHeaderLayoutCount();
            }
        }
        return -1;
    }

    @Test
    public void homeTeacherOpensTheTeachersDetailWithItsQuestions() throws Exception {
        RecyclerView home = homeWithTeachers();
        // Scrolling first ensures the row is laid out and has a view holder.
        home.scrollToPosition(teacherRow(home));
        Shop.layOut(home);
        // The teacher row holds its own RecyclerView, whose items are the teachers.
        RecyclerView row = home.findViewHolderForAdapterPosition(teacherRow(home)).itemView.findViewById(R.id.recycler);
        Shop.layOut(row);
        assertTrue(AppRunner.visibleTexts(row).contains("王老师"));
        // The detail requests these replies as it opens, so they are set before the tap.
        answerDetail(1, QUESTIONS);
        Shop.tap(row.findViewHolderForAdapterPosition(0).itemView);

        Activity detail = Shop.next();
        assertTrue(detail instanceof ExpertDetailActivity);
        // Texts come in order: header fields from the teacher row (fee 5 as ¥5/次), then the
        // question list with its total of 1 and one question ending with attendNum 2.
        assertEquals(Arrays.asList("王老师", "20", "4", "讲授高等数学", "¥5/次", "问题列表", "(1)", "小明", "极限怎么求", "2020-05-01", "2"),
                detailTexts(detail));
        assertTrue(Shop.requested("api/qa/getQuestionListByTeacherId teacherId=3 userId=7 currentPage=1"));
    }

    @Test
    public void homeMoreOpensTheTeacherScreenWithATabPerSubject() throws Exception {
        AppRunner.answer("api/user/perfectSubject", "{\"success\":true,\"entity\":{\"0\":["
                + "{\"subjectName\":\"数学\",\"id\":11},{\"subjectName\":\"英语\",\"id\":12}]}}");
        RecyclerView home = homeWithTeachers();
        // The section header sits one position above the first teacher row, and its more button
        // opens the teacher screen.
        int header = teacherRow(home) - 1;
        home.scrollToPosition(header);
        Shop.layOut(home);
        Shop.tap(home.findViewHolderForAdapterPosition(header).itemView.findViewById(R.id.more));

        Activity screen = Shop.next();
        assertTrue(screen instanceof TeacherActivity);
        View tabs = screen.findViewById(R.id.tabLayout);
        // Three tabs appear: an all tab plus one per subject in the perfectSubject reply.
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(tabs).size() == 3, 10000));
        assertEquals(Arrays.asList("全部", "数学", "英语"), AppRunner.visibleTexts(tabs));
        // Each subject tab loads its own list, filtered by that subject's id.
        Shop.awaitRequest("api/teacher/getTeacherList currentPage=1 subjectIds=11");
        Shop.awaitRequest("api/teacher/getTeacherList currentPage=1 subjectIds=12");

        // Fragment 0 is the all tab, whose list is checked here.
        RecyclerView all = (RecyclerView) ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.chexper_rec);
        assertTrue(AppRunner.waitFor(() -> all.getAdapter().getItemCount() == 1, 10000));
        Shop.layOut(screen.getWindow().getDecorView());
        // Because isQuestion is 1, the row shows the question count and the ask button.
        assertTrue(AppRunner.visibleTexts(all).containsAll(Arrays.asList("王老师", "讲授高等数学", "问答数：4", "提问")));
        Shop.tap(all.findViewHolderForAdapterPosition(0).itemView);
        Activity detail = Shop.next();
        assertTrue(detail instanceof ExpertDetailActivity);
        assertEquals(3, detail.getIntent().getIntExtra(Constant.TEACHERID_KEY, 0));
    }

    /** The teacher screen as the Home tab opens it, and the first tab's list once it has rows. */
    private static RecyclerView teacherScreenList(TeacherActivity[] screen) {
        // The array hands the activity back while the method returns its list. A second call
        // replaces it with a freshly built screen.
        screen[0] = Robolectric.buildActivity(TeacherActivity.class, new Intent(AppRunner.app(), TeacherActivity.class)).setup().get();
        // The result is ignored, because the next line throws if no fragment was added.
        AppRunner.waitFor(() -> !screen[0].getSupportFragmentManager().getFragments().isEmpty(), 10000);
        RecyclerView list = screen[0].getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.chexper_rec);
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() > 0, 10000));
        Shop.layOut(screen[0].getWindow().getDecorView());
        return list;
    }

    @Test
    public void searchAsksForTheNameAndSaysWhenNoTeacherIsFound() throws Exception {
        // An empty subject list leaves only the all tab.
        AppRunner.answer("api/user/perfectSubject", "{\"success\":true,\"entity\":{\"0\":[]}}");
        AppRunner.answer("api/teacher/getTeacherList", teachers(teacher(3, "王老师", 1, 5)));
        TeacherActivity[] teachers = new TeacherActivity[1];
        teacherScreenList(teachers);
        Shop.tap(teachers[0].findViewById(R.id.btnSearch));
        Activity search = Shop.next();
        assertTrue(search instanceof SearchTeacherActivity);
        View found = search.findViewById(R.id.container);
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(found).contains("王老师"), 10000));

        // This reply has no rows and is set before searching, so the search ends in the empty
        // message.
        AppRunner.answer("api/teacher/getTeacherList", teachers());
        EditText name = search.findViewById(R.id.editSearch);
        name.setText("李");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search keeps subjectIds empty and adds teacherName with the typed text.
        Shop.awaitRequest("api/teacher/getTeacherList currentPage=1 subjectIds= teacherName=李");
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(found).contains("没有相应的讲师数据,请稍后再来"), 10000));
    }

    @Test
    public void aFailedTeacherListIsLoadedAgainOnATap() throws Exception {
        // No teacher list reply is set here, so the first load fails and the page shows the retry
        // text.
        SearchTeacherActivity search = Robolectric.buildActivity(SearchTeacherActivity.class,
                new Intent(AppRunner.app(), SearchTeacherActivity.class)).setup().get();
        View page = search.findViewById(R.id.container);
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(page).contains("加载失败，点击重试"), 10000));

        AppRunner.answer("api/teacher/getTeacherList", teachers(teacher(3, "王老师", 1, 5)));
        // The tap goes to the retry text's parent view, not the TextView itself.
        Shop.tap((View) findText(page, "加载失败，点击重试").getParent());
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(page).contains("王老师"), 10000));
    }

    /**
     * Searches depth-first for the first TextView whose text equals the given text exactly. It
     * returns null if none matches, and the caller's getParent would then throw.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void askingATeacherNeedsALogin() throws Exception {
        AppRunner.answer("api/user/perfectSubject", "{\"success\":true,\"entity\":{\"0\":[]}}");
        AppRunner.answer("api/teacher/getTeacherList", teachers(teacher(3, "王老师", 1, 5)));
        TeacherActivity[] screen = new TeacherActivity[1];
        RecyclerView list = teacherScreenList(screen);
        // The tap hits the row's ask button rather than the row, so the ask screen opens instead
        // of the detail.
        Shop.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.exper_put_question));
        Intent ask = opened(PutQuestionActivity.class);
        assertEquals(3, ask.getIntExtra(Constant.TEACHERID_KEY, 0));

        // Storing the default user id counts as logged out for screens opened after this.
        PreferencesUtils.putInt(AppRunner.app(), Constant.USERIDKEY, Constant.USERDEFAULTID);
        // The screen is reopened so that the tap happens on one created after the logout.
        list = teacherScreenList(screen);
        Shop.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.exper_put_question));
        opened(LoginActivity.class);
    }

    @Test
    public void teacherListPagesUntilAPageComesBackEmpty() throws Exception {
        // Page 1 holds two teachers: id 3 answers questions and id 4 does not.
        AppRunner.answer("api/teacher/getTeacherList", teachers(teacher(3, "王老师", 1, 5), teacher(4, "李老师", 0, 0)));
        TeacherListAct screen = Robolectric.buildActivity(TeacherListAct.class,
                new Intent(AppRunner.app(), TeacherListAct.class)).setup().get();
        assertEquals("业内名师", ((TextView) screen.findViewById(R.id.mainTopTitle)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.chexper_rec);
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 2, 10000));
        Shop.layOut(screen.getWindow().getDecorView());
        List<String> rows = AppRunner.visibleTexts(list);
        // only the teacher who answers questions shows their count and the button to ask
        assertEquals(Arrays.asList("王老师", "专家", "讲授高等数学", "学生数：", "问答数：4", "提问", "李老师", "讲授高等数学", "课程数：2"), rows);

        AppRunner.answer("api/teacher/getTeacherList", teachers(teacher(5, "赵老师", 0, 0)));
        // Page 2 adds one teacher, making three in all.
        scrollToEnd(screen);
        Shop.awaitRequest("api/teacher/getTeacherList currentPage=2");
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 3, 10000));

        // An empty page 3 ends paging: later load-more calls send no request for page 4, and the
        // count stays at 3.
        AppRunner.answer("api/teacher/getTeacherList", teachers());
        scrollToEnd(screen);
        Shop.awaitRequest("api/teacher/getTeacherList currentPage=3");
        // The fixed 500 ms pauses give any extra request time to appear before its absence is
        // asserted.
        AppRunner.waitFor(() -> false, 500);
        scrollToEnd(screen);
        AppRunner.waitFor(() -> false, 500);
        assertFalse(Shop.requested("api/teacher/getTeacherList currentPage=4"));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** The intent of the screen the app asks for next, which must be of this class (the screen is not started). */
    private static Intent opened(Class<? extends Activity> screen) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call of opened consumes
        // one requested screen.
        assertTrue(AppRunner.waitFor(() -> (next[0] = shadowOf(AppRunner.app()).getNextStartedActivity()) != null, 10000));
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** What the refresh layout does when the list is scrolled to its end (no frames are drawn here). */
    private static void scrollToEnd(TeacherListAct screen) {
        // Calls the screen's load-more callback directly, passing its refresh layout.
        screen.onBGARefreshLayoutBeginLoadingMore(screen.findViewById(R.id.chooselesson_exper_refresh));
    }

    /**
     * One question with id 41 and attendNum 2. Tapping it passes on id 41, and 2 is the last text
     * in the detail.
     */
    static final String QUESTIONS = "{\"success\":true,\"entity\":{\"total\":\"1\",\"list\":[{\"id\":41,"
            + "\"user\":{\"nickname\":\"小明\"},\"createTime\":\"2020-05-01\",\"context\":\"极限怎么求\",\"attendNum\":2}]}}";

    /** The teacher's kind (1: answers questions, else gives courses) and the list the detail then asks for. */
    static void answerDetail(int isQuestion, String list) throws Exception {
        // The info reply holds only isQuestion. The detail then requests questions when it is 1
        // and courses otherwise, so the list reply goes under the matching path.
        AppRunner.answer("api/teacher/getTeacherInfo", "{\"success\":true,\"entity\":{\"isQuestion\":" + isQuestion + "}}");
        AppRunner.answer(isQuestion == 1 ? "api/qa/getQuestionListByTeacherId" : "api/course/getAllCourseList", list);
    }

    /** A teacher's detail as the teacher lists open it. */
    static ExpertDetailActivity detail(String teacher) {
        // Parses the JSON row into the bean the teacher lists pass along, and also sends its id
        // and isQuestion as separate extras.
        ExperListEntity.EntityBean.ListBean bean = com.alibaba.fastjson.JSON.parseObject(teacher, ExperListEntity.EntityBean.ListBean.class);
        Intent intent = new Intent(AppRunner.app(), ExpertDetailActivity.class)
                .putExtra("teacherBean", bean)
                .putExtra(Constant.TEACHERID_KEY, bean.getId())
                .putExtra(Constant.IS_QUESTION, bean.getIsQuestion());
        return Robolectric.buildActivity(ExpertDetailActivity.class, intent).setup().get();
    }

    /** The detail's texts once its list (with the teacher's header) is shown. */
    static List<String> detailTexts(Activity detail) {
        RecyclerView list = detail.findViewById(R.id.expert_detail_recyclerView);
        // More than one item is required, because position 0 is the teacher header and loading
        // counts as done only once something follows it.
        assertTrue(AppRunner.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 10000));
        Shop.layOut(detail.getWindow().getDecorView());
        return AppRunner.visibleTexts(list);
    }

    @Test
    public void questionsOfTheDetailOpenAndAskingNeedsALogin() throws Exception {
        answerDetail(1, QUESTIONS);
        ExpertDetailActivity detail = detail(teacher(3, "王老师", 1, 0));
        // A fee of 0 shows as free.
        assertTrue(detailTexts(detail).contains("免费"));
        RecyclerView list = detail.findViewById(R.id.expert_detail_recyclerView);
        // Position 1 is the first question, just below the header.
        Shop.tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(41, opened(QuestionDetailActivity.class).getIntExtra(Constant.QUESTIONID_KEY, 0));
        Shop.tap(detail.findViewById(R.id.expert_detail_pay_ll));
        Intent ask = opened(PutQuestionActivity.class);
        assertEquals(3, ask.getIntExtra(Constant.TEACHERID_KEY, 0));

        // a payment made meanwhile (PaySuccessActivity's message) reloads the questions
        int asked = AppRunner.requests().size();
        Message paid = new Message();
        paid.what = 1104;
        EventBus.getDefault().post(paid);
        // Only requests made after the count taken above are searched, so the initial load cannot
        // satisfy the check.
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().subList(asked, AppRunner.requests().size()).stream()
                .anyMatch(r -> r.startsWith("POST /api/qa/getQuestionListByTeacherId ") && r.contains("currentPage=1")), 10000));

        // After logging out with the default id, the same ask tap leads to login instead.
        PreferencesUtils.putInt(AppRunner.app(), Constant.USERIDKEY, Constant.USERDEFAULTID);
        detail = detail(teacher(3, "王老师", 1, 0));
        detailTexts(detail);
        Shop.tap(detail.findViewById(R.id.expert_detail_pay_ll));
        opened(LoginActivity.class);
    }

    @Test
    public void aTeacherWithoutQuestionsListsCoursesOrSaysThereAreNone() throws Exception {
        // With isQuestion 0 the detail lists courses, and this reply carries one course with 3
        // buyers priced 9.9.
        answerDetail(0, "{\"success\":true,\"entity\":{\"total\":1,\"list\":[{\"id\":9,\"courseTypeKey\":\"VIDEO\","
                + "\"courseName\":\"微积分入门\",\"realPrice\":9.9,\"imageMap\":{\"mobileUrlMap\":{\"large\":\"c.png\"}},"
                + "\"courseProfile\":{\"buyCount\":3}}]}}");
        ExpertDetailActivity detail = detail(teacher(4, "李老师", 0, 0));
        List<String> texts = detailTexts(detail);
        assertTrue(texts.containsAll(Arrays.asList("课程列表", "(1)", "微积分入门", "￥9.9", "3人学习")));
        // A course-giving teacher's header shows neither the free label nor the user count of 20.
        assertFalse("no counts nor asking", texts.contains("免费") || texts.contains("20"));
        assertTrue(Shop.requested("api/course/getAllCourseList teacherIds=4 isNotTypeKey=false currentPage=1"));
        RecyclerView list = detail.findViewById(R.id.expert_detail_recyclerView);
        Shop.tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(9, opened(CourseDetailActivity.class).getIntExtra(Constant.COURSEID, 0));

        // An empty course reply shows a zero total and the no-courses message.
        answerDetail(0, "{\"success\":true,\"entity\":{\"total\":0,\"list\":[]}}");
        detail = detail(teacher(4, "李老师", 0, 0));
        assertTrue(detailTexts(detail).containsAll(Arrays.asList("(0)", "老师列表下还没有课程!")));

        // An empty question reply shows the generic no-data text instead.
        answerDetail(1, "{\"success\":true,\"entity\":{\"total\":\"0\",\"list\":[]}}");
        detail = detail(teacher(3, "王老师", 1, 5));
        assertTrue(detailTexts(detail).containsAll(Arrays.asList("问题列表", "暂无数据")));

        // A failed info reply surfaces as a toast with its message.
        AppRunner.answer("api/teacher/getTeacherInfo", "{\"success\":false,\"message\":\"讲师不存在\"}");
        detail(teacher(3, "王老师", 1, 5));
        assertTrue(AppRunner.waitFor(() -> "讲师不存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void aLongIntroductionIsCutAndShownWholeInTheInfoDialog() throws Exception {
        answerDetail(1, QUESTIONS);
        String depict = "毕业于师范大学\n从事高等数学教学\n主讲微积分\n编有习题集";
        // The newlines are written as \n escapes inside the JSON, so the parsed introduction holds
        // real line breaks.
        ExpertDetailActivity detail = detail(teacher(3, "王老师", 1, 5).replace("讲授高等数学", depict.replace("\n", "\\n")));
        detailTexts(detail);
        TextView intro = detail.findViewById(R.id.expert_detail_introduction);
        // The four-line introduction is cut to three lines, so the look-more entry shows, and
        // tapping it opens a dialog with the whole text.
        assertEquals(3, intro.getMaxLines());
        View more = detail.findViewById(R.id.look_more);
        assertTrue(more.isShown());
        Shop.tap(more);
        assertEquals(depict, ((TextView) Shop.shown(R.id.teacher_info)).getText().toString());
    }

    @Test
    public void expertDetailsListsItsComments() {
        Activity expert = Robolectric.buildActivity(ExpertDetailsActivity.class,
                new Intent(AppRunner.app(), ExpertDetailsActivity.class)).setup().get();
        RecyclerView list = expert.findViewById(R.id.pinglu_listview);
        // No reply is set, yet the list holds 21 items at once, and the heading reads (20).
        assertEquals(21, list.getAdapter().getItemCount());
        Shop.layOut(expert.getWindow().getDecorView());
        assertTrue(AppRunner.visibleTexts(list).contains("(20)"));
        Shop.tap(expert.findViewById(R.id.backLayout));
        assertTrue(expert.isFinishing());
    }

    @Test
    public void advisoryPageAsksBeforeDialing() {
        Intent intent = new Intent(AppRunner.app(), AdvisoryActivity.class)
                .putExtra("WEB_URL", "http://example.invalid/advisory").putExtra("title", "在线咨询");
        AdvisoryActivity page = Robolectric.buildActivity(AdvisoryActivity.class, intent).setup().get();
        assertEquals("在线咨询", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        android.view.ViewGroup parent = page.findViewById(R.id.rl_parent);
        // The WebView is taken as the parent's last child, since no id is used for it here.
        WebView web = (WebView) parent.getChildAt(parent.getChildCount() - 1);
        assertEquals("http://example.invalid/advisory", shadowOf(web).getLastLoadedUrl());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // An ordinary URL is loaded again in the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://example.invalid/next"));
        assertEquals("http://example.invalid/next", shadowOf(web).getLastLoadedUrl());

        // A tel: link is consumed (true) but only raises a confirmation dialog. No dial intent
        // exists until the positive button is tapped.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:4001234567"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(null, shadowOf(AppRunner.app()).getNextStartedActivity());
        Shop.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent dial = shadowOf(AppRunner.app()).getNextStartedActivity();
        // Dialing is requested with ACTION_VIEW and the tel: URI, not ACTION_CALL.
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }
}
