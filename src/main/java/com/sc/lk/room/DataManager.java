/*
 * Holds the current classroom session in one lazily created shared instance. It keeps user, room
 * and teacher ids in both string and number form, the user's nickname, a count of voice
 * applications, a microphone auto-open flag and the room info. setUserId must run before
 * setRoomInfo, because setRoomInfo works out isTeacher by comparing the teacher id with the user
 * id stored at that moment.
 */
package com.sc.lk.room;

import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.room.entity.RoomInfo;

public class DataManager {
    private static DataManager instance = null;
    /**
     * Static grant flag; only the value 1 counts as granted.
     */
    private static int isGrant = 0;
    private String strUserId;
    private int intRoomId;
    private String strRoomId;
    private int intUserId;
    private int intTeacherId;
    private String strTeacherId;
    private boolean isTeacher;
    private String nikeName;
    private int userApplyVoiceCount;
    private boolean micAutoOpen = true;
    private RoomInfo roomInfo;

    public static DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    public void setMicAutoOpen(boolean micAutoOpen) {
        this.micAutoOpen = micAutoOpen;
    }

    public boolean isMicAutoOpen() {
        return micAutoOpen;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        setTeacherId(roomInfo.cpInfo.tiId);
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public DataManager setUserId(String userId) {
        this.strUserId = userId;
        // A non-numeric id throws NumberFormatException here, before the nickname is read.
        this.intUserId = Integer.parseInt(userId);
        nikeName = UserInfoManager.getInstance().queryNikeName();
        return this;
    }

    public String getNikeName() {
        return nikeName;
    }

    public DataManager setRoomId(String roomId) {
        this.strRoomId = roomId;
        this.intRoomId = Integer.parseInt(roomId);
        return this;
    }

    public static boolean isGrant() {
        return isGrant == 1;
    }

    public static void setGrant(int grant) {
        isGrant = grant;
    }

    private void setTeacherId(int teacherId) {
        this.intTeacherId = teacherId;
        this.strTeacherId = String.valueOf(teacherId);
        // A teacher id of 0 or less never marks the user as teacher, even when the user id is also
        // 0.
        this.isTeacher = (this.intTeacherId > 0 && this.intUserId == this.intTeacherId);
    }

    public int getIntUserId() {
        return this.intUserId;
    }

    public String getStrUserId() {
        return this.strUserId;
    }

    public String getStrRoomId() {
        return this.strRoomId;
    }

    public int getIntRoomId() {
        return this.intRoomId;
    }

    public int getIntTeacherId() {
        return this.intTeacherId;
    }

    public String getStrTeacherId() {
        return this.strTeacherId;
    }

    public boolean isSelf(int userId) {
        return this.intUserId == userId;
    }

    public boolean isSelf(String userId) {
        // Throws NullPointerException if called before setUserId has stored a string id.
        return this.strUserId.equals(userId);
    }

    public boolean isTeacher() {
        return this.isTeacher;
    }

    public boolean isTeacher(int userId) {
        return (this.intTeacherId > 0 && userId == this.intTeacherId);
    }

    public boolean isTeacher(String userId) {
        return this.intTeacherId > 0 && this.strTeacherId.equals(userId);
    }

    /**
     * True adds one; false removes one but never goes below zero, so a decrement at 0 is ignored.
     */
    public void setUserApplyVoiceCount(boolean add) {
        if (add) {
            this.userApplyVoiceCount++;
        } else if (this.userApplyVoiceCount > 0) {
            this.userApplyVoiceCount--;
        }
    }

    public int getUserApplyVoiceCount() {
        return this.userApplyVoiceCount;
    }

    /**
     * Clears only the voice count and the grant flag; the ids, room info and microphone flag are
     * kept.
     */
    public void reset() {
        userApplyVoiceCount = 0;
        setGrant(0);
    }
}
