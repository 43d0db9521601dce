/*
 * Robolectric tests that drive the app's entry screens against stubbed answers and check the
 * requests and started activities that result. Before each test, setUp points the address bases at
 * AppRunner's stub server and stores a signed-in user. tearDown releases the live websocket,
 * leaves any room and then shuts AppRunner down. Each test registers its answers first, then opens
 * a screen and waits on AppRunner.waitFor for the outcome. The live websocket stub is static and
 * is shared by every test that joins a free live.
 */
package com.sc.lk.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sc.lk.room.RoomTest;
import com.sc.lk.utils.LikeUtils;
import com.sc.stubserver.LiveSocketServer;
import com.sc.wxyk.AppRunner;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.H5GateWayActivity;
import com.sc.wxyk.activity.SubmitOrderActivity;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.entity.CourseDirEntity;
import com.sc.wxyk.nxk.MediaPlayerActivity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.widget.EnterLiveRoomPop;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNumberPicker;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The other ways into live teaching: the H5 pages' deep link into a live room, a free live from the
 * home page behind the live websocket's head count, and the tutoring form of a course catalogue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
public class LiveEntryTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.setUp();
        AppRunner.freshAnswers();
        // The first three bases all point at the same stub server, so an answer registered with
        // AppRunner.answer is served whichever of those bases a request is built on.
        String host = "http://" + AppRunner.server(null, 0).getAddress() + "/";
        Address.init(host, host, host, "", "");
        // User id 7 is the same id that joinFreeLive later passes as a string.
        PreferencesUtils.putInt(AppRunner.app(), Constant.USERIDKEY, 7);
        // The saved user's id 12 matches the uiId carried by the deep links below.
        RoomTest.savedUser("12", "李同学");
    }

    @After
    public void tearDown() throws Exception {
        // The websocket that joinFreeLive opens is released first, then any room is left, and
        // AppRunner.tearDown runs last.
        LikeUtils.INSTANCE.releaseWebSocket();
        RoomTest.leaveRoom();
        AppRunner.tearDown();
    }

    private static Activity openLink(String link) {
        // setClass makes the VIEW intent explicit, so it is delivered to H5GateWayActivity with
        // the link as its data URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(AppRunner.app(), H5GateWayActivity.class);
        // setup() takes the gateway through create, start and resume, so it has already read the
        // link when it is returned.
        return Robolectric.buildActivity(H5GateWayActivity.class, intent).setup().get();
    }

    @Test
    public void deepLinkLooksTheSchoolUpAndEntersTheLiveRoom() throws Exception {
        AppRunner.answerSchoolLookup();
        AppRunner.answer("rms/sys/execute/course/joinClass", "{\"code\":0,\"body\":" + RoomTest.ROOM + "}");
        RoomTest.answerRoom();
        Activity gateway = openLink("wxyk://h5gateway?uiId=12&appId=ne78&cpiId=301");

        // The gateway finishes itself once its work is done, so finishing within 10 s stands in
        // for that work being complete.
        assertTrue(AppRunner.waitFor(gateway::isFinishing, 10000));
        assertTrue(AppRunner.requests().stream().anyMatch(r -> r.contains("findDomainByAppId") && r.contains("appId=ne78")));
        // The join request must carry the link's cpiId 301 and uiId 12 as JSON string values.
        assertTrue(AppRunner.requests().stream().anyMatch(r -> r.contains("method=joinClass")
                && r.contains("\"cpiId\":\"301\"") && r.contains("\"uiId\":\"12\"")));
        // peekNextStartedActivity leaves the intent queued, so RoomTest.startedRoom can still work
        // on it afterwards.
        Intent room = shadowOf(AppRunner.app()).peekNextStartedActivity();
        assertEquals(MicroRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(MicroRoomActivity.ROOM_TYPE_LIVE, room.getStringExtra(MicroRoomActivity.ROOM_TYPE_KEY));
        RoomTest.startedRoom(MicroRoomActivity.class);
    }

    @Test
    public void deepLinkOfTheSavedSchoolJoinsOnce() throws Exception {
        // A school id saved in preferences equals the link's appId ne78, so only a single join
        // request may result.
        PreferencesUtils.putString(AppRunner.app(), "appId", "ne78");
        AppRunner.answerSchoolLookup();
        AppRunner.answer("rms/sys/execute/course/joinClass", "{\"code\":0,\"body\":" + RoomTest.ROOM + "}");
        RoomTest.answerRoom();
        // Requests made before the link opens are skipped when joins are counted.
        long before = AppRunner.requests().size();
        Activity gateway = openLink("wxyk://h5gateway?uiId=12&appId=ne78&cpiId=301");
        assertTrue(AppRunner.waitFor(gateway::isFinishing, 10000));
        // The condition is never true, so this waits the full second, letting a late duplicate
        // join reach the request log before the count.
        AppRunner.waitFor(() -> false, 1000);
        assertEquals(1, AppRunner.requests().stream().skip(before).filter(r -> r.contains("method=joinClass")).count());
        RoomTest.startedRoom(MicroRoomActivity.class);
    }

    @Test
    public void deepLinkWithoutTheRoomIsRefused() {
        // The link has no cpiId, so neither a school lookup nor a join may follow. The count taken
        // now is compared after a short wait.
        long lookups = AppRunner.requests().stream().filter(r -> r.contains("findDomainByAppId") || r.contains("joinClass")).count();
        Activity gateway = openLink("wxyk://h5gateway?uiId=12&appId=ne78");
        assertEquals("参数错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(gateway.isFinishing());
        // This waits the full 300 ms, so any asynchronous request would have time to show up in
        // the log.
        AppRunner.waitFor(() -> false, 300);
        assertEquals(lookups, AppRunner.requests().stream().filter(r -> r.contains("findDomainByAppId") || r.contains("joinClass")).count());
    }

    /**
     * Created on first use and then kept for the rest of the run, so later tests reuse the same
     * server and port.
     */
    private static LiveSocketServer liveServer;

    /** As the home page does for a free live that is on. */
    private static void joinFreeLive(int maxUsers) throws Exception {
        if (liveServer == null) {
            // Port 0 lets the system choose a free port. The readiness check below waits until
            // getPort reports it.
            liveServer = new LiveSocketServer(0, Integer.MAX_VALUE);
            liveServer.start();
            AppRunner.waitFor(() -> liveServer.getPort() > 0, 5000);
        }
        // the school's live websocket server, as the domain answer gives it
        Address.LIVE_SOCKET_SERVER = liveServer.getHostAddress();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The arguments are user "7", live "301", a title, the room limit under test, and a page
        // URL whose liveUrl parameter holds the stream that the player should receive.
        LikeUtils.INSTANCE.joinFreeLive(home, "7", "301", "公开课", maxUsers, "http://h5/live?liveUrl=rtmp://live/301");
    }

    @Test
    public void freeLiveWithRoomLeftOpensThePlayer() throws Exception {
        joinFreeLive(100);
        assertTrue(AppRunner.waitFor(() -> shadowOf(AppRunner.app()).peekNextStartedActivity() != null, 10000));
        // getNextStartedActivity removes the intent that the peek above only looked at.
        Intent player = shadowOf(AppRunner.app()).getNextStartedActivity();
        assertEquals(MediaPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getExtras().toString().contains("rtmp://live/301"));
    }

    @Test
    public void fullFreeLiveIsRefused() throws Exception {
        // With a room limit of 0, the join ends in the full-room toast and no activity is started.
        joinFreeLive(0);
        assertTrue(AppRunner.waitFor(() -> "直播间人数已满".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // No activity at all may be queued, not even one other than the player.
        assertTrue(shadowOf(AppRunner.app()).peekNextStartedActivity() == null);
    }

    /** As a course catalogue's menu opens the tutoring form. */
    private static Activity openTutoringForm() {
        CourseDirEntity entity = new CourseDirEntity();
        // courseId 40 and id 41 differ on purpose: the save request checked later must carry 41 as
        // catalogId.
        entity.courseId = 40;
        entity.id = 41;
        Activity catalogue = Robolectric.buildActivity(Activity.class).setup().get();
        // The catalogue only records this start. AppRunner.startNext returns the activity built
        // from it.
        catalogue.startActivity(new Intent(catalogue, ApplyGuideActivity.class)
                .putExtra("entity", JSONObject.toJSONString(entity)).putExtra("title", "函数辅导"));
        return AppRunner.startNext();
    }

    @Test
    public void tutoringIsAppliedForWithTheCoursesTeacherAndPaidThroughAnOrder() throws Exception {
        // There are two teachers. The form first shows the first one, and its price text is made
        // from coursePrice and courseTime, e.g. 100 and 60 give "100元/60分钟/次".
        AppRunner.answer("api/course/getTeacherListByCourseId",
                "{\"list\":[{\"id\":3,\"teacherName\":\"王老师\",\"coursePrice\":\"100\",\"courseTime\":\"60\"},"
                + "{\"id\":4,\"teacherName\":\"赵老师\",\"coursePrice\":\"80\",\"courseTime\":\"45\"}]}");
        AppRunner.answer("api/course/saveCourseExtend", "{\"success\":true,\"entity\":{\"id\":9}}");
        Activity form = openTutoringForm();
        TextView price = form.findViewById(R.id.priceTextView);
        assertTrue(AppRunner.waitFor(() -> "100元/60分钟/次".contentEquals(price.getText()), 10000));
        assertEquals("王老师", ((TextView) form.findViewById(R.id.choiceTextView)).getText().toString());
        // the second teacher is chosen on the picker
        form.findViewById(R.id.choiceLayout).performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker teachers = picker.findViewById(R.id.teacherPicker);
        assertEquals("赵老师", teachers.getDisplayedValues()[1]);
        // The test calls the picker's change listener itself after setValue, so the dialog's
        // handler sees the move from index 0 to 1 before confirm.
        teachers.setValue(1);
        shadowOf(teachers).getOnValueChangeListener().onValueChange(teachers, 0, 1);
        picker.findViewById(R.id.confirm).performClick();
        // After confirm, the second teacher's 80 and 45 replace the first price, giving
        // "80元/45分钟/次".
        assertEquals("80元/45分钟/次", price.getText().toString());
        assertEquals("赵老师", ((TextView) form.findViewById(R.id.choiceTextView)).getText().toString());

        form.findViewById(R.id.sureBtn).performClick();
        assertTrue(AppRunner.waitFor(() -> shadowOf(AppRunner.app()).peekNextStartedActivity() != null, 10000));
        Intent order = shadowOf(AppRunner.app()).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        assertTrue(AppRunner.requests().stream().anyMatch(r -> r.contains("saveCourseExtend")
                && r.contains("ceName=函数辅导") && r.contains("tiId=4") && r.contains("catalogId=41")));

        // Sending RESULT_OK from the order screen back to the form is what produces the success
        // toast and closes the form.
        shadowOf(form).receiveResult(order, Activity.RESULT_OK, null);
        assertEquals("创建成功，请到我的-微辅导中查看", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void tutoringTimeIsPickedFromNowOnAndANameIsNeeded() throws Exception {
        Activity form = openTutoringForm();
        form.findViewById(R.id.timeLayout).performClick();
        NumberPicker hours = ShadowDialog.getLatestDialog().findViewById(R.id.picker1);
        // Every non-digit is stripped from the first hour label, leaving only its number.
        int firstHour = Integer.parseInt(hours.getDisplayedValues()[0].replaceAll("\\D", ""));
        int now = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
        int minute = java.util.Calendar.getInstance().get(java.util.Calendar.MINUTE);
        // The first hour offered is the current hour, unless 55 minutes or more have passed, in
        // which case it is the next hour. For example, 14:30 gives 14 and 14:56 gives 15.
        assertEquals(minute < 55 ? now : now + 1, firstHour);

        ((TextView) form.findViewById(R.id.nameEditText)).setText("");
        form.findViewById(R.id.sureBtn).performClick();
        assertEquals("请输入辅导名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tutoringOfACourseWithoutTeachersSendsNothingAndStaysOpen() throws Exception {
        AppRunner.answer("api/course/getTeacherListByCourseId", "{\"list\":[]}");
        long before = AppRunner.requests().size();
        Activity form = openTutoringForm();
        // The test waits until the teacher list has been requested, so the empty answer is handled
        // before the submit is tried.
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().stream().skip(before).anyMatch(r -> r.contains("getTeacherListByCourseId")), 10000));
        AppRunner.waitFor(() -> false, 300);
        form.findViewById(R.id.sureBtn).performClick();
        AppRunner.waitFor(() -> false, 300);
        // With no teacher chosen, the button stays clickable, nothing is saved and the form stays
        // open.
        assertTrue(form.findViewById(R.id.sureBtn).isClickable());
        assertTrue(AppRunner.requests().stream().skip(before).noneMatch(r -> r.contains("saveCourseExtend")));
        assertTrue(!form.isFinishing());
    }

    private static void turn(NumberPicker picker, int to) {
        // The old value is read before setValue, so the listener receives the real previous index
        // together with the new one.
        int from = picker.getValue();
        picker.setValue(to);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, from, to);
    }

    /** The framework picker as a device runs it, on its own labels (Robolectric keeps them aside unless it draws natively). */
    @Implements(android.widget.NumberPicker.class)
    public static class DevicePicker extends ShadowNumberPicker {
        @RealObject
        private android.widget.NumberPicker real;

        @Implementation
        protected void setDisplayedValues(String[] values) {
            reflector(Labels.class, real).setDisplayedValues(values);
        }

        @Implementation
        protected String[] getDisplayedValues() {
            return reflector(Labels.class, real).getDisplayedValues();
        }

        @ForType(android.widget.NumberPicker.class)
        public interface Labels {
            @Direct
            void setDisplayedValues(String[] values);

            @Direct
            String[] getDisplayedValues();
        }
    }

    @Test
    @Config(shadows = DevicePicker.class)
    public void tutoringDateWheelsRebuildTheirListsAndTheDateReachesTheForm() {
        Activity form = openTutoringForm();
        form.findViewById(R.id.dateLayout).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker years = dialog.findViewById(R.id.picker1);
        NumberPicker months = dialog.findViewById(R.id.picker2);
        NumberPicker days = dialog.findViewById(R.id.picker3);
        // Index 1 of the year wheel is next year. Its 年 suffix is dropped so it can be compared
        // with the form's text.
        String nextYear = years.getDisplayedValues()[1].replace("年", "");
        // next year: all twelve months
        turn(years, 1);
        // In next year every month is offered, so index 1 is February and index 2 is March.
        assertEquals(12, months.getDisplayedValues().length);
        // the last day of February, then March's longer list
        turn(months, 1);
        turn(days, days.getMaxValue());
        // The label at February's last index gives its last day, e.g. 28 in a non-leap year.
        String lastDay = days.getDisplayedValues()[days.getValue()].replace("日", "");
        turn(months, 2);
        // Switching to March rebuilds the day list with 31 entries and keeps the chosen day.
        // February 28 thus becomes nextYear-03-28 on the form.
        assertEquals(31, days.getDisplayedValues().length);
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals(nextYear + "-03-" + lastDay, ((TextView) form.findViewById(R.id.dateTextView)).getText().toString());
    }

    @Test
    public void liveRoomPopupWantsTheCodeThenTheNickname() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        EnterLiveRoomPop pop = new EnterLiveRoomPop(home);
        String[] entered = new String[2];
        pop.setOnEnterClickListener((code, name) -> {
            entered[0] = code;
            entered[1] = name;
        });
        // The code field is checked first: a code of spaces only is refused even when a name is
        // filled in.
        pop.showPopupWindow();
        TextView code = pop.findViewById(R.id.input_code);
        TextView name = pop.findViewById(R.id.input_name);
        name.setText("小李");
        code.setText("  ");
        pop.findViewById(R.id.enter).performClick();
        assertEquals("请输入参加码", ShadowToast.getTextOfLatestToast());
        code.setText(" 8848 ");
        name.setText("");
        // A valid code with an empty name brings the nickname prompt, and the popup stays open.
        pop.findViewById(R.id.enter).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertTrue(pop.isShowing());

        name.setText("小李 ");
        pop.findViewById(R.id.enter).performClick();
        // The listener receives both values trimmed: " 8848 " becomes 8848 and "小李 " becomes 小李.
        assertEquals("8848", entered[0]);
        assertEquals("小李", entered[1]);
        AppRunner.waitFor(() -> true, 0);
        assertTrue(!pop.isShowing());
    }
}
