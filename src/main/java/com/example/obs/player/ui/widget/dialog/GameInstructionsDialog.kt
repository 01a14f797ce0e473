package com.example.obs.player.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.withArguments
import com.example.obs.player.databinding.DialogGameInstructionsBinding
import com.example.obs.player.utils.languageString

/** A game's rules: the page at [url] (from /cms-service/configuration/ybbxi/rule) for the game [gameId]. */
class GameInstructionsDialog() : DialogFragment() {
    // Kept in the arguments, so the dialog is rebuilt with its page after a recreation
    val url: String by bundle("")
    val gameId: String by bundle("")
    lateinit var binding: DialogGameInstructionsBinding

    constructor(url: String, gameId: String) : this() {
        withArguments("url" to url, "gameId" to gameId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGameInstructionsBinding.inflate(inflater, container, false)
        binding.tvTitle.text = languageString("game.rule")
        binding.webView.webViewClient = WebViewClient()
        // The rules page takes the game as a query parameter.
        binding.webView.loadUrl(if (url.contains('?')) "$url&gameId=$gameId" else "$url?gameId=$gameId")
        binding.tvClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
