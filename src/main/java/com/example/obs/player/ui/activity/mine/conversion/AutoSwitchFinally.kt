/*
 * Scope-finally callback that re-enables the auto-switch toggle whether or not the throwable is
 * null.
 */
package com.example.obs.player.ui.activity.mine.conversion

import com.drake.net.scope.AndroidScope

internal class AutoSwitchFinally(
    private val activity: ConversionActivity
) : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable?) {
        activity.binding.isAutoSwitch.isEnabled = true
    }
}
