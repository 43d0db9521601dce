package com.sc.lk.room;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sc.lk.education.R;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.http.response.ResponseUserInfo;
import com.sc.lk.room.entity.RoomInfo;
import com.sc.lk.room.fragment.BaseDialogFragment;
import com.sc.lk.room.socket.SocketManager;
import com.sc.lk.room.view.board.BlackBoardView;
import com.sc.stubserver.ChatServer;
import com.sc.wxyk.AppRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The live classroom as the course screens open it (RoomActivity.start with the room that
 * course/joinClass answered), for a teacher logged into the module: the room loads its users and
 * saved board from the room server, links to the media engine (the loopback stand-in) and to the
 * chat server (the stand-in), and the chat carries a message round the room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
public class RoomTest {

    private static ChatServer chat;

    static final String ROOM = "{\"mcu_ip_address\":\"127.0.0.1\",\"mcu_port\":\"7001\",\"stageNum\":\"6\","
            + "\"cpInfo\":{\"cpiId\":\"301\",\"ciId\":\"201\",\"cpiName\":\"数学第一课\",\"tiId\":11,"
            + "\"openTime\":\"2024-03-01 10:00:00\",\"currentDate\":\"2024-03-01 10:05:00\",\"cpiLong\":45}}";

    @Before
    public void setUp() throws Exception {
        AppRunner.setUp();
        AppRunner.freshAnswers();
        if (chat == null) {
            chat = new ChatServer(0);
            chat.start();
        }
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    /** The module's login keeps the user and the chat server, and opens its single-login socket. */
    static void loggedIn(String uiId, String nickName) {
        ResponseUserInfo user = new ResponseUserInfo();
        user.setUiId(uiId);
        user.setNickName(nickName);
        user.setChat_server(chat.getAddress());
        UserInfoManager.getInstance().saveUserInfo(user);
        SocketManager.getInstance().createSingleLoginSocket();
    }

    /** As the course screens do, from their screen. */
    static RoomActivity openRoom(String userId) {
        Activity courses = Robolectric.buildActivity(Activity.class).setup().get();
        RoomInfo info = JSONObject.parseObject(ROOM, RoomInfo.class);
        RoomActivity.start(courses, userId, "301", info);
        return (RoomActivity) AppRunner.startNext();
    }

    static void answerRoom() throws Exception {
        AppRunner.answer("rms/sys/execute/coursePeroid/queryUserListByCpiId", "{\"code\":\"0\",\"body\":["
                + "{\"uiId\":11,\"realName\":\"王老师\",\"isGrant\":1}]}");
        AppRunner.answer("rms/sys/execute/workbench/queryFullInfo", "{\"code\":\"0\",\"body\":[]}");
    }

    @Test
    public void teacherEntersRoomAndChats() throws Exception {
        answerRoom();
        loggedIn("11", "王老师");
        RoomActivity room = openRoom("11");

        assertEquals("数学第一课", ((TextView) room.findViewById(R.id.roomName)).getText().toString());
        // users from the room server, then the media engine's link and the chat server's central user
        TextView teacher = room.getRoomUserListView().teacherNameView;
        assertTrue(AppRunner.waitFor(() -> "教师：王老师".contentEquals(teacher.getText()), 10000));
        assertTrue(AppRunner.waitFor(() -> RoomActivity.synRequired, 10000));

        room.findViewById(R.id.imView).performClick();
        EditText edit = room.findViewById(R.id.editView);
        edit.setText("大家好");
        room.findViewById(R.id.sendView).performClick();
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(room.findViewById(R.id.roomChatView)).contains("大家好"), 10000));
        assertEquals("", edit.getText().toString());
    }

    static RoomActivity linkedRoom() throws Exception {
        answerRoom();
        loggedIn("11", "王老师");
        RoomActivity room = openRoom("11");
        assertTrue(AppRunner.waitFor(() -> RoomActivity.synRequired, 10000));
        return room;
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void strokeOnTheBoardIsKeptForLateComers() throws Exception {
        RoomActivity room = linkedRoom();
        BlackBoardView board = room.getToolsContainer().getBlackBoardView();
        touch(board, MotionEvent.ACTION_DOWN, 100, 100);
        touch(board, MotionEvent.ACTION_MOVE, 200, 160);
        touch(board, MotionEvent.ACTION_UP, 300, 220);

        assertEquals(1, board.getEntities().size());
        // the stroke goes round the MCU and, as this user keeps the room's state, to the room server
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().stream()
                .anyMatch(r -> r.contains("method=addChangeInfo") && r.contains("1004")), 10000));
    }

    @Test
    public void exitAsksThenLeavesTheRoom() throws Exception {
        RoomActivity room = linkedRoom();
        room.findViewById(R.id.exitRoomView).performClick();
        AppRunner.waitFor(() -> room.getFragmentManager().findFragmentByTag("exitDialog") != null, 2000);
        BaseDialogFragment dialog = (BaseDialogFragment) room.getFragmentManager().findFragmentByTag("exitDialog");
        assertEquals("是否退出教室？", ((TextView) dialog.getDialog().findViewById(R.id.messageTextView)).getText().toString());
        dialog.getDialog().findViewById(R.id.positiveTextView).performClick();

        // the MCU confirms the logout, the room closes and tells the room server
        assertTrue(AppRunner.waitFor(room::isFinishing, 5000));
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().stream()
                .anyMatch(r -> r.contains("method=quitClass") && r.contains("\"uiId\":\"11\"")), 5000));
    }
}
