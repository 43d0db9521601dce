package com.sc.wxyk;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.sc.wxyk";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "4.3.2.04";
  public static final int VERSION_CODE = 4223;
}
