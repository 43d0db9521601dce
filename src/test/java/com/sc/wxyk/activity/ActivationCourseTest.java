/*
 * Drives the package-activation screen under Robolectric against canned server replies. setUp logs
 * in and answers the package lookup with one required course (id 71) and one optional course (id
 * 72), and answers the activation call with success. The test starts the screen for a result from
 * a bare host activity and waits for both courses to load. It checks that tapping the required row
 * only raises a toast, selects the optional row, and expects the activation request to carry both
 * ids before the screen finishes with RESULT_OK.
 */
package com.sc.wxyk.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sc.wxyk.AppRunner;
import com.sc.wxyk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Activating a bought package (from the course detail): required courses are kept, optional ones chosen. */
@RunWith(RobolectricTestRunner.class)
public class ActivationCourseTest {

    @Before
    public void setUp() throws Exception {
        Shop.loggedIn();
        // A required value of 1 marks a course the user cannot deselect, and 2 marks an optional
        // one, as the toast on row 0 and the ids sent later show.
        AppRunner.answer("api/course/getCourseBuyCourseBuyRecordById", "{\"success\":true,\"entity\":{\"course\":{\"packageCourseMapList\":["
                + "{\"required\":1,\"course\":{\"id\":71,\"courseName\":\"必修课\"}},"
                + "{\"required\":2,\"course\":{\"id\":72,\"courseName\":\"选修课\"}}]}}}");
        AppRunner.answer("api/course/activationPackage", "{\"success\":true,\"message\":\"激活成功\"}");
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    @Test
    public void packageIsActivatedWithTheRequiredAndChosenCourses() {
        Activity courseDetail = Robolectric.buildActivity(Activity.class).setup().get();
        // The record id 81 reappears as recordId in the activation request, and the package name
        // appears in the title with the [套餐] prefix.
        ActivationCourseActivity.startForResult(courseDetail, "70", 81, "考研套餐");
        ActivationCourseActivity activation = (ActivationCourseActivity) Shop.next();
        assertEquals("[套餐]考研套餐", ((TextView) activation.findViewById(R.id.course_name)).getText().toString());
        RecyclerView list = activation.findViewById(R.id.activation_recyclerView);
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 2, 10000));
        // Rows are only bound after a layout pass, so findViewHolderForAdapterPosition below would
        // find nothing without it.
        Shop.layOut(list);

        Shop.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select));
        assertEquals("该课程是必选项", ShadowToast.getTextOfLatestToast());
        Shop.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.select));
        Shop.tap(activation.findViewById(R.id.activation));
        // Both ids are sent although only row 1 was tapped, because the required course stays in
        // the chosen set.
        Shop.awaitRequest("api/course/activationPackage courseIds=71,72, recordId=81");
        assertTrue(AppRunner.waitFor(activation::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(activation).getResultCode());
    }
}
