// Stands in for Tencent X5 (TBS) QbSdk and its WebView; a plain stand-in: no X5 core, the system WebView is used.
package com.tencent.smtt.sdk

import android.content.Context

object QbSdk {
    interface PreInitCallback {
        fun onCoreInitFinished()
        fun onViewInitFinished(isX5: Boolean)
    }

    @JvmStatic
    fun initX5Environment(context: Context, callback: PreInitCallback?) {
        callback?.onCoreInitFinished()
        callback?.onViewInitFinished(false)
    }
}

class WebView(context: Context) : android.webkit.WebView(context) {
    companion object {
        fun setDataDirectorySuffix(suffix: String) {}
    }
}
