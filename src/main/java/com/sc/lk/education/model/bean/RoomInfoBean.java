/*
 * Course and room record that Gson fills from JSON and that Android components pass to each other
 * as a Parcelable. Gson matches fields by name, except className and roomId, which take the JSON
 * keys ciName and ciId. writeToParcel flattens every field in a fixed sequence. readFromParcel,
 * called by CREATOR on a new instance, pulls them back in exactly that sequence. The getters and
 * setters only copy single values.
 */
package com.sc.lk.education.model.bean;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class RoomInfoBean extends BaseBean {

    /**
     * Declaration order does not affect the parcel. Only the order of the write and read calls
     * below matters.
     */
    String ciBeginTime		;//开课时间
    String ciEndTime		;//结课时间
    String ciTags		;//课程标签
    String ciQrcode		;//课程二维码
    String niId		;//针对老师id
    String tiId		;//老板id
    String ciCoverImg		;//课程封面
    String ciFrom		;
    /**
     * Gson fills this from the JSON key ciName only, so a payload that names the key className
     * leaves this field null.
     */
    @SerializedName(value = "ciName")
    String className		;//课程名
    String ciDetailDesc		;//课程简介
    String ciQrcodeDesc ;		//二维码描述

    /**
     * Filled from the JSON key ciId, so getRoomId returns that server value.
     */
    @SerializedName(value = "ciId")
    String roomId		;//房间号
    String teacherName		;//老师名
    String assistId		;//助教id
    /**
     * Ints that the JSON leaves out stay 0. The explicit =0 initialisers match Java's default and
     * change nothing.
     */
    int ciMaxNumber=		0;//人数
    int ciIsNotice=	0	;//通知
    int ciStatus=	0	;
    int ciIsTg=		0;//体验课
    int ciIsFx=	0	;//是否可以分销1-支持 0-不支持
    /**
     * Has no initialiser, so a missing key yields 0, which the code list above reads as not
     * completed rather than -1.
     */
    int courseDoitStatus;//用户参与任务完成状态。 -1：没有任务或者后台未开启该审核，0：未完成，1：正在审核，2：完成任务，3：审核失败
    int ciType=	0	;
    int ciFxScale=		0;//课程分销总比例
    int isTempOpen=	0;// 1:可以临时开放 2:不可以
    int isRealOpen=	0;// 0:未开放 1:已开放
    String tempOpenTime;// 最后一次临时开放的时间
    /**
     * Declared last, but in the parcel it sits between ciFxScale and isTempOpen and uses the
     * double read and write calls.
     */
    double ciPrice	;	//课程价格


    public String getCiBeginTime() {
        return ciBeginTime;
    }

    public void setCiBeginTime(String ciBeginTime) {
        this.ciBeginTime = ciBeginTime;
    }

    public String getCiEndTime() {
        return ciEndTime;
    }

    public void setCiEndTime(String ciEndTime) {
        this.ciEndTime = ciEndTime;
    }

    public String getCiTags() {
        return ciTags;
    }

    public void setCiTags(String ciTags) {
        this.ciTags = ciTags;
    }

    public String getCiQrcode() {
        return ciQrcode;
    }

    public void setCiQrcode(String ciQrcode) {
        this.ciQrcode = ciQrcode;
    }

    public String getNiId() {
        return niId;
    }

    public void setNiId(String niId) {
        this.niId = niId;
    }

    public int getCiMaxNumber() {
        return ciMaxNumber;
    }

    public void setCiMaxNumber(int ciMaxNumber) {
        this.ciMaxNumber = ciMaxNumber;
    }

    public String getTiId() {
        return tiId;
    }

    public void setTiId(String tiId) {
        this.tiId = tiId;
    }

    public String getCiCoverImg() {
        return ciCoverImg;
    }

    public void setCiCoverImg(String ciCoverImg) {
        this.ciCoverImg = ciCoverImg;
    }

    public String getCiFrom() {
        return ciFrom;
    }

    public void setCiFrom(String ciFrom) {
        this.ciFrom = ciFrom;
    }


    public String getCiDetailDesc() {
        return ciDetailDesc;
    }

    public void setCiDetailDesc(String ciDetailDesc) {
        this.ciDetailDesc = ciDetailDesc;
    }

    public int getCiIsNotice() {
        return ciIsNotice;
    }

    public void setCiIsNotice(int ciIsNotice) {
        this.ciIsNotice = ciIsNotice;
    }

    public int getCiStatus() {
        return ciStatus;
    }

    public void setCiStatus(int ciStatus) {
        this.ciStatus = ciStatus;
    }

    public int getCiIsTg() {
        return ciIsTg;
    }

    public void setCiIsTg(int ciIsTg) {
        this.ciIsTg = ciIsTg;
    }

    public int getCiIsFx() {
        return ciIsFx;
    }

    public void setCiIsFx(int ciIsFx) {
        this.ciIsFx = ciIsFx;
    }

    public String getCiQrcodeDesc() {
        return ciQrcodeDesc;
    }

    public void setCiQrcodeDesc(String ciQrcodeDesc) {
        this.ciQrcodeDesc = ciQrcodeDesc;
    }

    public double getCiPrice() {
        return ciPrice;
    }

    public void setCiPrice(double ciPrice) {
        this.ciPrice = ciPrice;
    }

    public  int getCourseDoitStatus() {
        return courseDoitStatus;
    }

    public  void setCourseDoitStatus(int status) {
        this.courseDoitStatus = status;
    }
    public String getAssistId() {
        return assistId;
    }

    public void setAssistId(String assistId) {
        this.assistId = assistId;
    }

    public int getCiType() {
        return ciType;
    }

    public void setCiType(int ciType) {
        this.ciType = ciType;
    }

    public int getCiFxScale() {
        return ciFxScale;
    }

    public void setCiFxScale(int ciFxScale) {
        this.ciFxScale = ciFxScale;
    }
    public int getIsTempOpen() {
        return isTempOpen;
    }

    public void setIsTempOpen(int isTempOpen) {
        this.isTempOpen = isTempOpen;
    }
    public int getIsRealOpen() {
        return isRealOpen;
    }

    public void setIsRealOpen(int isRealOpen) {
        this.isRealOpen = isRealOpen;
    }
    public String getTempOpenTime() {
        return tempOpenTime;
    }

    public void setTempOpenTime(String tempOpenTime) {
        this.tempOpenTime = tempOpenTime;
    }
    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }


    /**
     * Android rebuilds instances through createFromParcel. It relies on the implicit no-argument
     * constructor, so adding a constructor with parameters requires keeping an explicit
     * no-argument one.
     */
    public static final Creator<RoomInfoBean> CREATOR = new Creator<RoomInfoBean>() {
        @Override
        public RoomInfoBean createFromParcel(Parcel source) {
            RoomInfoBean info = new RoomInfoBean();
            info.readFromParcel(source);
            return info;
        }

        @Override
        public RoomInfoBean[] newArray(int size) {
            return new RoomInfoBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel source, int flags) {
        // The write starts with 14 strings in this order. readFromParcel must mirror it call for
        // call, because a Parcel carries no field names. Shifting one slot makes every later read
        // land in the wrong field or read a string where an int was written.
        source.writeString(ciBeginTime);
        source.writeString(ciEndTime);
        source.writeString(ciTags);
        source.writeString(ciQrcode);
        source.writeString(niId);
        source.writeString(tiId);
        source.writeString(ciCoverImg);
        source.writeString(ciFrom);
        source.writeString(className);
        source.writeString(ciDetailDesc);
        source.writeString(ciQrcodeDesc);
        source.writeString(roomId);
        source.writeString(teacherName);
        source.writeString(assistId);
        // Next come eight ints, from ciMaxNumber to ciFxScale, with courseDoitStatus as the sixth.
        source.writeInt(ciMaxNumber);
        source.writeInt(ciIsNotice);
        source.writeInt(ciStatus);
        source.writeInt(ciIsTg);
        source.writeInt(ciIsFx);
        source.writeInt(courseDoitStatus);
        source.writeInt(ciType);
        source.writeInt(ciFxScale);
        // ciPrice follows ciFxScale, then isTempOpen, isRealOpen and finally tempOpenTime. A new
        // field goes in at the same point in both methods; appending it after tempOpenTime is
        // simplest.
        source.writeDouble(ciPrice);
        source.writeInt(isTempOpen);
        source.writeInt(isRealOpen);
        source.writeString(tempOpenTime);





    }

    @Override
    public void readFromParcel(Parcel dest) {
        // Reads in the same sequence writeToParcel wrote: 14 strings, 8 ints, one double, 2 ints,
        // one string. Every field is overwritten, so calling this on an already filled instance
        // replaces all earlier values.
        ciBeginTime=dest.readString();
        ciEndTime=dest.readString();
        ciTags=dest.readString();
        ciQrcode=		dest.readString();
        niId=		dest.readString();
        tiId=		dest.readString();
        ciCoverImg=		dest.readString();
        ciFrom=		dest.readString();
        className=		dest.readString();
        ciDetailDesc=		dest.readString();
        ciQrcodeDesc=		dest.readString();
         roomId=	dest.readString();
         teacherName=		dest.readString();
         assistId=		dest.readString();
         ciMaxNumber=		dest.readInt();
         ciIsNotice=		dest.readInt();
         ciStatus=		dest.readInt();
         ciIsTg=		dest.readInt();
         ciIsFx=		dest.readInt();
         courseDoitStatus=		dest.readInt();
         ciType=		dest.readInt();
         ciFxScale=		dest.readInt();
         // readDouble matches the writeDouble used for ciPrice. A double takes more parcel space
         // than an int, so reading it with readInt would misalign every value after it.
         ciPrice=		dest.readDouble();
        isTempOpen=		dest.readInt();
        isRealOpen=		dest.readInt();
        // The final read matches the final writeString, which leaves the parcel position just past
        // this bean's data.
        tempOpenTime=		dest.readString();


    }
}
