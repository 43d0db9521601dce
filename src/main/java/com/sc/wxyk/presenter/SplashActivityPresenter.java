package com.sc.wxyk.presenter;

/**
 * 功能：启动页面的presenter
 */

public class SplashActivityPresenter {

}
