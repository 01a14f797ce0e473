// Stands in for Drake Tooltip (com.github.liangjingkanji:Tooltip): toast() and ToastConfig on android.widget.Toast.
package com.drake.tooltip

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.drake.tooltip.interfaces.ToastFactory

object ToastConfig {
    internal lateinit var application: Application
    internal var factory: ToastFactory = ToastFactory
    internal var toast: Toast? = null

    @JvmStatic
    @JvmOverloads
    fun initialize(application: Application, factory: ToastFactory = ToastFactory) {
        this.application = application
        this.factory = factory
    }
}

/** Shows [msg] at once on the main thread, replacing the toast shown before. */
@JvmOverloads
fun toast(msg: CharSequence?, tag: Any? = null) {
    if (msg.isNullOrEmpty()) return
    val show = Runnable {
        ToastConfig.toast?.cancel()
        ToastConfig.toast = ToastConfig.factory.onCreate(ToastConfig.application, msg, Toast.LENGTH_SHORT, tag)
        ToastConfig.toast?.show()
    }
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
}
