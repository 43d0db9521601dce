package com.sc.wxyk.contract;

public interface ClassMyContract {

  interface View {
  }

  interface Presenter {
  }
}
