package com.example.obs.player.ui.activity.game

import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.serialize.intent.bundle
import com.drake.net.Post
import com.example.obs.player.ui.widget.dialog.GameInstructionsDialog
import kotlinx.coroutines.launch

class InternalH5GameActivity : AppCompatActivity() {
    // The body (game package in the WebView, rules, custom stake) is written by the game-centre issue.
    private val gameId: String by bundle()

    private fun requireActivity() = this


    inner class AndroidScriptInterface {

        /**显示游戏攻略规则*/
        @JavascriptInterface
        fun showRule() {
            // Called on a WebView binder thread; lifecycleScope resumes on the main thread for
            // showing the dialog, and cancels when destroyed.
            lifecycleScope.launch {
                val result = Post<Map<String, String?>>("/cms-service/configuration/ybbxi/rule").await()

                // A missing or null url becomes the text "null".
                GameInstructionsDialog(
                    result["url"].toString(),
                    gameId
                ).show(requireActivity().supportFragmentManager, "GameInstructionsDialog")
            }
        }

    }
}
