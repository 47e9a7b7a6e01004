/*
 * Implements EvvivoHost under the same path string that EvvivoStartView looks up. init registers
 * with EvvivoRegistry, and checkUpdate hands the module name to a new EvvivoUpdateManager.
 * createGameVLBundle builds the nested parameter Bundle that EvvivoStartView.initAndLoadPage
 * reads. createEvvivoDelegate wraps a root view in an EvvivoContainer.
 */
package com.tencent.start.evvivo

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import app.log.Logger2
import app.storage.BundleStorage
import app.evvivo.host2.EvvivoContainer
import app.evvivo.registry.EvvivoRegistry
import app.evvivo.update.EvvivoUpdateManager
import app.evvivo.host.EvvivoHost
import app.evvivo.host.event.EvvivoDelegate
import app.feedback.VideoModuleSelector

class ComponentEvvivo : EvvivoHost {

    override fun init() {
        EvvivoRegistry.register()
    }

    override fun checkUpdate(moduleName: String?) {
        EvvivoUpdateManager().checkUpdate(moduleName)
    }

    override fun createGameVLBundle(gameId: String, sceneId: Int): Bundle? {
        // The selected module sets both the props and the bundle version looked up below. A null
        // module is passed as null into the props, but becomes an empty string for the path
        // lookup.
        val moduleName: String? = VideoModuleSelector.getVideoModule()
        Logger2.info("EvvivoStart loadEvvivoPage moduleName: $moduleName ,sceneId: $sceneId")
        val bundle = Bundle()
        EvvivoRegistry.putEnvInfo(bundle)
        bundle.putString("module", moduleName)
        // For example, gameId "123" gives jsPage "/game_vl_123".
        bundle.putString("jsPage", "/game_vl_$gameId")
        // sceneId is stored as a String, so 3 becomes "3" and readers must use getString, not
        // getInt.
        bundle.putString("sceneId", "$sceneId")
        val bundlePath: String? = BundleStorage.getBundlePath(moduleName ?: "", EvvivoUpdateManager().getVersion(moduleName))
        // With no bundle path for that module and version, no Bundle is returned at all, rather
        // than one that lacks a path.
        return if (TextUtils.isEmpty(bundlePath)) {
            null
        } else {
            // These outer keys are the ones EvvivoStartView.initAndLoadPage reads.
            Bundle().also {
                it.putBundle("propsBundle", bundle)
                it.putString("jsbundle_path", bundlePath)
            }
        }
    }

    override fun createEvvivoDelegate(rootView: ViewGroup): EvvivoDelegate {
        // A new container is built on each call; nothing is cached here.
        return EvvivoContainer(rootView)
    }

    override fun getSnapshot(): String {
        return "/component/evvivo"
    }
}
