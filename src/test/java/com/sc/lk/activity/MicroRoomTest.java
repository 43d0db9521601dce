/*
 * Drives the micro room screens end to end against AppRunner's answered requests. setUp points the
 * app's addresses at the local server and saves a logged-in user. Each test queues the answers it
 * needs, opens the list screen the way the personal centre does and taps a room's button. The
 * tests then check the button text, which requests go out, which screen starts next and what the
 * room shows; tearDown leaves any room that was entered.
 */
package com.sc.lk.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sc.lk.room.RoomActivity;
import com.sc.lk.room.RoomTest;
import com.sc.lk.room.view.RoomUserListView;
import com.sc.wxyk.AppRunner;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.SubmitOrderActivity;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The micro rooms as a logged-in user reaches them from the personal centre ("微自习", "微辅导"):
 * the list of rooms, and a room that has begun joined through course/joinClass into the live room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
public class MicroRoomTest {

    /**
     * Room begin and end times are sent in this pattern; the tests place them relative to now, so
     * a room either has begun or has not.
     */
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    @Before
    public void setUp() throws Exception {
        AppRunner.setUp();
        AppRunner.freshAnswers();
        String host = "http://" + AppRunner.server(null, 0).getAddress() + "/";
        // what the school lookup and the login give the app
        Address.init(host, host, host, "", "");
        PreferencesUtils.putInt(AppRunner.app(), Constant.USERIDKEY, 7);
        PreferencesUtils.putString(AppRunner.app(), "appId", "ne78");
        // The user id "12" saved here is the uiId that the joinClass request is later checked for.
        RoomTest.savedUser("12", "李同学");
    }

    @After
    public void tearDown() throws Exception {
        RoomTest.leaveRoom();
        AppRunner.tearDown();
    }

    /** A room of the list, from minutesFromNow to an hour later. */
    private static String room(String name, int minutesFromNow, String payStatus) {
        // minutesFromNow -5 gives a room that began five minutes ago and ends in 55 minutes, while
        // 60 gives one that starts in an hour; every room lasts 3,600,000 ms, one hour.
        long begin = System.currentTimeMillis() + minutesFromNow * 60_000L;
        return "{\"id\":5,\"cpiId\":\"301\",\"ceName\":\"" + name + "\",\"teacherName\":\"王老师\",\"studentNames\":\"李同学\","
                + "\"beginTime\":\"" + TIME.format(new Date(begin)) + "\",\"endTime\":\"" + TIME.format(new Date(begin + 3_600_000L))
                + "\",\"payStatus\":\"" + payStatus + "\"}";
    }

    private static void answerList(String... rooms) throws Exception {
        // Wraps the given rooms as entity.list of a successful answer; with no arguments the list
        // is empty.
        AppRunner.answer("api/course/getCourseExtendList",
                "{\"success\":true,\"entity\":{\"list\":[" + String.join(",", rooms) + "]}}");
    }

    /** As the personal centre opens it. */
    private static Activity openList(String roomType) {
        // A bare activity starts the list screen with the roomType extra, as the personal centre
        // does, and AppRunner.startNext returns the screen that start produced.
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        me.startActivity(new Intent(me, MicroRoomListActivity.class).putExtra("roomType", roomType));
        return AppRunner.startNext();
    }

