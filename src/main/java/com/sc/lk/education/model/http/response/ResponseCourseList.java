/*
 * Models one page of a course listing from an HTTP response: page number, page size, totals and a
 * list of course rows. Each row is a CourseListBean describing one course, and each course holds a
 * list of Bean entries for its chapters, so data nests page, then course, then chapter. Paging
 * values and most course fields are Strings, so callers parse them before any arithmetic. Both
 * list fields start as empty ArrayLists, so rows and chapters can be iterated without a null check
 * unless a setter has put null in their place. All three classes are Serializable with no declared
 * serialVersionUID, so the runtime derives one from each class's structure.
 */
package com.sc.lk.education.model.http.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseCourseList implements Serializable {

    /**
     * All five paging values are strings with no defaults; for example the page count for a total
     * of 45 at page size 10 is the ceiling of 45 / 10 = 5, but both must be parsed first, and
     * nothing here keeps totalPages consistent with total and pageSize.
     */
    private String pageNo;
    private String pageSize;
    /**
     * total and totalCount are separate fields set independently; this class neither links nor
     * compares them.
     */
    private String total;
    private String totalCount;
    private String totalPages;
    /**
     * Starts as an empty ArrayList, so a new instance returns a non-null, empty list from getRows;
     * setRows replaces the reference itself, so passing null makes getRows return null.
     */
    private List<CourseListBean> rows = new ArrayList<>();

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the live list, not a copy: adding or removing through it changes this page's rows.
     */
    public List<CourseListBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getRows.
     */
    public void setRows(List<CourseListBean> rows) {
        this.rows = rows;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * One course in the listing; its list field holds that course's per-chapter Bean entries,
     * while the other fields describe the course itself, its teacher, its prices and its state
     * flags.
     */
    public static class CourseListBean implements Serializable {

        /**
         * A primitive int, so it reads 0 when never set, which cannot be told apart from an
         * explicit 0.
         */
        private int status;
        /**
         * Starts as an empty ArrayList; the getter and setter pass the same reference in and out
         * without copying.
         */
        private List<Bean> list = new ArrayList<>();
        private String ciCoverImg;
        private String ciFrom;
        private String ciId;
        private String niId;
        private String ciIsNotice;
        /**
         * ciMaxNumber and studentTotal are both strings, so comparing them means parsing both
         * first and handling null.
         */
        private String ciMaxNumber;
        private String ciName;
        private String ciPrice;
        private String markingPrice;//请已批阅后支付
        private String ciStatus;//课程类型 1-收费课程  profit_status : 1/收益状态  1-待提现  2-提现中  3-已提现
        private String ciTags;
        private String ciType;
        private String cjuType;
        /**
         * courseDoitStatus also exists on each Bean; the course copy and the chapter copies are
         * set separately and nothing here keeps them in step.
         */
        private String courseDoitStatus;
        private String createTime;
        private String headimg;
        /**
         * isCheck, isOnline, isRealOpen and isTempOpen are String flags, not booleans, so their
         * getters are getIsCheck and so on, with the is prefix kept inside the property name.
         */
        private String isCheck;
        private String isOnline;
        private String isRealOpen;
        private String isTempOpen;
        private String nickName;
        private String studentTotal;
        private String cpiId;
        /**
         * teacherName, tiId, cpiId, uiId and ciId also exist on Bean, so a course and its chapters
         * each carry their own copies, which may differ.
         */
        private String teacherName;
        private String hasCpiTotal;// 1 有新章节更新
        private String tiId; //最佳调性id
        private String ccId;
        /**
         * Compare with "1".equals(getIsInClass()) since the value is a String and may be null;
         * calling equals on the field itself throws when it is null.
         */
        private String isInClass; //1 上课中
        /**
         * cpiLong is a primitive int defaulting to 0, unlike the String fields around it, so it
         * needs no parsing for arithmetic.
         */
        private int cpiLong;
        private String uiId;
        private String assistId;
        /**
         * densityFree and rememberPwd are boxed Integers and may be null; comparing one with an
         * int literal unboxes it and throws NullPointerException when null, so check for null
         * first or compare with Integer.valueOf(1).equals(value).
         */
        private Integer densityFree;// 1 支持随堂优惠券
        private Integer rememberPwd;
        private String ciNumber;
        private String onlineAddress;
        /**
         * ciPassword is stored and returned by its accessors as a plain String, with no change
         * made in this class.
         */
        private String ciPassword;

        /**
         * The doCpiTotal field is declared below its accessors; Java allows fields anywhere in a
         * class body, and none of the later fields has an initializer, so this textual order
         * changes nothing.
         */
        public String getDoCpiTotal() {
            return doCpiTotal;
        }

        public void setDoCpiTotal(String doCpiTotal) {
            this.doCpiTotal = doCpiTotal;
        }

        private String doCpiTotal;  //0:有章节未完成，1:全部完成
        private String ciQrcode;//课程二维码ID
        private String ciQrcodeDesc;//课程邀请说明

        public String getIsInClass() {
            return isInClass;
        }

        public void setIsInClass(String isInClass) {
            this.isInClass = isInClass;
        }

        public String getUiId() {
            return uiId;
        }

        public void setUiId(String uiId) {
            this.uiId = uiId;
        }

        public String getCpiId() {
            return cpiId;
        }

        public void setCpiId(String cpiId) {
            this.cpiId = cpiId;
        }

        public int getCpiLong() {
            return cpiLong;
        }

        public void setCpiLong(int cpiLong) {
            this.cpiLong = cpiLong;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the live chapter list; changes made through it change this course.
         */
        public List<Bean> getList() {
            return list;
        }

        public void setList(List<Bean> list) {
            this.list = list;
        }

        public String getCiPassword() {
            return ciPassword;
        }

        public void setCiPassword(String ciPassword) {
            this.ciPassword = ciPassword;
        }

        public String getCiNumber() {
            return ciNumber;
        }

        public void setCiNumber(String ciNumber) {
            this.ciNumber = ciNumber;
        }

        public String getOnlineAddress() {
            return onlineAddress;
        }

        public void setOnlineAddress(String onlineAddress) {
            this.onlineAddress = onlineAddress;
        }

        public Integer getDensityFree() {
            return densityFree;
        }

        public void setDensityFree(Integer densityFree) {
            this.densityFree = densityFree;
        }

        public Integer getRememberPwd() {
            return rememberPwd;
        }

        public void setRememberPwd(Integer rememberPwd) {
            this.rememberPwd = rememberPwd;
        }

        /**
         * branchPrice, ciEndTime and ciBeginTime are declared between accessors but are ordinary
         * instance fields that start null like the rest.
         */
        private String branchPrice;//"1299.0",
        /**
         * Dates are held as text; comparing begin and end needs parsing, though fixed-width
         * year-month-day strings also sort correctly as plain text, e.g. "2018-10-01" sorts before
         * "2018-11-29".
         */
        private String ciEndTime;//": "2018-11-29"


        public String getBranchPrice() {
            return branchPrice;
        }

        public void setBranchPrice(String branchPrice) {
            this.branchPrice = branchPrice;
        }

        public String getCiBeginTime() {
            return ciBeginTime;
        }

        public void setCiBeginTime(String ciBeginTime) {
            this.ciBeginTime = ciBeginTime;
        }

        private String ciBeginTime;//":"2018-10-01

        public String getCiCoverImg() {
            return ciCoverImg;
        }

        public void setCiCoverImg(String ciCoverImg) {
            this.ciCoverImg = ciCoverImg;
        }

        public String getCiEndTime() {
            return ciEndTime;
        }

        public void setCiEndTime(String ciEndTime) {
            this.ciEndTime = ciEndTime;
        }

        public String getCiFrom() {
            return ciFrom;
        }

        public void setCiFrom(String ciFrom) {
            this.ciFrom = ciFrom;
        }

        /**
         * CourseListBean has no equals or hashCode, so finding a course in rows means comparing
         * getCiId values, not the objects themselves.
         */
        public String getCiId() {
            return ciId;
        }

        public void setCiId(String ciId) {
            this.ciId = ciId;
        }

        public String getNiId() {
            return niId;
        }

        public void setNiId(String niId) {
            this.niId = niId;
        }

        public String getCiIsNotice() {
            return ciIsNotice;
        }

        public void setCiIsNotice(String ciIsNotice) {
            this.ciIsNotice = ciIsNotice;
        }

        public String getCiMaxNumber() {
            return ciMaxNumber;
        }

        public void setCiMaxNumber(String ciMaxNumber) {
            this.ciMaxNumber = ciMaxNumber;
        }

        public String getCiName() {
            return ciName;
        }

        public void setCiName(String ciName) {
            this.ciName = ciName;
        }

        /**
         * ciPrice, markingPrice and branchPrice are three separate price strings; this class never
         * derives one from another.
         */
        public String getCiPrice() {
            return ciPrice;
        }

        public void setCiPrice(String ciPrice) {
            this.ciPrice = ciPrice;
        }

        public String getMarkingPrice() {
            return markingPrice;
        }

        public void setMarkingPrice(String markingPrice) {
            this.markingPrice = markingPrice;
        }

        public String getCiStatus() {
            return ciStatus;
        }

        public void setCiStatus(String ciStatus) {
            this.ciStatus = ciStatus;
        }

        public String getCiTags() {
            return ciTags;
        }

        public void setCiTags(String ciTags) {
            this.ciTags = ciTags;
        }

        public String getCiType() {
            return ciType;
        }

        public void setCiType(String ciType) {
            this.ciType = ciType;
        }

        public String getCjuType() {
            return cjuType;
        }

        public void setCjuType(String cjuType) {
            this.cjuType = cjuType;
        }

        public String getCourseDoitStatus() {
            return courseDoitStatus;
        }

        public void setCourseDoitStatus(String courseDoitStatus) {
            this.courseDoitStatus = courseDoitStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(String isCheck) {
            this.isCheck = isCheck;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public String getIsRealOpen() {
            return isRealOpen;
        }

        public void setIsRealOpen(String isRealOpen) {
            this.isRealOpen = isRealOpen;
        }

        public String getIsTempOpen() {
            return isTempOpen;
        }

        public void setIsTempOpen(String isTempOpen) {
            this.isTempOpen = isTempOpen;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getStudentTotal() {
            return studentTotal;
        }

        public void setStudentTotal(String studentTotal) {
            this.studentTotal = studentTotal;
        }

        public String getHasCpiTotal() {
            return hasCpiTotal;
        }

        public void setHasCpiTotal(String hasCpiTotal) {
            this.hasCpiTotal = hasCpiTotal;
        }

        public String getTiId() {
            return tiId;
        }

        public void setTiId(String tiId) {
            this.tiId = tiId;
        }

        public String getCcId() {
            return ccId;
        }

        public void setCcId(String ccId) {
            this.ccId = ccId;
        }

        public String getAssistId() {
            return assistId;
        }

        public void setAssistId(String assistId) {
            this.assistId = assistId;
        }

        public String getCiQrcode() {
            return ciQrcode;
        }

        public void setCiQrcode(String ciQrcode) {
            this.ciQrcode = ciQrcode;
        }

        public String getCiQrcodeDesc() {
            return ciQrcodeDesc;
        }

        public void setCiQrcodeDesc(String ciQrcodeDesc) {
            this.ciQrcodeDesc = ciQrcodeDesc;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        /**
         * One chapter entry under a course, repeating course identifiers such as ciId and ciName
         * next to per-chapter fields: counters, times, account details, display order and flags.
         */
        public static class Bean implements Serializable {
            /**
             * ciId : 6b92358d-0152-4e4d-ab69-c2a117b0c7d8   课程id
             * niId : ec431cc6-3f0b-4edc-8500-080e2dbed9ec
             * cpiName : 15分钟的推力是的发生的方式
             * ciName : 2018111501
             * ciType : 2
             * cpiFlag : 1
             * cpiId : c4525146-6df5-423d-aaaf-8165a8b5c140   章节id
             */
            private String ciId;
            private String ciName;           //：1004TNC,重复上课
            private String headImg;
            private String niId;             //：get_cloudplay(max+）,
            private String ciType;           //：1,
            private String cpiFlag;          //：A045,主机名称
            private String cpiId;            //：55b76f3d-deb4-11e8-9b63-02004c4f4f50,
            private String cpiName;
            /**
             * cpiLong and status are primitive ints here too, reading 0 when never set.
             */
            private int cpiLong;           //：0
            private int status;            //：1,
            private String uiId;             //：2743f84adb1c437d804d0020ca0f5599,
            /**
             * account and password are plain Strings, held and returned unchanged by their
             * accessors.
             */
            private String account;
            private String password;
            /**
             * The counter fields from awardTotal through wtachTotal are all Strings; summing them,
             * for example across chapters, means parsing each one and handling null for unset
             * values.
             */
            private String awardTotal;       //：0,发奖数量
            /**
             * cpiBeginTime, cpiDate and cpiEndTime are independent strings; nothing here checks
             * that begin comes before end or that either falls on cpiDate.
             */
            private String cpiBeginTime;     //：,学生答题开始时间
            private String cpiDate;          //：2019-01-13,上课时间
            private String delayCount;       //：5, 使用延时功能次数
            private String impowerTotal;     //：课件授权数量
            private String inclassTotal;     //：0,课件关联数量
            private String isDelay;          //：1, 当前是否在使用延时功能
            private String onlineTotal;      //：5,在线数量
            private String openOnlineTotal;  //：1, 开启在线答题次数
            private String openRecordTotal;  //：1, 开启视频录制次数 checkCount
            private String shutUp;           //：0, 是否被禁言  count 当前进入课程的学生数
            private String useSwfTotal;      //：2, 使用课件数量   consumption 学校午展豆花总数
            private String useToolsTotal;    //：2, 使用工具数量   getMarks 获得印象分
            /**
             * The field and its accessors are both spelled wtach, so the bean property name is
             * wtachTotal.
             */
            private String wtachTotal;       //：1, 回看数量    acquire 绿钻数
            private String teacherName;
            private String tiId;
            /**
             * A primitive long defaulting to 0; this class does not fix its unit.
             */
            private long useTime;// 课件使用时间记录
            /**
             * A primitive int defaulting to 0, so entries that were never given an order all tie
             * at 0 when a list is sorted on it.
             */
            private int order;//展示顺序
            private String courseDoitStatus;
            private String cpiEndTime;
            /**
             * principalId is a String, so the 0 check described here must be written as
             * "0".equals(getPrincipalId()), not as a numeric comparison.
             */
            private String principalId;//是否第一责任人 由初始值变成了0 代表已经选过责任人了
            /**
             * A primitive boolean defaulting to false; its getter is named isTimeFlag, as the
             * JavaBean naming rule requires for boolean properties.
             */
            private boolean timeFlag;//主机是否在线

            public String getCpiEndTime() {
                return cpiEndTime;
            }

            public void setCpiEndTime(String cpiEndTime) {
                this.cpiEndTime = cpiEndTime;
            }

            public String getPrincipalId() {
                return principalId;
            }

            public void setPrincipalId(String principalId) {
                this.principalId = principalId;
            }

            public boolean isTimeFlag() {
                return timeFlag;
            }

            public void setTimeFlag(boolean timeFlag) {
                this.timeFlag = timeFlag;
            }

            public long getUseTime() {
                return useTime;
            }

            public void setUseTime(long useTime) {
                this.useTime = useTime;
            }

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public String getCourseDoitStatus() {
                return courseDoitStatus;
            }

            public void setCourseDoitStatus(String courseDoitStatus) {
                this.courseDoitStatus = courseDoitStatus;
            }

            /**
             * Bean keeps the identity equals and hashCode from Object, so two entries with the
             * same ciId and cpiId are still different keys in a set or map; removing duplicates
             * needs an explicit key.
             */
            public String getCiId() {
                return ciId;
            }

            public void setCiId(String ciId) {
                this.ciId = ciId;
            }

            public String getCiName() {
                return ciName;
            }

            public void setCiName(String ciName) {
                this.ciName = ciName;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getNiId() {
                return niId;
            }

            public void setNiId(String niId) {
                this.niId = niId;
            }

            public String getCiType() {
                return ciType;
            }

            public void setCiType(String ciType) {
                this.ciType = ciType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getCpiLong() {
                return cpiLong;
            }

            public void setCpiLong(int cpiLong) {
                this.cpiLong = cpiLong;
            }

            public String getUiId() {
                return uiId;
            }

            public void setUiId(String uiId) {
                this.uiId = uiId;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getAwardTotal() {
                return awardTotal;
            }

            public void setAwardTotal(String awardTotal) {
                this.awardTotal = awardTotal;
            }

            public String getCpiBeginTime() {
                return cpiBeginTime;
            }

            public void setCpiBeginTime(String cpiBeginTime) {
                this.cpiBeginTime = cpiBeginTime;
            }

            public String getCpiDate() {
                return cpiDate;
            }

            public void setCpiDate(String cpiDate) {
                this.cpiDate = cpiDate;
            }

            public String getCpiFlag() {
                return cpiFlag;
            }

            public void setCpiFlag(String cpiFlag) {
                this.cpiFlag = cpiFlag;
            }

            public String getCpiId() {
                return cpiId;
            }

            public void setCpiId(String cpiId) {
                this.cpiId = cpiId;
            }

            public String getCpiName() {
                return cpiName;
            }

            public void setCpiName(String cpiName) {
                this.cpiName = cpiName;
            }

            public String getDelayCount() {
                return delayCount;
            }

            public void setDelayCount(String delayCount) {
                this.delayCount = delayCount;
            }

            public String getImpowerTotal() {
                return impowerTotal;
            }

            public void setImpowerTotal(String impowerTotal) {
                this.impowerTotal = impowerTotal;
            }

            public String getInclassTotal() {
                return inclassTotal;
            }

            public void setInclassTotal(String inclassTotal) {
                this.inclassTotal = inclassTotal;
            }

            public String getIsDelay() {
                return isDelay;
            }

            public void setIsDelay(String isDelay) {
                this.isDelay = isDelay;
            }

            public String getOnlineTotal() {
                return onlineTotal;
            }

            public void setOnlineTotal(String onlineTotal) {
                this.onlineTotal = onlineTotal;
            }

            public String getOpenOnlineTotal() {
                return openOnlineTotal;
            }

            public void setOpenOnlineTotal(String openOnlineTotal) {
                this.openOnlineTotal = openOnlineTotal;
            }

            public String getOpenRecordTotal() {
                return openRecordTotal;
            }

            public void setOpenRecordTotal(String openRecordTotal) {
                this.openRecordTotal = openRecordTotal;
            }

            public String getShutUp() {
                return shutUp;
            }

            public void setShutUp(String shutUp) {
                this.shutUp = shutUp;
            }

            public String getUseSwfTotal() {
                return useSwfTotal;
            }

            public void setUseSwfTotal(String useSwfTotal) {
                this.useSwfTotal = useSwfTotal;
            }

            public String getUseToolsTotal() {
                return useToolsTotal;
            }

            public void setUseToolsTotal(String useToolsTotal) {
                this.useToolsTotal = useToolsTotal;
            }

            public String getWtachTotal() {
                return wtachTotal;
            }

            public void setWtachTotal(String wtachTotal) {
                this.wtachTotal = wtachTotal;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getTiId() {
                return tiId;
            }

            public void setTiId(String tiId) {
                this.tiId = tiId;
            }
        }
    }
}
