package com.example.obs.player.ui.dialog.game

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.withArguments
import com.example.obs.player.R
import com.example.obs.player.constant.Constant
import com.example.obs.player.databinding.DialogDscCockfightingBinding
import com.example.obs.player.model.CFGameDscModel
import com.example.obs.player.ui.dialog.base.BottomDialogFragment

//斗鸡游戏说明
class CockfightingDscDialog() : BottomDialogFragment() {
   // Kept in the arguments, so the dialog is rebuilt with its game after a recreation
   val gameId: String? by bundle()
   private lateinit var binding: DialogDscCockfightingBinding

   constructor(gameId: String?) : this() {
      withArguments("gameId" to gameId)
   }

   private fun initData() {
      scopeNetLife {
         Post<CFGameDscModel>("/order-service/game/title-content/get/${gameId}")
            .await()
            .let {
               binding.tvTitle.text = it.title
               loadWebData(
                  binding.tvContent, binding.textView10.viewStub, it.content, "#ED070707"
               )
            }
      }
   }

   // Hides the plain text view and shows the HTML content in a WebView inflated from the stub
   private fun loadWebData(
      textView: TextView, viewStub: ViewStub?, webContent: String, backgroundColor: String
   ) {
      textView.visibility = View.GONE
      // A stub inflates only once; afterwards its binding proxy returns null, so a repeated load
      // would skip this block.
      viewStub?.let {
         val webView = it.inflate().findViewById<WebView>(R.id.webView)
         if (!backgroundColor.isNullOrEmpty()) {
            webView.setBackgroundColor(Color.parseColor(backgroundColor))
            // Alpha 0 makes the colour set above fully transparent, so whatever lies behind the
            // WebView shows through. A WebView keeps its colour apart from its background, which
            // may be none.
            webView.background?.alpha = 0
         }
         // Content without its own style gets the default stylesheet prepended
         webView.loadDataWithBaseURL(
            null,
            if (webContent.contains("style")) webContent else Constant.CSS_STYLE_CF + webContent,
            "text/html",
            "UTF-8",
            null
         )
         // Once inflated, the stub passes visibility on to the inflated layout, so empty content
         // hides the WebView area.
         if (TextUtils.isEmpty(webContent)) {
            it.visibility = View.GONE
         } else {
            it.visibility = View.VISIBLE
         }
      }
   }

   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
   ): View {
      binding = DataBindingUtil.inflate(
         inflater, R.layout.dialog_dsc_cockfighting, container, false
      )
      // Must run after binding is assigned, since the response writes into it; scopeNetLife
      // cancels the request with this fragment's lifecycle.
      initData()
      return binding.root
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      hiddenShadow = true
   }
}
