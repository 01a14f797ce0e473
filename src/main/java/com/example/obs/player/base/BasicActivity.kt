/*
 * A data-binding activity base that, like BaseActivity, applies the current language to its base
 * context. It also registers a local receiver that finishes it on either of the two finish
 * broadcasts.
 */
package com.example.obs.player.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.drake.engine.base.EngineActivity
import com.example.obs.player.constant.AppConfig

abstract class BasicActivity<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int = 0) : EngineActivity<B>(contentLayoutId) {
    
    
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AppConfig.currentLanguage.applyToApp(newBase))
    }


    override fun registerBroadcast() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("FinishBroadcastActivity")
        intentFilter.addAction("FinishSpecifiedActivity")
        // Built only on the first call. FinishBroadcastActivity closes every receiving activity
        // except one whose class is identical to the finish_skip extra. FinishSpecifiedActivity
        // closes it only if finish_activity_list is a List holding its class.
        if (receiver == null) {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    when (intent.action) {
                        "FinishBroadcastActivity" -> if (intent.getSerializableExtra("finish_skip") == null || this@BasicActivity.javaClass !== intent.getSerializableExtra(
                                "finish_skip"
                            )
                    ) {
                            finish()
                        }

                        "FinishSpecifiedActivity" -> if ((intent.getSerializableExtra("finish_activity_list") as? List<*>)?.contains(
                                this@BasicActivity.javaClass
                            ) == true
                    ) {
                        finish()
                    }
                    }
                }
            }
        }
        // Registration goes through LocalBroadcastManager, so only broadcasts sent through it
        // within this process reach the receiver.
        receiver?.let {
            LocalBroadcastManager.getInstance(this).registerReceiver(it, intentFilter)
        }
    }

}
