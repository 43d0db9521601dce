/*
 * Each test builds a dialog or popup on a freshly set-up BaseActivity, drives it the way its
 * screen would (clicks, direct mode setters, value changes), and checks its visibility and what
 * its listener receives. AppRunner.setUp and AppRunner.tearDown bracket every test. idle() drains
 * the main looper between a show and the next step, so work posted by show or by a click has run
 * before anything is asserted.
 */
package com.sc.lk.education.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.sc.base.activity.BaseActivity;
import com.sc.lk.education.R;
import com.sc.wxyk.AppRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The module's dialogs, opened as their screens open them: the loading dialog (RootActivity), the
 * saved-account popup (login), the lesson-length picker (course creation) and the share sheet
 * (course details).
 */
@RunWith(RobolectricTestRunner.class)
public class LkWidgetsTest {

    @Before
    public void setUp() {
        AppRunner.setUp();
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    @Test
    public void loadingDialogStaysUntilTheScreenDismissesIt() {
        BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);
        // The dialog is built directly on the activity, with nothing behind it but a plain
        // BaseActivity.
        NetDialog netDialog = new NetDialog(activity);
        netDialog.show();
        idle();
        // A back press is the user's only way to try closing it here; the assertion below requires
        // it to be ignored, so only the screen's own dismiss() ends it.
        netDialog.onBackPressed();
        idle();
        assertTrue(netDialog.isShowing());
        netDialog.dismiss();
        assertFalse(netDialog.isShowing());
    }

