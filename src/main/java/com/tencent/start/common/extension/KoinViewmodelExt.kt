/*
 * Resolves Koin-defined ViewModels for a LifecycleOwner while choosing which ViewModelStore holds
 * them. The getViewModel and viewModel entry points wrap the class, qualifier and parameter lambda
 * into ViewModelParameters. getCustomViewModel then picks a store: an explicit `from` supplier
 * first, otherwise the owner's own store when it is a StartBaseActivity or Fragment. It builds a
 * ViewModelProvider whose factory asks the Koin root scope for the definition, and fetches through
 * that provider, so an instance already in the store is reused. The lazy variants defer this whole
 * path until first access.
 */
package com.tencent.start.common.extension

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import com.tencent.start.ui.StartBaseActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoin as getKoinOf
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.time.measureDuration

/**
 * 支持自定义 ViewModelStore 的 ViewModel 扩展。
 */
inline fun <reified T : ViewModel> LifecycleOwner.getViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> DefinitionParameters)? = null
): T {
    return getViewModel(T::class, qualifier, parameters)
}

fun <T : ViewModel> LifecycleOwner.getViewModel(
    clazz: KClass<T>,
    qualifier: Qualifier? = null,
    parameters: (() -> DefinitionParameters)? = null
): T {
    // The owner recorded here is this LifecycleOwner, and it decides the store when no `from`
    // supplier is given.
    val viewModelParams = ViewModelParameters(clazz, this, qualifier = qualifier, parameters = parameters)
    return getKoin().getCustomViewModel(viewModelParams)
}

/**
 * Lazy getByClass instance of a [ViewModel] class - use this for activitys implementing ViewModel components
 */
inline fun <reified T : ViewModel> LifecycleOwner.viewModel(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> DefinitionParameters)? = null
): Lazy<T> {
    // Resolution happens on the first read of the Lazy, so the owner's store must be usable by
    // then, not when the delegate is declared.
    return lazy { getViewModel<T>(qualifier, parameters) }
}

/**
 * Lazy getByClass instance of a [ViewModel] class - use this for activitys implementing ViewModel components
 */
fun <T : ViewModel> LifecycleOwner.viewModel(
    clazz: KClass<T>,
    qualifier: Qualifier? = null,
    parameters: (() -> DefinitionParameters)? = null
): Lazy<T> {
    return lazy { getViewModel(clazz, qualifier, parameters) }
}

fun LifecycleOwner.getKoin(): Koin {
    // The cast requires the owner to also implement ComponentCallbacks, as Activities and
    // Fragments do; any other LifecycleOwner throws ClassCastException here.
    return (this as ComponentCallbacks).getKoinOf()
}

fun <T : ViewModel> Scope.createViewModelProvider(
    vmStore: ViewModelStore, parameters: ViewModelParameters<T>
): ViewModelProvider {
    val viewModelProviderFactory = object : ViewModelProvider.Factory {
        // The factory ignores modelClass and resolves parameters.clazz with the stored qualifier
        // and parameter lambda; ViewModelProvider calls it only when the store has no instance
        // under the requested key.
        override fun <R : ViewModel> create(modelClass: Class<R>): R = this@createViewModelProvider.get(parameters.clazz, parameters.qualifier, parameters.parameters)
    }

    return ViewModelProvider(vmStore, viewModelProviderFactory)
}

fun <T : ViewModel> Koin.getCustomViewModel(parameters: ViewModelParameters<T>): T {
    val vmStore = parameters.owner.getCustomViewModelStore(parameters)
    // Definitions are looked up in the root scope.
    return rootScope.createViewModelProvider(vmStore, parameters).getInstance(parameters)
}

fun <T : ViewModel> LifecycleOwner.getCustomViewModelStore(parameters: ViewModelParameters<T>): ViewModelStore {
    // Branch order matters: a `from` supplier wins even for an Activity or Fragment owner, and any
    // owner matching no branch fails with IllegalStateException from error().
    return when {
        parameters.from != null -> parameters.from!!.invoke().viewModelStore
        this is StartBaseActivity -> this.viewModelStore
        this is Fragment -> this.viewModelStore
        else -> error("Can't getByClass ViewModel '${parameters.clazz}' on $this - Is not a FragmentActivity nor a Fragment neither a valid ViewModelStoreOwner")
    }
}

fun <T : ViewModel> ViewModelProvider.getInstance(parameters: ViewModelParameters<T>): T {
    val modelClass = parameters.clazz.java
    // Both branches fetch in the same way; the DEBUG branch only adds timing log lines around the
    // fetch.
    return if (KoinApplication.logger.isAt(Level.DEBUG)) {
        KoinApplication.logger.debug("!- ViewModelProvider getting instance")
        val (instance, time) = measureDuration {
            // With a qualifier, the store key is the qualifier's toString(), so two qualifiers
            // that print the same share one instance; without one, the provider's default
            // class-based key is used.
            if (parameters.qualifier != null) this.get(parameters.qualifier.toString(), modelClass)
            else this.get(modelClass)
        }
        KoinApplication.logger.debug("!- ViewModelProvider got instance in $time")
        instance
    } else {
        if (parameters.qualifier != null) this.get(parameters.qualifier.toString(), modelClass)
        else this.get(modelClass)
    }
}
