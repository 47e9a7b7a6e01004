package app.input

/**
 * Display data published through UserSession.setUserInfo; UserSessionImpl never stores it.
 */
class UserProfile(val nickName: String, val avatar: String)

/** The name the older screens read the avatar under. */
val UserProfile.avatarUrl: String get() = avatar
