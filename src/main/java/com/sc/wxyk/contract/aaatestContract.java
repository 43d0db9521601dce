/*
 * View extends raw BaseViewI with no type argument and adds showAllData; Presenter and Model are
 * empty.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.AllSubjectEntity;

public interface aaatestContract {

    interface View extends BaseViewI {
        void showAllData(AllSubjectEntity data);
    }

    interface Presenter {
    }

    interface Model {
    }

}
