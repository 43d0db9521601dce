/*
 * Runs one live classroom screen: the static start method stores the user, room and room info in
 * DataManager and launches the activity, and onCreate rebuilds everything from that stored data.
 * onCreate clears the shared static state, builds and sizes the views, and starts the heartbeat,
 * class timer and render tasks. It wires three event sources: LocalEvent for UI-side actions,
 * SocketEvent for the central-user choice, and the inner RoomNativeEvent for native media, board
 * and room callbacks. Cameras live in one of three places: the top media list, the split screen or
 * floating windows in the tools container. Changes to them are sent through JniManager. The static
 * maps and synRequired are shared with other classes and are cleared by resetData both on create
 * and in finish, which is the single, guarded teardown path.
 */
package com.sc.lk.room;

import android.Manifest;
import android.app.NotificationManager;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.sc.base.PhotoManager;
import com.sc.base.net.NetworkManager;
import com.sc.base.utils.PermissionUtil;
import com.sc.lk.education.App;
import com.sc.lk.education.R;
import com.sc.lk.education.jni.FloatMedia;
import com.sc.lk.education.jni.UserMediaBack;
import com.sc.lk.education.jni.UserSndIntencityBack;
import com.sc.lk.education.jni.UserStatusInfo;
import com.sc.lk.education.utils.MediaPlayerUtils;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.view.TrophyView;
import com.sc.lk.education.view.zoom.PhotoView;
import com.sc.lk.education.view.zoom.PhotoViewAttacher;
import com.sc.lk.room.data.RoomPost;
import com.sc.lk.room.data.UserManager;
import com.sc.lk.room.entity.RoomInfo;
import com.sc.lk.room.entity.UserInfo;
import com.sc.lk.room.entity.data.ColorSizeDataEntity;
import com.sc.lk.room.entity.data.FileDataEntity;
import com.sc.lk.room.entity.data.PenDataEntity;
import com.sc.lk.room.entity.data.TextDataEntity;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.event.NativeEvent;
import com.sc.lk.room.fragment.BaseDialogFragment;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.socket.SocketEvent;
import com.sc.lk.room.socket.SocketManager;
import com.sc.lk.room.task.HeartbeatTask;
import com.sc.lk.room.task.PrivateFileTask;
import com.sc.lk.room.task.RenderTask;
import com.sc.lk.room.task.TaskManager;
import com.sc.lk.room.task.TimingTask;
import com.sc.lk.room.utils.EncoderUtils;
import com.sc.lk.room.utils.ToolUtils;
import com.sc.lk.room.utils.ViewUtils;
import com.sc.lk.room.view.AnswerEndView;
import com.sc.lk.room.view.AnswerStartView;
import com.sc.lk.room.view.BaseCameraView;
import com.sc.lk.room.view.DialogManager;
import com.sc.lk.room.view.LocalCameraView;
import com.sc.lk.room.view.MediaListView;
import com.sc.lk.room.view.OperatePanelView;
import com.sc.lk.room.view.ResourceConstants;
import com.sc.lk.room.view.RoomChatView;
import com.sc.lk.room.view.RoomUserListView;
import com.sc.lk.room.view.SaveFileDialogView;
import com.sc.lk.room.view.SettingView;
import com.sc.lk.room.view.SplitScreenView;
import com.sc.lk.room.view.YunFileView;
import com.sc.lk.room.view.base.CameraFloatFrameLayout;
import com.sc.lk.room.view.board.BlackBoardView;
import com.sc.lk.room.view.board.ToolsContainer;
import com.sc.lk.room.view.sharescreen.ScreenShareManager;
import com.sc.lk.room.view.sharescreen.ScreenVideoView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The activity is its own listener for clicks, Handler messages, photo uploads, user-list actions,
 * the end of the trophy animation and network changes, so those callbacks all land in the methods
 * below.
 */
