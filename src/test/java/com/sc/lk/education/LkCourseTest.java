/*
 * Robolectric tests that drive the course screens of the app against canned server answers. setUp
 * registers answers for the course list, course info and lesson list, then logs in to the main
 * screen. A test that needs other data registers a new answer for the same path before the click
 * that sends the request. Each test clicks through views, waits with AppRunner.waitFor up to a
 * time limit for asynchronous loads, and asserts on view texts or on the request strings
 * AppRunner.requests() records.
 */
package com.sc.lk.education;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.lk.education.db.user.utils.MyCourseByTeachManager;
import com.sc.lk.education.model.http.response.ResponseCourseList.CourseListBean;
import com.sc.lk.education.ui.activity.CourseDetailsActivity;
import com.sc.lk.education.ui.activity.EvaluateStudentActivity;
import com.sc.lk.education.ui.activity.EvaluateStudentsActivity;
import com.sc.lk.education.ui.fragment.CourseMainFragment;
import com.sc.lk.education.ui.fragment.SureCancleEditDialogFragment;
import com.sc.lk.education.view.StarBarView;
import com.sc.wxyk.AppRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The course tab of the main screen: a course of the list opens its lessons, an ended lesson is
 * evaluated through the list of its students, and a trial lesson's student password is changed.
 */
@RunWith(RobolectricTestRunner.class)
public class LkCourseTest {

    /**
     * A single course, id 31, which the all-courses page lists first and openCourse clicks.
     */
    static final String COURSES = "{\"code\":0,\"body\":{\"rows\":[{\"ciId\":\"31\",\"ciName\":\"初二数学\",\"ciType\":\"1\","
            + "\"courseDoitStatus\":\"2\",\"doCpiTotal\":\"1\",\"hasCpiTotal\":\"4\",\"list\":[]}]}}";
    /**
     * A single lesson of course 31, id 41, whose begin and end times are both in the past;
     * endedLessonIsEvaluated uses it as the ended lesson.
     */
    static final String LESSONS = "{\"code\":0,\"body\":{\"rows\":[{\"cpiId\":\"41\",\"ciId\":\"31\",\"niId\":\"5\","
            + "\"cpiName\":\"第一课 有理数\",\"cpiBeginTime\":\"2020-03-02 09:00:00\",\"cpiEndTime\":\"2020-03-02 10:00:00\","
            + "\"ciType\":\"1\",\"cpiFlag\":\"3\",\"principalId\":\"11\",\"tiId\":\"11\",\"teacherName\":\"王老师\"}]}}";

    /**
     * The main screen reached by the login in setUp; every test starts from it.
     */
    private Main2Activity main;

