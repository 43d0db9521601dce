package com.sc.wxyk.contract;

public interface LiveListNewActContract {

  interface View {
  }

  interface Presenter {
  }
}
