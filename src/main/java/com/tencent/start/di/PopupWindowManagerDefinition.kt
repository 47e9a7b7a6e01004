/*
 * Module-internal Koin factory building a PopupWindowManager from two dependencies, each resolved
 * from the scope by the type of its constructor parameter.
 */
package com.tencent.start.di

import app.popup.PopupWindowManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PopupWindowManagerDefinition : (Scope, DefinitionParameters) -> PopupWindowManager {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): PopupWindowManager {
        return PopupWindowManager(
            scope.get(),
            scope.get()
        )
    }
}
