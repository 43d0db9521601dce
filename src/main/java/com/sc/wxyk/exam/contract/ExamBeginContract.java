/*
 * Declares both sides of taking an exam. Presenter requests are keyed by ids passed as Strings or
 * ints, for example a record id and an index for getExamQuestion, and results come back through
 * the View, such as setExamCard for getExamCard and saveExamRecordSuccess for saveExamRecord. The
 * inherited BaseViewI callbacks carry ExamQusDetailsEntity data, and showExamErrorData takes that
 * same type.
 */
package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ExamForCourseEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.exam.entity.ExamCardEntity2;
import com.sc.wxyk.exam.entity.ExamQuestionEntity;
import com.sc.wxyk.exam.entity.ExamQusDetailsEntity;

/**
 * Contract between ExamBeginActivity and ExamBeginPresenter.
 */
public interface ExamBeginContract {

  interface View extends BaseViewI<ExamQusDetailsEntity> {

    void setExamCard(ExamCardEntity2 examCard);

    void setExamQuestion(ExamQuestionEntity examQuestionEntity);

    void saveExamRecordSuccess(PublicEntity publicEntity);

    void saveCourseExam(ExamForCourseEntity publicEntity);

    void showExamErrorData(ExamQusDetailsEntity questionContentEntity);
  }

  interface Presenter {

    void startExam(String examId);

    void getExamQuestion(int type, int recordId, int index);

    void getCourseExam(String courseId, String packCourseId, String catalogId);

    void saveCourseExam(String courseId, String catalogId, String examRecordId);

    void getExamCard(int recordId);

    void saveQuestionRecord(String examRecordId, String questionRecordId, String userAnswer);

    void saveExamRecord(String recordId, String useTime, String tag);
  }
}
