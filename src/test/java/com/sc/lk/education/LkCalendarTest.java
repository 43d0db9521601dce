/*
 * Drives the calendar screens through Robolectric, with AppRunner answering each server path.
 * setUp answers the day's lesson list, logs in through LkLoginTest, taps a day cell on the main
 * screen's grid and waits until CalendarActivity lists both lessons. Each test then starts from
 * that calendar screen or from the main screen kept in main: it evaluates the first lesson, shares
 * the second, or pages the month grid and refreshes it. Every answer is registered before the tap
 * that sends its request, and AppRunner.tearDown runs after each test.
 */
package com.sc.lk.education;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.sc.lk.education.ui.activity.CalendarActivity;
import com.sc.lk.education.ui.activity.EvaluateTeacherActivity;
import com.sc.lk.education.ui.activity.ShareActivity;
import com.sc.lk.education.view.StarBarView;
import com.sc.wxyk.AppRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The calendar page of the course tab: a day opens its lessons; a student evaluates the teacher of
 * an ended lesson and shares a coming one.
 */
@RunWith(RobolectricTestRunner.class)
public class LkCalendarTest {

    /**
     * Formats the time the given number of hours before now, in the pattern the lesson rows use;
     * the long factor keeps hours * 3600000 from overflowing int, so hoursAgo(2) subtracts
     * 7,200,000 ms.
     */
    private static String hoursAgo(int hours) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() - hours * 3600000L));
    }

    /** A lesson that ended an hour ago (still open to evaluation) and one to come. */
    static final String DAY = "{\"code\":0,\"body\":{\"rows\":["
            + "{\"cpiId\":\"41\",\"ciId\":\"31\",\"niId\":\"5\",\"cpiName\":\"第一课 有理数\",\"ciType\":\"1\","
            + "\"cpiBeginTime\":\"" + hoursAgo(2) + "\",\"cpiEndTime\":\"" + hoursAgo(1) + "\",\"cpiFlag\":\"3\","
            + "\"principalId\":\"12\",\"tiId\":\"12\",\"teacherName\":\"李老师\",\"courseRole\":\"0\"},"
            + "{\"cpiId\":\"42\",\"ciId\":\"31\",\"niId\":\"5\",\"cpiName\":\"第二课 方程\",\"ciType\":\"1\","
            + "\"cpiBeginTime\":\"2030-03-02 09:00:00\",\"cpiEndTime\":\"2030-03-02 10:00:00\",\"cpiFlag\":\"1\","
            + "\"principalId\":\"12\",\"tiId\":\"12\",\"teacherName\":\"李老师\",\"courseRole\":\"0\"}]}}";

    /**
     * The lesson list opened in setUp; row 0 holds the first lesson of DAY, as the evaluate test
     * checks by its name, and row 1 the one at a fixed future time.
     */
    private CalendarActivity calendar;
    /**
     * Main screen kept for the month test, which uses its grid, buttons and refresh layout after
     * the calendar has opened over it.
     */
    private Main2Activity main;

    @Before
    public void setUp() throws Exception {
        AppRunner.setUp();
        AppRunner.freshAnswers();
        // Answered before login so that the lesson list request sent when the day opens finds DAY
        // already in place.
        AppRunner.answer("rms/sys/execute/coursePeroid/queryUserPerioidList", DAY);
        main = LkLoginTest.loginToMain();
        GridView days = main.findViewById(R.id.gridView);
        // Taps the grid cell at position 16; the view argument is null, so only the position and
        // id reach the listener.
        days.performItemClick(null, 16, 16);
        calendar = (CalendarActivity) AppRunner.startNext();
        // Waits up to 10 s for both rows of DAY to reach the adapter, since the list fills only
        // after its answer comes back.
        assertTrue(AppRunner.waitFor(() -> ((RecyclerView) calendar.findViewById(R.id.xv_course_)).getAdapter().getItemCount() >= 2, 10000));
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    @Test
    public void studentEvaluatesTheTeacherOfAnEndedLesson() throws Exception {
        // The two tags the evaluate screen offers; the test later taps the second, whose id is
        // "2".
        AppRunner.answer("aas/sys/execute/systemTags/queryPageData", "{\"code\":0,\"body\":{\"rows\":["
                + "{\"stsId\":\"1\",\"stsName\":\"讲解清楚\"},{\"stsId\":\"2\",\"stsName\":\"耐心\"}]}}");
        AppRunner.answer("rms/sys/execute/peroidBehavior/saveOrUpdate", "{\"code\":0,\"body\":{}}");
        // not evaluated yet: the lesson's record has no score and no tags
        AppRunner.answer("rms/sys/execute/peroidBehavior/findPeroidBehaviorDetail",
                "{\"code\":0,\"body\":{\"evaluateTeacherScore\":0,\"evaluateTeacherTags\":\"\"}}");
        View lesson = LkCourseTest.row(calendar, R.id.xv_course_, 0);
        assertEquals("第一课 有理数", ((TextView) lesson.findViewById(R.id.ciName)).getText().toString());
        // The row's edit button opens a menu dialog whose first item must be the evaluate entry.
        lesson.findViewById(R.id.edit).performClick();
        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("评价", menu.getListView().getAdapter().getItem(0));
        // Picks item 0 through the menu's list itself, with a null view as on the grid.
        menu.getListView().performItemClick(null, 0, 0);

        EvaluateTeacherActivity evaluate = (EvaluateTeacherActivity) AppRunner.startNext();
        assertEquals("李老师", ((TextView) evaluate.findViewById(R.id.teacher_name)).getText().toString());
        ViewGroup tags = evaluate.findViewById(R.id.gvEvaluate);
        // Tags come from the tags answer, so the wait is for exactly two children in the tag grid.
        assertTrue(AppRunner.waitFor(() -> tags.getChildCount() == 2, 10000));
        // Child 1 is the tag with id "2", which the saved request must then carry.
        tags.getChildAt(1).performClick();
        ((StarBarView) evaluate.findViewById(R.id.starBar)).setStarMark(5);
        evaluate.findViewById(R.id.submit).performClick();
        assertTrue(AppRunner.waitFor(evaluate::isFinishing, 10000));
        // The last request made is taken as the save, so nothing else may be sent between the
        // submit and this check.
        String saved = AppRunner.requests().get(AppRunner.requests().size() - 1);
        // Checks both the lesson, cpiId 41 (the ended one), and the picked tag id.
        assertTrue(saved.contains("\"cpiId\":\"41\"") && saved.contains("\"evaluateTeacherTags\":\"2\""));
    }

    @Test
    public void comingLessonIsShared() throws Exception {
        // Row 1 is the coming lesson; its share button opens a dialog of share types.
        LkCourseTest.row(calendar, R.id.xv_course_, 1).findViewById(R.id.share).performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        // Chooses the image share, which opens ShareActivity for that lesson.
        types.findViewById(R.id.shareImg).performClick();
        ShareActivity share = (ShareActivity) AppRunner.startNext();
        assertEquals("第二课 方程", ((TextView) share.findViewById(R.id.shareName)).getText().toString());
        share.findViewById(R.id.liQQ).performClick();
        // With no such app installed on the test device, the share screen answers with a toast
        // asking for it.
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void monthShowsTheLessonsOfEachDay() throws Exception {
        java.util.Calendar next = java.util.Calendar.getInstance(Locale.CHINA);
        // Day 15 exists in every month, so after adding a month both the answered date and the
        // cell searched for below are the 15th.
        next.set(java.util.Calendar.DAY_OF_MONTH, 15);
        // Only the current year and month, which the title must show again after returnToday.
        String today = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(next.getTime());
        next.add(java.util.Calendar.MONTH, 1);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(next.getTime());
        // teaching two lessons and taking one on that day
        AppRunner.answer("rms/sys/execute/coursePeroid/queryPeroidCalendarList", "{\"code\":0,\"body\":{"
                + "\"teacherDateMap\":{\"" + day + "\":{\"currentColor\":2,\"cpiTotal\":2}},"
                + "\"stuDateMap\":{\"" + day + "\":{\"currentColor\":1,\"cpiTotal\":1}}}}");
        // Moves the grid to the next month, whose calendar request gets the answer registered just
        // above.
        main.findViewById(R.id.nextMonth).performClick();
        TextView month = main.findViewById(R.id.timeText);
        // The title shows year and month, the first seven characters of day.
        assertEquals(day.substring(0, 7), month.getText().toString());
        GridView days = main.findViewById(R.id.gridView);
        assertTrue(AppRunner.waitFor(() -> {
            for (int i = 0; i < days.getAdapter().getCount(); i++) {
                // Builds each cell from the adapter instead of reading the laid-out grid, so no
                // layout pass is needed.
                View cell = days.getAdapter().getView(i, null, days);
                if ("15".contentEquals(((TextView) cell.findViewById(R.id.dayTextView)).getText())) {
                    // The 15th's cell must read 3 lessons, the teacher total 2 plus the student
                    // total 1.
                    return "3节课".contentEquals(((TextView) cell.findViewById(R.id.desTextView)).getText());
                }
            }
            return false;
        }, 10000));
        main.findViewById(R.id.returnToday).performClick();
        assertEquals(today, month.getText().toString());

        // pulling the page down asks for the month again, and the spinner stops with the answer
        SwipeRefreshLayout pull = main.findViewById(R.id.refreshLayout);
        // Counts month requests so far, so that exactly one more is expected after the refresh.
        long asked = AppRunner.requests().stream().filter(r -> r.contains("queryPeroidCalendarList")).count();
        // Set first, so the wait below sees the spinner switched off by the answer rather than one
        // that never started.
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) main.getSupportFragmentManager().getFragments().get(0)).onRefresh();
        assertTrue(AppRunner.waitFor(() -> !pull.isRefreshing(), 10000));
        assertEquals(asked + 1, AppRunner.requests().stream().filter(r -> r.contains("queryPeroidCalendarList")).count());
    }
}
