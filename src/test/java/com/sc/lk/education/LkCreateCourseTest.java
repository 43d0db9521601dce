/*
 * Drives course creation and a course's student lists with Robolectric, AppRunner answering each
 * server path. setUp answers the price list and organization detail, then logs in, so openCreate
 * can open CreateCourseActivity from the main screen and wait for its two opening requests.
 * Student lists are read and written through static fields of CreateCourseActivity, which the add
 * and remove screens act on as well. Results travel back by handing a finished screen's result
 * intent to the screen that started it.
 */
package com.sc.lk.education;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.lk.education.ui.activity.AddStudentActivity;
import com.sc.lk.education.ui.activity.CreateCourseActivity;
import com.sc.lk.education.ui.activity.InviteStudentActivity;
import com.sc.lk.education.ui.activity.RemoveStudentActivity;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.wxyk.AppRunner;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Making a course from the course tab, and the students of a course: searched and picked, invited
 * by phone, and taken off.
 */
@RunWith(RobolectricTestRunner.class)
public class LkCreateCourseTest {

    /**
     * Main screen reached by login; it holds the create button and receives the create screen's
     * result.
     */
    private Main2Activity main;

    @Before
    public void setUp() throws Exception {
        AppRunner.setUp();
        AppRunner.freshAnswers();
        // Two charge types; the create screen asks for this list when it opens.
        AppRunner.answer("mbs/sys/execute/systemCharge/queryList", "{\"code\":0,\"body\":[{\"sccId\":\"1\",\"sccName\":\"1v1\",\"sccClassPrice\":\"30\"},"
                + "{\"sccId\":\"2\",\"sccName\":\"1v6\",\"sccClassPrice\":\"60\"}]}");
        AppRunner.answer("aas/sys/execute/organization/queryDetail", "{\"code\":0,\"body\":{\"proxyUiId\":6}}");
        main = LkLoginTest.loginToMain();
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    /** Opens CreateCourseActivity from the course tab, once its price list and limits are in. */
    private CreateCourseActivity openCreate() {
        // Counted first so the wait below counts only the requests the new screen sends.
        int before = AppRunner.requests().size();
        main.findViewById(R.id.createCourse).performClick();
        CreateCourseActivity create = (CreateCourseActivity) AppRunner.startNext();
        // Both opening requests, the price list and the limits, must go out before the form is
        // used.
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().size() >= before + 2, 10000));
        // The condition never holds and the result is ignored: this only lets the 300 ms limit
        // pass so the answers can reach the screen.
        AppRunner.waitFor(() -> false, 300);
        return create;
    }

    @Test
    public void courseIsCreatedAndTheListsReload() throws Exception {
        AppRunner.answer("rms/sys/execute/course/saveOrUpdate", "{\"code\":0,\"body\":{\"ciId\":\"31\"}}");
        CreateCourseActivity create = openCreate();
        ((EditText) create.findViewById(R.id.ciName)).setText("初二数学");
        ((CommomTitleView) create.findViewById(R.id.titleView)).getRightView().performClick();

        // the screen closes 600 ms after the course is saved
        assertTrue(AppRunner.waitFor(() -> {
            // Idling 100 ms on each check lets the 600 ms close delay run out inside the wait.
            AppRunner.idleFor(Duration.ofMillis(100));
            return create.isFinishing();
        }, 10000));
        // The last request is the save; it must carry the typed name and stage number "2".
        String request = AppRunner.requests().get(AppRunner.requests().size() - 1);
        assertTrue(request.contains("\"ciName\":\"初二数学\"") && request.contains("\"stageNum\":\"2\""));
        int before = AppRunner.requests().size();
        // Passes the create screen's result to main as a finished activity result, after which
        // main reloads: at least three more requests.
        shadowOf(main).receiveResult(new Intent(main, CreateCourseActivity.class), Activity.RESULT_OK, shadowOf(create).getResultIntent());
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().size() >= before + 3, 10000));
    }

    @Test
    public void emptyNameIsNotSent() {
        CreateCourseActivity create = openCreate();
        // Counted after openCreate so the opening requests are not searched.
        int before = AppRunner.requests().size();
        ((CommomTitleView) create.findViewById(R.id.titleView)).getRightView().performClick();
        AppRunner.waitFor(() -> false, 300);
        // other tests' late requests may still come in: none of the new ones may carry a course
        assertTrue(AppRunner.requests().subList(before, AppRunner.requests().size()).stream()
                .noneMatch(request -> request.contains("ciName")));
        // The form stays open when the name is empty.
        assertTrue(!create.isFinishing());
    }

    @Test
    public void studentsArePickedInvitedAndTakenOff() throws Exception {
        AppRunner.answer("aas/sys/execute/ujnInfo/queryUserList", "{\"code\":0,\"body\":{\"rows\":["
                + "{\"uiId\":21,\"nickName\":\"小明\",\"phone\":\"13900000001\"}]}}");
        AppRunner.answer("aas/sys/execute/user/saveOrUpdate", "{\"code\":0,\"body\":{\"uiId\":23,\"nickName\":\"小刚\",\"phone\":\"13900000003\"}}");
        CreateCourseActivity create = openCreate();
        // Opens the add screen through the create screen's item handler directly, not by a tap.
        create.onItemClick(true, 0);
        AddStudentActivity add = (AddStudentActivity) AppRunner.startNext();
        RecyclerView list = add.findViewById(R.id.student_list_view);
        // One student, from the user list answer.
        assertTrue(AppRunner.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1, 10000));

        // invite one more by phone: he is added to the list and picked
        ((CommomTitleView) add.findViewById(R.id.title_view)).getRightView().performClick();
        InviteStudentActivity invite = (InviteStudentActivity) AppRunner.startNext();
        ((EditText) invite.findViewById(R.id.nickName)).setText("小刚");
        ((EditText) invite.findViewById(R.id.phone)).setText("13900000003");
        invite.findViewById(R.id.confirm).performClick();
        assertTrue(AppRunner.waitFor(invite::isFinishing, 10000));
        // Returns invite's result to the add screen with the very intent the add screen started it
        // by.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(invite).getResultIntent());
        // The invited student joins the one found, and being picked he is the single entry of
        // addData.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("已选：0人，本次1人", ((TextView) add.findViewById(R.id.names)).getText().toString());
        assertEquals(1, CreateCourseActivity.addData.size());

        // a student already on the course is taken off on the remove screen
        CreateCourseActivity.StudentInfo onCourse = new CreateCourseActivity.StudentInfo();
        onCourse.uiId = 24;
        onCourse.nickName = "小丽";
        // Puts a student on the course through the static list before the remove screen opens, so
        // that screen has one row.
        CreateCourseActivity.sourceData.add(onCourse);
        add.findViewById(R.id.names).performClick();
        RemoveStudentActivity remove = (RemoveStudentActivity) AppRunner.startNext();
        RecyclerView onCourseList = remove.findViewById(R.id.recyclerView);
        // Measuring and laying out by hand makes the list create its row views; findViewByPosition
        // finds only laid-out rows.
        onCourseList.measure(0, 0);
        onCourseList.layout(0, 0, 1080, 2000);
        onCourseList.getLayoutManager().findViewByPosition(0).performClick();
        ((CommomTitleView) remove.findViewById(R.id.title_view)).getRightView().performClick();
        // Confirming closes the remove screen at once, with no wait.
        assertTrue(remove.isFinishing());
        // The taken-off student is listed in both subData and tempDelData.
        assertEquals(24, CreateCourseActivity.subData.get(0).uiId);
        assertEquals(24, CreateCourseActivity.tempDelData.get(0).uiId);
    }
}
