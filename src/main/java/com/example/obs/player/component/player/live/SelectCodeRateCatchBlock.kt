/*
 * Error handler for code-rate selection: it marks the attempt as failed, and for a
 * ResponseException tagged "L1042" it also shows the VIP error dialog.
 */
package com.example.obs.player.component.player.live

import com.drake.net.exception.ResponseException
import com.drake.net.scope.AndroidScope

import kotlin.jvm.internal.Ref

internal class SelectCodeRateCatchBlock(
    private val isSuccess: Ref.BooleanRef,
    private val manager: LiveManager
) : (
        AndroidScope,
        Throwable
    ) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        // Every error clears the flag, including the tagged one.
        isSuccess.element = false
        if (throwable is ResponseException && throwable.tag == "L1042") {
            manager.showVipErrorDialog()
        }
    }
}
