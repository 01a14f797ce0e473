package com.example.obs.player.ui.activity.live

import com.example.obs.player.databinding.LayoutLiveRoomBinding
import com.opensource.svgaplayer.SVGAImageView

class RedPacketOverEnableAction(
    private val binding: LayoutLiveRoomBinding
) : Function1<com.opensource.svgaplayer.SVGAVideoEntity, Unit> {
    /**
     * Same one-shot, keep-final-frame setup as RedPacketOverAction; the argument goes unused.
     */
    override fun invoke(it: com.opensource.svgaplayer.SVGAVideoEntity) {
        binding.svgaRedPacket.fillMode = SVGAImageView.FillMode.Forward
        binding.svgaRedPacket.setClearsAfterStop(false)
        binding.svgaRedPacket.loops = 1
        // Unlike RedPacketOverAction, this also enables the ok view and overlay so they accept
        // clicks.
        binding.okRedPacket.isEnabled = true
        binding.rootview.isEnabled = true
    }
}
