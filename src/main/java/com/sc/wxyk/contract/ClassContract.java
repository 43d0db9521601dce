package com.sc.wxyk.contract;

/**
 * Contract of ClassPresenter and the screen it drives.
 */
public interface ClassContract {

  /**
   * It is empty, so this contract puts no requirements on the view.
   */
  interface View {
  }

  /**
   * It is empty, so the presenter has no contract methods.
   */
  interface Presenter {
  }
}