public class RoomActivity extends AppCompatActivity implements View.OnClickListener,Handler.Callback,
        PhotoManager.Callback,RoomUserListView.OnOperationListener, TrophyView.OnAnimCompleteListener, NetworkManager.NetworkListener {

    private static final String TAG = "RoomActivity";
    /**
     * Message code for one tick of the save-file progress dialog; each tick is re-posted after
     * TOTAL_TIME_SAVE_FILE / 10 ms.
     */
    private static final int HANDLER_MSG_WHAT_SAVE_FILE_PROGRESS = 1;
    /**
     * handleMessage expects msg.obj for this code to be a BaseCameraView or a ScreenVideoView; any
     * other object is ignored.
     */
    public static final int HANDLER_MSG_WHAT_HIDDEN_ICON = 2;
    /**
     * Posted by sendLogout with a LOGIN_OUT_LATENCY_TIME delay so the room closes even if no leave
     * callback arrives.
     */
    public static final int HANDLER_MSG_WHAT_LOGIN_OUT = 3;
    /**
     * 2500 ms split into ten steps, so the progress dialog advances every 250 ms.
     */
    private static final int TOTAL_TIME_SAVE_FILE = 2500;


    /**
     * Tags passed to PhotoManager upload calls and returned as the tag in onSuccess, which uses
     * them to decide where the uploaded image goes: the board or the chat.
     */
    public final static int TAG_SHARE_IMG = 1;
    public final static int TAG_ROOM_CHAT = 2;

    /**
     * Request codes matched in onRequestPermissionsResult to tell the camera answer from the
     * microphone answer.
     */
    public static final int REQUEST_CODE_PERMISSION_CAMERA = 100;
    public static final int REQUEST_CODE_PERMISSION_RECORD_AUDIO = 101;
    /**
     * 5 * 1000 = 5000 ms to wait after sending logout before finishing locally.
     */
    public static final int LOGIN_OUT_LATENCY_TIME = 5*1000;

    /**
     * Camera views keyed by user id, reached statically to update volume, hand-up, trophy count
     * and user info for a user; resetData clears it.
     */
    public static final Map<Integer, BaseCameraView> CAMERA_VIEW_MAP = new HashMap<>();
    /**
     * Board views keyed by their notation level string; incoming pen, text and path events are
     * looked up here, and events for a level not in the map are dropped.
     */
    public static final Map<String, BlackBoardView> BLACK_BOARD_VIEW_MAP = new HashMap<>();
    /**
     * True only while this client is the central user (set in onCentralUser). It decides whether
     * this client sends board shots and full data, and whether it closes a student camera that
     * opens past the stage limit.
     */
    public static boolean synRequired;
    private View inputView;
    private SplitScreenView splitScreenView;
    private MediaListView mediaListView;
    private ToolsContainer toolsContainer;
    private ScreenVideoView screenShareView;
    private TextView timingTv;
    private RoomPost roomPost;
    private RoomUserListView userListView;
    private CardView userListLayout;
    private RoomChatView roomChatView;
    private YunFileView yunFileView;
    private TrophyView trophyView;
    private OperatePanelView operatePanelView;
    private AnswerStartView answerStartView;
    private AnswerEndView answerEndView;
    private SettingView settingView;
    private PhotoView showImg;
    private Handler handler;
    private TimingTask roomTask;
    private SaveFileDialogView saveFileDialogView;
    private PhotoManager photoManager;
    private ScreenShareManager screenShareManager;
    private HeartbeatTask heartbeatTask;
    private BaseDialogFragment exitDialog;
    /**
     * Set once by finish so that repeated teardown triggers (network change, delayed logout, leave
     * callback) do nothing, and so that no dialog is shown after exit.
     */
    private boolean isExit;
    /**
     * Set by onMcuLinkage; while false, onResume and onPause skip the audio and camera work, and
     * finish passes 1 instead of 0 to the native release.
     */
    private boolean isMcuConnect;
    private BaseDialogFragment classDelayDialog;
    /**
     * Prevents overlapping trophy animations; it is set when an animation starts and cleared in
     * onAnimComplete.
     */
    private boolean isTrophyAnim;
    private View bodyContainer;
    /**
     * Last central user id from onCentralUser; onMediaClose checks whether it is the teacher to
     * choose between saveAllVideoData and the teacher-only saveVideoData.
     */
    private String centralUserId;
    /**
     * Makes the network-change toast appear at most once even if several changes arrive before the
     * activity is gone.
     */
    private boolean isShowToast;

    /**
     * Refuses to launch when roomInfo or its cpInfo is null, showing a toast instead. Otherwise it
     * seeds DataManager, which onCreate reads, and then launches through restart.
     */
    public static void start(Context ctx, String userId, String roomId, RoomInfo roomInfo) {
        if(null == roomInfo || null == roomInfo.cpInfo){
            Toast.makeText(ctx,"参数异常，请关闭应用后重试！",Toast.LENGTH_SHORT).show();
            return;
        }
        Log.d(TAG,"stageNum=" + roomInfo.stageNum);
        Log.d(TAG,"cpiId=" + roomInfo.cpInfo.cpiId);
        ResourceConstants.init(ctx);
        DataManager.getInstance()
                .setUserId(userId)
                .setRoomId(roomId)
                .setRoomInfo(roomInfo);
        restart(ctx);
    }

    /**
     * Launches without touching DataManager, so it relies on data already stored by start;
     * onCreate finishes at once if the room info is missing.
     */
    public static void restart(Context ctx){
        Intent intent = new Intent(ctx,RoomActivity.class);
        ctx.startActivity(intent);
    }

    /**
     * Inverse of getDisplayMode: display "1" maximises all windows and any other value restores
     * them; displayRow "2" minimises and any other value restores. For example, ("1","3") gives
     * maximised and not minimised.
     */
    public void setDisplayMode(String display,String displayRow) {
        toolsContainer.setAllWindowMax("1".equals(display));
        toolsContainer.setAllWindowMin("2".equals(displayRow));
    }

    /**
     * Encodes the window state as "max,min" using the same codes that onWindowMax and onWindowMin
     * send: 1 or 0 for max, 2 or 3 for min. For example, maximised but not minimised gives "1,3".
     */
    public String getDisplayMode() {
        String display;
        if(toolsContainer.isMax()){
            display = "1";
        }else{
            display = "0";
        }
        String displayRow;
        if(toolsContainer.isMin()){
            displayRow = "2";
        }else{
            displayRow = "3";
        }
        return display + "," + displayRow;
    }

    /**
     * When the list is hidden, the body is pushed down by half of the list's height (a 200 px list
     * moves it 100 px) instead of being resized, and media for all list users is switched off
     * together with the view.
     */
    public void setVideoListViewVisible(boolean isShow) {
        if(isShow){
            mediaListView.setVisibility(View.VISIBLE);
            bodyContainer.setTranslationY(0f);
        }else{
            mediaListView.setVisibility(View.GONE);
            bodyContainer.setTranslationY(mediaListView.getHeight() / 2f);
        }
        mediaListView.setAllUserMediaAble(isShow);
    }

    /**
     * Clears every piece of static room state so nothing from a previous session leaks into the
     * next; it is called at the start of onCreate and again in finish.
     */
    private void resetData(){
        synRequired = false;
        DataManager.getInstance().reset();
        CAMERA_VIEW_MAP.clear();
        BLACK_BOARD_VIEW_MAP.clear();
        UserManager.getInstance().clean();
    }

    /**
     * The room-info check comes first because everything below reads cpInfo. ViewUtils.init must
     * run before initDataAndView, which sizes containers from ViewUtils. resetData runs before the
     * layout is inflated, so entries added to the static maps during view setup are not wiped.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RoomInfo roomInfo = DataManager.getInstance().getRoomInfo();
        if(null == roomInfo || null == roomInfo.cpInfo){
            finish();
            return;
        }
        ViewUtils.init(this);
        resetData();
        setContentView(R.layout.activity_room);
        DialogManager.getInstance().init(this);
        initDataAndView();
        startHeartbeatTask();
        // A teacher starts with grant 1 and the teacher panel. A student starts with grant 0 and
        // the student panel until an onGrant callback changes it.
        if(DataManager.getInstance().isTeacher()){
            DataManager.setGrant(1);
            operatePanelView.setTeacherMode();
            toolsContainer.onGrantChange(1);
        }else{
            operatePanelView.setStudentMode();
            toolsContainer.onGrantChange(0);
        }
        // Handles high-rate events. Type 1 carries a list of per-user sound levels, and users
        // without a camera view are skipped. Type 2 carries the class timer text, which turns red
        // once it starts with the 已拖堂 marker.
        LocalEvent.setFrequentListener(this, new Observer<EventInfo>() {
            @Override
            public void onChanged(@Nullable EventInfo event) {
                if(null == event){
                    return;
                }
                switch (event.type){
                    case 1:
                        List<UserSndIntencityBack> list = (List<UserSndIntencityBack>) event.t;
                        for (UserSndIntencityBack back: list) {
                            BaseCameraView cameraView = CAMERA_VIEW_MAP.get(back.userId);
                            if(null != cameraView){
                                cameraView.setIntensity(back.soundIntencity);
                            }
                        }
                        break;
                    case 2:
                        String txt = (String) event.t;
                        timingTv.setText(txt);
                        if(txt.startsWith("已拖堂")){
                            timingTv.setTextColor(Color.RED);
                        }
                        break;
                        default:
                            break;
                }
            }
        });
        // The timer is built from the class open time, the current date and the class length held
        // in cpInfo, then started; classDelayPostSuccess later extends it and finish stops it.
        roomTask = new TimingTask(DataManager.getInstance().getRoomInfo().cpInfo.openTime,DataManager.getInstance().getRoomInfo().cpInfo.currentDate,DataManager.getInstance().getRoomInfo().cpInfo.cpiLong);
        roomTask.start();

        RenderTask.getInstance().startRender();

        // Any reported network change ends the room through onNetworkChange; the listener is
        // removed again in finish and onDestroy.
        NetworkManager.getInstance().addNetworkListener(this);
        // Passes null, where onUserEnterRoom passes a single user id, to request user info.
        roomPost.getUserInfo(null);
    }

    /**
     * Shows the toast only the first time, then finishes; finish itself ignores repeated calls.
     */
    @Override
    public void onNetworkChange(int nowType) {
        Log.e(TAG,"onNetworkChange:nowType="+nowType);
        if(!isShowToast) {
            isShowToast = true;
            Toast.makeText(this,"网络切换，退出教室",Toast.LENGTH_LONG).show();
        }
        finish();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(TAG,"onNewIntent");
    }

    /**
     * Appends each id in values to ids, inserting teachers at the front and students at the end,
     * and returns the same list (a new one if ids is null). For example, ids [9] with values {3
     * (teacher), 5} gives [3, 9, 5]. Student order follows the set's iteration order, and ids are
     * not de-duplicated.
     */
    private List<Integer> getSplitsOrder(List<Integer> ids,Set<Integer> values){
        if(null == ids){
            ids = new ArrayList<>();
        }
        Iterator<Integer> iterator = values.iterator();
        while (iterator.hasNext()){
            Integer value = iterator.next();
            if(DataManager.getInstance().isTeacher(value)){
                ids.add(0,value);
            }else{
                ids.add(value);
            }
        }
        return ids;
    }

    /**
     * Builds the handler first and hands it to RenderTask, then registers listeners whose
     * anonymous classes use fields (roomPost, the views) assigned further down in this method, so
     * they only work once this method has returned.
     */
    private void initDataAndView(){
        handler = new Handler(this);
        RenderTask.getInstance().setHandler(handler);
        LocalEvent.setListener(this, new LocalEvent() {
            @Override
            public void onDoubleClick(int type, int userId) {
                Log.e(TAG,"onDoubleClick:-mode=" + type + "-userId=" + userId);
                switch (type){
                    // Opens a split screen only while fewer than 20 cameras are split. The order
                    // starts with the clicked user, then the floating cameras, then the cameras
                    // already split, with teachers pulled to the front on each pass. For example,
                    // user 9, no floats and split {4, 6} gives 9,4,6. The result is applied
                    // locally and also sent out.
                    case 1:
                        if(splitScreenView.getSplitCameras().size()<20){
                            List<Integer> splitsOrder = new ArrayList<>();
                            splitsOrder.add(userId);
                            getSplitsOrder(splitsOrder,toolsContainer.getFloatCameras());
                            //将老师视频添加至首位
                            getSplitsOrder(splitsOrder,splitScreenView.getSplitCameras());
                            String splitsStr = ViewUtils.ints2String(splitsOrder);
                            splitScreenChange(type,userId,splitsStr);
                            JniManager.getInstance().sendSplitScreen(type,userId,splitsStr);
                        }
                        break;
                    // Drops the clicked user from the split set, rebuilds the order with teachers
                    // first, then applies and sends it so the remaining split cameras are re-laid
                    // out.
                    case 2:
                        Set<Integer> splits2 = splitScreenView.getSplitCameras();
                        splits2.remove(userId);
                        String splitsStr2 = ViewUtils.ints2String(getSplitsOrder(null,splits2));
                        splitScreenChange(type,userId,splitsStr2);
                        JniManager.getInstance().sendSplitScreen(type,userId,splitsStr2);
                        break;
                    case 3:
                        // A floating camera goes back to the top list as when it is dragged up
                        // there; the other floating cameras stay where they are.
                        JniManager.getInstance().sendFloatCameraChange(userId,0,null,null,null,null);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCameraDown(int type, int userId, float rawX, float rawY) {
                if(!splitScreenView.getSplitCameras().isEmpty()){
                    onDoubleClick(type,userId);
                    return;
                }
                CameraFloatFrameLayout frameLayout = toolsContainer.getMediaContainer();
                int[] location = new int[2];
                frameLayout.getLocationOnScreen(location);
                float[] sizes = frameLayout.getToBeAddCameraSize();
                float sx = sizes[0];
                float sy = sizes[1];

                float fx = (rawX - location[0]- sx * frameLayout.getWidth() /2f)/frameLayout.getWidth();
                float fy = (rawY - location[1]- sy * frameLayout.getHeight() /2f)/frameLayout.getHeight();
                JniManager.getInstance().sendFloatCameraChange(userId,1,sx,sy,Math.max(0,fx),Math.max(0,fy));
            }

            @Override
            public void onMicModeChange(int userId, boolean isSpeakMode) {
                Log.e(TAG,"onMicModeChange:userId=" + userId + "-isOpen="+isSpeakMode);
                UserManager.getInstance().setUserMic(userId,isSpeakMode);
                BaseCameraView baseCameraView = CAMERA_VIEW_MAP.get(userId);
                if(null != baseCameraView){
                    baseCameraView.setAudioMode();
                }

                if(DataManager.getInstance().isSelf(userId)){
                    operatePanelView.setHandUpType(isSpeakMode);
                    settingView.setMicSwitchButtonStatus(isSpeakMode);
                }
                roomPost.sendBigData(isSpeakMode ?"61":"62",String.valueOf(userId));
            }

            @Override
            public void onWindowMax(boolean isMax) {
                JniManager.getInstance().sendWindowOperate(isMax?1:0);
            }

            @Override
            public void onWindowMin(boolean isMin) {
                JniManager.getInstance().sendWindowOperate(isMin?2:3);
            }


                            @Override
                            public void onWindowDel(String level) {
                                toolsContainer.onWindowDel(level);
                            }

                            @Override
                            public void onForceExitClass(String text) {
                                // Uses the application context for the toast, then goes through
                                // sendLogout, so the room closes either when the leave callback
                                // arrives or after the 5 s fallback.
                                Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
                                sendLogout();
                            }

                            @Override
                            public void onSavePrivateFile() {
                                Log.e(TAG,"onSaveBoardClick");
                                BlackBoardView currentBlackBoardView = toolsContainer.getBlackBoardView();
                                // An empty board is not saved; the user gets a toast instead of a
                                // file.
                                if(currentBlackBoardView.getEntities().isEmpty()) {
                                    Toast.makeText(RoomActivity.this, "板书内容为空", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                PrivateFileTask.getInstance().savePrivateFile(currentBlackBoardView);
                            }

                            @Override
                            public void onDownloadPrivateFileCompleted(DownPrivateFile downPrivateFile) {
                                // The download tag must be a Boolean; true first asks for the
                                // board to be cleaned. Each stored line is a JSON entity whose
                                // viewType picks the handler: 1 pen, 2 text, 3 or 301 file. Other
                                // types are skipped. Every entity gets a fresh view level before
                                // it is sent, so restored items do not reuse the levels they were
                                // saved with.
                                boolean clean = (boolean)downPrivateFile.tag;
                                if(clean){
                                    JniManager.getInstance().sendCleanBoard();
                                }
                                String []entities = ToolUtils.readPrivateFile(downPrivateFile.file);
                                for(String entity : entities){
                                    JSONObject jo = JSONObject.parseObject(entity);
                                    String viewType = jo.getString("viewType");
                                    switch (viewType){
                                        case "1":
                                            PenDataEntity penDataEntity = jo.toJavaObject(PenDataEntity.class);
                                            penDataEntity.viewLevel = BlackBoardView.createViewLevel();
                                            JniManager.getInstance().sendPenPath(penDataEntity);
                                            break;
                                        case "2":
                                            TextDataEntity textDataEntity = jo.toJavaObject(TextDataEntity.class);
                                            textDataEntity.viewLevel = BlackBoardView.createViewLevel();
                                            JniManager.getInstance().sendText(textDataEntity);
                                            break;
                                        case "301":
                                        case "3":
                                            FileDataEntity fileDataEntity = jo.toJavaObject(FileDataEntity.class);
                                            fileDataEntity.viewLevel = BlackBoardView.createViewLevel();
                                            JniManager.getInstance().sendShareFile(fileDataEntity);
                                            break;
                                            default:
                                                break;
                                    }
                                }
                            }

                            @Override
                            public void onOperatePanelPenClick() {
                                // Both pen and text clicks send big-data code "3" and clear the
                                // selection on every board, so a new tool does not act on
                                // previously selected items.
                                roomPost.sendBigData("3",null);
                                cleanBlackBoardViewSelected();
                            }

                            @Override
                            public void onOperatePanelTxtClick() {
                                roomPost.sendBigData("3",null);
                                cleanBlackBoardViewSelected();
                            }

                            @Override
                            public void onSavePrivateFileSuccess(String msg) {
                                // Shows the save dialog with the message and starts the progress
                                // ticks handled in handleMessage, each 250 ms apart.
                                saveFileDialogView.show(msg);
                                handler.sendEmptyMessageDelayed(HANDLER_MSG_WHAT_SAVE_FILE_PROGRESS,TOTAL_TIME_SAVE_FILE/10);
                            }

                            @Override
            public void onClassDelay() {
                showClassDelayDialog();
            }

            @Override
            public void onClassTimeOut() {
                Toast.makeText(RoomActivity.this,"教室已结束",Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onViewClose(int id) {
                // Unchecks the panel toggle that matches the closed view. The ids differ for some
                // views: roomChatView maps to imView, yunFileView to cloudDiskView, and both
                // answer views map to answerQuestionView.
                if(id == R.id.userListView){
                    operatePanelView.setCheckedChanged(R.id.userListView,false);
                }else if(id == R.id.roomChatView){
                    operatePanelView.setCheckedChanged(R.id.imView,false);
                }else if(id == R.id.yunFileView){
                    operatePanelView.setCheckedChanged(R.id.cloudDiskView,false);
                }else if(id == R.id.answerEndView || id == R.id.answerStartView){
                    operatePanelView.setCheckedChanged(R.id.answerQuestionView,false);
                }else if(id == R.id.shareScreenView){
                    operatePanelView.setCheckedChanged(R.id.shareScreenView,false);
                }
            }
        });

        roomPost = new RoomPost(DataManager.getInstance().getStrUserId(),DataManager.getInstance().getStrRoomId(),DataManager.getInstance().getStrTeacherId(),this);

        timingTv = findViewById(R.id.timingTv);
        TextView roomName = findViewById(R.id.roomName);
        roomName.setText(DataManager.getInstance().getRoomInfo().cpInfo.cpiName);

        splitScreenView = findViewById(R.id.splitScreenView);

        mediaListView = findViewById(R.id.mediaListView);
        ViewGroup.LayoutParams params = mediaListView.getLayoutParams();
        // Both containers take their pixel sizes from ViewUtils, which must already be initialised
        // with this activity.
        int[] containerSize = ViewUtils.getTopCameraViewsContainerSize();
        params.width = containerSize[0];
        params.height = containerSize[1];
        mediaListView.setLayoutParams(params);
        bodyContainer = findViewById(R.id.bodyContainer);
        params = bodyContainer.getLayoutParams();
        containerSize = ViewUtils.getSplitScreenViewsContainerSize();
        params.width = containerSize[0];
        params.height = containerSize[1];
        bodyContainer.setLayoutParams(params);
        operatePanelView = findViewById(R.id.operatePanelView);
        operatePanelView.setOnOperateListener(new OperatePanelView.OnOperateListener() {
            @Override
            public void onShareImgClick() {
                photoManager.selectPhotoUpload(1);
            }

            @Override
            public void onDeleteClick() {
                toolsContainer.sendRemoveAllSelectedViewsMessage();
            }

            @Override
            public void onButtonChecked(CompoundButton buttonView, boolean isChecked) {
                int id = buttonView.getId();
                if(id == R.id.answerQuestionView){
                    if(answerEndView.isStart()){
                        if(isChecked){
                            answerEndView.setVisibility(View.VISIBLE);
                            answerEndView.setTranslationX(0);
                            answerEndView.setTranslationY(0);
                            answerEndView.bringToFront();
                        }else{
                            answerEndView.setVisibility(View.INVISIBLE);
                        }
                    }else{
                        if(isChecked){
                            roomPost.sendBigData("3",null);
                            answerStartView.startTeacher();
                            answerStartView.setVisibility(View.VISIBLE);
                            answerStartView.setTranslationX(0);
                            answerStartView.setTranslationY(0);
                            answerStartView.bringToFront();
                        }else{
                            answerEndView.setVisibility(View.INVISIBLE);
                            answerStartView.setVisibility(View.INVISIBLE);
                        }
                    }
                }else if(id == R.id.shareScreenView){
                    if(isChecked){
                        screenShareManager.shareScreen();
                        buttonView.setClickable(false);
                    }
                }else {
                    View tempView = null;
                    if(id == R.id.settingsView){
                        tempView = settingView;
                    }else if(id == R.id.userListView){
                        tempView = userListLayout;
                    }else if(id == R.id.imView){
                        tempView = roomChatView;
                    }else if(id == R.id.cloudDiskView){
                        tempView = yunFileView;
                    }
                    if(null != tempView){
                        if(isChecked){
                            tempView.setVisibility(View.VISIBLE);
                            tempView.setTranslationX(0);
                            tempView.setTranslationY(0);
                            tempView.bringToFront();
                        }else{
                            tempView.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onPadShareScreenButtonClick() {
                screenShareManager.shareScreen();
            }
        });

        toolsContainer = findViewById(R.id.toolsContainer);
        params = toolsContainer.getLayoutParams();
        containerSize = ViewUtils.getToolsViewContainerSize();
        params.width = containerSize[0];
        params.height = containerSize[1];
        Log.e(TAG,"toolsContainer:w=" + containerSize[0] + "-h=" + containerSize[1]);
        toolsContainer.setLayoutParams(params);
        toolsContainer.getLittleToolsContainer().setRoomNativeEvent(roomPost.event);

        inputView = findViewById(R.id.inputView);
        inputView.findViewById(R.id.inputConfirm).setOnClickListener(this);
        toolsContainer.attachInputView(inputView);
        toolsContainer.setOperatePanelView(operatePanelView);

        photoManager = new PhotoManager(this);
        photoManager.setCallback(this);

        screenShareManager = new ScreenShareManager(this);
        screenShareView = findViewById(R.id.screenShareView);

        userListLayout = findViewById(R.id.userListLayout);
        userListView = findViewById(R.id.userListView);
        userListView.setOnOperationListener(this);

        // The random-select tool gets the user list's full list so its picks come from the users
        // shown there.
        toolsContainer.getLittleToolsContainer().randomSelectView.setUserList(userListView.getAllList());

        SocketEvent.setListener(this, new SocketEvent() {
            @Override
            public void onCentralUser(String userId) {
                Log.e(TAG,"onCentralUser:userId=" + userId);
                centralUserId = userId;
                synRequired = DataManager.getInstance().isSelf(userId);
                //只有中心用户发白板截图和全量数据
                if(synRequired) {
                    TaskManager.getInstance().startShotTask(getWindow().getDecorView().findViewById(android.R.id.content));
                    roomPost.startFullDataTimer();
                }else {
                    TaskManager.getInstance().stopShotTask();
                    roomPost.stopFullDataTimer();
                }
            }
        });

        // Registers the list view with UserManager so user state changes there reach the list.
        UserManager.getInstance().addListener(userListView);
        roomChatView = findViewById(R.id.roomChatView);
        roomChatView.setSocketEvent(this,operatePanelView);
        roomChatView.setOnChatViewClickListener(new RoomChatView.OnChatViewClickListener() {
            @Override
            public void onPicViewClick() {
                photoManager.selectPhotoUpload(2);
            }

            @Override
            public void onCameraViewClick() {
                photoManager.takePhotoUpload(2);
            }

            @Override
            public void onShareViewClick(String imgPath, int width, int height) {
                toolsContainer.sendShareImageMessage(imgPath);
            }

            @Override
            public void onImageViewClick(String imgUrl) {
                showImg.setVisibility(View.VISIBLE);
                Glide.with(RoomActivity.this).load(ToolUtils.getIntegralUrl(imgUrl)).into(showImg);
            }
        });

        showImg = findViewById(R.id.showImg);
        showImg.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                //点击图片后，图片消失
                view.setVisibility(View.INVISIBLE);
            }
        });

        yunFileView = findViewById(R.id.yunFileView);
        yunFileView.setOnOpenFileListener(toolsContainer);
        trophyView = findViewById(R.id.trophyView);
        // Pushed down by half the top camera container's height, the same offset used for the body
        // when the media list is hidden.
        trophyView.setTranslationY(ViewUtils.getTopCameraViewsContainerSize()[1]/2f);
        trophyView.setOnAnimCompleteListener(this);
        answerStartView = findViewById(R.id.answerStartView);
        answerEndView = findViewById(R.id.answerEndView);

        settingView = findViewById(R.id.settingView);
        settingView.setOnButtonClickListener(this);
        operatePanelView.setOnExitRoomClickListener(this);
        saveFileDialogView = findViewById(R.id.saveFileDialogView);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case HANDLER_MSG_WHAT_SAVE_FILE_PROGRESS:
                int progress = saveFileDialogView.getProgressBar().getProgress();
                progress += 10 ;
                if(progress == 100){
                    saveFileDialogView.completed();
                }else{
                    saveFileDialogView.getProgressBar().setProgress(progress + 10);
                    handler.sendEmptyMessageDelayed(HANDLER_MSG_WHAT_SAVE_FILE_PROGRESS,TOTAL_TIME_SAVE_FILE/10);
                }
                break;
            case HANDLER_MSG_WHAT_HIDDEN_ICON:
                Log.e(TAG,"HANDLER_MSG_WHAT_HIDDEN_ICON");
                if(msg.obj instanceof BaseCameraView){
                    BaseCameraView cameraView = (BaseCameraView)msg.obj;
                    cameraView.hiddenIcon();
                }else if(msg.obj instanceof ScreenVideoView){
                    ScreenVideoView screenVideoView = (ScreenVideoView) msg.obj;
                    screenVideoView.hiddenNoVideoView();
                }
                break;
                case HANDLER_MSG_WHAT_LOGIN_OUT:
                    //超时时间到了，结束自己
                    finish();
                    break;
                default:
                    break;
        }
        return false;
    }

    private void startHeartbeatTask(){
        // The heartbeat carries the role as "1" for a teacher and "2" for a student, along with
        // the user and room ids.
        heartbeatTask = new HeartbeatTask(this,DataManager.getInstance().getStrUserId(),DataManager.getInstance().isTeacher() ? "1" : "2",DataManager.getInstance().getStrRoomId());
        heartbeatTask.start();
    }

    private void stopHeartbeatTask(){
        if(null!=heartbeatTask){
            heartbeatTask.release();
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both managers get every result; PhotoManager's results come back through onSuccess.
        photoManager.onActivityResult(requestCode, resultCode, data);
        screenShareManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Before the MCU link is up, nothing is resumed. After that, audio is reopened only when the
     * settings say audio is on, permission changes are reported, and the camera and encoder are
     * restarted.
     */
    protected void onResume() {
        Log.e(TAG,"onResume");
        super.onResume();
        if(!isMcuConnect){
            return;
        }
        if(settingView.isOpenAudio()){
            Log.e(TAG,"onResume：isOpenAudio="+settingView.isOpenAudio());
            JniManager.getInstance().openAudio(true);
        }
        sendPermission();
        RoomCamera2.getInstance().startCameraAndEncoder(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG,"onPause");
        if(!isMcuConnect){
            return;
        }
        JniManager.getInstance().openAudio(false);
        RoomCamera2.getInstance().stopCameraAndEncoder();
    }

    protected void onDestroy() {
        super.onDestroy();
        NetworkManager.getInstance().removeNetworkListener(this);
        Log.e(TAG,"onDestroy");
    }

    /**
     * Starting at -2, which is neither PERMISSION_GRANTED (0) nor PERMISSION_DENIED (-1), makes
     * the first sendPermission call always report.
     */
    private int permissionMic = -2;
    private int permissionCamera = -2;
    /**
     * The mic counts as granted only if the system grants it and hasVoicePermission also passes.
     * The pair is encoded as 3 (both), 2 (mic only), 1 (camera only) or 0 (none), and it is sent
     * to the teacher only when either value changed since the last call. For example, camera
     * granted and mic refused sends 1.
     */
    public void sendPermission(){
        int pc = ActivityCompat.checkSelfPermission(RoomActivity.this, Manifest.permission.CAMERA);
        int pm = ActivityCompat.checkSelfPermission(RoomActivity.this, Manifest.permission.RECORD_AUDIO);
        if(pm == PackageManager.PERMISSION_GRANTED){
            pm = PermissionUtil.hasVoicePermission() ? PackageManager.PERMISSION_GRANTED : -1;
        }
        Log.e(TAG,"sendPermission:pm="+pm);
        if(pc != permissionCamera || pm != permissionMic){
            permissionCamera = pc;
            permissionMic = pm;
            int permission;
            if(pc == PackageManager.PERMISSION_GRANTED && pm == PackageManager.PERMISSION_GRANTED){
                permission = 3;
            }else if(pm == PackageManager.PERMISSION_GRANTED){
                permission = 2;
            }else if(pc == PackageManager.PERMISSION_GRANTED){
                permission = 1;
            }else{
                permission = 0;
            }
            int strUserId = DataManager.getInstance().getIntUserId();
            JniManager.getInstance().sendPermission(strUserId,DataManager.getInstance().getIntTeacherId(),permission);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The confirm button's tag is the BlackBoardView that opened the input. After the text is
        // cleared, focus dropped and the keyboard hidden, that board closes its input; a null tag
        // skips this step.
        if(id == R.id.inputConfirm){
            inputView.setVisibility(View.INVISIBLE);
            EditText editText = inputView.findViewById(R.id.inputEdit);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setText("");
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            BlackBoardView blackBoardView = (BlackBoardView) v.getTag();
            if(null != blackBoardView){
                blackBoardView.closeInput();
            }
        }else if(id == R.id.exitRoomView){
            showExitDialog();
        }else if(id == R.id.micPermissionView) {
            TextView micPermissionView = (TextView) v;
            // These views show "OK" once permission is held; any other text asks the system for
            // that permission, and the answer arrives in onRequestPermissionsResult.
            if(!micPermissionView.getText().toString().equals("OK")){
                ActivityCompat.requestPermissions(RoomActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_CODE_PERMISSION_RECORD_AUDIO);
            }
        }else if(id == R.id.cameraPermissionView){
            TextView cameraPermissionView = (TextView) v;
            if(!cameraPermissionView.getText().toString().equals("OK")){
                ActivityCompat.requestPermissions(RoomActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION_CAMERA);
            }
        }
    }

    private void clearNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if(null != notificationManager){
            notificationManager.cancelAll();
        }
    }

    /**
     * isExit is set before any teardown, so later triggers return at once. The null checks matter
     * because onCreate calls finish before any view or task exists when room info is missing.
     * resetData near the end clears the static state so a later start begins clean.
     */
    public void finish(){
        Log.e(TAG,"exitRoom");
        if(isExit){
            return;
        }
        isExit = true;
        SocketManager.getInstance().shutdownCentralUserAndChatSocket(DataManager.getInstance().getStrRoomId());
        RenderTask.getInstance().stopRender();
        SettingView.mute(this,false);
        clearNotification();
        if(null != answerEndView){
            answerEndView.stopAnswer();
        }
        if(null != answerStartView){
            answerStartView.stop(true);
        }
        if(null !=toolsContainer){
            toolsContainer.destroy();
        }
        if(null != roomPost){
            roomPost.exitRoom();
        }
        if(null != screenShareManager){
            screenShareManager.stopShareScreen();
        }
        stopHeartbeatTask();
        if(null != roomTask){
            roomTask.stop();
        }
        DialogManager.getInstance().destroy();
        if(null != classDelayDialog && classDelayDialog.isAdded()){
            classDelayDialog.dismiss();
        }
        TaskManager.getInstance().destroy();

        JniManager.getInstance().release(isMcuConnect?0:1);
        LocalCameraView.destroy();
        if(null != roomPost){
            roomPost.stopFullDataTimer();
        }
        RoomCamera2.getInstance().setCameraId(true);
        resetData();
        NetworkManager.getInstance().removeNetworkListener(this);
        Glide.with(this).onDestroy();
        super.finish();
    }

    /**
     * Acts only while the top list is hidden and never for this user. Callers pass true when a
     * user moves from the list into the split screen or a floating window, which requests that
     * user's media, and false when the user goes back, which cancels it.
     */
    public void setUserMediaAbleWhenMediaListGone(boolean able,int userId){
        if(mediaListView.getVisibility() != View.GONE){
            return;
        }
        if(DataManager.getInstance().isSelf(userId)){
            //当前是自己
            return;
        }
        if(able){
            JniManager.getInstance().getUserMedia(userId,1);
        }else{
            JniManager.getInstance().cancelUserMedia(userId,1);
        }
    }

    /**
     * The dialog is built once and reused. It is not shown after exit or while it is already
     * added, so repeated back presses open at most one. Confirming calls sendLogout.
     */
    private void showExitDialog(){
        if(null == exitDialog){
            //没初始化dialog前，初始化dialog
            exitDialog = new BaseDialogFragment.Builder()
                    .setMessage("是否退出教室？")
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setOnClickListener(new BaseDialogFragment.OnClickListener() {
                        @Override
                        public void onClick(BaseDialogFragment fragment, DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                sendLogout();
                            }
                        }
                    })
                    .create();
        }
        if(isExit || exitDialog.isAdded()){
            //如果已经退出了
            //或者dialog已经显示了
            //则直接return
            return;
        }
        //显示dialog
        exitDialog.show(getFragmentManager(),"exitDialog");
    }

    /**
     * Sends logout to the native side and also schedules a local finish 5 s later, so the room
     * closes even if the leave callback never comes.
     */
    private void sendLogout(){
        JniManager.getInstance().sendLogout();
        handler.sendMessageDelayed(handler.obtainMessage(HANDLER_MSG_WHAT_LOGIN_OUT),LOGIN_OUT_LATENCY_TIME);
    }

    /**
     * Built once like the exit dialog; confirming posts the delay request, and
     * classDelayPostSuccess then extends the timer and dismisses the dialog.
     */
    private void showClassDelayDialog(){
        if(null == classDelayDialog){
            //没初始化dialog前，初始化dialog
            classDelayDialog = new BaseDialogFragment.Builder()
                    .setMessage("是否拖堂10分钟?")
                    .setPositiveText("是")
                    .setNegativeText("否")
                    .setOnClickListener(new BaseDialogFragment.OnClickListener() {
                        @Override
                        public void onClick(BaseDialogFragment fragment, DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                roomPost.sendClassDelay();
                            }
                        }
                    })
                    .create();
        }
        if(isExit || classDelayDialog.isAdded()){
            //如果已经退出了
            //或者dialog已经显示了
            //则直接return
            return;
        }
        //显示dialog
        classDelayDialog.show(getFragmentManager(),"classDelayDialog");
    }

    public void classDelayPostSuccess(){
        roomTask.classDelay();
        classDelayDialog.dismiss();
    }

    public void classDelayPostError(){

    }

    @Override
    public void onBackPressed() {
        // The back key first closes an open image preview and only asks about exiting when no
        // preview is showing.
        if(showImg.getVisibility() == View.VISIBLE){
            showImg.setVisibility(View.INVISIBLE);
        }else {
            showExitDialog();
        }
    }

    @Override
    public void onAnimComplete() {
        trophyView.setVisibility(View.INVISIBLE);
        isTrophyAnim = false;
    }

    @Override
    public void onSuccess(String fileUrl, int imgWidth, int imgHeight, Object tag) {
        Log.e(TAG,"onSuccess:imgPaths="+ fileUrl + "-w=" + imgWidth + "-h=" + imgHeight);
        // The tag must be an Integer. TAG_SHARE_IMG puts the uploaded image on the board, and
        // TAG_ROOM_CHAT sends its URL as a chat message for the room; other tags are ignored.
        int stag = (int) tag;
        switch (stag){
            case TAG_SHARE_IMG:
                toolsContainer.sendShareImageMessage(fileUrl);
                break;
            case TAG_ROOM_CHAT:
                SocketManager.getInstance().sendImgMessage(DataManager.getInstance().getRoomInfo().cpInfo.ciId,DataManager.getInstance().getStrRoomId(),fileUrl);
                break;
                default:
                    break;
        }
    }

    @Override
    public void onProgress(long progress, long countLength) {

    }

    @Override
    public boolean onStageClick(UserInfo userInfo) {
        if(userInfo.cameraState == UserManager.DEV_MODE_OPEN){
            //打开的摄像头，点击后，则关
            JniManager.getInstance().closeUserCamera(userInfo.userId);
            userInfo.cameraState = UserManager.DEV_MODE_CLOSE;
        }else if(userInfo.cameraState == UserManager.DEV_MODE_CLOSE){
            //关闭的摄像头，点击后，则开
            int tag = mediaListView.getChildCount();
            if(isMaxStudentCamera(tag)){
                Integer lastCameraUserId = getLastIdFromStudentCameraList();
                //已达上限，关闭最后一个打开的学生摄像头
                Log.e(TAG,"close lastCameraUser id=" + lastCameraUserId);
                if(null != lastCameraUserId){
                    JniManager.getInstance().closeUserCamera(lastCameraUserId);
                    if(tag > 0){
                        tag --;
                    }
                }
            }
            openCamera(userInfo.userId,tag);
            userInfo.cameraState = UserManager.DEV_MODE_OPEN;
        }
        return true;
    }

    @Override
    public void onMicClick(UserInfo userInfo) {
        // Opens or closes the user's audio by its current state and saves the new state in
        // UserManager; other states are left alone.
        if(userInfo.micState == UserManager.DEV_MODE_OPEN){
            //打开的话筒，点击后，则关
            JniManager.getInstance().closeUserAudio(userInfo.userId);
            UserManager.getInstance().saveUserMicState(userInfo.userId,false);
        }else if(userInfo.micState == UserManager.DEV_MODE_CLOSE){
            //关闭的话筒，点击后，则开
            JniManager.getInstance().openUserAudio(userInfo.userId);
            UserManager.getInstance().saveUserMicState(userInfo.userId,true);
        }
    }

    @Override
    public void onApplyClick(UserInfo userInfo) {
        if(userInfo.isHandUp){
            JniManager.getInstance().openUserAudio(userInfo.userId);
            LocalEvent.sendUserApplyVoiceCountMessage(false);
        }
    }

    /**
     * Counts every shown camera (top list, split, floating). One seat is held back for the teacher
     * while the teacher has no camera view. For example, stageNum "6" with 3 + 1 + 1 = 5 cameras
     * and no teacher camera gives a max of 5, so it returns true. stageNum must parse as an
     * integer or parseInt throws.
     */
    private boolean isMaxStudentCamera(int tag){
        int stageNum = Integer.parseInt(DataManager.getInstance().getRoomInfo().stageNum);
        int splitSize = splitScreenView.getSplitCameras().size();
        int floatSize = toolsContainer.getFloatCameras().size();
        int existCameraNum = tag + splitSize + floatSize;
        Log.e(TAG,"existNum=" + existCameraNum + "-stageNum=" +stageNum );
        boolean contains = CAMERA_VIEW_MAP.containsKey(DataManager.getInstance().getIntTeacherId());
        int maxNum = contains ? stageNum : stageNum - 1;
        return existCameraNum >= maxNum;
    }

    /**
     * A teacher always opens the camera; a student is refused with a toast when the stage is full
     * and gets false.
     */
    public boolean opeSelfCamera(){
        int tag = mediaListView.getChildCount();
        if(DataManager.getInstance().isTeacher()){
            openCamera(DataManager.getInstance().getIntUserId(),tag);
        }else{
            if(isMaxStudentCamera(tag)){
                Toast.makeText(this,"视频数已达上限",Toast.LENGTH_LONG).show();
                return false;
            }else{
                openCamera(DataManager.getInstance().getIntUserId(),tag);
                return true;
            }
        }
        return true;
    }

    /**
     * A teacher opens the camera regardless of the permission flags. A student opens the camera
     * only when permitted and there is room, and opens the mic only when permitted, when there is
     * no stored mic record or stat1 is 1, and when auto-open is on.
     */
    private void openSelfCameraAndMic(boolean isPermitCamera,boolean isPermitMic){
        int strUserId = DataManager.getInstance().getIntUserId();
        int tag = mediaListView.getChildCount();
        if(DataManager.getInstance().isTeacher()){
            openCamera(strUserId,tag);
        }else{
            if(isPermitCamera && !isMaxStudentCamera(tag)){
                openCamera(strUserId,tag);
            }
            if(isPermitMic){
                UserStatusInfo userMicStateInfo = UserManager.getInstance().getUserMicStateInfo(strUserId);
                if(null == userMicStateInfo || userMicStateInfo.stat1 == 1){
                    //没有记录语音状态，或者语音是开的
                    if(DataManager.getInstance().isMicAutoOpen()){
                        JniManager.getInstance().openUserAudio(strUserId);
                    }
                }
            }
        }
    }

    private void openCamera(int userId,int tag){
        // The frame rate is picked for one more video than the current count; for example, a count
        // of 2 takes index 3 of the best format for 3 videos.
        int[] fromTo = EncoderUtils.getSmallListBestFormat(tag + 1);
        int fps = fromTo[3];
        JniManager.getInstance().openUserCamera(userId,fps);
    }

    public ToolsContainer getToolsContainer() {
        return toolsContainer;
    }

    private void saveAllVideoData(){
        // Copies the split set into an array in its iteration order and saves it together with the
        // floating layout.
        Set<Integer> splits = splitScreenView.getSplitCameras();
        int[] splitCameras = new int[splits.size()];
        int i = 0;
        for (int split: splits) {
            splitCameras[i] = split;
            i++;
        }
        List<FloatMedia> floatMedias = toolsContainer.getFloatMedias();
        JniManager.getInstance().saveVideoData(splitCameras,floatMedias);
    }

    /**
     * Only the teacher saves the layout here; saveAllVideoData is the path that skips this check.
     */
    public void saveVideoData(){
        if(!DataManager.getInstance().isTeacher()){
            return;
        }
        saveAllVideoData();
    }

    /**
     * When isAllUser is true the list is filled elsewhere (onUserList appends users), so only the
     * store and the camera view are updated here.
     */
    public void appendUserInfo(UserInfo userInfo, boolean isAllUser) {
        UserManager.getInstance().appendUserInfo(userInfo);
        BaseCameraView cameraView = CAMERA_VIEW_MAP.get(userInfo.userId);
        if(null !=cameraView){
            cameraView.setUserInfo();
        }
        if(!isAllUser){
            userListView.appendUser(userInfo);
        }
    }

    public void setUserListTeacherName(UserInfo userInfo) {
        userListView.teacherNameView.setText("教师：" + userInfo.userName);
    }

    public RoomUserListView getRoomUserListView() {
        return userListView;
    }

    public void addRoomUserListView() {
        userListLayout.addView(userListView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e(TAG,"grantResults=" + JSONObject.toJSONString(grantResults));
        switch (requestCode){
            case RoomActivity.REQUEST_CODE_PERMISSION_RECORD_AUDIO:
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    //允许麦克风权限，还需检查是否能录音
                    if(PermissionUtil.hasVoicePermission()) {
                        JniManager.getInstance().enableMicPermit(true);
                        settingView.setMicPermission(true);
                    }else {
                        Toast.makeText(this,"麦克风权限被禁用，请手动前往设置中开启",Toast.LENGTH_LONG).show();
                    }
                }else{
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                        // 点击了不再提醒，需要进入设置界面自己开启权限。
                        Toast.makeText(this,"麦克风权限被禁用（且不再提示），请手动前往设置中开启",Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case RoomActivity.REQUEST_CODE_PERMISSION_CAMERA:
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    //允许相机权限
                    settingView.setCameraPermission(true);
                }else{
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                        // 点击了不再提醒，需要进入设置界面自己开启权限。
                        Toast.makeText(this,"相机权限被禁用（且不再提示），请手动前往设置中开启",Toast.LENGTH_LONG).show();
                    }
                }
                break;
                default:
                    break;
        }
    }

    private void cleanBlackBoardViewSelected(){
        Collection<BlackBoardView> blackBoardViews = BLACK_BOARD_VIEW_MAP.values();
        for (BlackBoardView view: blackBoardViews) {
            view.unSelectedAllViews();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(!settingView.isOpenAudio() && (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives native room callbacks. As an inner class it updates this activity's views and
     * fields directly, and most board and tool events are passed on to ToolsContainer.
     */
    public class RoomNativeEvent extends NativeEvent {
        @Override
        public void onMcuLinkage(boolean isSuccess) {
            Log.e(TAG,"onMcuLinkage=" + isSuccess);
            if (isSuccess) {
                isMcuConnect = true;
            }else{
                isMcuConnect = false;
                ToastUtils.getToastUtils().showToast(RoomActivity.this, "网络不稳，与服务器连接中断=MCU_LINKAGE_FAILED");
            }
        }

        @Override
        public void onMcuLinkageInterrupt() {
            isMcuConnect = false;
            ToastUtils.getToastUtils().showToast(RoomActivity.this, "网络差，请检查网络后再进入教室！");
        }

        @Override
        public void onUserList(List<UserMediaBack> finalList) {
            Log.e(TAG,"onUserMediaList="+finalList);
            for (UserMediaBack info : finalList) {
                UserInfo userInfo = UserManager.getInstance().getUserInfo(info.userId);
                if(null != userInfo){
                    userListView.appendUser(userInfo);
                }
            }
            getToolsContainer().getLittleToolsContainer().getHistory();
        }

        @Override
        public void onUserEnterRoom(UserMediaBack userMedia) {
            Log.e(TAG,"onUserEnterRoom:userId=" + userMedia.userId);
            // Fetches the newcomer's info; the list is not changed directly here.
            roomPost.getUserInfo(String.valueOf(userMedia.userId));
        }

        @Override
        public void onUserLeaveRoom(int userId) {
            Log.e(TAG,"onUserLeaveRoom:userId=" + userId);
            if(DataManager.getInstance().isSelf(userId)){
                //自己退出教室了，结束页面
                finish();
            }else{
                userListView.removeUser(userId);
                UserInfo userInfo = UserManager.getInstance().getUserInfo(userId);
                // getUserInfo may return null for a user never loaded, so it is checked before
                // use.
                if(null != userInfo && userInfo.isHandUp){
                    LocalEvent.sendUserApplyVoiceCountMessage(false);
                }
                if(! mediaListView.onMediaChange(false,userId)){
                    if( splitScreenView.removeUserVideo(userId)){
                        if(splitScreenView.getSplitCameras().isEmpty()){
                            toolsContainer.setVisibility(View.VISIBLE);
                        }
                    }else{
                        toolsContainer.removeCameraView(userId);
                    }
                }
                int currentTag = mediaListView.getChildCount() + splitScreenView.getSplitCameras().size() + toolsContainer.getFloatCameras().size();
                RoomCamera2.getInstance().changeFrameRate(currentTag);
                if(DataManager.getInstance().isTeacher(userId)){
                    onCameraLoop(null);
                }
                removeFromStudentCameraList(userId);
            }
        }

        @Override
        public void onExistMediaInfo(List<Integer> topCameras,int[] splits, List<FloatMedia> floatMedias, int screenData) {
            mediaListView.onExistMediaInfo(topCameras);
            for (Integer userId : topCameras) {
                UserManager.getInstance().setUserCamera(userId,true);
                addToStudentCameraList(userId);
            }
            splitScreenView.addMediaList(splits);
            for (int userId : splits) {
                UserManager.getInstance().setUserCamera(userId,true);
                addToStudentCameraList(userId);
            }
            toolsContainer.addExitMedias(floatMedias);
            for (FloatMedia floatMedia : floatMedias) {
                UserManager.getInstance().setUserCamera(floatMedia.uid,true);
                addToStudentCameraList(floatMedia.uid);
            }
            if(screenData != -1){
                JniManager.getInstance().askTeacherShareScreenSize(DataManager.getInstance().getIntTeacherId());
                screenShareView.startScreen(screenData,true);
            }
            sendPermission();
            if(permissionMic == PackageManager.PERMISSION_GRANTED){
                Log.e(TAG,"enableMicPermit=true");
                JniManager.getInstance().enableMicPermit(true);
                if(DataManager.getInstance().isTeacher()){
                    JniManager.getInstance().openUserAudio(DataManager.getInstance().getIntUserId());
                }
            }else{
                Log.e(TAG,"enableMicPermit=false");
                JniManager.getInstance().enableMicPermit(false);
            }
            RoomCamera2.getInstance().setMediaCount(topCameras.size() + splits.length + floatMedias.size());
        }


        @Override
        public void onExistMicState() {
            //登录成功，按权限打开自己的摄像头和麦克风
            openSelfCameraAndMic(permissionCamera == PackageManager.PERMISSION_GRANTED,permissionMic == PackageManager.PERMISSION_GRANTED);
        }

        @Override
        public void onMediaOpen(UserMediaBack userMedia) {
            Log.e(TAG,"onMediaOpen:uMedia="+userMedia);
            if(userMedia.mediaType == 1){
                //摄像头
                //要去判断一下菜单页面数量是否已满
                //如果学生摄像头超过上限，则关闭
                int tag = mediaListView.getChildCount();
                if(! DataManager.getInstance().isTeacher(userMedia.userId) && isMaxStudentCamera(tag)){
                    //是学生用户打开了摄像头，并且其他学生摄像头已经到达最大值
                    Log.e(TAG,"达到了最大上台人数1");
                    if(synRequired){
                        Log.e(TAG,"达到了最大上台人数2");
                        JniManager.getInstance().closeUserCamera(userMedia.userId);
                    }
                    return;
                }
                RoomCamera2.getInstance().mediaOpen();
                UserManager.getInstance().setUserCamera(userMedia.userId,true);
                mediaListView.onMediaChange(true,userMedia.userId);
                addToStudentCameraList(userMedia.userId);
                roomPost.sendBigData("51",String.valueOf(userMedia.userId));
                if(DataManager.getInstance().isSelf(userMedia.userId)){
                    settingView.setCameraSwitchButtonStatus(true);
                }
                setUserMediaAbleWhenMediaListGone(false,userMedia.userId);
            }else{
                onAllReset();
                //屏幕共享
                screenShareView.startScreen(userMedia.userId,false);
            }
        }

        @Override
        public void onMediaClose(UserMediaBack userMedia) {
            Log.e(TAG,"onMediaClose:uMedia=" + userMedia);
            if(userMedia.mediaType == 1){
                //摄像头
                if(! mediaListView.onMediaChange(false,userMedia.userId)){
                    if( splitScreenView.removeUserVideo(userMedia.userId)){
                        if(splitScreenView.getSplitCameras().isEmpty()){
                            toolsContainer.setVisibility(View.VISIBLE);
                        }
                    }else{
                        toolsContainer.removeCameraView(userMedia.userId);
                    }
                    if(DataManager.getInstance().isSelf(userMedia.userId) && !DataManager.getInstance().isTeacher(centralUserId)){
                        saveAllVideoData();
                    }else{
                        saveVideoData();
                    }
                }
                roomPost.sendBigData("52",String.valueOf(userMedia.userId));
                RoomCamera2.getInstance().mediaClose();
                UserManager.getInstance().setUserCamera(userMedia.userId,false);
                removeFromStudentCameraList(userMedia.userId);
                if(DataManager.getInstance().isSelf(userMedia.userId)) {
                    settingView.setCameraSwitchButtonStatus(false);
                }
            }else{
                //屏幕共享
                screenShareView.stopScreen(userMedia.userId);
            }
        }

        @Override
        public void onFloatCameraChange(int userId, int able, Float w, Float h, Float x, Float y) {
            //先从媒体列表中删除，再添加至浮窗中去
            if(able == 1){
                mediaListView.onMediaChange(false,userId);
                toolsContainer.addCameraView(userId,w,h,x,y);
                setUserMediaAbleWhenMediaListGone(true,userId);
            }else{
                toolsContainer.removeCameraView(userId);
                mediaListView.onMediaChange(true,userId);
                setUserMediaAbleWhenMediaListGone(false,userId);
            }
            saveVideoData();
        }

        @Override
        public void onLargeVideoList(int able, int userId, String userIds) {
            splitScreenChange(able,userId,userIds);
        }

        @Override
        public void onBoardMove(String notationLevel, List<ViewPosition> viewPositions) {
            toolsContainer.on1ViewTranslate(notationLevel,viewPositions);
        }

        @Override
        public void onLittleBoardBoardMove(String notationLevel, List<ViewPosition> viewPositions) {
            toolsContainer.getLittleToolsContainer().penBoardView.onLittleBoardBoardMove(notationLevel,viewPositions);
        }

        @Override
        public void onViewTranslate(int viewType, String viewLevel, float x, float y) {
            toolsContainer.on23ViewTranslate(viewType,viewLevel,x,y);
        }

        @Override
        public void onViewScale(int viewType, String viewLevel, float w, float h, float x, float y) {
            toolsContainer.onViewScale(viewType,viewLevel,w,h,x,y);
        }

        @Override
        public void onLittleBoardViewScale(String notationLevel, String viewLevel, float w, float h, float x, float y) {
            toolsContainer.getLittleToolsContainer().penBoardView.onLittleBoardViewScale(notationLevel,viewLevel,w,h,x,y);
        }

        @Override
        public void onBoardText(TextDataEntity textDataEntity) {
            BlackBoardView blackBoardView = BLACK_BOARD_VIEW_MAP.get(textDataEntity.notationLevel);
            if(null != blackBoardView){
                blackBoardView.onText(textDataEntity);
            }
        }

        @Override
        public void onLittleBoardBoardText(TextDataEntity textDataEntity) {
            toolsContainer.getLittleToolsContainer().penBoardView.onLittleBoardBoardText(textDataEntity);
        }

        @Override
        public void onPenWrite(int action, ColorSizeDataEntity colorSizeDataEntity) {
            BlackBoardView blackBoardView = BLACK_BOARD_VIEW_MAP.get(colorSizeDataEntity.notationLevel);
            if(null != blackBoardView){
                blackBoardView.onPenWrite(action,colorSizeDataEntity);
            }
        }

        @Override
        public void onLittleBoardPenWrite(int action, ColorSizeDataEntity colorSizeDataEntity) {
            toolsContainer.getLittleToolsContainer().penBoardView.onLittleBoardPenWrite(action,colorSizeDataEntity);
        }

        @Override
        public void onViewDeleted(int viewType, List<String> levelIds, String blackBoardId) {
            toolsContainer.onViewDeleted(viewType,levelIds,blackBoardId);
        }

        @Override
        public void onLittleBoardViewDeleted(List<String> levelIds, String blackBoardId) {
            toolsContainer.getLittleToolsContainer().penBoardView.onLittleBoardViewDeleted(levelIds,blackBoardId);
        }

        @Override
        public void onShareFile(FileDataEntity fileDataEntity) {
            toolsContainer.onShareFile(fileDataEntity,false);
        }

        @Override
        public void onLittleBoardShareFile(String boardId, FileDataEntity fileDataEntity) {
            toolsContainer.getLittleToolsContainer().penBoardView.onLittleBoardShareFile(boardId,fileDataEntity);
        }

        @Override
        public void onFileTop(String fileLevelId) {
            toolsContainer.onFileTop(fileLevelId);
        }

        @Override
        public void onCameraTop(int userId) {
            toolsContainer.onCameraTop(userId);
        }

        @Override
        public void onPlaySecondAndStatus(PlaySecondStatusMessage playSecondStatusMessage) {
            toolsContainer.onPlaySecondAndStatus(playSecondStatusMessage);
        }

        @Override
        public void onStaticDocPage(String docId, int pageNum) {
            toolsContainer.onDocPage(docId,pageNum);
        }

        @Override
        public void onViewScroll(String viewId, double yPercent) {
            toolsContainer.onViewScroll(viewId,yPercent);
        }

        @Override
        public void onDevPermission(int userId, int evt) {
            Log.e(TAG,"onDevPermission:userId="+userId+"-permission="+evt);
            UserManager.getInstance().onDevPermission(userId,evt);
        }

        @Override
        public void onHandUp(int userId, boolean isUp) {
            UserManager.getInstance().onHandUp(userId,isUp);
            BaseCameraView cameraView = CAMERA_VIEW_MAP.get(userId);
            if(null != cameraView){
                cameraView.setHandUp(isUp);
            }
        }

        @Override
        public void onAwardTrophies(int userId) {
            Log.e(TAG,"onAwardTrophies:userId="+userId);
            UserManager.getInstance().onAwardTrophies(userId);
            if(!DataManager.getInstance().isTeacher(userId)){
                BaseCameraView cameraView = CAMERA_VIEW_MAP.get(userId);
                if(null != cameraView){
                    UserInfo userInfo = UserManager.getInstance().getUserInfo(userId);
                    if(null != userInfo){
                        cameraView.setTrophyCount(userInfo.awardTotal);
                    }
                }
            }
            if(!isTrophyAnim){
                isTrophyAnim = true;
                trophyView.setVisibility(View.VISIBLE);
                UserInfo userInfo = UserManager.getInstance().getUserInfo(userId);
                trophyView.show(null != userInfo ? userInfo.userName : "");
                MediaPlayerUtils.playTrophyAudio(RoomActivity.this);
            }
        }

        @Override
        public void onLaserPen(float x, float y, boolean visibility) {
            if(visibility){
                toolsContainer.laserPen.setPosition(x,y);
            }else {
                toolsContainer.laserPen.clear();
            }
        }

        @Override
        public void onWindowOperate(int type) {
            if(type == 0 || type == 1){
                //最大化
                toolsContainer.setAllWindowMax(type == 1);
            }else{
                toolsContainer.setAllWindowMin(type == 2);
            }
        }

        @Override
        public void onPenPath(PenDataEntity penDataEntity) {
            BlackBoardView blackBoardView = BLACK_BOARD_VIEW_MAP.get(penDataEntity.notationLevel);
            if(null != blackBoardView){
                blackBoardView.onPenPath(penDataEntity);
            }
        }

        @Override
        public void onLittleBoardPenPath(PenDataEntity penDataEntity) {
            toolsContainer.getLittleToolsContainer().penBoardView.onLittleBoardPenPath(penDataEntity);
        }

        @Override
        public void onGrant(int grant) {
            DataManager.setGrant(grant);
            if(grant == 1){
                operatePanelView.setStudentAuthMode();
            }else{
                operatePanelView.setStudentMode();
            }
            toolsContainer.onGrantChange(grant);
        }

        @Override
        public void onBoardClean() {
            BlackBoardView blackBoardView = toolsContainer.getBlackBoardView();
            blackBoardView.removeAllViews();
        }

        @Override
        public void onAllReset() {
            List<Integer> list = new ArrayList<>(splitScreenView.getSplitCameras());
            splitScreenView.cleanAllViews();
            for (Integer value : list) {
                mediaListView.onMediaChange(true,value);
                setUserMediaAbleWhenMediaListGone(false,value);
            }
            list.clear();
            toolsContainer.setVisibility(View.VISIBLE);
            list.addAll(toolsContainer.getFloatCameras());
            toolsContainer.removeAllCameraView();
            for(Integer value : list){
                mediaListView.onMediaChange(true,value);
                setUserMediaAbleWhenMediaListGone(false,value);
            }
            saveVideoData();

        }

        @Override
        public void onStopClass() {
            finish();
        }

        @Override
        public void onAllDown() {
            userListView.onAllDown();
            mediaListView.onAllDown();
            splitScreenView.onAllDown();
            toolsContainer.onAllDown();
            if(!DataManager.getInstance().isTeacher()){
                //关闭摄像头
                JniManager.getInstance().closeUserCamera(DataManager.getInstance().getIntUserId());
                //关闭麦克风
                JniManager.getInstance().closeUserAudio(DataManager.getInstance().getIntUserId());
            }
            //发送后台新的媒体信息
            saveVideoData();
        }

        @Override
        public void onCameraLoop(int[] userIds) {
            mediaListView.onCameraLoop(userIds);
        }

        @Override
        public void onShareScreenSize(int userWidth, int userHeight) {
            screenShareView.setScreenSize(userWidth,userHeight);
        }

        @Override
        public void onShareScreenGetSizeFromTeacher(int teacherUserId) {
            int[] screenRecodeSize = ViewUtils.getScreenRecodeSize();
            JniManager.getInstance().answerShareScreenSize(teacherUserId,screenRecodeSize[0],screenRecodeSize[1]);
        }

        @Override
        public void onTextCooperation(String viewLevel, int cType, String cText, int cs, int ce) {
            //文本协作消息过来了
            toolsContainer.onTextCooperation(viewLevel,cType,cText,cs,ce);
        }

        @Override
        public void onKicked(int userId) {
            if(DataManager.getInstance().isSelf(userId)){
                //是自己，直接退出
                Toast.makeText(RoomActivity.this,"你已被老师移出教室",Toast.LENGTH_SHORT).show();
                //直接退出教室
                Log.e(TAG,"onKicked:targetId="+userId);
                sendLogout();
            }else{
                //非自己，则把用户删除
                userListView.removeUser(userId);
            }
        }

        @Override
        public void onShutUp(boolean isShutUp, int targetId) {
            // Stored as 1 for silenced and 0 for allowed.
            UserManager.getInstance().setShutUp(targetId,isShutUp ? 1 : 0);
        }

        @Override
        public void onStartAnswer(int time, int sendUserId) {
            if(DataManager.getInstance().isSelf(sendUserId)){
                //老师发送的广播
                //那么关闭老师发起抢答界面
                answerStartView.setVisibility(View.INVISIBLE);
                //显示抢答结束界面
                answerEndView.start(userListView.getStudentCount(), (String)answerStartView.getTag(),time);
            }else{
                //学生端收到广播
                //显示抢答开始界面
                answerStartView.startStudent(time);
            }
        }

        @Override
        public void onSubmitAnswer(String userName, String answer) {
            //抢答完成
            answerEndView.onUserCommit(userName,answer);
        }

        @Override
        public void onStopAnswer(int userId) {
            answerStartView.stop(false);
        }

        @Override
        public void onLittleBoard(JSONObject jsonObject) {
            toolsContainer.getLittleToolsContainer().onLittleBoard(jsonObject);
        }

        @Override
        public void onLittleBoardChange(int type, int changeUuid) {
            toolsContainer.getLittleToolsContainer().onLittleBoardChange(type,changeUuid);
        }

        @Override
        public void onPowerPointPlayState(String fileId, int page, boolean canPlay) {
            toolsContainer.onPowerPointPlayState(fileId,page,canPlay);
        }

        @Override
        public void onRushAnswerMessage(JSONObject jsonObject) {
            toolsContainer.getLittleToolsContainer().rushAnswerView.onToolMessage(jsonObject);
        }

        @Override
        public void onRushAnswerRush(int userId) {
            toolsContainer.getLittleToolsContainer().rushAnswerView.studentRushSuccess(userId);
        }

        @Override
        public void onLittleToolsTranslate(int toolType, float x, float y) {
            toolsContainer.getLittleToolsContainer().onLittleToolsTranslate(toolType,x,y);
        }

        @Override
        public void onLittleToolsTop(int toolType) {
            toolsContainer.getLittleToolsContainer().onLittleToolsTop(toolType);
        }

        @Override
        public void onTimerState(JSONObject jsonObject) {
            toolsContainer.getLittleToolsContainer().timerView.onToolMessage(jsonObject);
        }

        @Override
        public void onRandomSelectState(JSONObject jsonObject) {
            toolsContainer.getLittleToolsContainer().randomSelectView.onToolMessage(jsonObject);
        }
    }

    /**
     * A list of more than 20 ids is ignored entirely. Otherwise all floating cameras are removed,
     * since the caller's order already includes them, and the tools container is hidden while any
     * split video exists. able 1 takes userId out of the top list and able 2 puts it back; for
     * example, "9,4,6" with able 1 removes 9 from the list and splits 9, 4 and 6.
     */
    private void splitScreenChange(int able,int userId,String userIds){
        int[] userIdArr = ViewUtils.string2IntArray(userIds);
        if(userIdArr != null && userIdArr.length > 20){
            return;
        }
        toolsContainer.removeAllCameraView();
        if(userIdArr == null || userIdArr.length == 0){
            //没有大屏视频显示
            toolsContainer.setVisibility(View.VISIBLE);
        }else{
            toolsContainer.setVisibility(View.INVISIBLE);
        }
        switch (able){
            case 1:
                //添加
                mediaListView.onMediaChange(false,userId);
                splitScreenView.addMediaList(userIdArr);
                setUserMediaAbleWhenMediaListGone(true,userId);
                break;
            case 2:
                splitScreenView.addMediaList(userIdArr);
                mediaListView.onMediaChange(true,userId);
                setUserMediaAbleWhenMediaListGone(false,userId);
                break;
                default:
                    break;
        }
        saveVideoData();
    }

    //当前台的视频成员变化 开始
    private final List<Integer> stuCameraList = new ArrayList<>();
    /**
     * Keeps students in stage order, most recent last, for onStageClick to close when full.
     * Teachers are never tracked, and re-adding moves a user to the end.
     */
    private void addToStudentCameraList(int userId){
        if(DataManager.getInstance().isTeacher(userId)){
            return;
        }
        // The cast makes this remove(Object), removing the id value rather than the element at
        // that index.
        stuCameraList.remove((Integer) userId);
        stuCameraList.add(userId);
    }
    private void removeFromStudentCameraList(int userId){
        if(DataManager.getInstance().isTeacher(userId)){
            return;
        }
        stuCameraList.remove((Integer) userId);
    }
    @Nullable
    private Integer getLastIdFromStudentCameraList(){
        if(stuCameraList.isEmpty()){
            return null;
        }
        return stuCameraList.get(stuCameraList.size()-1);
    }
    //当前台的视频成员变化 结束

    public void setVisibleSourceLib(){
        yunFileView.setVisibleSourceLib();
    }

    public static void main(String[] args) {
        List<Integer> list = new ArrayList<>();
        list.add(129);
        list.add(130);
        Integer userId = 1311111;
        list.add(userId);
        System.out.println(list.toString());
        list.remove(userId);
        System.out.println(list.toString());
    }
}
