/*
 * Collects native module and view controller classes for ModuleProvider to read, in registration
 * order, skipping nulls and classes already present.
 */
package app.module

import android.view.View
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import com.tencent.mtt.hippy.uimanager.HippyViewController

object ModuleRegistry {
    private val controllers = ArrayList<Class<out HippyViewController<out View>?>>()
    private val modules = ArrayList<Class<out HippyNativeModuleBase>>()

    fun registerModule(m: Class<out HippyNativeModuleBase>?) {
        if (m != null && !modules.contains(m)) {
            modules.add(m)
        }
    }

    fun registerController(c: Class<out HippyViewController<out View>?>?) {
        if (c != null && !controllers.contains(c)) {
            controllers.add(c)
        }
    }

    fun getModules(): List<Class<out HippyNativeModuleBase>> {
        // Returns the backing list itself, not a copy, so later registrations show up in it.
        return modules
    }

    fun getControllers(): List<Class<out HippyViewController<out View>?>> {
        return controllers
    }
}
