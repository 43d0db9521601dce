/*
 * Only Presenter declares a method, checkService; View and Model are empty.
 */
package com.sc.wxyk.contract;

public interface SplashActivityContract {

    interface View {

    }

    interface Presenter {

        void checkService();
    }

    interface Model {

    }
}
