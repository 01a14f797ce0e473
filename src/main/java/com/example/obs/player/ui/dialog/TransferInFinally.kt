/*
 * Dismisses the conversion dialog whether or not an error e is passed, unless TransferInCoroutine
 * cleared shouldDismiss to keep its tip showing.
 */
package com.example.obs.player.ui.dialog

import com.drake.net.scope.AndroidScope
import kotlin.jvm.internal.Ref

internal class TransferInFinally(
    private val shouldDismiss: Ref.BooleanRef,
    private val dialog: GameConversionDialog
) : Function2<AndroidScope, Throwable?, Unit> {
    override fun invoke(scope: AndroidScope, e: Throwable?) {
        if (shouldDismiss.element) {
            dialog.dismiss()
        }
    }
}
