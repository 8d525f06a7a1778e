package com.lorverio.activity;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obverio.activity";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ObveRio";
  public static final int VERSION_CODE = 413;
  public static final String VERSION_NAME = "6.5.4";
}
