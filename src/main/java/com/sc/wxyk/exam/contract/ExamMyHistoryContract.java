package com.sc.wxyk.exam.contract;

public interface ExamMyHistoryContract {

  interface View {
  }

  interface Presenter {
  }
}
