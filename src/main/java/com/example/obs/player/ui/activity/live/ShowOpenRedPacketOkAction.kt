package com.example.obs.player.ui.activity.live

import android.view.View
import com.example.obs.player.databinding.LayoutLiveRoomBinding

class ShowOpenRedPacketOkAction(
    private val binding: LayoutLiveRoomBinding
) : Function1<View, Unit> {
    /**
     * Hides the ok view and overlay, then stops the SVGA view and clears it; the view argument goes
     * unused.
     */
    override fun invoke(it: View) {
        binding.okRedPacket.visibility = View.GONE
        binding.rootview.visibility = View.GONE
        binding.svgaRedPacket.stopAnimation(true)
    }
}
