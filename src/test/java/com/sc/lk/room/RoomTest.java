/*
 * Opens the live classroom under Robolectric exactly as the course screens do and checks it
 * against the room server, media engine and chat server. Helpers save a logged-in user whose chat
 * address points at a ChatServer started once per JVM, register room-server answers with
 * AppRunner.answer, and call RoomActivity.start, then build whatever activity it asked for.
 * linkedRoom waits until RoomActivity.synRequired is set. Tests then feed native callbacks,
 * touches and clicks, and poll with AppRunner.waitFor on view text or on the requests AppRunner
 * recorded. Each test ends in leaveRoom, which closes the room tracked in the static field opened
 * and logs the user out.
 */
package com.sc.lk.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sc.lk.education.R;
import com.sc.lk.education.LkCourseTest;
import com.sc.lk.education.LkSourceTest;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.jni.NativeMethodCallBack;
import com.sc.lk.education.jni.UserMediaBack;
import com.sc.lk.education.model.http.response.ResponseUserInfo;
import com.sc.lk.education.ui.activity.PhotoAndImageActivity;
import com.sc.lk.room.entity.RoomInfo;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.fragment.BaseDialogFragment;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.socket.SocketManager;
import com.sc.lk.room.view.SaveFileDialogView;
import com.sc.lk.room.view.TextCooperationView;
import com.sc.lk.room.view.base.CameraFloatFrameLayout;
import com.sc.lk.room.view.base.DragIndexFrameLayout;
import com.sc.lk.room.view.board.BlackBoardView;
import com.sc.lk.room.view.littleboard.LittleToolsContainer;
import com.sc.stubserver.ChatServer;
import com.sc.wxyk.AppRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live classroom as the course screens open it (RoomActivity.start with the room that
 * course/joinClass answered), for a teacher logged into the module: the room loads its users and
 * saved board from the room server, links to the media engine (the loopback stand-in) and to the
 * chat server (the stand-in), and the chat carries a message round the room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
public class RoomTest {

    /**
     * Created on first login and kept for every later test in the JVM, so all rooms talk to the
     * same server.
     */
    private static ChatServer chat;

    /**
     * Parsed into RoomInfo by openRoom. The cpiId 301 matches the room id passed to
     * RoomActivity.start and the socket key leaveRoom waits on. tiId 11 is the teacher logged in
     * by most tests, and openTime, currentDate and cpiLong set the class clock. Tests edit the
     * port or currentDate with a string replace.
     */
    public static final String ROOM = "{\"mcu_ip_address\":\"127.0.0.1\",\"mcu_port\":\"7001\",\"stageNum\":\"6\","
            + "\"cpInfo\":{\"cpiId\":\"301\",\"ciId\":\"201\",\"cpiName\":\"数学第一课\",\"tiId\":11,"
            + "\"openTime\":\"2024-03-01 10:00:00\",\"currentDate\":\"2024-03-01 10:05:00\",\"cpiLong\":45}}";

    @Before
    public void setUp() throws Exception {
        AppRunner.setUp();
        AppRunner.freshAnswers();
    }

    @After
    public void tearDown() throws Exception {
        // The room is closed before AppRunner.tearDown, so its sockets and MCU link end while the
        // app is still in place.
        leaveRoom();
        AppRunner.tearDown();
    }

    /**
     * The controller of the last room built by startedRoom, or null when the test opened none;
     * leaveRoom drives its lifecycle and then clears it.
     */
    private static ActivityController<? extends RoomActivity> opened;

    /**
     * The room gives up its sockets and the MCU as a user leaving it does, once it has them; then
     * the user logs out of the module, which ends its single-login socket and forgets the user.
     */
    public static void leaveRoom() {
        if (opened != null) {
            // It waits up to 3 s for the room's socket, keyed by the cpiId, to be registered, so
            // finishing ends a socket that exists. A timeout is ignored, and leaving goes on
            // either way.
            AppRunner.waitFor(() -> SocketManager.getInstance().getSocketRunnableMap().containsKey("301"), 3000);
            opened.get().finish();
            // Finishing first and then pausing, stopping and destroying runs the same callbacks as
            // a user leaving; the second wait gives the socket up to 3 s to be removed.
            opened.pause().stop().destroy();
            AppRunner.waitFor(() -> !SocketManager.getInstance().getSocketRunnableMap().containsKey("301"), 3000);
        }
        opened = null;
        // It runs even when no room was opened, so every test ends logged out.
        UserInfoManager.getInstance().exitLoginWork();
    }

