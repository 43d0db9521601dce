/*
 * Holds a success flag and a list of EntityBean entries. EntityBean declares no fields, so a
 * caller can learn only whether the list is null and how many entries it has.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class CouponShopDataEntity {

    private List<EntityBean> entity;
    private boolean success;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class EntityBean {
    }
}
