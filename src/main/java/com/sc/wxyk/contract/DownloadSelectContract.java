package com.sc.wxyk.contract;

public interface DownloadSelectContract {

  interface View {
  }

  interface Presenter {

    void getResDownloadCode(String courseId, String catalogId, String buyCourseId, String prevCatalogId);
  }
}
