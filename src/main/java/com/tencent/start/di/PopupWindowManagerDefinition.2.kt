package com.tencent.start.di

import app.popup.PopupWindowManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both dependencies are resolved by their constructor parameter types.
 */
internal object PopupWindowManagerDefinition : Function2<Scope, DefinitionParameters, PopupWindowManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PopupWindowManager {
        // If either type has no definition, creating this manager throws.
        return PopupWindowManager(
            scope.get(),
            scope.get()
        )
    }
}
