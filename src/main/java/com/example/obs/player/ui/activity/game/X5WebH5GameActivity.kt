package com.example.obs.player.ui.activity.game

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivityH5Game1Binding
import com.example.obs.player.model.showRechargeDialog
import com.example.obs.player.ui.activity.mine.recharge.RechargeChannelActivity
import com.example.obs.player.utils.WebGameCleaner
import kotlinx.coroutines.launch

/**
 * A third-party platform's H5 game (extras url, platformId, kindId) in the WebView (the X5 WebView stands on
 * android.webkit.WebView). The page may ask for a recharge (the main wallet) or a transfer into its platform
 * (GameConversionDialog) and may log out itself; leaving the page hands the platform to [WebGameCleaner], which logs out
 * and brings the platform's balance back to the main wallet.
 */
class X5WebH5GameActivity : BasicActivity<ActivityH5Game1Binding>(R.layout.activity_h5_game1) {
    val url: String by bundle("")
    val platformId: Long by bundle(0L)
    val kindId: String by bundle("")
    private var loggedOut = false

    companion object {
        /** Platforms whose game URL changes with each transfer in (up-score answers a new one, with the kindId sent). */
        val refreshUrlList = mutableListOf<Long>()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.addJavascriptInterface(GameScript(), "android")
    }

    override fun initData() {
        WebGameCleaner.gameStarted()
        binding.webView.loadUrl(url)
    }

    /** Logs out of the platform (/game-service/game/logout) and leaves. */
    fun logout() {
        lifecycleScope.launch {
            loggedOut = runCatching { Post<String>("/game-service/game/logout", block = GameLogoutBlock(this@X5WebH5GameActivity)).await() }.isSuccess
            finish()
        }
    }

    override fun onDestroy() {
        binding.webView.destroy()
        // The cleaner logs out in the background (the page may be left without the game's own logout).
        if (!loggedOut) WebGameCleaner.schedule(this, kindId, platformId) else WebGameCleaner.gameStopped(this)
        super.onDestroy()
    }

    /** What the game's page calls (window.android). */
    inner class GameScript {
        /** The page's recharge button: the recharge screen, or the transfer into this platform. */
        @JavascriptInterface
        fun recharge() = runOnUiThread {
            if (UserConfig.isAuto() == 1) openActivity<RechargeChannelActivity>()
            else showRechargeDialog(url, "", platformId, kindId)
        }

        @JavascriptInterface
        fun logout() = runOnUiThread { this@X5WebH5GameActivity.logout() }

        @JavascriptInterface
        fun close() = runOnUiThread { finish() }
    }
}
