package com.example.datarecoveryapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.DataRecovery.DeletedVideoRecovery.DeletedPhotoRecovery.RecoverData";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.23";

  public static final int VERSION_CODE = 23;

  public static final String BANNER_AD_ID = "YOUR_ADMOB_BANNER_AD_ID";

  public static final String ADMOB_INTERSTITIAL_AD_ID = "YOUR_ADMOB_INTERSTITIAL_AD_ID";

  public static final String APPLOVIN_BANNER_AD_ID = "YOUR_APPLOVIN_BANNER_AD_ID";

  public static final String APPLOVIN_INTERSTITIAL_AD_ID = "YOUR_APPLOVIN_INTERSTITIAL_AD_ID";

}
