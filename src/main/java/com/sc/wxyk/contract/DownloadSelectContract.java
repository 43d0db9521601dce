package com.sc.wxyk.contract;

/**
 * Contract of DownloadSelectPresenter and the screen it drives.
 */
public interface DownloadSelectContract {

  /**
   * It is empty, so the view has no contract callbacks.
   */
  interface View {
  }

  interface Presenter {

    /**
     * It takes the same four ids as CourseDirPlayContract.checkPlay.
     */
    void getResDownloadCode(String courseId, String catalogId, String buyCourseId, String prevCatalogId);
  }
}
