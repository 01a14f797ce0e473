/*
 * Shared callback that does nothing, for callers that must pass one.
 */
package com.example.obs.player.ui.activity.login

object ErrorTipNoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
