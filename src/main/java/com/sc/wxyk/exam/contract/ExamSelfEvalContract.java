/*
 * The view takes PublicEntity results and an answer card; the presenter marks a record, posts a
 * score for one item identified by id, type and index (all Strings), and loads the card by an int
 * record id.
 */
package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.exam.entity.ExamCardEntity2;

/**
 * Contract between ExamAnalysisActivity and ExamSelfEvalPresenter.
 */
public interface ExamSelfEvalContract {

  interface View extends BaseViewI<PublicEntity> {

    void setExamCard(ExamCardEntity2 cardEntity);
  }

  interface Presenter {

    void examMark(String examRecordId);

    void examMarkScore(String id, String type, String index, String score);

    void getExamCard(int examRecordId);
  }
}