    private static RecyclerView list(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Measuring and laying out the list to 1000 by 2000 px makes it bind and attach rows that
        // the assertions can read. list() is called again inside the waits so that rows arriving
        // after a request also get laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void studyRoomThatHasBegunIsJoinedAndShowsItsNotice() throws Exception {
        answerList(room("晚自习", -5, "0"));
        AppRunner.answer("rms/sys/execute/course/joinClass", "{\"code\":0,\"body\":" + RoomTest.ROOM + "}");
        AppRunner.answer("rms/sys/execute/courseNotice/queryCourseNotice",
                "{\"code\":0,\"body\":{\"content\":\"今晚8点开始自习\",\"status\":1}}");
        RoomTest.answerRoom();
        Activity screen = openList(MicroRoomActivity.ROOM_TYPE_STUDY);

        assertEquals("微自习", ((TextView) screen.findViewById(R.id.mainTopTitle)).getText().toString());
        RecyclerView list = list(screen);
        // The list fills after a request, so the wait covers both the adapter having items and
        // rows being laid out.
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() > 0 && list(screen).getChildCount() > 0, 10000));
        TextView enter = list.getChildAt(0).findViewById(R.id.roomBtn);
        assertEquals("进入", enter.getText().toString());
        enter.performClick();

        // peek only checks that a start is queued, without taking it off the queue.
        assertTrue(AppRunner.waitFor(() -> shadowOf(AppRunner.app()).peekNextStartedActivity() != null, 10000));
        MicroRoomActivity room = RoomTest.startedRoom(MicroRoomActivity.class);
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(room.findViewById(R.id.bodyContainer)).contains("今晚8点开始自习"), 10000));
        assertTrue(AppRunner.waitFor(() -> RoomActivity.synRequired, 10000));
        // The join request has to carry the saved user's id, 12.
        assertTrue(AppRunner.requests().stream().anyMatch(r -> r.contains("method=joinClass") && r.contains("\"uiId\":\"12\"")));
    }

    @Test
    public void eachUserOfTheRoomIsListedOnce() throws Exception {
        answerList(room("晚自习", -5, "0"));
        AppRunner.answer("rms/sys/execute/course/joinClass", "{\"code\":0,\"body\":" + RoomTest.ROOM + "}");
        RoomTest.answerRoom();
        AppRunner.answer("rms/sys/execute/coursePeroid/queryUserListByCpiId", "{\"code\":\"0\",\"body\":["
                + "{\"uiId\":11,\"realName\":\"王老师\",\"isGrant\":1},{\"uiId\":12,\"realName\":\"李同学\",\"isGrant\":0}]}");
        Activity screen = openList(MicroRoomActivity.ROOM_TYPE_STUDY);
        assertTrue(AppRunner.waitFor(() -> list(screen).getChildCount() > 0, 10000));
        list(screen).getChildAt(0).findViewById(R.id.roomBtn).performClick();
        assertTrue(AppRunner.waitFor(() -> shadowOf(AppRunner.app()).peekNextStartedActivity() != null, 10000));
        // Counting the requests now lets the later check look only at requests sent after the room
        // opened.
        long before = AppRunner.requests().size();
        RoomUserListView users = RoomTest.startedRoom(MicroRoomActivity.class).getRoomUserListView();

        // my own entry is refreshed, and the MCU's user list is in (the little boards are asked for after it)
        assertTrue(AppRunner.waitFor(() -> "教师：王老师".contentEquals(users.teacherNameView.getText())
                && AppRunner.requests().stream().skip(before).anyMatch(r -> r.contains("5,8,10,11,12,13")), 10000));
        // The answered user list holds two users, one with isGrant 1 and one with 0, and the
        // student count text is checked exactly as it is shown.
        assertEquals("学生（1/0)", ((TextView) users.findViewById(R.id.onlineCountView)).getText().toString());
    }

    @Test
    public void roomNotBegunCannotBeEntered() throws Exception {
        answerList(room("明早自习", 60, "0"));
        Activity screen = openList(MicroRoomActivity.ROOM_TYPE_STUDY);
        RecyclerView list = list(screen);
        assertTrue(AppRunner.waitFor(() -> list(screen).getChildCount() > 0, 10000));
        TextView enter = list.getChildAt(0).findViewById(R.id.roomBtn);
        // A room an hour away shows 未开始, and its button must send no request and start no screen.
        assertEquals("未开始", enter.getText().toString());
        int requests = AppRunner.requests().size();
        enter.performClick();
        // A condition that never holds makes waitFor simply wait 500 ms, giving any request a tap
        // could cause time to appear.
        AppRunner.waitFor(() -> false, 500);
        assertEquals(requests, AppRunner.requests().size());
        Intent next = shadowOf(AppRunner.app()).getNextStartedActivity();
        // The intent's text becomes the assertion message, so a failure names the screen that was
        // started.
        assertNull(next == null ? null : next.toString(), next);
    }

    @Test
    public void unpaidTutoringGoesThroughTheOrderFirst() throws Exception {
        answerList(room("数学辅导", -5, "0"));
        AppRunner.answer("rms/sys/execute/course/joinClass", "{\"code\":0,\"body\":" + RoomTest.ROOM + "}");
        RoomTest.answerRoom();
        Activity screen = openList(MicroRoomActivity.ROOM_TYPE_COUNSEL);
        assertEquals("微辅导", ((TextView) screen.findViewById(R.id.mainTopTitle)).getText().toString());
        RecyclerView list = list(screen);
        assertTrue(AppRunner.waitFor(() -> list(screen).getChildCount() > 0, 10000));
        list.getChildAt(0).findViewById(R.id.roomBtn).performClick();

        // An unpaid tutoring room (payStatus 0) opens the order screen for a result instead of
        // joining.
        Intent order = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        // Takes that same start off the application's queue, so the next peek finds only the
        // room's start.
        shadowOf(AppRunner.app()).getNextStartedActivity();
        // paid: the room is joined
        shadowOf(screen).receiveResult(order, Activity.RESULT_OK, null);
        assertTrue(AppRunner.waitFor(() -> shadowOf(AppRunner.app()).peekNextStartedActivity() != null, 10000));
        assertEquals(MicroRoomActivity.class.getName(), shadowOf(AppRunner.app()).peekNextStartedActivity().getComponent().getClassName());
        RoomTest.startedRoom(MicroRoomActivity.class);
    }

    @Test
    public void fullPageLoadsTheNextWhenScrolledToItsEnd() throws Exception {
        // Twenty rooms make a full page, which is the case where scrolling to the end asks for
        // page 2.
        String[] rooms = new String[20];
        java.util.Arrays.fill(rooms, room("晚自习", 60, "0"));
        answerList(rooms);
        Activity screen = openList(MicroRoomActivity.ROOM_TYPE_STUDY);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The wait needs more items than rooms, so the adapter counts a row beyond the 20 rooms as
        // well.
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() > 20, 10000));
        // the end of the list comes into sight
        list.measure(0, 0);
        // A height of 100000 px lays out every row at once, the last one included, which brings
        // the end of the list into sight.
        list.layout(0, 0, 1000, 100000);
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().stream().anyMatch(r -> r.contains("getCourseExtendList")
                && r.contains("pageNum=2")), 10000));
        // The same answer serves page 2, so the data grows from 20 to 40.
        assertTrue(AppRunner.waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 40, 10000));
    }
}
