package com.pelnoro.qwk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelnoro.qwk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vivo";
  public static final int VERSION_CODE = 32;
  public static final String VERSION_NAME = "1.3.2";
  public static final String Channel_Id = "293693738096660480";
  public static final String Channel_NAME = "VI";
  public static final String Base_URL = "https://open.api-host.example/api/";
  public static final String Channel_AD_ID = "427539440181841920";
  public static final Boolean Limitation_AD = true;
}
