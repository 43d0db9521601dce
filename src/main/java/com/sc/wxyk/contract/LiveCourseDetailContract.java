package com.sc.wxyk.contract;

public interface LiveCourseDetailContract {

  interface View {
  }

  interface Presenter {
  }
}
