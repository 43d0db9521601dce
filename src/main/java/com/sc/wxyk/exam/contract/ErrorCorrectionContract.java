package com.sc.wxyk.exam.contract;

public interface ErrorCorrectionContract {

  interface View {
  }

  interface Presenter {
  }
}
