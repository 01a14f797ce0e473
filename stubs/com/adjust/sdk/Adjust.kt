// Stands in for the Adjust SDK v4 (com.adjust.sdk:adjust-android); a plain stand-in that tracks nothing.
package com.adjust.sdk

import android.content.Context

object Adjust {
    /**
     * Both methods have empty bodies in this stub, so no session or event is ever sent, unlike the
     * Adjust SDK.
     */
    @JvmStatic fun onCreate(config: AdjustConfig) {}
    @JvmStatic fun trackEvent(event: AdjustEvent) {}
}

enum class LogLevel { VERBOSE }

fun interface AdjustListener {
    fun on(data: Any?)
}

class AdjustConfig(context: Context, appToken: String, environment: String) {
    fun setLogLevel(logLevel: LogLevel) {}
    fun setOnAttributionChangedListener(listener: AdjustListener) {}
    fun setOnEventTrackingSucceededListener(listener: AdjustListener) {}
    fun setOnEventTrackingFailedListener(listener: AdjustListener) {}
    fun setOnSessionTrackingSucceededListener(listener: AdjustListener) {}
    fun setOnSessionTrackingFailedListener(listener: AdjustListener) {}

    companion object {
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}

class AdjustEvent(eventToken: String) {
    fun addCallbackParameter(key: String, value: String?) {}
    fun setRevenue(revenue: Double, currency: String?) {}
}
