package com.app.core.di

import com.tencent.start.di.StartFullModulesModules
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Koin modules the app starts with: the full registration set, in which every component and
 * view model a screen resolves is built by its definition object. The standalone start calls
 * [getModules]; the embedded start (StartApplicationProxy.initKoin) loads this class by name and
 * reads its [modules] field.
 */
class AppModules {
    val modules: Module = module(moduleDeclaration = StartFullModulesModules)

    companion object {
        fun getModules(): List<Module> = listOf(AppModules().modules)
    }
}
