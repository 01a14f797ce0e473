package com.example.obs.player.base

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.drake.engine.base.EngineToolbarActivity
import com.example.obs.player.constant.AppConfig

/**
 * A [BasicActivity] under a title bar (Engine's toolbar activity): back on the left ([onBack]), the title from
 * setTitle, and a right action ([actionRight]) the screen may use; the bar's views are set before initView runs.
 */
abstract class BasicToolbarActivity<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int = 0) :
    EngineToolbarActivity<B>(contentLayoutId) {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AppConfig.currentLanguage.applyToApp(newBase))
    }

    /**
     * Back from the title bar as a screen handles it. [actionLeft] goes through the back dispatcher (so a screen's
     * back callback sees it); a screen that has no such callback may also call this.
     */
    open fun onBack(v: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        runCatching { actionTitle.text = title }
    }
}
