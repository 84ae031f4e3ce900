package com.valvitor.syvitro;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valvitor.bestjobs";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "bestjobs";
  public static final int VERSION_CODE = 223;
  public static final String VERSION_NAME = "1.15.0";
  public static final boolean IS_SYVITRO = false;
  public static final boolean IS_BESTJOBS = true;
  public static final boolean IN_GOOGLE_PLAY = true;
  public static final boolean IN_AMAZON = false;
  public static final boolean IS_DEV = false;
  public static final boolean IS_INTEGRA = false;
  public static final int APP_ID = 12;
  public static final int MIN_PORTAL = 20;
  public static final int MAX_PORTAL = 33;
  public static final int BRAND_ID = 2;
  public static final String MARKET_ID = "com.valvitor.bestjobs";
  public static final String APP_INITIALS = "BJ";
  public static final String PLATFORM = "1";
  public static final String PLATFORM_NAME = "Android";
  public static final String URL_HOST = "api.portal.example";
  public static final String URL_PREFIX_HOST = "";
  public static final String URL_PROTOCOL = "https://";
  public static final String COUNTRY_CODE = "en";
  public static final boolean SHOW_LOGS = false;
  public static final String RSA_ENCRYPT_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1XMtekDjmgmY32Q3DGBT5gr+pqtofqUSz4cS7EqNu2CLFl7qqIY8QGq8Gh3Z2PPPgPJKnVGDpagbWpqKjzeCvfSvGc5UTDjQQCmMDA25nhsm9o0q2qhV8P9PizUWS7/ezHG4zUWcRI5BFbbL2yQjWDk6aO4k+phuWvJk7RUg6PiTTDI2jP2wahb243lP28G3W49etYFuCRMg5pPu/AiX6YDKa3r9RdXKXPb7DEbI07uo+V7VA5egN2Jv0K8I40kcuHI6Xm2UvxqRdwiTgkPeSCG1ahSwEcfC+PV3qx+W+dQYXl66fwxdI6IfCULh4lVzxCz8b7Wu2WxkPiFu/9vtCwIDAQAB";
}
