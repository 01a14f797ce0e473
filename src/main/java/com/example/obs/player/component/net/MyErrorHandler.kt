/*
 * As Net's error handler, onError drops cancellations, logs the failure in debug and sends every
 * non-IO failure to Crashlytics. It then toasts the text from getMessage, which prefers the
 * server's localized message.
 */
package com.example.obs.player.component.net

import com.drake.net.Net
import com.drake.net.exception.NetException
import com.drake.net.exception.ResponseException
import com.drake.net.interfaces.NetErrorHandler
import com.drake.net.utils.TipUtils
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.utils.languageString
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.util.concurrent.CancellationException

/** The app's request error handler: a readable message for each failure, toasted; unexpected ones recorded. */
object MyErrorHandler : NetErrorHandler {

    /**
     * A ResponseException caused by a ResponseThrowable shows its non-empty localizedValue, or
     * else its own message. Failures that are not NetExceptions get the generic language string,
     * and a null message becomes empty.
     */
    fun getMessage(e: Throwable): String = when (e) {
        is ResponseException -> (e.cause as? ResponseThrowable)?.localizedValue?.takeIf { it.isNotEmpty() } ?: e.message
        is NetException -> e.message
        else -> languageString("toast.net.system.error")
    }.orEmpty()

    fun recordException(e: Throwable) {
        // IOExceptions, such as timeouts or lost connections, stay out of crash reports.
        if (e !is IOException) FirebaseCrashlytics.getInstance().recordException(e)
    }

    /** Tags crash reports with the device and account. */
    fun setCrashInfo() {
        FirebaseCrashlytics.getInstance().log("device=${UserConfig.deviceId} member=${UserConfig.memberId}")
    }

    override fun onError(e: Throwable) {
        // A cancelled request shows no toast and is not recorded.
        if (e is CancellationException) return
        Net.debug(e)
        recordException(e)
        getMessage(e).takeIf { it.isNotEmpty() }?.let { TipUtils.toast(it) }
    }
}
