/*
 * Collects all the definition objects into one Koin module that registers each one as a singleton.
 * A definition's invoke runs when its type is first resolved, so the listing order does not decide
 * construction order. Dependencies such as GameRepository listed after GameServerManager are built
 * on demand.
 */
package com.tencent.start.di

import org.koin.core.module.Module
import org.koin.dsl.module

// Koin definitions for the app's shared components.
class StartModules {
    /**
     * This is an instance property, so each StartModules object builds its own Module. That Module
     * must be passed to Koin's modules() before any of these types can be resolved.
     */
    val modules: Module = module {
        // Koin's single accepts these objects because a (Scope, DefinitionParameters) -> T
        // function type matches the Scope.(DefinitionParameters) -> T definition type. The
        // registered type T is the return type the object declares.
        single(definition = UrlConfigDefinition)
        single(definition = DeviceCertificationDefinition)
        single(definition = QualitySettingsViewModelDefinition)
        single(definition = GameServerManagerDefinition)
        single(definition = UserSessionDefinition)
        single(definition = GameRepositoryDefinition)
        single(definition = VipStatusStoreDefinition)
        single(definition = GameDataCacheDefinition)
        single(definition = MyGameStoreDefinition)
        single(definition = StartReporterDefinition)
        single(definition = TGLogReportAPIDefinition)
        single(definition = UpgradeCheckerDefinition)
        single(definition = InputPanelViewModelDefinition)
        single(definition = GamePopupManagerDefinition)
        single(definition = RecoverGameControllerDefinition)
        single(definition = InputComponentDefinition)
        single(definition = InitComponentDefinition)
        single(definition = LoginComponentDefinition)
        single(definition = PluginComponentDefinition)
        single(definition = PageOperationDefinition)
        single(definition = ModuleGroupOperationDefinition)
        single(definition = OperationConfigManagerDefinition)
    }
}
