package com.dorsavex.erp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorsavex.youtaofu";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2202241;
  public static final String VERSION_NAME = "1.0.0";
  // Fields from build type: release
  public static final String APP_KEY = "YOUR_APP_KEY";
}
