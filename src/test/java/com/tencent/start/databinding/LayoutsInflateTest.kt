package com.tencent.start.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.tencent.start.ui.PlayActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

/**
 * Every layout that a module mapper knows inflates through DataBindingUtil into its binding, and
 * the binding gets every view it holds: each view field, each ViewStub and each included binding is
 * found in the layout. A layout is covered once its binding class is in the build. While a module's
 * mapper is not in the build yet, the layouts it knows are read from its source and their bindings
 * are made the way it makes them, so coverage grows as more bindings compile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class LayoutsInflateTest {

    private val modules = listOf("com.tencent.start", "com.tencent.start.ui", "com.tencent.start.ime", "com.tencent.start.evvivo")

    /** (layout name, binding class name) for each case of the module mapper's getDataBinder. */
    private fun mapperTable(module: String): List<Pair<String, String>> {
        val source = File("src/main/java/" + module.replace('.', '/') + "/DataBinderMapperImpl.java").readText()
        val imports = Regex("""import\s+([\w.]+)\.(\w+);""").findAll(source).associate { it.groupValues[2] to it.groupValues[1] }
        return Regex(""""layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return new (\w+)\(""").findAll(source).map {
            val impl = it.groupValues[2]
            it.groupValues[1] to (imports[impl] ?: module) + "." + impl
        }.toList()
    }

    /** Makes a binding the way a module mapper does, for the mappers not in the build yet. */
    private class TableMapper(private val byLayout: Map<Int, Pair<String, Class<*>>>) : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
            val (name, impl) = byLayout[layoutId] ?: return null
            require("layout/${name}_0" == view.tag) { "The tag for $name is invalid. Received: ${view.tag}" }
            return impl.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(component, view) as ViewDataBinding
        }
        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
        override fun getLayoutId(tag: String?): Int = 0
        override fun convertBrIdToString(id: Int): String? = null
    }

    @Test
    fun everyMappedLayoutInflatesWithAllItsBoundViews() {
        val context = RuntimeEnvironment.getApplication()
        val loadable = { name: String -> runCatching { Class.forName(name) }.getOrNull() }
        val covered = mutableMapOf<Int, Pair<String, Class<*>>>()
        val unmapped = mutableMapOf<Int, Pair<String, Class<*>>>()
        for (module in modules) {
            val mapperInBuild = loadable("$module.DataBinderMapperImpl") != null
            for ((name, implName) in mapperTable(module)) {
                val impl = loadable(implName) ?: continue
                val id = context.resources.getIdentifier(name, "layout", context.packageName)
                assertTrue("layout $name is missing", id != 0)
                covered[id] = name to impl
                if (!mapperInBuild) unmapped[id] = name to impl
            }
        }
        assertTrue("no binding of a mapped layout is in the build", covered.isNotEmpty())
        if (unmapped.isNotEmpty()) {
            val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
            (field.get(null) as MergedDataBinderMapper).addMapper(TableMapper(unmapped))
        }

        // Views of the play screen take the activity they sit in, as the app inflates them.
        val inflater = LayoutInflater.from(Robolectric.buildActivity(PlayActivity::class.java).get())
        val failures = mutableListOf<String>()
        for ((id, entry) in covered) {
            val (name, impl) = entry
            val result = runCatching { DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false) }
            val binding = result.getOrNull()
            when {
                result.isFailure -> failures += "$name: ${result.exceptionOrNull()?.let { it.cause ?: it }}"
                binding == null -> failures += "$name: no binding"
                binding.javaClass != impl -> failures += "$name: bound by ${binding.javaClass.name}"
                else -> failures += unboundFields(binding).map { "$name: field $it is not bound" }
            }
        }
        assertEquals(emptyList<String>(), failures)
    }

    /** The view, ViewStub and included-binding fields that the inflated layout left empty. */
    private fun unboundFields(binding: ViewDataBinding): List<String> =
        generateSequence<Class<*>>(binding.javaClass) { it.superclass }
            .takeWhile { it != ViewDataBinding::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) }
            .filter {
                View::class.java.isAssignableFrom(it.type) || it.type == ViewStubProxy::class.java ||
                    ViewDataBinding::class.java.isAssignableFrom(it.type)
            }
            .filter { field ->
                field.isAccessible = true
                when (val value = field.get(binding)) {
                    null -> true
                    is ViewStubProxy -> value.viewStub == null && !value.isInflated
                    else -> false
                }
            }
            .map { it.name }.toList()
}
