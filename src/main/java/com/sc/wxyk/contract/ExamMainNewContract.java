package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ExamMajorTvEntity;
import com.sc.wxyk.exam.entity.MyExamCountEntity;

public interface ExamMainNewContract {

  interface View extends BaseViewI<ExamMajorTvEntity> {
    void onExamDataSuccess(MyExamCountEntity data);
    void onMajorTvSuccess(ExamMajorTvEntity data);
  }

  interface Presenter {
    void getMajorTv();
    void getExamData();
  }
}
