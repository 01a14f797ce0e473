/*
 * Replacement callback that ignores the match and returns the nickname held in the bound packet's
 * result.
 */
package com.example.obs.player.component.player

import com.selralor.paho.mqtt.model.MqttSubGetRedPacket
import kotlin.text.MatchResult

/** 昵称。 */
class NicknameReplacer(private val packet: MqttSubGetRedPacket) : (MatchResult) -> Any? {
    override fun invoke(it: MatchResult) = packet.result.nickname
}
