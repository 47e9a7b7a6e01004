/*
 * Supplies a shared () -> Unit callback whose invoke does nothing.
 */
package com.tencent.start.ui

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
