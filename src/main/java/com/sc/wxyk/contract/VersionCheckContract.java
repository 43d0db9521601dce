/*
 * Only checkVersion must be implemented. The dialog ad and ad-close methods are empty defaults, so
 * implementers may skip them, and calls to them then do nothing.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ADEntity;
import com.sc.wxyk.entity.VersionCheckEntity;

public interface VersionCheckContract {

    interface Presenter {
        void checkVersion();

        default void getDialogAD(String mobileId) {}

        default void ADClose(String popupSloganDetailId) {}
    }

    interface View extends BaseViewI<VersionCheckEntity> {

        default void showDialogAD(ADEntity data) {}
    }


}
