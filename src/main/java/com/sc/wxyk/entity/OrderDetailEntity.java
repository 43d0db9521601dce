/*
 * Holds a success flag and an EntityBean with two lists, coupon and course, whose elements share
 * the same NameBean type carrying one name string.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class OrderDetailEntity {

    private boolean success;
    private EntityBean entity;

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

    public static class EntityBean {

        /**
         * coupon and course are separate references, each null until set, and share NameBean only
         * as a type, so an entry in one list says nothing about the other.
         */
        private List<NameBean> coupon;
        private List<NameBean> course;

        public List<NameBean> getCoupon() {
            return coupon;
        }

        public void setCoupon(List<NameBean> coupon) {
            this.coupon = coupon;
        }

        public List<NameBean> getCourse() {
            return course;
        }

        public void setCourse(List<NameBean> course) {
            this.course = course;
        }

        public static class NameBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