    @Test
    public void accountPopupReportsPickAndDeleteByPosition() {
        BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);
        EditText anchor = new EditText(activity);
        // The anchor is made the activity's content so that showAsDropDown has an attached view to
        // hang the popup from.
        activity.setContentView(anchor);
        List<String> accounts = new ArrayList<>(Arrays.asList("13800000001", "13800000002"));
        // Events are recorded as strings so one list equality checks the kind, the position and
        // the order together.
        List<String> events = new ArrayList<>();
        CourseNumberPopWindow popWindow = new CourseNumberPopWindow(activity, accounts);
        popWindow.setOnViewClickListener(new CourseNumberPopWindow.OnViewClickListener() {
            @Override
            public void onItemClick(int position) {
                events.add("pick " + position);
            }

            @Override
            public void onDeleteClick(int position) {
                events.add("delete " + position);
            }
        });
        popWindow.showAsDropDown(anchor, 0, 0);
        idle();
        RecyclerView list = popWindow.getContentView().findViewById(R.id.rv);
        // Measuring and laying out the list by hand (600 px wide exactly, at most 1000 px tall)
        // makes the RecyclerView bind its rows so they can be counted and read.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, 1000);
        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("13800000002", ((TextView) second.findViewById(R.id.courseNumber)).getText().toString());
        // only the last row hides its divider
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.line).getVisibility());
        assertEquals(View.INVISIBLE, second.findViewById(R.id.line).getVisibility());

        // A row click and a click on that row's delete button must each report exactly one event
        // with the row's position; with two accounts the second row is position 1.
        second.performClick();
        second.findViewById(R.id.deleteView).performClick();
        assertEquals(Arrays.asList("pick 1", "delete 1"), events);
    }

    @Test
    public void lessonLengthPickerGivesTheChosenMinutesAndAtLeastAQuarterHour() {
        BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);
        DatePickerDialog dialog = new DatePickerDialog(activity);
        List<Integer> lengths = new ArrayList<>();
        dialog.setOnConfirmClickListener(new DatePickerDialog.OnConfirmClickListener() {
            @Override
            public void onModeDateConfirmClick(java.util.Calendar calendar) {
            }

            @Override
            public void onModeTimeConfirmClick(java.util.Calendar calendar) {
            }

            @Override
            public void onModeLongConfirmClick(int duration) {
                lengths.add(duration);
            }
        });
        dialog.show();
        // 90 minutes is shown split across the pickers as 1 hour and 30 minutes, and confirming
        // reports 90 again and closes the dialog.
        dialog.setShowModeLong(90);
        // picker1 holds hours and picker3 minutes here; indexing the displayed labels by
        // getValue() reads the text the user sees, which assumes each picker counts from 0.
        NumberPicker hours = dialog.findViewById(R.id.picker1);
        NumberPicker minutes = dialog.findViewById(R.id.picker3);
        assertEquals("1小时", hours.getDisplayedValues()[hours.getValue()]);
        assertEquals("30分钟", minutes.getDisplayedValues()[minutes.getValue()]);
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());

        // scrolling the hours to 0 leaves 15 minutes as the shortest lesson
        dialog.show();
        dialog.setShowModeLong(90);
        hours.setValue(0);
        // The scroll is reported by calling onValueChange directly, from 1 hour to 0, the way the
        // picker's own listener would report it.
        dialog.onValueChange((com.shawnlin.numberpicker.NumberPicker) hours, 1, 0);
        assertEquals("15分钟", minutes.getDisplayedValues()[minutes.getValue()]);
        dialog.findViewById(R.id.confirm).performClick();
        // The list holds 90 from the first confirm, then 15: with 0 hours the minutes picker is
        // raised to 15, so the shortest lesson it reports is a quarter hour.
        assertEquals(Arrays.asList(90, 15), lengths);
    }

    @Test
    public void lessonDateOfAnEarlierYearIsGivenInTheYearThePickerShows() {
        BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);
        DatePickerDialog dialog = new DatePickerDialog(activity);
        List<Integer> years = new ArrayList<>();
        dialog.setOnConfirmClickListener(new DatePickerDialog.OnConfirmClickListener() {
            @Override
            public void onModeDateConfirmClick(java.util.Calendar calendar) {
                years.add(calendar.get(java.util.Calendar.YEAR));
            }

            @Override
            public void onModeTimeConfirmClick(java.util.Calendar calendar) {
            }

            @Override
            public void onModeLongConfirmClick(int duration) {
            }
        });
        dialog.show();
        // a lesson being edited that began last year
        java.util.Calendar begin = java.util.Calendar.getInstance();
        begin.add(java.util.Calendar.YEAR, -1);
        dialog.setShowModeDate(begin);
        NumberPicker year = dialog.findViewById(R.id.picker1);
        String shown = year.getDisplayedValues()[year.getValue()];
        dialog.findViewById(R.id.confirm).performClick();
        // The picker's label is its year with "年" appended, so the year handed to the listener
        // must equal the year that was on screen, even for a date outside the current year.
        assertEquals(shown, years.get(0) + "年");
    }

    @Test
    public void confirmedLessonDateStaysWhenThePickerIsOpenedAgain() {
        BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);
        DatePickerDialog dialog = new DatePickerDialog(activity);
        List<java.util.Calendar> dates = new ArrayList<>();
        dialog.setOnConfirmClickListener(new DatePickerDialog.OnConfirmClickListener() {
            @Override
            public void onModeDateConfirmClick(java.util.Calendar calendar) {
                // The delivered Calendar is kept rather than copied, so if the dialog reused one
                // object, or handed back the caller's own, the second confirm or the add below
                // would change this entry.
                dates.add(calendar);
            }

            @Override
            public void onModeTimeConfirmClick(java.util.Calendar calendar) {
            }

            @Override
            public void onModeLongConfirmClick(int duration) {
            }
        });
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.YEAR, 1);
        dialog.show();
        dialog.setShowModeDate(day);
        dialog.findViewById(R.id.confirm).performClick();
        int year = dates.get(0).get(java.util.Calendar.YEAR);

        // the second value, a year later
        day.add(java.util.Calendar.YEAR, 1);
        dialog.show();
        dialog.setShowModeDate(day);
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals(year, dates.get(0).get(java.util.Calendar.YEAR));
        assertEquals(year + 1, dates.get(1).get(java.util.Calendar.YEAR));
    }

    @Test
    public void shareSheetReportsTextOrImageAndCloses() {
        BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);
        List<Integer> types = new ArrayList<>();
        // The listener just collects each type it is given; the image button reports 2, the text
        // button reports 1, and each click also closes the sheet, which is why it is shown again
        // before the second click.
        ShareTypeDialog dialog = new ShareTypeDialog(activity, types::add);
        dialog.show();
        idle();
        dialog.findViewById(R.id.shareImg).performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        idle();
        dialog.findViewById(R.id.shareText).performClick();
        assertEquals(Arrays.asList(2, 1), types);
    }

    private static void idle() {
        // Runs every task already due on the main looper without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
