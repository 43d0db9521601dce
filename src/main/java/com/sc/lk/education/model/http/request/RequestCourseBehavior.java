/*
 * Carries one course-behavior record as String fields with plain accessors. The fields cover
 * identifiers, a behavior type and flag, a customer-service request with its reply, separate
 * teacher and student evaluations with scores and tags, three time counters, and sign and flag.
 * Nothing converts or validates values, so codes, scores and timestamps all travel as text, and an
 * unset field is null. One object can carry any mix of these groups; this class does not tie them
 * together.
 */
package com.sc.lk.education.model.http.request;

public class RequestCourseBehavior {
    /**
     * 流水ID
     */
    private String cpbId;

    /**
     * ciId has no note of its own; it is stored and returned unchanged, and no relation to cpiId
     * is enforced here.
     */
    private String ciId;

    /**
     * cpiId is independent of ciId in this class; setting one never changes the other.
     */
    private String cpiId;
    /**
     * 用户ID
     */
    private String uiId;
    /**
     * 用户名称
     */
    private String uiName;
    /**
     * 用户电话
     */
    private String uiPhone;
    /**
     * 上课扫描上课二维码标记 区分旁听还是申请老师
     * 	1 旁听
     * 	2 上麦
     */
    private String cphFlag;
    /**
     * 行为类型 1有效上课 2无故旷课 3迟到 4外教中途离开  5申请人工客服 10评价学生  20点赞
     */
    private String cphType;
    /**
     * 申请人工客服申请时间  格式 2017-02-22 19:49:00
     */
    private String cphApplyTime;
    /**
     * 申请人工客服原由
     1 网络问题 2 屏幕无法使用和操作  3 其他
     */
    private String cphReason;
    /**
     * 申请人工客服回复内容
     */
    private String cphReplayContent;
    /**
     * 申请人工客服回复时间
     */
    private String cphReplayTime;
    /**
     * 是否已评价教师  0是  1否
     */
    private String isEvaluateTeacher;
    /**
     * 评价教师内容
     */
    private String evaluateTeacherContent;
    /**
     * 评分等级（1-5）
     */
    private String evaluateTeacherScore;
    /**
     * 教师标签(不接受连线、中途屡次离开、超时使用白板、谩骂、冷嘲热讽、上课不尽责、技术不佳、发音不准、缺乏耐心、平淡无奇、期待改进、不喜欢)
     */
    private String evaluateTeacherTags;
    /**
     * 评价时间
     */
    private String evaluateTeacherTime;
    /**
     * 是否已评价学生  0是  1否
     */
    private String isEvaluateStudent;
    /**
     * 评价学生内容
     */
    private String evaluateStudentContent;
    /**
     * 评价学生标签
     */
    private String evaluateStudentTags;
    /**
     * 评价学生内容态度评分（1-5）
     */
    private String evaluateStuAttitudeScore;
    /**
     * 评价学生内容活跃评分（1-5）
     */
    private String evaluateStuActiveScore;
    /**
     * 评价学生内容复习评分（1-5）
     */
    private String evaluateStuReviewScore;
    /**
     * 评价学生内容表扬评分（1-5）
     */
    private String evaluateStuPraiseScore;
    /**
     * 评价学生时间
     */
    private String evaluateStudentTime;

    /**
     * The three counters carry no unit or format here. They are plain strings that a reader must
     * parse, and a non-numeric value is kept as given.
     */
    private String onlineTimeCount;
    private String talkTimeCount;
    private String impowerTimeCount;

    /**
     * sign and flag are stored like the other fields. This flag is a separate field from cphFlag,
     * and neither one is derived from the other.
     */
    private String sign;
    private String flag;

    public String getCpbId() {
        return cpbId;
    }

    public void setCpbId(String cpbId) {
        this.cpbId = cpbId;
    }

    public String getCiId() {
        return ciId;
    }

    public void setCiId(String ciId) {
        this.ciId = ciId;
    }

    public String getCpiId() {
        return cpiId;
    }

    public void setCpiId(String cpiId) {
        this.cpiId = cpiId;
    }

    public String getUiId() {
        return uiId;
    }

    public void setUiId(String uiId) {
        this.uiId = uiId;
    }

    public String getUiName() {
        return uiName;
    }

    public void setUiName(String uiName) {
        this.uiName = uiName;
    }

    public String getUiPhone() {
        return uiPhone;
    }

    public void setUiPhone(String uiPhone) {
        this.uiPhone = uiPhone;
    }

    public String getCphFlag() {
        return cphFlag;
    }

    public void setCphFlag(String cphFlag) {
        this.cphFlag = cphFlag;
    }

    public String getCphType() {
        return cphType;
    }

    /**
     * The type codes go up to "20", so they should be matched with exact equals: a prefix test
     * such as startsWith("1") would match both "1" and "10".
     */
    public void setCphType(String cphType) {
        this.cphType = cphType;
    }

    public String getCphApplyTime() {
        return cphApplyTime;
    }

    /**
     * The time is kept as a raw string. The documented format is not enforced, so any code that
     * parses it has to cope with text that does not match.
     */
    public void setCphApplyTime(String cphApplyTime) {
        this.cphApplyTime = cphApplyTime;
    }

    public String getCphReason() {
        return cphReason;
    }

    public void setCphReason(String cphReason) {
        this.cphReason = cphReason;
    }

    public String getCphReplayContent() {
        return cphReplayContent;
    }

