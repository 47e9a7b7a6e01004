package com.tencent.start;

/**
 * Build constants of the app module, with the values of a release build. ENV_TYPE is the default
 * of the "envType" setting (0 test and pre-release, 1 release, 2 show); VERSION_TYPE is the
 * channel (600 the base channel, see app.adapter.res.AppChannelConfig).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tencent.start";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 3736;
  public static final String VERSION_NAME = "0.10.600.3736";
  // Fields from build type: release
  public static final boolean ALONE_BUILD = false;
  public static final boolean ENABLE_LOG = false;
  public static final boolean ENABLE_UPDATE = true;
  public static final int ENV_TYPE = 1;
  public static final boolean ISMONKEY = false;
  public static final boolean USE_GAME_PRE_ZONE = false;
  // The channel's version type is fixed when the channel package is built; here the setting
  // start.version.type stands for it (default 600, the base channel).
  public static final int VERSION_TYPE = Integer.getInteger("start.version.type", 600);
  public static final boolean isDebug = false;
}
