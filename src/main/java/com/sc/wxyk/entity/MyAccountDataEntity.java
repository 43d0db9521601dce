/*
 * Bundles an account entity, a list entity and a page number, all passed to the constructor. The
 * fields have getters only, so they cannot be changed once the object is built, though the objects
 * they hold still can.
 */
package com.sc.wxyk.entity;

public class MyAccountDataEntity {

    private MyAccountEntity myAccountEntity;
    private MyAccountListEntity myAccountListEntity;
    private int currentPage;

    public MyAccountDataEntity(MyAccountEntity myAccountEntity, MyAccountListEntity myAccountListEntity,int currentPage) {
        this.myAccountEntity = myAccountEntity;
        this.myAccountListEntity = myAccountListEntity;
        this.currentPage = currentPage;
    }

    public MyAccountEntity getMyAccountEntity() {
        return myAccountEntity;
    }

    public MyAccountListEntity getMyAccountListEntity() {
        return myAccountListEntity;
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
