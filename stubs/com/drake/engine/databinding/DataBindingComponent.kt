// Stands in for Drake Engine's binding adapters (com.drake.engine.databinding): the app:click throttled listener.
package com.drake.engine.databinding

import android.os.SystemClock
import android.view.View

object DataBindingComponent {
    /** Clicks closer than 500 ms to the last accepted one are dropped. */
    @JvmStatic
    fun View.setThrottleClickListener(onClickListener: View.OnClickListener?) {
        if (onClickListener == null) return setOnClickListener(null)
        var last = -1L
        setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last < 0 || now - last >= 500) {
                last = now
                onClickListener.onClick(it)
            }
        }
    }
}
