/*
 * Plays the follow animation on the anchor's follow button unless the anchor info dialog is
 * showing, then brings the button, the cached fan count and the dialog in line with the room's new
 * follow state.
 */
package com.example.obs.player.component.player.live

import android.view.View
import com.example.obs.player.R
import com.example.obs.player.component.net.MicroServerResponse
import com.example.obs.player.model.IntoRoomRefactor
import com.example.obs.player.model.parseToInt
import com.example.obs.player.utils.playAnimationAwait

suspend fun LiveManager.changeAnchorFollowState(roomInfoNew: IntoRoomRefactor) {
    val infoState = anchorInfoDialog?.dialog?.isShowing ?: false
    // The animation is awaited, so the button is hidden or shown only after it has finished
    // playing.
    if (!infoState) {
        binding.btnFollow.playAnimationAwait("ic_room_follow.svga")
    }
    binding.btnFollow.visibility =
        if (roomInfoNew.focusOn) View.GONE else View.VISIBLE
    binding.btnFollow.setImageResource(R.drawable.ic_live_room_follow)
    val fansNum = roomInfoNew.fansNum.parseToInt()
    val newFansNum = if (roomInfoNew.focusOn) {
        (fansNum + 1).toString()
    } else {
        // Unfollowing never drops below zero: a count of 0 stays 0 instead of becoming -1.
        maxOf(fansNum - 1, 0).toString()
    }
    anchorInfoDialog?.userInfoBean?.fansNum = newFansNum
    val roominfoNew =
        mViewModel.intoRoomDataNew.f() as? MicroServerResponse<IntoRoomRefactor>?
    roominfoNew?.data?.fansNum = newFansNum
    anchorInfoDialog?.changeState(binding.btnFollow.visibility != View.VISIBLE)
}
