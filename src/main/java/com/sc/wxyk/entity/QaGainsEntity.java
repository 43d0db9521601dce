/*
 * Holds a result with a success flag and a message, plus an EntityBean with two totals, a page
 * count and a list of ListBean. Each ListBean links a user holder, a problem holder, a time string
 * and an amount string. Every value is stored as given by its setter, and no totals are computed
 * here.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class QaGainsEntity {

    private boolean success;
    private EntityBean entity;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class EntityBean {

        /**
         * The two totals use different types: allUserQaEarning is a String and userAbleQaEarning
         * is a double. Combining them needs the string parsed first, and an unset double reads
         * 0.0.
         */
        private String allUserQaEarning;
        private double userAbleQaEarning;
        /**
         * list is null until setList runs, and the setter keeps the reference it is given, so
         * callers that iterate it must check for null. pages is an int that defaults to 0.
         */
        private List<ListBean> list;
        private int pages;

        public String getAllUserQaEarning() {
            return allUserQaEarning;
        }

        public void setAllUserQaEarning(String allUserQaEarning) {
            this.allUserQaEarning = allUserQaEarning;
        }

        public double getUserAbleQaEarning() {
            return userAbleQaEarning;
        }

        public void setUserAbleQaEarning(double userAbleQaEarning) {
            this.userAbleQaEarning = userAbleQaEarning;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public static class ListBean {

            /**
             * user and problemsInfo are separate nested holders that can each be null. Reading
             * getUser().getNickname() or getProblemsInfo().getContext() therefore needs a check at
             * each level.
             */
            private UserBean user;
            private ProblemsInfoBean problemsInfo;
            private String createTime;
            /**
             * amount and createTime are kept as Strings, and nothing here parses or formats them.
             */
            private String amount;

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public ProblemsInfoBean getProblemsInfo() {
                return problemsInfo;
            }

            public void setProblemsInfo(ProblemsInfoBean problemsInfo) {
                this.problemsInfo = problemsInfo;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            /**
             * This holder carries only a nickname string.
             */
            public static class UserBean {

                private String nickname;

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }
            }

            /**
             * This holder carries only a context string.
             */
            public static class ProblemsInfoBean {

                private String context;

                public String getContext() {
                    return context;
                }

                public void setContext(String context) {
                    this.context = context;
                }
            }
        }
    }
}
