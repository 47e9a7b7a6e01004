/*
 * Koin definition factory that builds a CfgClient from the running CoreApplication's plugin
 * version name, ignoring both parameters.
 */
package com.tencent.start.di

import app.config.CfgClient
import com.tencent.start.entry.CoreApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 配置中心请求器
 */
object CfgClientProvider : Function2<Scope, DefinitionParameters, CfgClient> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): CfgClient {
        // Read on each call, not cached here.
        val pluginVersionName = CoreApplication.INSTANCE.pluginVersionName
        return CfgClient(pluginVersionName)
    }
}
