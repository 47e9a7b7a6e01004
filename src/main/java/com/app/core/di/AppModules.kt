package com.app.core.di

import com.tencent.start.di.StartFullModulesModules
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Koin modules the standalone app starts with: the full registration set, in which every
 * component and view model a screen resolves is built by its definition object.
 */
object AppModules {
    fun getModules(): List<Module> = listOf(module(moduleDeclaration = StartFullModulesModules))
}
