/*
 * Supplies the Hippy engine with the view controllers and native modules held in ModuleRegistry,
 * and with no JavaScript modules. Each registered native module class is mapped, in registration
 * order, to a NativeModuleFactory, so the engine builds instances by reflection only when it calls
 * get() on the provider.
 */
package app.module

import android.view.View
import com.tencent.mtt.hippy.HippyAPIProvider
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.common.Provider
import com.tencent.mtt.hippy.modules.javascriptmodules.HippyJavaScriptModule
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import com.tencent.mtt.hippy.uimanager.HippyViewController

class ModuleProvider : HippyAPIProvider {
    override fun getControllers(): List<Class<out HippyViewController<out View>?>> {
        // The registry's classes are copied into a fresh list, so the engine gets a snapshot;
        // classes registered later are not added to a list already returned.
        val controllers: MutableList<Class<out HippyViewController<out View>?>> = ArrayList()
        controllers.addAll(ModuleRegistry.getControllers())
        return controllers
    }

    override fun getJavaScriptModules(): List<Class<out HippyJavaScriptModule?>> {
        return ArrayList()
    }

    override fun getNativeModules(evvivoEngineContext: HippyEngineContext): Map<Class<out HippyNativeModuleBase>, Provider<out HippyNativeModuleBase>> {
        val vNativeModules: MutableMap<Class<out HippyNativeModuleBase>, Provider<out HippyNativeModuleBase>> = LinkedHashMap()
        for (module in ModuleRegistry.getModules()) {
            vNativeModules[module] = NativeModuleFactory<HippyNativeModuleBase>(module, evvivoEngineContext, vNativeModules)
        }
        return vNativeModules
    }

    class NativeModuleFactory<T>(
        private val module: Class<*>,
        private val context: HippyEngineContext,
        private val map: Map<Class<out HippyNativeModuleBase>, Provider<out HippyNativeModuleBase>>,
    ) : Provider<HippyNativeModuleBase> {
        override fun get(): HippyNativeModuleBase {
            // The module class needs a public constructor taking exactly a HippyEngineContext,
            // otherwise getConstructor throws NoSuchMethodException; each get() call builds a new
            // instance.
            val constructor = module.getConstructor(HippyEngineContext::class.java)!!
            return constructor.newInstance(context) as HippyNativeModuleBase
        }
    }
}
