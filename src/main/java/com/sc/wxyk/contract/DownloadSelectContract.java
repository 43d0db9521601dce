package com.sc.wxyk.contract;

public interface DownloadSelectContract {

  interface View {
  }

  interface Presenter {
  }
}
