/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.ralrolor.helpdesk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralrolor.helpdesk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "playstoreProduction";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
