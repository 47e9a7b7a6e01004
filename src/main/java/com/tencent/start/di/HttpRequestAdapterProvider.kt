/*
 * Koin definition factory that returns a HttpRequestAdapter, ignoring the scope and parameters it
 * receives.
 */
package com.tencent.start.di

import app.crypto.HttpRequestAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * HttpRequest请求适配器
 */
object HttpRequestAdapterProvider : Function2<Scope, DefinitionParameters, HttpRequestAdapter> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): HttpRequestAdapter {
        // Each call creates a new adapter with no arguments.
        return HttpRequestAdapter()
    }
}
