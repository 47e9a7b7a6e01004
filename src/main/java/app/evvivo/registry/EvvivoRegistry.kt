/*
 * Registers the Evvivo view controllers and native modules with ModuleRegistry and adds
 * environment details to a caller's bundle. register passes eleven controller classes and four
 * module classes by their Class objects, and putEnvInfo writes an environment flag and the app
 * version into the given Bundle. The two methods share no state and can be called independently.
 */
package app.evvivo.registry

import android.os.Bundle
import app.adapter.res.AppChannelConfig
import app.crypto.AppEnvUtils
import app.module.ModuleRegistry
import com.tencent.start.evvivo.controller.EvvivoFocusScrollViewController
import com.tencent.start.evvivo.controller.EvvivoFocusViewController
import com.tencent.start.evvivo.controller.EvvivoHeightTextViewController
import com.tencent.start.evvivo.controller.EvvivoQRCodeViewController
import com.tencent.start.evvivo.controller.StartTVChoiceElementController
import com.tencent.start.evvivo.controller.StartTVCustomActionElementController
import com.tencent.start.evvivo.controller.StartTVKeyboardKeyElementController
import com.tencent.start.evvivo.controller.StartTVKeyboardToggleElementController
import com.tencent.start.evvivo.controller.StartTVMouseKeyElementController
import com.tencent.start.evvivo.controller.StartTVNavigationElementController
import com.tencent.start.evvivo.controller.StartTVNavigationItemController
import com.tencent.start.evvivo.module.EvvivoCommonModule
import com.tencent.start.evvivo.module.EvvivoDeviceModule
import com.tencent.start.evvivo.module.EvvivoUserModule
import com.tencent.start.evvivo.module.EvvivoVirtualLayoutModule

object EvvivoRegistry {
    /**
     * Passes Class objects, not instances, to ModuleRegistry.
     */
    fun register() {
        ModuleRegistry.registerController(EvvivoFocusViewController::class.java)
        ModuleRegistry.registerController(EvvivoQRCodeViewController::class.java)
        ModuleRegistry.registerController(StartTVChoiceElementController::class.java)
        ModuleRegistry.registerController(StartTVCustomActionElementController::class.java)
        ModuleRegistry.registerController(StartTVKeyboardKeyElementController::class.java)
        ModuleRegistry.registerController(StartTVKeyboardToggleElementController::class.java)
        ModuleRegistry.registerController(StartTVMouseKeyElementController::class.java)
        ModuleRegistry.registerController(StartTVNavigationElementController::class.java)
        ModuleRegistry.registerController(StartTVNavigationItemController::class.java)
        ModuleRegistry.registerController(EvvivoHeightTextViewController::class.java)
        ModuleRegistry.registerController(EvvivoFocusScrollViewController::class.java)
        // Native modules use registerModule, separate from the view controllers registered above.
        ModuleRegistry.registerModule(EvvivoCommonModule::class.java)
        ModuleRegistry.registerModule(EvvivoDeviceModule::class.java)
        ModuleRegistry.registerModule(EvvivoUserModule::class.java)
        ModuleRegistry.registerModule(EvvivoVirtualLayoutModule::class.java)
    }

    /**
     * A null bundle is ignored; otherwise the three keys are written, replacing any existing
     * values under the same names.
     */
    fun putEnvInfo(bundle: Bundle?) {
        bundle?.apply {
            // True when the channel environment is not the default one, so default builds write
            // false.
            putBoolean("envType", !AppChannelConfig.isEnvTypeDefault())
            putString("versionName", AppEnvUtils.currentVersionName)
            putInt("versionCode", AppEnvUtils.versionCode)
        }
    }
}
