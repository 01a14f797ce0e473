package com.example.obs.player.ui.dialog.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.example.obs.player.databinding.DialogLiveWebviewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A notice over the room: the page at [link], or its [content] as text when it has no link. */
class LiveNoticeWebViewDialog(
    activity: FragmentActivity,
    val link: String,
    private val title: String,
    val content: String,
) : BottomSheetDialogFragment() {
    lateinit var binding: DialogLiveWebviewBinding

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
