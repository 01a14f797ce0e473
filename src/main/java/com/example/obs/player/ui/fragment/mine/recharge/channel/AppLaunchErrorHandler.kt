/*
 * Reports a failed app launch, choosing a message by the error's type.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import android.content.ActivityNotFoundException
import com.example.obs.player.model.showToast
import com.example.obs.player.model.toastResource

internal val AppLaunchErrorHandler: (Throwable?) -> Unit = { throwable ->
    if (throwable is ActivityNotFoundException) {
        // A missing target activity gets the fixed resource toast instead of the raw exception
        // text.
        toastResource("toast.uninstall.theapp")
    } else {
        // A null throwable, or one without a message, shows no toast.
        throwable?.message?.let(::showToast)
        throwable?.printStackTrace()
    }
}
