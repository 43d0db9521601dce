package com.sc.wxyk.contract;

public interface FreeLiveContract {

  interface View {
  }

  interface Presenter {
  }
}
