package com.example.obs.player.component.player.live

import com.drake.net.request.BodyRequest
import com.example.obs.player.databinding.LayoutLiveRoomBinding

/** The body of the PK result request: the room's anchor and the opponent (PkResultBodyInit). */
class PkOverBlock(private val manager: LiveManager, private val binding: LayoutLiveRoomBinding) {
    fun invoke(request: BodyRequest) = PkResultBodyInit(manager, binding).invoke(request)
}
