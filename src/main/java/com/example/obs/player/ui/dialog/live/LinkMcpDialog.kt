package com.example.obs.player.ui.dialog.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.drake.channel.receiveEvent
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.DialogLiveLinkMcpBinding
import com.example.obs.player.utils.languageString
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selralor.paho.mqtt.model.LianmaiUser
import kotlinx.coroutines.launch

/**
 * The viewer's co-host request to the anchor (opened once it is sent): waiting, then on a seat or refused by the
 * anchor's answer, then ended when the co-hosting is over. The answers come from the room (LiveManager) as Channel
 * events tagged with the anchor's id.
 */
class LinkMcpDialog : BottomSheetDialogFragment() {
    lateinit var binding: DialogLiveLinkMcpBinding
    private var anchorId = ""

    fun setAnchorId(anchorId: String) {
        this.anchorId = anchorId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLiveLinkMcpBinding.inflate(inflater, container, false)
        binding.tvState.text = languageString("voice.chat.waiting")
        viewLifecycleOwner.receiveEvent<LianmaiUser>(anchorId) { user ->
            if (user.memberId != UserConfig.memberId) return@receiveEvent
            binding.tvState.text =
                languageString(if (user.status == LianmaiUser.STATUS_ON_SEAT) "voice.chat.connected" else "voice.chat.refused")
        }
        viewLifecycleOwner.lifecycleScope.launch {
            receiveLianmaiUserOver(anchorId) { if (it?.memberId == UserConfig.memberId) binding.tvState.text = languageString("voice.chat.ended") }
        }
        return binding.root
    }
}