    /** The room screen the app asked for last, as the system starts it. */
    public static <T extends RoomActivity> T startedRoom(Class<T> type) {
        // The intent is the next one the application started, normally the one RoomActivity.start
        // just sent; setup() takes the activity through create, start and resume.
        ActivityController<T> room = Robolectric.buildActivity(type, shadowOf(AppRunner.app()).getNextStartedActivity()).setup();
        opened = room;
        return room.get();
    }

    /** A login keeps the user and the school's chat server (the stand-in here). */
    public static void savedUser(String uiId, String nickName) {
        if (chat == null) {
            try {
                // Port 0 lets the system choose a free port, and getAddress() reports what was
                // bound; an IOException fails the test as an AssertionError.
                chat = new ChatServer(0);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            chat.start();
        }
        ResponseUserInfo user = new ResponseUserInfo();
        user.setUiId(uiId);
        user.setNickName(nickName);
        // Rooms reach their chat through the address saved with the user, which is how the room
        // finds this server.
        user.setChat_server(chat.getAddress());
        UserInfoManager.getInstance().saveUserInfo(user);
    }

    /** The module's login also opens its single-login socket. */
    static void loggedIn(String uiId, String nickName) {
        savedUser(uiId, nickName);
        SocketManager.getInstance().createSingleLoginSocket();
    }

    /** As the course screens do, from their screen. */
    static RoomActivity openRoom(String userId) {
        return openRoom(userId, ROOM);
    }

    static RoomActivity openRoom(String userId, String room) {
        // A bare Activity is the screen that calls start, so the room sees a real caller context.
        Activity courses = Robolectric.buildActivity(Activity.class).setup().get();
        RoomInfo info = JSONObject.parseObject(room, RoomInfo.class);
        RoomActivity.start(courses, userId, "301", info);
        return startedRoom(RoomActivity.class);
    }

    public static void answerRoom() throws Exception {
        // The user list has only the teacher, 11, with isGrant 1. The full-info answer is an empty
        // body, so the room has no saved board to replay.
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
        // The teacher label is filled from the room server's user list; waits here allow up to 10
        // s for background work.
        assertTrue(AppRunner.waitFor(() -> "教师：王老师".contentEquals(teacher.getText()), 10000));
        assertTrue(AppRunner.waitFor(() -> RoomActivity.synRequired, 10000));

        room.findViewById(R.id.imView).performClick();
        EditText edit = room.findViewById(R.id.editView);
        edit.setText("大家好");
        room.findViewById(R.id.sendView).performClick();
        View chat = room.findViewById(R.id.roomChatView).findViewById(R.id.recyclerView);
        // The message must come back into the chat list, having gone round through the chat
        // server, and the input must be cleared after sending.
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(chat).contains("大家好") && edit.getText().length() == 0, 10000));
    }

    @Test
    public void userWhoComesBackAndRaisesTheHandAtOnceIsListedOnce() throws Exception {
        RoomActivity room = linkedRoom();
        // Registered before the user enters, so a lookup of user 12 returns a student with no
        // board right.
        AppRunner.answer("rms/sys/execute/coursePeroid/queryUserListByCpiId", "{\"code\":\"0\",\"body\":["
                + "{\"uiId\":12,\"realName\":\"李同学\",\"isGrant\":0}]}");
        TextView count = room.getRoomUserListView().findViewById(R.id.onlineCountView);
        NativeMethodCallBack.userEnteRoom(new UserMediaBack(12, 0));
        // Only the prefix is checked: the number after the slash is not fixed by this test.
        assertTrue(AppRunner.waitFor(() -> count.getText().toString().startsWith("学生（1/"), 10000));
        NativeMethodCallBack.userLeaveRoom(12);
        assertTrue(AppRunner.waitFor(() -> count.getText().toString().startsWith("学生（0/"), 10000));

        // back in, the hand goes up before the room server's answer on them is back
        NativeMethodCallBack.userEnteRoom(new UserMediaBack(12, 0));
        String handUp = "{\"typeId\":30,\"content\":1}";
        // The hand-up message arrives right after the re-entry, before the user-list answer on
        // user 12; the count must still reach 1, not 2.
        NativeMethodCallBack.p2allMsg(12, handUp, handUp.length());
        assertTrue(AppRunner.waitFor(() -> !count.getText().toString().startsWith("学生（0/"), 10000));
        // Waiting first for any non-zero count and then requiring exactly 1 catches the user being
        // listed twice.
        assertTrue(count.getText().toString().startsWith("学生（1/"));
    }

    @Test
    public void roomLinksUpWhenTheUserListFails() throws Exception {
        // the room server has no answer for the user list
        AppRunner.answer("rms/sys/execute/workbench/queryFullInfo", "{\"code\":\"0\",\"body\":[]}");
        loggedIn("11", "王老师");
        openRoom("11");

        // the saved board is still loaded, then the media engine and the chat server are linked
        assertTrue(AppRunner.waitFor(() -> RoomActivity.synRequired, 10000));
    }

    @Test
    public void userWhoseInfoIsNotLoadedYetCanLowerTheHandWinATrophyAndLeave() throws Exception {
        // the trophy's sound, as the device's player opens it
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        RoomActivity room = linkedRoom();
        // user 12 has come in, but the room server has not answered with their info yet
        String handDown = "{\"typeId\":30,\"content\":0}";
        NativeMethodCallBack.p2allMsg(12, handDown, handDown.length());
        String trophy = "{\"typeId\":204,\"acceptUserId\":12,\"acceptUsername\":\"李同学\"}";
        NativeMethodCallBack.p2allMsg(11, trophy, trophy.length());
        NativeMethodCallBack.userLeaveRoom(12);
        // A plain half-second pause, since the condition is never true, to let the posted handling
        // of the three messages run.
        AppRunner.waitFor(() -> false, 500);

        // Lowering a hand, a trophy and a leave for a user whose info never arrived must leave the
        // room open.
        assertFalse(room.isFinishing());
    }

    /**
     * The usual start: teacher 11 logged in, room answers registered, and the room linked to the
     * media engine and chat server before it is returned.
     */
    public static RoomActivity linkedRoom() throws Exception {
        answerRoom();
        loggedIn("11", "王老师");
        RoomActivity room = openRoom("11");
        assertTrue(AppRunner.waitFor(() -> RoomActivity.synRequired, 10000));
        return room;
    }

    private static void touch(View view, int action, float x, float y) {
        // A single-pointer event whose down time is 0 and meta state 0; it is recycled once
        // dispatched, because obtain() takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void roomLinksUpOnAnMcuPortAbove32767() throws Exception {
        answerRoom();
        loggedIn("11", "王老师");
        // 40000 is above 32767, so the port no longer fits in a signed 16-bit value; the room must
        // still link on it.
        openRoom("11", ROOM.replace("\"7001\"", "\"40000\""));

        // once the MCU has linked and listed the room, the little tools' state is asked for
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().stream().anyMatch(r -> r.contains("5,8,10,11,12,13")), 10000));
    }

    @Test
    public void teacherCanDistributeTheLittleBoards() throws Exception {
        RoomActivity room = linkedRoom();
        LittleToolsContainer little = room.getToolsContainer().getLittleToolsContainer();
        assertEquals(View.VISIBLE, little.penBoardView.findViewById(R.id.distributeBtn).getVisibility());
        assertEquals(View.VISIBLE, little.textBoardView.findViewById(R.id.distributeBtn).getVisibility());
    }

    @Test
    public void windowResizedByItsCornerKeepsTheLastSizeWhenReleasedPastTheMinimum() throws Exception {
        RoomActivity room = linkedRoom();
        DragIndexFrameLayout files = room.findViewById(R.id.fileContainer);
        // The window starts at half the container's width and height, so its bottom-right corner
        // is at (w, h).
        int w = files.getWidth() / 2;
        int h = files.getHeight() / 2;
        TextCooperationView window = files.addIndexView(TextCooperationView.class, "text1", 0, 0, w, h);
        // The tag marks the view as resizable, which is what lets a corner drag change its size.
        window.setTag(R.id.viewTagScaleAble, true);
        AppRunner.waitFor(() -> window.getWidth() == w, 2000);

        // the corner goes in to 0.3 of the container's width, then is let go at 0.2, below the 0.25
        touch(files, MotionEvent.ACTION_DOWN, w, h);
        touch(files, MotionEvent.ACTION_MOVE, w - files.getWidth() * 0.2f, h);
        // With container width W, the move leaves the window 0.5W − 0.2W = 0.3W wide, and the
        // release would make it 0.2W, below the minimum. The width must stay at the last allowed
        // 0.3W.
        touch(files, MotionEvent.ACTION_UP, w - files.getWidth() * 0.3f, h);
        assertEquals((int) (files.getWidth() * 0.3f), window.getLayoutParams().width);
    }

    @Test
    public void cameraResizedByItsCornerKeepsTheLastSizeWhenReleasedPastTheMinimum() throws Exception {
        RoomActivity room = linkedRoom();
        CameraFloatFrameLayout cameras = room.getToolsContainer().getMediaContainer();
        // The new camera is the container's last child; its layout size gives the corner that is
        // grabbed.
        room.getToolsContainer().addCameraView(12, 0.5f, 0.5f, 0, 0);
        View camera = cameras.getChildAt(cameras.getChildCount() - 1);
        int w = camera.getLayoutParams().width;
        int h = camera.getLayoutParams().height;
        AppRunner.waitFor(() -> camera.getWidth() == w, 2000);

        // the corner goes in to 0.2 of the container's width, then is let go at 0.1, below the 0.18
        touch(cameras, MotionEvent.ACTION_DOWN, w, h);
        touch(cameras, MotionEvent.ACTION_MOVE, w - cameras.getWidth() * 0.3f, h);
        touch(cameras, MotionEvent.ACTION_UP, w - cameras.getWidth() * 0.4f, h);
        // After the move the width is w − 0.3W; the release at w − 0.4W is past the minimum and is
        // ignored. The delta of 1 absorbs float-to-int rounding.
        assertEquals(w - (int) (cameras.getWidth() * 0.3f), camera.getLayoutParams().width, 1);
    }

    @Test
    public void doubleClickedFloatingCameraGoesBackAloneAndTheOthersStayFloating() throws Exception {
        RoomActivity room = linkedRoom();
        // the teacher has dragged two cameras down onto the board
        JniManager.getInstance().sendFloatCameraChange(12, 1, 0.3f, 0.3f, 0f, 0f);
        JniManager.getInstance().sendFloatCameraChange(13, 1, 0.3f, 0.3f, 0.5f, 0.5f);
        CameraFloatFrameLayout cameras = room.getToolsContainer().getMediaContainer();
        assertTrue(AppRunner.waitFor(() -> cameras.getChildCount() == 2 && cameras.getChildAt(0).getWidth() > 0, 5000));

        View camera = cameras.getChildAt(0);
        float x = camera.getWidth() / 2f, y = camera.getHeight() / 2f;
        // Two down/up pairs at the centre of the first camera make a double click.
        for (int i = 0; i < 2; i++) {
            touch(cameras, MotionEvent.ACTION_DOWN, x, y);
            touch(cameras, MotionEvent.ACTION_UP, x, y);
        }
        // Only camera 12 goes back: the floating set must be exactly {13}, and the tools container
        // stays visible.
        assertTrue(AppRunner.waitFor(() -> room.getToolsContainer().getFloatCameras().equals(java.util.Collections.singleton(13)), 5000));
        assertEquals(View.VISIBLE, room.getToolsContainer().getVisibility());
    }

    @Test
    public void strokeOnTheBoardIsKeptForLateComers() throws Exception {
        RoomActivity room = linkedRoom();
        BlackBoardView board = room.getToolsContainer().getBlackBoardView();
        touch(board, MotionEvent.ACTION_DOWN, 100, 100);
        touch(board, MotionEvent.ACTION_MOVE, 200, 160);
        touch(board, MotionEvent.ACTION_UP, 300, 220);

        // One down-move-up gesture makes exactly one entity.
        assertEquals(1, board.getEntities().size());
        // the stroke goes round the MCU and, as this user keeps the room's state, to the room server
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().stream()
                .anyMatch(r -> r.contains("method=addChangeInfo") && r.contains("1004")), 10000));
    }

    @Test
    public void exitAsksThenLeavesTheRoom() throws Exception {
        RoomActivity room = linkedRoom();
        room.findViewById(R.id.exitRoomView).performClick();
        // The exit click opens a confirm dialog under the tag "exitDialog"; it is looked up by
        // that tag once it has been added.
        AppRunner.waitFor(() -> room.getFragmentManager().findFragmentByTag("exitDialog") != null, 2000);
        BaseDialogFragment dialog = (BaseDialogFragment) room.getFragmentManager().findFragmentByTag("exitDialog");
        assertEquals("是否退出教室？", ((TextView) dialog.getDialog().findViewById(R.id.messageTextView)).getText().toString());
        dialog.getDialog().findViewById(R.id.positiveTextView).performClick();

        // the MCU confirms the logout, the room closes and tells the room server
        assertTrue(AppRunner.waitFor(room::isFinishing, 5000));
        // Leaving must also report quitClass to the room server with this user's id.
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().stream()
                .anyMatch(r -> r.contains("method=quitClass") && r.contains("\"uiId\":\"11\"")), 5000));
    }

    @Test
    public void lateComerSeesTheBoardAsItStands() throws Exception {
        answerRoom();
        // the room has state: the change data since the second board's record is replayed
        AppRunner.answer("rms/sys/execute/workbench/queryFullInfo", "{\"code\":\"0\",\"body\":["
                + "{\"type\":2,\"info\":\"\",\"intime\":\"2024-03-01 10:01:00\"}]}");
        JSONObject stroke = new JSONObject();
        stroke.put("viewLevel", "7");
        stroke.put("viewType", "1");
        stroke.put("x", 0.1);
        stroke.put("y", 0.1);
        stroke.put("lineWidth", "2");
        stroke.put("pointsArr", "0.1:0.1,0.3:0.2");
        // Opaque black as ARGB; points are pairs of fractions of the board separated by commas.
        stroke.put("shapeColor", JSONObject.parseObject("{\"a\":255,\"r\":0,\"g\":0,\"b\":0}"));
        JSONObject change = new JSONObject();
        change.put("typeId", 1004);
        // Each info field holds JSON text, not an object: the stroke is encoded into the change,
        // and the change into the record, as the change-info answer carries them.
        change.put("info", stroke.toJSONString());
        JSONObject record = new JSONObject();
        record.put("info", change.toJSONString());
        AppRunner.answer("rms/sys/execute/workbench/queryChangeInfo",
                "{\"code\":\"0\",\"body\":[" + record.toJSONString() + "]}");
        loggedIn("12", "李同学");
        RoomActivity room = openRoom("12");

        // After the replay the late comer's board holds the one stroke.
        assertTrue(AppRunner.waitFor(() -> room.getToolsContainer().getBlackBoardView().getEntities().size() == 1, 10000));
        // the MCU link comes after the replay
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().stream().anyMatch(r -> r.contains("method=queryChangeInfo")
                && r.contains("2024-03-01 10:01:00")), 5000));
    }

    @Test
    public void studentWithoutTheBoardRightCannotDraw() throws Exception {
        AppRunner.answer("rms/sys/execute/coursePeroid/queryUserListByCpiId", "{\"code\":\"0\",\"body\":["
                + "{\"uiId\":11,\"realName\":\"王老师\",\"isGrant\":1},{\"uiId\":12,\"realName\":\"李同学\",\"isGrant\":0}]}");
        AppRunner.answer("rms/sys/execute/workbench/queryFullInfo", "{\"code\":\"0\",\"body\":[]}");
        loggedIn("12", "李同学");
        RoomActivity room = openRoom("12");
        // Either encoding of the request is accepted, as a query parameter or in a JSON body; the
        // extra 500 ms lets the user's rights settle before drawing.
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().stream().anyMatch(r -> r.contains("typeStr=2,4")
                || r.contains("\"typeStr\":\"2,4\"")), 10000));
        AppRunner.waitFor(() -> false, 500);

        BlackBoardView board = room.getToolsContainer().getBlackBoardView();
        touch(board, MotionEvent.ACTION_DOWN, 100, 100);
        touch(board, MotionEvent.ACTION_UP, 300, 220);
        // A student with isGrant 0 draws nothing, and the drawing mode controls are hidden.
        assertEquals(0, board.getEntities().size());
        assertEquals(View.GONE, room.findViewById(R.id.modeRadioGroup).getVisibility());
    }

    @Test
    public void teacherNearTheEndOfOvertimeIsAskedToExtendTheClass() throws Exception {
        answerRoom();
        // Answered before the room opens so that confirming the extension gets a success back.
        AppRunner.answer("rms/sys/execute/coursePeroid/saveOrUpdate", "{\"code\":\"0\",\"body\":{}}");
        loggedIn("11", "王老师");
        // a 45 minute class from 10:00 runs over into its first 10 minutes: 10 s of them are left
        RoomActivity room = openRoom("11", ROOM.replace("2024-03-01 10:05:00", "2024-03-01 10:54:50"));

        assertTrue(AppRunner.waitFor(() -> room.getFragmentManager().findFragmentByTag("classDelayDialog") != null, 5000));
        BaseDialogFragment dialog = (BaseDialogFragment) room.getFragmentManager().findFragmentByTag("classDelayDialog");
        assertEquals("是否拖堂10分钟?", ((TextView) dialog.getDialog().findViewById(R.id.messageTextView)).getText().toString());
        dialog.getDialog().findViewById(R.id.positiveTextView).performClick();

        assertTrue(AppRunner.waitFor(() -> !dialog.isAdded(), 5000));
        // Accepting saves the class with isDelay 1, and the timer then shows that the class is
        // running over.
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().stream().anyMatch(r -> r.contains("method=saveOrUpdate") && r.contains("\"isDelay\":\"1\"")), 5000));
        TextView timing = room.findViewById(R.id.timingTv);
        assertTrue(timing.getText().toString(), AppRunner.waitFor(() -> timing.getText().toString().startsWith("已拖堂"), 3000));
    }

    @Test
    public void screenShareWithoutTheOverlayRightAsksForIt() throws Exception {
        RoomActivity room = linkedRoom();
        CheckBox share = room.findViewById(R.id.shareScreenView);
        share.performClick();

        // Without the overlay right the room explains why in a toast and opens the system's
        // overlay settings.
        assertEquals("共享屏幕需要显示悬浮窗的权限", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(AppRunner.app()).getNextStartedActivity().getAction());
        // nothing is shared: the button can be used again
        assertTrue(AppRunner.waitFor(() -> !share.isChecked() && share.isClickable(), 2000));
    }

    @Test
    public void screenShareAsksForTheScreenCaptureAndARefusalEndsIt() throws Exception {
        RoomActivity room = linkedRoom();
        // With the overlay right granted, the room moves on to asking for screen capture.
        ShadowSettings.setCanDrawOverlays(true);
        CheckBox share = room.findViewById(R.id.shareScreenView);
        share.performClick();

        // the system's consent screen; RoomService records only once the user agrees
        Intent capture = shadowOf(room).getNextStartedActivityForResult().intent;
        // Only components are compared: the started intent must target the same consent screen the
        // system's capture intent does.
        assertEquals(((MediaProjectionManager) room.getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                .createScreenCaptureIntent().getComponent(), capture.getComponent());
        shadowOf(room).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertTrue(AppRunner.waitFor(() -> !share.isChecked() && share.isClickable(), 2000));
    }

    @Test
    public void boardIsUploadedToTheFileServerWhenSaved() throws Exception {
        RoomActivity room = linkedRoom();
        room.findViewById(R.id.saveView).performClick();
        // An empty board is not uploaded; a toast tells the user instead.
        assertEquals("板书内容为空", ShadowToast.getTextOfLatestToast());

        BlackBoardView board = room.getToolsContainer().getBlackBoardView();
        touch(board, MotionEvent.ACTION_DOWN, 100, 100);
        touch(board, MotionEvent.ACTION_MOVE, 200, 160);
        touch(board, MotionEvent.ACTION_UP, 300, 220);
        // Requests made before this save are skipped, so exactly two new uploads must follow: one
        // .lkb and one .jpg.
        int before = AppRunner.requests().size();
        room.findViewById(R.id.saveView).performClick();
        // the board's entities and its picture go to the file server's upload
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().stream().skip(before).filter(r -> r.startsWith("POST /fms/upload ")
                && (r.contains(".lkb") || r.contains(".jpg"))).count() == 2, 10000));
    }

    @Test
    public void savedFileShowsItsProgressUntilDone() throws Exception {
        RoomActivity room = linkedRoom();
        // as the file server's answer to a saved board tells the room
        LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_SAVE_PRIVATE_FILE_SUCCESS, "板书1.lkb"));
        // A zero wait that gives the posted event a chance to reach the room before the view is
        // checked.
        AppRunner.waitFor(() -> true, 0);
        SaveFileDialogView saved = room.findViewById(R.id.saveFileDialogView);
        assertEquals(View.VISIBLE, saved.getVisibility());
        assertEquals("板书1.lkb", ((TextView) saved.findViewById(R.id.fileNameView)).getText().toString());
        // After 1 s the progress has not reached 100, and after 1.5 s in all it has; closing hides
        // the view but keeps its space, since it becomes INVISIBLE.
        AppRunner.idleFor(Duration.ofMillis(1000));
        assertTrue(saved.getProgressBar().getProgress() < 100);
        AppRunner.idleFor(Duration.ofMillis(500));
        assertEquals(100, saved.getProgressBar().getProgress());
        saved.findViewById(R.id.closeView).performClick();
        assertEquals(View.INVISIBLE, saved.getVisibility());
    }

    @Test
    public void pictureToShareIsPickedFromTheAlbumAndUploaded() throws Exception {
        File picture = LkSourceTest.album("share.jpg")[0];
        // The file server's answer for this upload, registered before the room opens.
        AppRunner.answer("fms/upload", "{\"filename\":\"group1/M00/share.jpg\"}");
        RoomActivity room = linkedRoom();
        room.findViewById(R.id.shareImgView).performClick();
        Intent pick = shadowOf(room).getNextStartedActivityForResult().intent;
        // The album screen is built from the very intent the room started, as the system would
        // start it.
        PhotoAndImageActivity photos = Robolectric.buildActivity(PhotoAndImageActivity.class, pick).setup().get();
        // Row 1 of the album list is picked, and the album's result is handed back to the room as
        // an OK result.
        LkCourseTest.row(photos, R.id.xv_Album_, 1).performClick();
        shadowOf(room).receiveResult(pick, Activity.RESULT_OK, shadowOf(photos).getResultIntent());

        // (the upload's answer reaches the board through Retrofit, which calls back on the main
        // thread on a device only)
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().stream().anyMatch(r -> r.startsWith("POST /fms/upload ")
                && r.contains(picture.getName())), 10000));
    }
}
