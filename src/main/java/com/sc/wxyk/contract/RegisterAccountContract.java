/*
 * Presenter requests a verification code and registers an account with an agree flag. View gets
 * code errors as a String and success as a PublicEntity.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.PublicEntity;

public interface RegisterAccountContract {

    interface Presenter {
        void getVerificationCode(String account);

        void registerAccountId(String name, String account, String password, boolean agree);
    }

    interface View extends BaseViewI<PublicEntity> {

        void VerificationCodeError(String error);

        void VerificationCodeSuccess(PublicEntity data);
    }
}
