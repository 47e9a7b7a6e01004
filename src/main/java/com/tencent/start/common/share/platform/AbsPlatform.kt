package com.tencent.start.common.share.platform

/**
 * Base of the platforms: the app id and name registered with the platform.
 */
abstract class AbsPlatform(protected val appId: String?, protected val appName: String?) : IPlatform
