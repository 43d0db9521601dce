/*
 * Starts file uploads and relays their progress to callers. Each upload is tagged with a random
 * UUID and stored in upLoadMap before its create begins. setProgress, error and complete post
 * messages by tag to h, which runs on the Looper of the thread that built the controller. h
 * forwards each event to the unit's UploadCallBack and removes the unit after failure or success.
 */
package com.sc.lk.education.chat.download;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.sc.lk.education.App;
import com.sc.lk.education.chat.inface.UploadCallBack;
import com.sc.lk.education.jni.FileUploadUnit;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 文件上传
 */

public class UpLoadController {
    private static final String TAG = "UpLoadController";
    private int mUserId;
    private int mRoomId;
    private String mIp;
    private int mPort;
    private String mToken;
    public Map<String, FileUploadUnit> upLoadMap = new HashMap<>();
    public Handler h = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj holds the tag here; unknown tags and units without a callback are ignored.
            FileUploadUnit fileDownLoadUnit = upLoadMap.get(msg.obj);
            if(fileDownLoadUnit==null) return;
            if(fileDownLoadUnit.up==null) return;
            switch (msg.what) {
                // upload progress
                case 458776:
                    // Progress passes the same message on, with arg1 the current and arg2 the
                    // total count, and obj swapped from the tag to the unit.
                    msg.obj = fileDownLoadUnit;
                    fileDownLoadUnit.up.handleMessage(msg);
                    break;
                case UP_LOAD_FILE_FAILED:
                    // Failure and success send a fresh message whose obj is taken from the unit's
                    // msg field rather than the unit; failure keeps the error code in arg1.
                    fileDownLoadUnit.up.handleMessage(Message.obtain(null, UP_LOAD_FILE_FAILED, msg.arg1,0 ,fileDownLoadUnit.msg.obj));
                    // The cast holds because only the progress branch replaces msg.obj with the
                    // unit.
                    upLoadMap.remove((String) msg.obj);
                    break;
                case UP_LOAD_FILE_SUCCEED:
                    fileDownLoadUnit.up.handleMessage(Message.obtain(null, UP_LOAD_FILE_SUCCEED, fileDownLoadUnit.msg.obj));
                    upLoadMap.remove((String) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    public static UpLoadController mController;
    public static final int UP_LOAD_FILE_SUCCEED = 458774;
    public static final int UP_LOAD_FILE_FAILED = 458775;

    public UpLoadController(int userId, int roomId, String ip, int port, String token) {
        mUserId = userId;
        mRoomId = roomId;
        mIp = ip;
        mPort = port;
        mToken = token;
        mController = this;
    }

    public void creatFileUploadUnit(String filePath, UploadCallBack back, Message msg) {
        String tag = UUID.randomUUID().toString();
        FileUploadUnit fileDownLoadUnit = new FileUploadUnit(mUserId, mRoomId, filePath, mToken, mIp, mPort, tag, back, msg);
        upLoadMap.put(tag, fileDownLoadUnit);
        fileDownLoadUnit.create(mUserId, mRoomId, filePath, mToken, mIp, mPort, tag, App.getInstance());
    }

    public void onDestroy() {
        // Only the static reference is cleared; upLoadMap keeps its entries.
        mController = null;
    }

    public void setProgress(int curr, int total, String tag) {
        h.sendMessage(Message.obtain(null, 458776, curr, total, tag));
        // Logs an integer percentage, e.g. curr 300 of total 1200 gives 25%.
        Log.i("UploadOrDown",(curr * 100 / total ) +"%");
    }

    public void error(int errorCode, String tag) {
        Log.e(TAG, "UP_LOAD_FILE_FAILED=" + errorCode);
        h.sendMessage(Message.obtain(null, UP_LOAD_FILE_FAILED, errorCode, -1, tag));
    }

    public void complete(String tag) {
        h.sendMessage(Message.obtain(null, UP_LOAD_FILE_SUCCEED, tag));
    }

}
