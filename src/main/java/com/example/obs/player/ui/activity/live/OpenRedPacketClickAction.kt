/*
 * Click handler that hides the red packet overlay and open button and shows the ok view instead.
 * It then asks the activity to open the packet for the stored entity.
 */
package com.example.obs.player.ui.activity.live

import android.view.View
import com.example.obs.player.databinding.LayoutLiveRoomBinding
import com.example.obs.player.vm.ActivityEntity

class OpenRedPacketClickAction(
    private val binding: LayoutLiveRoomBinding,
    private val activity: PlayerVideoSlideActivity,
    private val entity: ActivityEntity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        binding.rootview.visibility = View.GONE
        binding.openRedPacket.visibility = View.GONE
        binding.okRedPacket.visibility = View.VISIBLE
        // The call comes after the views change, and the clicked view itself goes unused.
        activity.openRedPacket(entity)
    }
}
