package com.sc.wxyk.contract;

public interface ChooseLessonRecommendContract {

  interface View {
  }

  interface Presenter {
  }
}
