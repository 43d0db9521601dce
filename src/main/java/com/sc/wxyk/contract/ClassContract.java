package com.sc.wxyk.contract;

public interface ClassContract {

  interface View {
  }

  interface Presenter {
  }
}
