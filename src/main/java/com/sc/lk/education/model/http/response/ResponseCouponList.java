/*
 * Outer holder for coupon records; the outer class declares no fields of its own, and each
 * coupon's data sits in the nested CouponBean, all of it as strings.
 */
package com.sc.lk.education.model.http.response;

import java.io.Serializable;

public class ResponseCouponList implements Serializable {

    /**
     * CouponBean is an inner class, not a static one, so in Java code a new bean is created
     * through an outer instance (outer.new CouponBean()) and keeps a hidden reference to that
     * outer object; because ResponseCouponList is Serializable too, serializing a bean also writes
     * its enclosing instance.
     */
    public class CouponBean implements Serializable {

        private String uiId;
        private String sucId;
        private String ncId;
        private String ncScope;
        private String ncUseFloor;
        private String ncUseCondition;
        /**
         * sucMoney is text, so any sum or comparison needs the caller to parse it first; nothing
         * here checks its format.
         */
        private String sucMoney;
        private String sucRemark;
        private String ncName;
        /**
         * validDate is stored as given, with no date parsing or format check.
         */
        private String validDate;
        private String ncType;
        /**
         * sucStatus and ncType are raw strings, and whatever code reads them compares the values
         * itself.
         */
        private String sucStatus;

        public String getUiId() {
            return uiId;
        }

        public void setUiId(String uiId) {
            this.uiId = uiId;
        }

        public String getSucId() {
            return sucId;
        }

        public void setSucId(String sucId) {
            this.sucId = sucId;
        }

        public String getNcId() {
            return ncId;
        }

        public void setNcId(String ncId) {
            this.ncId = ncId;
        }

        public String getNcScope() {
            return ncScope;
        }

        public void setNcScope(String ncScope) {
            this.ncScope = ncScope;
        }

        public String getNcUseFloor() {
            return ncUseFloor;
        }

        public void setNcUseFloor(String ncUseFloor) {
            this.ncUseFloor = ncUseFloor;
        }

        public String getNcUseCondition() {
            return ncUseCondition;
        }

        public void setNcUseCondition(String ncUseCondition) {
            this.ncUseCondition = ncUseCondition;
        }

        public String getSucMoney() {
            return sucMoney;
        }

        public void setSucMoney(String sucMoney) {
            this.sucMoney = sucMoney;
        }

        public String getSucRemark() {
            return sucRemark;
        }

        public void setSucRemark(String sucRemark) {
            this.sucRemark = sucRemark;
        }

        public String getNcName() {
            return ncName;
        }

        public void setNcName(String ncName) {
            this.ncName = ncName;
        }

        public String getValidDate() {
            return validDate;
        }

        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }

        public String getNcType() {
            return ncType;
        }

        public void setNcType(String ncType) {
            this.ncType = ncType;
        }

        public String getSucStatus() {
            return sucStatus;
        }

        public void setSucStatus(String sucStatus) {
            this.sucStatus = sucStatus;
        }
    }
}
