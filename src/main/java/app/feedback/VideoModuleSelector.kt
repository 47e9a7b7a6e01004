/*
 * Returns "gamevl" when the GVL switch is on, otherwise "common"; defaults off.
 */
package app.feedback

object VideoModuleSelector {

    fun getVideoModule(): String {
        return if (GeneralCloudSwitch.getBoolean(GeneralCloudSwitch.GVL_MODULE_KEY, false)) {
            "gamevl"
        } else {
            "common"
        }
    }
}
