/*
 * Creates the TGLogReportAPI single from the container's Context. InitComponentDefinition receives
 * this same instance.
 */
package com.tencent.start.di

import android.content.Context
import com.tencent.start.api.report.TGLogReportAPI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TGLogReportAPIDefinition : (Scope, DefinitionParameters) -> TGLogReportAPI {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): TGLogReportAPI {
        return TGLogReportAPI(scope.get<Context>())
    }
}
