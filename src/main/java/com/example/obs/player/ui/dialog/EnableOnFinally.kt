/*
 * Builds a scope finally-callback that re-enables the switch view and ignores any error.
 */
package com.example.obs.player.ui.dialog

import android.view.View
import com.drake.net.scope.AndroidScope

fun enableOnFinally(switchButton: View): AndroidScope.(Throwable?) -> Unit = {
    switchButton.isEnabled = true
}
