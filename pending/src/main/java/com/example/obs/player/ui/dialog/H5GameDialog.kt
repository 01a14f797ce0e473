package com.example.obs.player.ui.dialog

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.example.obs.player.ui.widget.dialog.GameInstructionsDialog
import kotlinx.coroutines.launch

class H5GameDialog  {

    inner class AndroidScriptInterface {
        /**
         * Called from page JavaScript on a non-main thread, so the work is moved into the
         * lifecycle coroutine scope rather than touching UI here.
         */
        @JavascriptInterface
        fun showRule() {
            lifecycleScope.launch {
                Post<Map<String, String?>>("/cms-service/configuration/ybbxi/rule").await().apply {
                    // A missing "url" key becomes the text "null", not an exception.
                    GameInstructionsDialog(get("url").toString(), gameId).show(requireActivity().supportFragmentManager, "GameInstructionsDialog")
                }
            }
        }

    }
}
