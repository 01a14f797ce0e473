/*
 * Builds an SVGA load callback that sets the live room's red-packet view to play once and stay on
 * its final frame.
 */
package com.example.obs.player.ui.activity.live

import com.example.obs.player.databinding.LayoutLiveRoomBinding
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity

fun RedPacketSvgaCallback(binding: LayoutLiveRoomBinding): (entity: SVGAVideoEntity) -> Unit = { entity ->
    binding.svgaRedPacket.fillMode = SVGAImageView.FillMode.Forward
    binding.svgaRedPacket.clearsAfterStop = false // 保持最后一帧
    binding.svgaRedPacket.loops = 1 // 只播放一次
}
