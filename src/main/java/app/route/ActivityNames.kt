/*
 * Holds the class names of several activities as string constants in one object.
 */
package app.route

object ActivityNames {
    const val playActivity = "PlayActivity"
    const val launchActivity = "LaunchActivity"
    const val upgradeActivity = "UpgradeActivity"
    const val gameDetailActivity = "GameDetailActivity"
    const val splashActivity = "SplashActivity"
}