    @Before
    public void setUp() throws Exception {
        AppRunner.setUp();
        AppRunner.freshAnswers();
        AppRunner.answer("rms/sys/execute/courseInfo/queryCourseListByUiId", COURSES);
        AppRunner.answer("rms/sys/execute/course/findCourseinfoById", "{\"code\":0,\"body\":{\"ciName\":\"初二数学\",\"niId\":\"5\",\"tiId\":\"11\"}}");
        AppRunner.answer("rms/sys/execute/coursePeroid/queryCoursePeroidList", LESSONS);
        main = LkLoginTest.loginToMain();
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    /**
     * Measures and lays out the list as a 1080×2000 screen before asking for the row, because
     * findViewByPosition only returns views the layout manager has attached. An index past the
     * laid-out rows gives null. LkSourceTest reuses this through cell().
     */
    public static View row(Activity screen, int listId, int index) {
        RecyclerView list = screen.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.getLayoutManager().findViewByPosition(index);
    }

    private CourseDetailsActivity openCourse() {
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2);
        // A one-element array lets the lambda store the list it finds, since a lambda can only
        // capture effectively final locals.
        RecyclerView[] all = new RecyclerView[1];
        // Waits until the all-courses child page has a view and its adapter holds at least one
        // course. The lookup takes the first fragment of the main screen as the host of the course
        // pages.
        assertTrue(AppRunner.waitFor(() -> {
            for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                if (f instanceof com.sc.lk.education.ui.fragment.item.CourseAllFragment && f.getView() != null) {
                    all[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            return all[0] != null && all[0].getAdapter().getItemCount() > 0;
        }, 10000));
        all[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        all[0].layout(0, 0, 1080, 2000);
        View course = all[0].getLayoutManager().findViewByPosition(0);
        assertEquals("初二数学", ((TextView) course.findViewById(R.id.ciName)).getText().toString());
        course.performClick();
        // The click starts the course details screen, taken from AppRunner.startNext and cast to
        // its class.
        return (CourseDetailsActivity) AppRunner.startNext();
    }

    /** The menu of the course's first lesson, once the lesson row offers it. */
    private static AlertDialog lessonMenu(CourseDetailsActivity details) {
        // The row's edit view is there only once the lesson data is bound, so it is waited for
        // before the click. The click shows an AlertDialog, read back from Robolectric's
        // latest-dialog record.
        assertTrue(AppRunner.waitFor(() -> row(details, R.id.xv_course_, 0).findViewById(R.id.edit) != null, 10000));
        row(details, R.id.xv_course_, 0).findViewById(R.id.edit).performClick();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void courseShowsItsLessons() throws Exception {
        CourseDetailsActivity details = openCourse();
        // Two waits: the lessons must load, and the header's cpiName view must show the course
        // name from the findCourseinfoById answer. In the row, the ciName view holds the lesson's
        // name.
        assertTrue(AppRunner.waitFor(() -> ((RecyclerView) details.findViewById(R.id.xv_course_)).getAdapter().getItemCount() > 0, 10000));
        assertTrue(AppRunner.waitFor(() -> "初二数学".contentEquals(((TextView) details.findViewById(R.id.cpiName)).getText()), 10000));
        View lesson = row(details, R.id.xv_course_, 0);
        assertEquals("第一课 有理数", ((TextView) lesson.findViewById(R.id.ciName)).getText().toString());
    }

    @Test
    public void trialLessonPasswordIsChanged() throws Exception {
        // Answers the lesson list with a trial lesson, ciType 2, for student 51, carrying an
        // account and a password for the row to show.
        AppRunner.answer("rms/sys/execute/coursePeroid/queryCoursePeroidList", "{\"code\":0,\"body\":{\"rows\":["
                + "{\"cpiId\":\"43\",\"ciId\":\"32\",\"uiId\":\"51\",\"cpiName\":\"体验课\",\"ciType\":\"2\","
                + "\"teacherName\":\"王老师\",\"account\":\"80001\",\"password\":\"123456\"}]}}");
        AppRunner.answer("aas/sys/execute/user/saveOrUpdate", "{\"code\":0,\"body\":{}}");
        ViewPager pages = main.findViewById(R.id.viewPager);
        pages.setCurrentItem(1);
        CourseMainFragment courses = (CourseMainFragment) main.getSupportFragmentManager().getFragments().get(0);
        // refreshFragment(1) reloads the in-progress page, so it requests the lessons again with
        // this test's answer in place.
        courses.refreshFragment(1);
        // rowText gives "2" only when the first row has a studentAccount view. The wait therefore
        // ends once the trial row's layout is shown, not just any row.
        assertTrue(AppRunner.waitFor(() -> goingList(courses).getAdapter().getItemCount() > 0
                && "2".equals(rowText(courses)), 10000));
        View row = goingList(courses).getLayoutManager().findViewByPosition(0);
        assertEquals("学生账号：80001", ((TextView) row.findViewById(R.id.studentAccount)).getText().toString());
        row.findViewById(R.id.editView).performClick();
        // The edit view opens a dialog fragment tagged EnterCourse in the course fragment's child
        // manager.
        AppRunner.waitFor(() -> courses.getChildFragmentManager().findFragmentByTag("EnterCourse") != null, 5000);
        SureCancleEditDialogFragment dialog = (SureCancleEditDialogFragment) courses.getChildFragmentManager().findFragmentByTag("EnterCourse");
        EditText password = dialog.getView().findViewById(R.id.ci_password);
        password.setText("ab-1 2c3d");
        // only letters and digits are kept
        assertEquals("ab12c3d", password.getText().toString());
        // requests() is read as a growing list, so before marks where the requests caused by the
        // confirm click begin.
        int before = AppRunner.requests().size();
        dialog.getView().findViewById(R.id.dialog_sure).performClick();

        // More than before + 2 means at least three new requests: the save, checked first below,
        // and the two page reloads.
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().size() > before + 2, 10000));
        String saved = AppRunner.requests().get(before);
        assertTrue(saved.contains("\"uiId\":\"51\"") && saved.contains("\"userPwd\":\"ab12c3d\""));
        // the in-progress and all-courses pages reload
        String reloads = AppRunner.requests().subList(before + 1, AppRunner.requests().size()).toString();
        assertTrue(reloads.contains("queryCoursePeroidList") && reloads.contains("queryCourseListByUiId"));
    }

    /**
     * Returns the in-progress page's list, laid out at 1080×2000 so that row 0 can be looked up.
     * The test fails when there is no such child page.
     */
    private static RecyclerView goingList(CourseMainFragment courses) {
        for (android.support.v4.app.Fragment f : courses.getChildFragmentManager().getFragments()) {
            if (f instanceof com.sc.lk.education.ui.fragment.item.CourseGoingFragment) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 2000);
                return list;
            }
        }
        throw new AssertionError("no in-progress page");
    }

