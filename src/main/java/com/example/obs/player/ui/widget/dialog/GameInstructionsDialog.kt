package com.example.obs.player.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.example.obs.player.databinding.DialogGameInstructionsBinding
import com.example.obs.player.utils.languageString

/** A game's rules: the page at [url] (from /cms-service/configuration/ybbxi/rule) for the game [gameId]. */
class GameInstructionsDialog(val url: String, val gameId: String) : DialogFragment() {
    lateinit var binding: DialogGameInstructionsBinding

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
