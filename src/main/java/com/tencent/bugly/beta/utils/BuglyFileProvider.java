package com.tencent.bugly.beta.utils;

import androidx.core.content.FileProvider;

/**
 * <p>
 * FileProvider for Bugly SDK.
 * You can declare this Provider in your {@code AndroidManifest.xml}:
 * <pre>
 * 	&lt;provider
 *          android:name="com.tencent.bugly.beta.utils.BuglyFileProvider"
 *          android:authorities="com.tencent.bugly.my_provider"
 *          android:grantUriPermissions="true"
 *          android:exported="false"&gt;
 *          &lt;meta-data android:name="android.support.FILE_PROVIDER_PATHS"
 *                     android:resource="@xml/provider_paths"/&gt;
 *      &lt;/provider&gt;
 * </pre>
 *
 * And specify a "android.support.FILE_PROVIDER_PATHS" metadata:
 * <pre>
 * 	&lt;paths xmlns:android="http://schemas.android.com/apk/res/android"&gt;
 *          &lt;external-path name="external" path="" /&gt;
 *      &lt;/paths&gt;
 * </pre>
 */
public class BuglyFileProvider extends FileProvider {

}
