/*
 * Minimal pairing: a single no-argument load request whose ExamMainEntity result arrives through
 * the inherited BaseViewI callbacks.
 */
package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.exam.entity.ExamMainEntity;

/**
 * Contract between ExamMainFragment and ExamMainPresenter.
 */
public interface ExamMainContract {

  interface View extends BaseViewI<ExamMainEntity> {
  }

  interface Presenter {

    void getExamData();
  }
}
