/*
 * Reads the device's series, platform and main software version from KKConfigManager, returning a
 * single space instead of null, and supplies a fixed company name.
 */
package com.selnolix.kkinfo;

import android.content.Context;

import com.selnolix.android.system.KKConfigManager;

public class KKInfoUtils 
{
	public static final String TAG="KKInfoUtils";
	public static String getKKMachineName( Context context ) 
	{
		String series = KKConfigManager.getInstance( context ).getSeries();
		// A single space rather than an empty string, so callers never get null.
		return series == null ? " " : series ;
	}
	public static String getKKPlatform( Context context ) 
	{
		String platform = KKConfigManager.getInstance( context ).getPlatform();
		return platform == null ? " " : platform ;
	}
	public static String getKKCompanyName( ) 
	{
		return "SELNOLIX" ;
	}
	public static String getKKVersion( Context context ) 
	{
		String version = KKConfigManager.getInstance(context).getStringConfig(KKConfigManager.EN_KK_SYSTEM_CONFIG_KEY_STRING.MAIN_SOFTWARE_VERSION );
		return version == null ?  " " : version ;
	}
}
