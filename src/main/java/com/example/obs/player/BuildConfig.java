package com.example.obs.player;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sagadsg.user.mady555857";

  public static final String Appsflyerkey = "";
  public static final String MQTT_ENV = "PRD";
  public static final String DNS = "&IjJWLN+s2RPNfYwGezdLz0nnD1DlZNOc+DeiGmW1Zaw=";
  public static final String DEFAULT_CURRENCY_CODE = "";
  public static final Boolean EMULATOR_SUPPORT = Boolean.FALSE;
  public static final String INVITE_CODE = "QH63EE";
  public static final int ADJUST_SUPPORT = 1;
  public static final String ADJUST_TOKEN = "";
  public static final int LOGIN_LOGO_ENABLE = 2;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "y555";
  public static final int VERSION_CODE = 541;
  public static final String VERSION_NAME = "1.1.541";
  public static final String HOST = "https://api.host.example/";
  public static final String CHANNEL = "555";
  public static final int POPULARIZE_CHANNEL = 2;
  public static final Boolean SHOW_LOGIN_VIDEO = EMULATOR_SUPPORT;
  public static final String BUILD_TIME = "1736692519635";
  public static final Boolean openGame = Boolean.TRUE;
  public static final com.example.obs.player.constant.AppPlatform APP_PLATFORM = com.example.obs.player.constant.AppPlatform.LIVE;
}
