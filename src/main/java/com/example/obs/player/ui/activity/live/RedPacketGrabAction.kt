package com.example.obs.player.ui.activity.live

import com.example.obs.player.databinding.LayoutLiveRoomBinding
import com.opensource.svgaplayer.SVGAImageView

class RedPacketGrabAction(
    private val binding: LayoutLiveRoomBinding
) : Function1<com.opensource.svgaplayer.SVGAVideoEntity, Unit> {
    /**
     * Plays once and keeps its final frame after stopping instead of clearing; the argument itself
     * goes unused.
     */
    override fun invoke(it: com.opensource.svgaplayer.SVGAVideoEntity) {
        binding.svgaRedPacket.fillMode = SVGAImageView.FillMode.Forward
        binding.svgaRedPacket.setClearsAfterStop(false)
        binding.svgaRedPacket.loops = 1
    }
}
