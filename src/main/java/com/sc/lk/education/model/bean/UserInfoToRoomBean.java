/*
 * Extends the parcelable user info with per-room state (flags, a trophy count and several integer
 * states) and defines how room members are ordered and matched. Both parcel methods handle the
 * superclass part first, then this class's fields in one fixed order that the two methods must
 * keep identical. compareTo puts a larger isEnterRoom value first, then type 3 ahead of other
 * types, then higher types, then smaller numeric user ids; equals matches by user id.
 */
package com.sc.lk.education.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 说明：进出房间消息中各方的信息
 */

public class UserInfoToRoomBean extends UserInfoBean implements Comparable<UserInfoToRoomBean> {
    public static String TAG = "UserInfoToRoomBean";
    public boolean isUpdown = false;
    public boolean isAccredit = false;
    public boolean isHandUp = false;//是否举手
    public int awardTotal = 0;//奖杯总数
    public int userSource;
    public int authorizeState;
    public int cameraState;
    public int microphoneState;
    public int stageState;
    public int imState;
    public int requestSpeakState;

    public UserInfoToRoomBean() {
    }

    @Override
    public void readFromParcel(Parcel p) {
        // The superclass part comes first because writeToParcel writes it first; each read below
        // mirrors one write at the same position, so a new field must be added at the same place
        // in both methods.
        super.readFromParcel(p);
        isUpdown = p.readInt() == 1;
        isAccredit = p.readInt() == 1;
        isHandUp = p.readInt() == 1;
        awardTotal = p.readInt();
        userSource = p.readInt();
        // stageState is read before authorizeState, unlike the declaration order, because
        // writeToParcel writes them in that order.
        stageState = p.readInt();
        authorizeState = p.readInt();
        cameraState = p.readInt();
        microphoneState = p.readInt();
        imState = p.readInt();
        requestSpeakState = p.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Booleans travel as ints 1 or 0; readFromParcel treats only 1 as true.
        dest.writeInt(isUpdown ? 1 : 0);
        dest.writeInt(isAccredit ? 1 : 0);
        dest.writeInt(isHandUp ? 1 : 0);
        dest.writeInt(awardTotal);
        dest.writeInt(userSource);
        dest.writeInt(stageState);
        dest.writeInt(authorizeState);
        dest.writeInt(cameraState);
        dest.writeInt(microphoneState);
        dest.writeInt(imState);
        dest.writeInt(requestSpeakState);
    }

    public final static Parcelable.Creator<UserInfoToRoomBean> CREATOR = new Parcelable.Creator<UserInfoToRoomBean>() {
        @Override
        public UserInfoToRoomBean createFromParcel(Parcel source) {
            // The instance is built empty and filled by readFromParcel, so the no-argument
            // constructor must stay.
            UserInfoToRoomBean info = new UserInfoToRoomBean();
            info.readFromParcel(source);
            return info;
        }

        @Override
        public UserInfoToRoomBean[] newArray(int size) {
            return new UserInfoToRoomBean[size];
        }
    };

    @Override
    public int compareTo(UserInfoToRoomBean o) {
        // In an ascending sort, -1 places this before o and 1 places it after.
        int moreThan = -1, noMoreThan = 1, equal = 0;

        // members of type 5 are never ordered against others
        if (o.type == 5 || this.type == 5)
            return equal;
        // A larger isEnterRoom sorts first: with this at 1 and o at 0, -1 is returned and this
        // comes first.
        if (isEnterRoom > o.isEnterRoom)
            return moreThan;
        if (isEnterRoom < o.isEnterRoom)
            return noMoreThan;
        // type 3 always sorts first among differing types
        if (this.type == 3 && o.type != this.type) {
            return moreThan;
        } else if (o.type == 3 && o.type != this.type) {
            return noMoreThan;
        } else if (this.type < o.type) {
            return noMoreThan;
        } else if (this.type > o.type) {
            return moreThan;
        } else {
            // With equal types, user ids are compared as integers, so "9" sorts before "10"; a
            // null or non-numeric id makes Integer.parseInt throw NumberFormatException.
            if (Integer.parseInt(this.userId) < Integer.parseInt(o.userId)) {
                return moreThan;
            } else if (Integer.parseInt(this.userId) > Integer.parseInt(o.userId)) {
                return noMoreThan;
            } else
                return equal;
        }
    }

    public void clearStaus() {
    }

    @Override
    public boolean equals(Object obj) {
        // Any UserInfoBean is accepted, not only this subclass; an argument of type 5 matches
        // every instance, and otherwise the user id strings are compared, which needs a non-null
        // userId on this instance.
        if (obj instanceof UserInfoBean) {
            UserInfoBean userInfo = (UserInfoBean) obj;
            if (userInfo.type == 5) {
                return true;
            } else {
                return this.userId.equals(userInfo.userId);
            }
        } else {
            return false;
        }
    }
}
