/*
 * Carries a mutable ChildProtectType value, imported under the shorter alias LoginType.
 */
package app.event2

import app.login2.LoginComponent.ChildProtectType as LoginType

data class EventChildProtectFinish(var childProtectType: LoginType)
