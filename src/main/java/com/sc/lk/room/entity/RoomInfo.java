/*
 * Room data as public fields: course type, MCU address and port, temp flag, balance, isShutup and
 * stageNum. A nested CpInfo carries course-period details, and its toString prints every field for
 * logging.
 */
package com.sc.lk.room.entity;

public class RoomInfo {
    public int    ciType;//课程类型，见TeachType: 1-小班，3-1v1，4-内训
    public String mcu_ip_address;
    public String mcu_port;
    public boolean isTemp;//是否临时课
    public String                              balance;
    public int                                 isShutup;
    public String                              stageNum; // 远程录课开始时间，开始录课后就不为空了，否则该字段拿不到值
    public CpInfo                                 cpInfo;

    /**
     * A non-static inner class, so each instance is tied to an enclosing RoomInfo; code outside
     * must create one with roomInfo.new CpInfo().
     */
    public class CpInfo {
        public String ciId;
        public String cpiId;
        public String cpiFlag;//00未知
        public String cpiName;
        public String niId;
        public String openTime;
        public String currentDate;
        public String shutUp; // 这个才是是否禁言标识
        public int    tiId;
        public int    cpiLong;//课程时长，单位分钟
        public int    stuNum;

        @Override
        public String toString() {
            // Lists every field in declaration order, with strings in single quotes, so a null
            // field prints as 'null'.
            return "CpInfo{" +
                    "ciId='" + ciId + '\'' +
                    ", cpiId='" + cpiId + '\'' +
                    ", cpiFlag='" + cpiFlag + '\'' +
                    ", cpiName='" + cpiName + '\'' +
                    ", niId='" + niId + '\'' +
                    ", openTime='" + openTime + '\'' +
                    ", currentDate='" + currentDate + '\'' +
                    ", shutUp='" + shutUp + '\'' +
                    ", tiId=" + tiId +
                    ", cpiLong=" + cpiLong +
                    ", stuNum='" + stuNum + '\'' +
                    '}';
        }
    }
}
