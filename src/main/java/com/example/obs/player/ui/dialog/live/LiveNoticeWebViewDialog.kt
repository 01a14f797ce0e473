package com.example.obs.player.ui.dialog.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.withArguments
import com.example.obs.player.databinding.DialogLiveWebviewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A notice over the room: the page at [link], or its [content] as text when it has no link. */
class LiveNoticeWebViewDialog() : BottomSheetDialogFragment() {
    // Kept in the arguments, so the notice is rebuilt after a recreation
    val link: String by bundle("")
    private val title: String by bundle("")
    val content: String by bundle("")
    lateinit var binding: DialogLiveWebviewBinding

    constructor(activity: FragmentActivity, link: String, title: String, content: String) : this() {
        withArguments("link" to link, "title" to title, "content" to content)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLiveWebviewBinding.inflate(inflater, container, false)
        binding.tvTitle.text = title
        val web = link.isNotBlank()
        binding.webView.isVisible = web
        binding.tvText.isVisible = !web
        if (web) binding.webView.apply { webViewClient = WebViewClient() }.loadUrl(link) else binding.tvText.text = content
        return binding.root
    }
}