    public void setCphReplayContent(String cphReplayContent) {
        this.cphReplayContent = cphReplayContent;
    }

    public String getCphReplayTime() {
        return cphReplayTime;
    }

    public void setCphReplayTime(String cphReplayTime) {
        this.cphReplayTime = cphReplayTime;
    }

    public String getIsEvaluateTeacher() {
        return isEvaluateTeacher;
    }

    /**
     * The documented coding uses "0" for done and "1" for not done, which is the reverse of the
     * usual digit-as-boolean reading. A check written as equals("1") finds teachers who have not
     * yet been evaluated.
     */
    public void setIsEvaluateTeacher(String isEvaluateTeacher) {
        this.isEvaluateTeacher = isEvaluateTeacher;
    }

    public String getEvaluateTeacherContent() {
        return evaluateTeacherContent;
    }

    public void setEvaluateTeacherContent(String evaluateTeacherContent) {
        this.evaluateTeacherContent = evaluateTeacherContent;
    }
    /**
     * This field is declared among the accessors, but its position has no effect in Java. It is
     * separate from evaluateTeacherTags, and nothing here keeps the two in step: setting one
     * leaves the other untouched.
     */
    private String evaluateTeacherTagsStr;

    public String getEvaluateTeacherTagsStr() {
        return evaluateTeacherTagsStr;
    }

    public void setEvaluateTeacherTagsStr(String evaluateTeacherTagsStr) {
        this.evaluateTeacherTagsStr = evaluateTeacherTagsStr;
    }
    public String getEvaluateTeacherScore() {
        return evaluateTeacherScore;
    }

    /**
     * The 1-5 range is not checked. "0" or "9" is stored as given, and Integer.parseInt on a
     * non-numeric value throws NumberFormatException in whatever code reads it.
     */
    public void setEvaluateTeacherScore(String evaluateTeacherScore) {
        this.evaluateTeacherScore = evaluateTeacherScore;
    }

    public String getEvaluateTeacherTags() {
        return evaluateTeacherTags;
    }

    public void setEvaluateTeacherTags(String evaluateTeacherTags) {
        this.evaluateTeacherTags = evaluateTeacherTags;
    }

    public String getEvaluateTeacherTime() {
        return evaluateTeacherTime;
    }

    public void setEvaluateTeacherTime(String evaluateTeacherTime) {
        this.evaluateTeacherTime = evaluateTeacherTime;
    }

    public String getIsEvaluateStudent() {
        return isEvaluateStudent;
    }

    /**
     * This uses the same reversed coding as the teacher flag: "0" marks a student evaluation as
     * done.
     */
    public void setIsEvaluateStudent(String isEvaluateStudent) {
        this.isEvaluateStudent = isEvaluateStudent;
    }

    public String getEvaluateStudentContent() {
        return evaluateStudentContent;
    }

    public void setEvaluateStudentContent(String evaluateStudentContent) {
        this.evaluateStudentContent = evaluateStudentContent;
    }

    public String getEvaluateStudentTags() {
        return evaluateStudentTags;
    }

    public void setEvaluateStudentTags(String evaluateStudentTags) {
        this.evaluateStudentTags = evaluateStudentTags;
    }

    public String getEvaluateStuAttitudeScore() {
        return evaluateStuAttitudeScore;
    }

    /**
     * The four student scores are set independently, and none is derived from another. Any
     * combined figure has to be computed elsewhere; for example, "4", "5", "3" and "4" parse and
     * sum to 16.
     */
    public void setEvaluateStuAttitudeScore(String evaluateStuAttitudeScore) {
        this.evaluateStuAttitudeScore = evaluateStuAttitudeScore;
    }

    public String getEvaluateStuActiveScore() {
        return evaluateStuActiveScore;
    }

    public void setEvaluateStuActiveScore(String evaluateStuActiveScore) {
        this.evaluateStuActiveScore = evaluateStuActiveScore;
    }

    public String getEvaluateStuReviewScore() {
        return evaluateStuReviewScore;
    }

    public void setEvaluateStuReviewScore(String evaluateStuReviewScore) {
        this.evaluateStuReviewScore = evaluateStuReviewScore;
    }

    public String getEvaluateStuPraiseScore() {
        return evaluateStuPraiseScore;
    }

    public void setEvaluateStuPraiseScore(String evaluateStuPraiseScore) {
        this.evaluateStuPraiseScore = evaluateStuPraiseScore;
    }

    public String getEvaluateStudentTime() {
        return evaluateStudentTime;
    }

    public void setEvaluateStudentTime(String evaluateStudentTime) {
        this.evaluateStudentTime = evaluateStudentTime;
    }

    public String getOnlineTimeCount() {
        return onlineTimeCount;
    }

    /**
     * The online, talk and impower counters each have their own setter, and no total across them
     * is kept in this class.
     */
    public void setOnlineTimeCount(String onlineTimeCount) {
        this.onlineTimeCount = onlineTimeCount;
    }

    public String getTalkTimeCount() {
        return talkTimeCount;
    }

    public void setTalkTimeCount(String talkTimeCount) {
        this.talkTimeCount = talkTimeCount;
    }

    public String getImpowerTimeCount() {
        return impowerTimeCount;
    }

    public void setImpowerTimeCount(String impowerTimeCount) {
        this.impowerTimeCount = impowerTimeCount;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * This flag is distinct from cphFlag. Writing it does not affect the behavior-type fields.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getSign() {
        return sign;
    }

    /**
     * sign is returned exactly as set; no value is computed from the other fields.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }
}
