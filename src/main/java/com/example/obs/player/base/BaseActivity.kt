/*
 * Gives activities a language-adjusted base context, one loading dialog at a time, a click
 * throttle with a toast, and a local broadcast receiver that finishes them on request. The dialog
 * lives in a single field, so each showLoadDialog dismisses the previous one. After onDestroy, any
 * further showLoadDialog call does nothing.
 */
package com.example.obs.player.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.drake.engine.base.FinishBroadcastActivity
import com.drake.net.utils.TipUtils
import com.drake.tooltip.dialog.TipDialog
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.utils.languageString

open class BaseActivity : FinishBroadcastActivity() {
    //加载Dialog
    private var tipDialog: TipDialog? = null
    private var isDestroy: Boolean = false


    /**
     * The context that super receives is first passed through
     * AppConfig.currentLanguage.applyToApp.
     */
    override fun attachBaseContext(newBase: Context) {
        val context = AppConfig.currentLanguage.applyToApp(newBase)
        super.attachBaseContext(context)
    }

    /**
     * This is posted to the UI thread, so it may be called from any thread.
     */
    fun cancelLoadToast() {
        this.runOnUiThread {
            tipDialog?.cancel()
            tipDialog = null
        }
    }

    fun getLanguageString(key: String?): String {
        return if (key == null) "" else languageString(key)
    }

    open fun showToast(msg: String?) {
        TipUtils.toast(msg)
    }

    open fun requireActivity(): FragmentActivity {
        return this
    }

    /**
     * Setting the flag makes showLoadDialog return early from now on, so no dialog opens on a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        isDestroy = true
        cancelLoadToast()
    }


    fun showLoadDialog(title: String = languageString("toast.loading"), isCancelable: Boolean = true) {
        if (isDestroy) {
            return
        }
        tipDialog?.dismiss()
        tipDialog = TipDialog(this, title).apply {
            this.setCancelable(isCancelable)
            show()
        }
    }

    //Toast点击过快
    private val lastClickTime = longArrayOf(0L)
    /**
     * Returns true and shows a toast when called within 500 ms of the last call. The timestamp is
     * refreshed either way, so taps 400 ms apart stay blocked after the first one.
     */
    protected fun noMoreClick(): Boolean {
        val curTime = System.currentTimeMillis()
        if (curTime - lastClickTime[0] < 500) {
            TipUtils.toast(getLanguageString("toast.click.fast"))
            lastClickTime[0] = System.currentTimeMillis()
            return true
        }
        lastClickTime[0] = System.currentTimeMillis()
        return false
    }


    override fun registerBroadcast() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("FinishBroadcastActivity")
        intentFilter.addAction("FinishSpecifiedActivity")
        // The receiver is built once and then reused. A finish_skip extra that is the identical
        // Class to this activity spares it, while any other or missing value finishes it.
        // FinishSpecifiedActivity finishes the activity only when finish_activity_list is a List
        // containing its class.
        if (this.receiver == null) {
            this.receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    when (intent.action) {
                        "FinishBroadcastActivity" -> if (intent.getSerializableExtra("finish_skip") == null
                            || this@BaseActivity.javaClass !== intent.getSerializableExtra("finish_skip")
                        ) {
                            this@BaseActivity.finish()
                        }

                        "FinishSpecifiedActivity" -> if (((intent.getSerializableExtra("finish_activity_list") as? List<*>)?.contains(
                                this@BaseActivity.javaClass
                            ) == true)
                        ) this@BaseActivity.finish()
                    }
                }
            }
        }
        receiver?.let {
            LocalBroadcastManager.getInstance(this).registerReceiver(it, intentFilter)
        }
    }
}
