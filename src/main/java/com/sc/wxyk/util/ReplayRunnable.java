/*
 * Packages a JsCallBack with thirteen string arguments so that its doReplay call can run later as
 * a Runnable, on whatever thread or queue receives it.
 */
package com.sc.wxyk.util;

public final class ReplayRunnable implements Runnable {
   public final JsCallBack callBack;
   public final String arg1, arg2, arg3, arg4, arg5, arg6,arg7, arg8, arg9, arg10, arg11, arg12, arg13;
   public ReplayRunnable(JsCallBack callBack,String arg1, String arg2, String arg3,String arg4, String arg5, String arg6,String arg7, String arg8, String arg9,String arg10, String arg11, String arg12,String arg13) {
       this.callBack = callBack;
       this.arg1 =arg1;
       this.arg2 = arg2;
       this.arg3 = arg3;
       this.arg4 = arg4;
       this.arg5 = arg5;
       this.arg6 = arg6;
       this.arg7 = arg7;
       this.arg8 = arg8;
       this.arg9 = arg9;
       this.arg10 = arg10;
       this.arg11 = arg11;
       this.arg12 = arg12;
       this.arg13 = arg13;
   }
   @Override
   public final void run() {
       // Arguments go out in the order the constructor received them, and nulls are passed through
       // unchanged because nothing here checks them.
       callBack.doReplay( arg1,  arg2,  arg3,arg4,  arg5,  arg6, arg7,  arg8,  arg9, arg10,  arg11,  arg12, arg13);
   }
}
