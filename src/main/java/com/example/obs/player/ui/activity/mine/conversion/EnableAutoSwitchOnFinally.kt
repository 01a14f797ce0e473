/*
 * Re-enables the auto-switch control from a callback that receives a scope and an optional error;
 * both are ignored, so success and failure end the same way.
 */
package com.example.obs.player.ui.activity.mine.conversion

import com.drake.net.scope.AndroidScope
import com.example.obs.player.databinding.ActivityConversionBinding

internal class EnableAutoSwitchOnFinally(
    private val activity: ConversionActivity
) : Function2<AndroidScope, Throwable?, Unit> {
    override fun invoke(scope: AndroidScope, error: Throwable?) {
        (activity.binding as ActivityConversionBinding).isAutoSwitch.isEnabled = true
    }
}
