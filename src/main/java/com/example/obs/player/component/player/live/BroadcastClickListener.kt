package com.example.obs.player.component.player.live

import android.view.View
import com.example.obs.player.model.MqttBroadcastModel

/** A tap on the broadcast playing in the room follows it (BroadcastJumpAction). */
class BroadcastClickListener(private val model: MqttBroadcastModel, private val manager: LiveManager) : View.OnClickListener {
    override fun onClick(v: View?) = BroadcastJumpAction(model, manager).invoke()
}
