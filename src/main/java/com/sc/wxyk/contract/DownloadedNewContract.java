package com.sc.wxyk.contract;

public interface DownloadedNewContract {

  interface View {
  }

  interface Presenter {
  }
}
