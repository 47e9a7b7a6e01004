/*
 * Defines compile-time string constants for key names; Kotlin inlines each literal value at every
 * use site.
 */
package app.evvivo.host.event

/**
 * Bundle Keys
 */
object BundleKeys {
    const val jsBundlePath = "jsbundle_path"
    const val propsBundle = "propsBundle"
    const val module = "module"

    const val jsPage = "jsPage"

    /**
     * Values mix snake_case and camelCase, so match the literal text rather than the property
     * name.
     */
    const val deadFlag = "dead_flag"
    const val customData = "customData"


    const val envType = "envType"
    const val versionName = "versionName"
    const val versionCode = "versionCode"

    const val common = "common"
    const val gameVl = "gamevl"
}
