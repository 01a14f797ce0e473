/*
 * Click handler that stops the red packet animation and clears it. It then hides the overlay and
 * the ok view; the clicked view goes unused.
 */
package com.example.obs.player.ui.activity.live

import android.view.View
import com.example.obs.player.databinding.LayoutLiveRoomBinding

class ShowOpenRedPacketHideAction(
    private val binding: LayoutLiveRoomBinding
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        binding.svgaRedPacket.stopAnimation(true)
        binding.rootview.visibility = View.GONE
        binding.okRedPacket.visibility = View.GONE
    }
}
