/*
 * Call setMuteStatus and setAnchorId before the view is built. onCreateView reads muted for the
 * first label and anchorId to listen for the end of co-hosting. The mute entry flips the local
 * flag and the engine's microphone together. Hang up hands the dialog to SendCancelLianmaiAction.
 */
package com.example.obs.player.ui.dialog.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.DialogLianmaiInteractiveBinding
import com.example.obs.player.utils.languageString
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import im.zego.zegoexpress.ZegoExpressEngine
import kotlinx.coroutines.launch

/**
 * The viewer's own co-host seat (opened by tapping it): mutes or unmutes the microphone, or hangs up
 * (SendCancelLianmaiAction). Closes by itself when the viewer's co-hosting ends in the anchor's room.
 */
class LianmaiInteractiveDialog : BottomSheetDialogFragment() {
    lateinit var binding: DialogLianmaiInteractiveBinding
    /**
     * Holds only the value given by setMuteStatus and the user's own toggles. The microphone state
     * is never read back from the engine.
     */
    private var muted = false
    private var anchorId = ""

    fun setMuteStatus(muted: Boolean) {
        this.muted = muted
    }

    fun setAnchorId(anchorId: String) {
        this.anchorId = anchorId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLianmaiInteractiveBinding.inflate(inflater, container, false)
        showMuteStatus()
        binding.tvMute.setOnClickListener {
            // The flag flips first, so the engine and the label both follow the new value. When
            // getEngine returns null, only the label changes.
            muted = !muted
            ZegoExpressEngine.getEngine()?.muteMicrophone(muted)
            showMuteStatus()
        }
        binding.tvHangUp.text = languageString("voice.chat.hang.up")
        binding.tvHangUp.setOnClickListener { SendCancelLianmaiAction(this).invoke() }
        // The listener runs in the fragment's lifecycleScope. It reacts only when the ended member
        // is the current user, and it uses dismissAllowingStateLoss because the event can arrive
        // after the state is saved.
        lifecycleScope.launch {
            receiveLianmaiUserOver(anchorId) { if (it?.memberId == UserConfig.memberId) dismissAllowingStateLoss() }
        }
        return binding.root
    }

    private fun showMuteStatus() {
        binding.tvMute.text = languageString(if (muted) "voice.chat.unmute" else "voice.chat.mute")
    }
}