    /**
     * Gives "2" when row 0 exists and has a studentAccount view, and "1" otherwise, including
     * while no row is laid out yet.
     */
    private static String rowText(CourseMainFragment courses) {
        View row = goingList(courses).getLayoutManager().findViewByPosition(0);
        return row != null && row.findViewById(R.id.studentAccount) != null ? "2" : "1";
    }

    @Test
    public void endedLessonIsEvaluated() throws Exception {
        // Two students for the evaluation list. Index 1 is student 22, whose id the save must
        // carry.
        AppRunner.answer("rms/sys/execute/peroidBehavior/queryStuList", "{\"code\":0,\"body\":{\"rows\":["
                + "{\"uiId\":\"21\",\"nickName\":\"小明\"},{\"uiId\":\"22\",\"nickName\":\"小红\"}]}}");
        CourseDetailsActivity details = openCourse();
        AlertDialog menu = lessonMenu(details);
        assertEquals("评价", menu.getListView().getAdapter().getItem(0));
        menu.getListView().performItemClick(null, 0, 0);

        EvaluateStudentsActivity students = (EvaluateStudentsActivity) AppRunner.startNext();
        assertTrue(AppRunner.waitFor(() -> ((RecyclerView) students.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2, 10000));
        // Row 1 selects student 22, then the evaluate button opens the single-student screen for
        // that choice.
        row(students, R.id.recyclerView, 1).findViewById(R.id.rela_item).performClick();
        students.findViewById(R.id.evaluate).performClick();
        EvaluateStudentActivity evaluate = (EvaluateStudentActivity) AppRunner.startNext();
        assertEquals("学生：小红", ((TextView) evaluate.findViewById(R.id.uiName)).getText().toString());
        // Registered just before the submit click that sends the save.
        AppRunner.answer("rms/sys/execute/peroidBehavior/saveOrUpdate", "{\"code\":0,\"body\":{}}");
        ((StarBarView) evaluate.findViewById(R.id.starBar_AttitudeScore)).setStarMark(4);
        // With attitude set to four stars, submitting sends the save and then finishes the screen.
        // The last request's stuIds must be exactly "22".
        evaluate.findViewById(R.id.tv_evaluate_).performClick();
        assertTrue(AppRunner.waitFor(evaluate::isFinishing, 10000));
        assertTrue(AppRunner.requests().get(AppRunner.requests().size() - 1).contains("\"stuIds\":\"22\""));
    }

    @Test
    public void evaluationOfATappedStudentIsShown() throws Exception {
        // Two students, of whom only 22 has isEvaluateStudent set to 1 and an evaluation in the
        // next answer.
        AppRunner.answer("rms/sys/execute/courseJoinUser/queryUserListByCiId", "{\"code\":0,\"body\":{\"rows\":["
                + "{\"uiId\":\"21\",\"nickName\":\"小明\",\"isEvaluateStudent\":\"0\"},"
                + "{\"uiId\":\"22\",\"nickName\":\"小红\",\"isEvaluateStudent\":\"1\"}]}}");
        // The body here is a bare array, not the rows object answered for this path in
        // endedLessonIsEvaluated. It holds student 22's content and score.
        AppRunner.answer("rms/sys/execute/peroidBehavior/queryStuList", "{\"code\":0,\"body\":["
                + "{\"uiId\":\"22\",\"evaluateStudentContent\":\"上课认真\",\"evaluateStudentScore\":\"4\"}]}");
        // Started directly with six extras instead of through the lesson menu.
        android.content.Intent intent = new android.content.Intent(main, EvaluateStudentActivity.class)
                .putExtra("key1", "31").putExtra("key2", "41").putExtra("key3", "21,").putExtra("key4", "小明,")
                .putExtra("key5", "0").putExtra("key6", 2);
        EvaluateStudentActivity evaluate = org.robolectric.Robolectric.buildActivity(EvaluateStudentActivity.class, intent).setup().get();
        assertTrue(AppRunner.waitFor(() -> ((RecyclerView) evaluate.findViewById(R.id.rv_book_)).getAdapter().getItemCount() == 2, 10000));
        // Tapping row 1, student 22, must bring that student's saved text into the content field.
        row(evaluate, R.id.rv_book_, 1).performClick();
        EditText content = evaluate.findViewById(R.id.et_evaluateContent);
        assertTrue(AppRunner.waitFor(() -> "上课认真".equals(content.getText().toString()), 10000));
    }

    @Test
    public void listsEmptiedOnTheServerAreCleared() throws Exception {
        // a coming lesson of this teacher, the course's last one, which he deletes
        AppRunner.answer("rms/sys/execute/coursePeroid/queryCoursePeroidList", "{\"code\":0,\"body\":{\"rows\":[{\"cpiId\":\"44\","
                + "\"ciId\":\"31\",\"niId\":\"5\",\"cpiName\":\"第二课 方程\",\"cpiBeginTime\":\"2030-03-02 09:00:00\","
                + "\"cpiEndTime\":\"2030-03-02 10:00:00\",\"ciType\":\"1\",\"cpiFlag\":\"1\",\"principalId\":\"11\",\"tiId\":\"11\"}]}}");
        CourseDetailsActivity details = openCourse();
        AlertDialog menu = lessonMenu(details);
        assertEquals("删除", menu.getListView().getAdapter().getItem(2));
        // Both answers are registered before the delete is confirmed. The save acknowledges the
        // delete, and the lesson list the details screen loads afterwards comes back empty.
        AppRunner.answer("rms/sys/execute/coursePeroid/saveOrUpdate", "{\"code\":0,\"body\":{}}");
        AppRunner.answer("rms/sys/execute/coursePeroid/queryCoursePeroidList", "{\"code\":0,\"body\":{\"rows\":[]}}");
        menu.getListView().performItemClick(null, 2, 2);
        // The delete entry opens a confirmation dialog fragment tagged DeleteAccount, and its sure
        // view sends the delete.
        DialogFragment sure = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("DeleteAccount");
        sure.getView().findViewById(R.id.sureTextView).performClick();
        RecyclerView lessons = details.findViewById(R.id.xv_course_);
        // The adapter's data list itself must be empty, so rows left over after an empty reload
        // would fail the test.
        assertTrue(AppRunner.waitFor(() -> ((BaseQuickAdapter<?, ?>) lessons.getAdapter()).getData().isEmpty(), 10000));

        // back on the course tab, which reloads its pages: nothing is in progress and no course is left
        AppRunner.answer("rms/sys/execute/courseInfo/queryCourseListByUiId", "{\"code\":0,\"body\":{\"rows\":[]}}");
        CourseMainFragment courses = (CourseMainFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Reloads all three pages. With the empty answers now in place, both the in-progress and
        // the all-courses lists must end up empty.
        courses.refreshFragment(0, 1, 2);
        assertTrue(AppRunner.waitFor(() -> ((BaseQuickAdapter<?, ?>) goingList(courses).getAdapter()).getData().isEmpty()
                && ((BaseQuickAdapter<?, ?>) allList(courses).getAdapter()).getData().isEmpty(), 10000));
    }

    @Test
    public void savedCoursesAreReadBack() {
        // Stores one course through the teacher course store and reads the list back. The size of
        // 1 holds only if nothing else is stored there at that point.
        CourseListBean course = new CourseListBean();
        course.setCiId("31");
        course.setCiName("初二数学");
        MyCourseByTeachManager.getInstance().saveMyCourseInfoByTeach(Collections.singletonList(course));
        List<CourseListBean> saved = MyCourseByTeachManager.getInstance().queryMyCourseListByTeach();
        assertEquals(1, saved.size());
        assertEquals("初二数学", saved.get(0).getCiName());
    }

    /**
     * Unlike goingList it does no layout, because only the adapter's data is read.
     */
    private static RecyclerView allList(CourseMainFragment courses) {
        for (android.support.v4.app.Fragment f : courses.getChildFragmentManager().getFragments()) {
            if (f instanceof com.sc.lk.education.ui.fragment.item.CourseAllFragment) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no all-courses page");
    }
}
