// Stands in for Drake Engine's FinishBroadcastActivity: finishes on a local "FinishBroadcastActivity" broadcast.
package com.drake.engine.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

open class FinishBroadcastActivity(@LayoutRes contentLayoutId: Int = 0) : AppCompatActivity(contentLayoutId) {
    var receiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBroadcast()
    }

    open fun registerBroadcast() {
        val receiver = receiver ?: object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getSerializableExtra(FINISH_SKIP) != this@FinishBroadcastActivity.javaClass) finish()
            }
        }.also { receiver = it }
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter(ACTION_FINISH))
    }

    override fun onDestroy() {
        receiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        super.onDestroy()
    }

    companion object {
        private const val ACTION_FINISH = "FinishBroadcastActivity"
        private const val FINISH_SKIP = "finish_skip"

        /** Finishes every FinishBroadcastActivity except those of class [skip]. */
        @JvmStatic
        @JvmOverloads
        fun finishAll(skip: Class<*>? = null) {
            LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(ACTION_FINISH).putExtra(FINISH_SKIP, skip))
        }
    }
}
