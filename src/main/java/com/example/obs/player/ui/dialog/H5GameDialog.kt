package com.example.obs.player.ui.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.example.obs.player.component.data.dto.GoodsDtoNew
import com.example.obs.player.component.net.HttpFlags
import com.example.obs.player.databinding.FragmentH5gameDialogBinding
import com.example.obs.player.model.H5GamePackage
import com.example.obs.player.model.danmu.H5OpenResultBean
import com.example.obs.player.ui.activity.live.PlayerVideoSlideActivity
import com.example.obs.player.ui.dialog.game.GameParentDialog
import com.example.obs.player.ui.widget.dialog.GameInstructionsDialog
import com.example.obs.player.ui.widget.dialog.PokerChipInputDialog
import com.example.obs.player.utils.WebGamePushMonitor
import com.example.obs.player.vm.GameCounterProvider
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The live room's H5 game panel: the game [gameEntity] in a WebView. An in-house H5 game's page comes from its zip
 * package (/game-service/game/h5-package/get through the version cache) on the game's gameUrl; a platform's game
 * (platformId not 0) loads its gameUrl and is logged out when the panel goes. The page calls window.android: showRule,
 * customizeBalance (a custom stake, handed back through setCustomizeBalance) and pushFloatingData (the draw as the page
 * has it); the game's draws reach the page through WebGamePushMonitor as setOpenResult(draw). Closing the panel tells
 * [listener] (the room shows its game picker again).
 */
class H5GameDialog : DialogFragment() {
    lateinit var binding: FragmentH5gameDialogBinding
    var gameEntity = GoodsDtoNew.GoodsEntity()
    val gameId: String get() = gameEntity.gameId
    var listener: GameParentDialog.OnPlyaerGameListener? = null
    private val gson = Gson()

    private val isPlatformGame: Boolean get() = gameEntity.platformId.isNotEmpty() && gameEntity.platformId != "0"

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentH5gameDialogBinding.inflate(inflater, container, false)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.addJavascriptInterface(AndroidScriptInterface(), "android")
        EventBus.getDefault().register(this)
        WebGamePushMonitor.startMonitor(gameId)
        GameCounterProvider.startCounter(this, gameId, (activity as? PlayerVideoSlideActivity)?.mLiveProxy?.roomInfoNew)
        loadGame()
        return binding.root
    }

    private fun loadGame() = scopeNetLife {
        if (isPlatformGame) {
            binding.webView.loadUrl(gameEntity.gameUrl)
        } else {
            val pkg = Post<H5GamePackage>("/game-service/game/h5-package/get", HttpFlags.VERSION_CACHE, H5GameDialogLoadLiveProductResult(this@H5GameDialog)).await()
            binding.webView.loadDataWithBaseURL(gameEntity.gameUrl.ifEmpty { null }, pkg.html, "text/html", "utf-8", null)
        }
    }

    /** A draw of the game (WebGamePushMonitor) for the page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenResult(result: H5OpenResultBean) {
        binding.webView.evaluateJavascript("javascript:setOpenResult(${gson.toJson(result)})", null)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.dialogDissmiss()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        WebGamePushMonitor.stopMonitor(gameId)
        if (isPlatformGame) {
            val request = H5GameDialogThirdGameLogOutRequest(this)
            scopeNet(Dispatchers.IO) { postRequest<String>("/game-service/game/logout", null, request) }
        }
        super.onDestroyView()
    }

    companion object {
        fun newInstance(game: GoodsDtoNew.GoodsEntity) = H5GameDialog().apply { gameEntity = game }
    }

    inner class AndroidScriptInterface {
        /**
         * Called from page JavaScript on a non-main thread, so the work is moved into the
         * lifecycle coroutine scope rather than touching UI here.
         */
        @JavascriptInterface
        fun showRule() {
            scopeNetLife {
                Post<Map<String, String?>>("/cms-service/configuration/ybbxi/rule").await().apply {
                    // A missing "url" key becomes the text "null", not an exception.
                    GameInstructionsDialog(get("url").toString(), gameId).show(requireActivity().supportFragmentManager, "GameInstructionsDialog")
                }
            }
        }

        /** The page asks for a custom stake: the amount typed goes back to it (H5GameDialogSetCustomizeBalanceListener). */
        @JavascriptInterface
        fun customizeBalance() {
            lifecycleScope.launch {
                PokerChipInputDialog(requireContext()).apply {
                    setOnPokerChipListener(H5GameDialogSetCustomizeBalanceListener(this@H5GameDialog))
                }.show()
            }
        }

        /** The draw as the page has it (JSON); one it can't use is matched with the room's game (WebGamePushMonitor). */
        @JavascriptInterface
        fun pushFloatingData(json: String) {
            lifecycleScope.launch { WebGamePushMonitor.onReceiveFloatingData(json) }
        }
    }
}
