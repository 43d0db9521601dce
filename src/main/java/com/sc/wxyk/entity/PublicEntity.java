/*
 * Carries a result made of a success flag, a message and a status string, together with a large
 * user record, a logo holder and several switches and keys. Access is mixed: most fields go
 * through getters and setters, but logoMap here and userIntegral inside EntityBean are public
 * fields with no accessors, so callers read and write them directly. Every class in the file
 * implements Serializable, and every field is a primitive, a String or one of these nested types.
 * Nothing is validated or derived, and each setter stores its argument as given.
 */
package com.sc.wxyk.entity;

import java.io.Serializable;

public class PublicEntity implements Serializable {

    private EntityBean entity;
    private boolean success;
    private String message;
    private String status;
    private boolean administrator;
    /**
     * sessionId and shareKey are stored as plain strings. No code here builds, checks or compares
     * them.
     */
    private String sessionId;
    private String shareKey;
    /**
     * selaSwitch is an int while agentSwitch is a String, so the two switches cannot be tested the
     * same way. An unset selaSwitch reads as 0 and an unset agentSwitch as null.
     */
    private int selaSwitch;
    private String agentSwitch;
    /**
     * This field is public with no getter or setter and starts as null, so code that reads
     * logoMap.url must check logoMap first.
     */
    public LogoMapBean logoMap;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isAdministrator() {
        return administrator;
    }

    public void setAdministrator(boolean administrator) {
        this.administrator = administrator;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getShareKey() {
        return shareKey;
    }

    public void setShareKey(String shareKey) {
        this.shareKey = shareKey;
    }

    public int getSelaSwitch() {
        return selaSwitch;
    }

    public void setSelaSwitch(int selaSwitch) {
        this.selaSwitch = selaSwitch;
    }

    public String getAgentSwitch() {
        return agentSwitch;
    }

    public void setAgentSwitch(String agentSwitch) {
        this.agentSwitch = agentSwitch;
    }

    /**
     * This is the user record held in entity. Until setEntity runs, getEntity returns null, so any
     * read of these fields through a PublicEntity needs a null check first.
     */
    public static class EntityBean implements Serializable {

        private String avatar;
        private String nickname;
        private String birthday;
        private String mobile;
        private String realName;
        /**
         * gender, status, marking and marked are ints that default to 0, so an unset value cannot
         * be told apart from a stored 0.
         */
        private int gender;
        private String email;
        private String userInfo;
        private int status;
        private int marking;
        private int marked;
        /**
         * The three price fields are Strings, not numbers. Summing or comparing them needs parsing
         * by the caller, which must handle null and text that is not a number.
         */
        private String balancePrice;
        private String spreadPrice;
        private String rewardPrice;
        private String createTime;
        private String cycleNum;
        /**
         * id is an int while uiId, userKeyWord and userStatus are Strings. status above is an int
         * and userStatus is a separate String, and this class does not keep the two in step.
         */
        private int id;
        private String uiId;
        private String userKeyWord;
        private String userStatus;
        /**
         * This nested holder is null until setAgentIncome runs.
         */
        private AgentIncomeBean agentIncome;
        /**
         * customerNum is an int while sunNum and cycleNum are Strings, so any numeric use of those
         * two needs parsing first.
         */
        private int customerNum;
        private int userType;
        private String sunNum;
        /**
         * The booleans invite, agentUser and memberUser, like administrator on the outer class,
         * read false when never set.
         */
        private boolean invite;
        private String agentUserName;
        private boolean agentUser;
        private String explain;
        private boolean memberUser;
        /**
         * Unlike the rest of this class, this is a public field with no accessors. It is null
         * until assigned, so reading userIntegral.currentScore needs a null check.
         */
        public UserIntegralBean userIntegral;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(String userInfo) {
            this.userInfo = userInfo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getMarking() {
            return marking;
        }

        public void setMarking(int marking) {
            this.marking = marking;
        }

        public int getMarked() {
            return marked;
        }

        public void setMarked(int marked) {
            this.marked = marked;
        }

        public String getBalancePrice() {
            return balancePrice;
        }

        public void setBalancePrice(String balancePrice) {
            this.balancePrice = balancePrice;
        }

        public String getSpreadPrice() {
            return spreadPrice;
        }

        public void setSpreadPrice(String spreadPrice) {
            this.spreadPrice = spreadPrice;
        }

        public String getRewardPrice() {
            return rewardPrice;
        }

        public void setRewardPrice(String rewardPrice) {
            this.rewardPrice = rewardPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCycleNum() {
            return cycleNum;
        }

        public void setCycleNum(String cycleNum) {
            this.cycleNum = cycleNum;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUiId() {
            return uiId;
        }

        public void setUiId(String uiId) {
            this.uiId = uiId;
        }

        public String getUserKeyWord() {
            return userKeyWord;
        }

        public void setUserKeyWord(String userKeyWord) {
            this.userKeyWord = userKeyWord;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public AgentIncomeBean getAgentIncome() {
            return agentIncome;
        }

        public void setAgentIncome(AgentIncomeBean agentIncome) {
            this.agentIncome = agentIncome;
        }

        public int getCustomerNum() {
            return customerNum;
        }

        public void setCustomerNum(int customerNum) {
            this.customerNum = customerNum;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getSunNum() {
            return sunNum;
        }

        public void setSunNum(String sunNum) {
            this.sunNum = sunNum;
        }

        public boolean isInvite() {
            return invite;
        }

        public void setInvite(boolean invite) {
            this.invite = invite;
        }

        public String getAgentUserName() {
            return agentUserName;
        }

        public void setAgentUserName(String agentUserName) {
            this.agentUserName = agentUserName;
        }

        public boolean isAgentUser() {
            return agentUser;
        }

        public void setAgentUser(boolean agentUser) {
            this.agentUser = agentUser;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public boolean isMemberUser() {
            return memberUser;
        }

        public void setMemberUser(boolean memberUser) {
            this.memberUser = memberUser;
        }

        /**
         * Both values are Strings, orderNum included, so callers must parse them before any
         * arithmetic.
         */
        public static class AgentIncomeBean implements Serializable {

            private String incomeSumPrice;
            private String orderNum;

            public String getIncomeSumPrice() {
                return incomeSumPrice;
            }

            public void setIncomeSumPrice(String incomeSumPrice) {
                this.incomeSumPrice = incomeSumPrice;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }
        }

        /**
         * This class has a single public int field, and an instance that was never filled reads
         * currentScore as 0.
         */
        public static class UserIntegralBean implements Serializable {

            public int currentScore;
        }
    }

    /**
     * This class has a single public String field, and url is null until assigned.
     */
    public static class LogoMapBean implements Serializable {

        public String url;
    }
}
