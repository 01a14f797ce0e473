package com.example.obs.player.ui.activity.game

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.component.net.HttpFlags
import com.example.obs.player.databinding.ActivityH5Game1Binding
import com.example.obs.player.model.H5GamePackage
import com.example.obs.player.ui.widget.dialog.GameInstructionsDialog
import com.example.obs.player.ui.widget.dialog.PokerChipInputDialog
import kotlinx.coroutines.launch

/**
 * An in-house lottery game made as an H5 page (extras gameId, gameUrl): its zip package comes through the version
 * cache (/game-service/game/h5-package/get with fileType zip: downloaded once per version, unpacked, its manifest kept)
 * and its page is loaded in the WebView. The page calls window.android: showRule (the game's rules) and
 * customizeBalance (a custom stake, handed back through setCustomizeBalance).
 */
class InternalH5GameActivity : BasicActivity<ActivityH5Game1Binding>(R.layout.activity_h5_game1) {
    val gameId: String by bundle("")
    private val gameUrl: String by bundle("")

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.addJavascriptInterface(AndroidScriptInterface(), "android")
    }

    override fun initData() {
        scopeNetLife {
            val pkg = Post<H5GamePackage>("/game-service/game/h5-package/get", HttpFlags.VERSION_CACHE, PostGameIdRequest(this@InternalH5GameActivity)).await()
            binding.webView.loadDataWithBaseURL(gameUrl.ifEmpty { null }, pkg.html, "text/html", "utf-8", null)
        }
    }

    inner class AndroidScriptInterface {

        /**显示游戏攻略规则*/
        @JavascriptInterface
        fun showRule() {
            // Called on a WebView binder thread; scopeNetLife resumes on the main thread for
            // showing the dialog, handles request failures, and cancels when destroyed.
            scopeNetLife {
                val result = Post<Map<String, String?>>("/cms-service/configuration/ybbxi/rule").await()

                // A missing or null url becomes the text "null".
                GameInstructionsDialog(
                    result["url"].toString(),
                    gameId
                ).show(this@InternalH5GameActivity.supportFragmentManager, "GameInstructionsDialog")
            }
        }

        /** The page asks for a custom stake: the amount typed goes back to it (CustomizeBalanceListener). */
        @JavascriptInterface
        fun customizeBalance() {
            lifecycleScope.launch {
                PokerChipInputDialog(this@InternalH5GameActivity).apply {
                    setOnPokerChipListener(CustomizeBalanceListener(this@InternalH5GameActivity))
                }.show()
            }
        }
    }
}
