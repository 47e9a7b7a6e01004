/*
 * Bundles an Android Context and sixteen other objects into one immutable holder, so they can be
 * passed around as a single value; it performs no work of its own.
 */
package com.tencent.start.di

import android.content.Context
import app.adapter.res.UrlConfig
import app.input.GameRepository
import app.input.MyGameStore
import app.input.UserSession
import app.input.VipStatusStore
import app.login2.GameDataCache
import app.login2.InitComponent
import app.login2.LoginComponent
import app.popup.CouponVisibility
import app.popup.PopupWindowManager
import app.popup.StartEventHandler
import app.config.CfgClient
import app.report.config.CloudGameBridge
import app.report.event.StorageApi
import app.report.StartReporter
import com.tencent.start.component.InputComponent

/**
 * As a data class, equals, hashCode and toString cover all seventeen properties, and copy can
 * replace any of them while reusing the rest; each property is a val, so its reference stays fixed
 * after construction.
 */
data class InstanceCollection(
    val applicationContext: Context,
    val api: CloudGameBridge,
    val storage: StorageApi,
    val report: StartReporter,
    val cloudAPI: CfgClient,
    val userRepository: UserSession,
    val userTimeRepo: VipStatusStore,
    val gameRepository: GameRepository,
    val gameHistoryRepo: MyGameStore,
    val initComponent: InitComponent,
    val loginComponent: LoginComponent,
    val inputComponent: InputComponent,
    val refComponent: GameDataCache,
    val startUrl: UrlConfig,
    val commandManager: StartEventHandler,
    val popupWindowManager: PopupWindowManager,
    val featureManager: CouponVisibility
)
