/*
 * Hands the application instance from App.getInstance to native code to set up its JNI
 * environment.
 */
package com.sc.lk.education.jni;

import com.sc.lk.education.App;

public class InitEnvironment {
    public static native void initJniEnvironment(Object context);
    public static void initEnvironment(){
        initJniEnvironment(App.getInstance());
    }
}
