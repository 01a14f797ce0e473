package com.example.obs.player.model

import com.example.obs.player.utils.setMarqueeSpan
import com.opensource.svgaplayer.SVGADynamicEntity
import kotlinx.serialization.Serializable

/**
 * A global broadcast pushed to the rooms ({cmd, result}): its animation, the text shown on it ({amount} in the
 * player's pricing) and where its tap leads: jumpType 1 the game [Result.gameId], 2 the anchor's room [Result.roomId].
 */
@Serializable
class MqttBroadcastModel(val cmd: Int = 0, val result: Result = Result()) {
    @Serializable
    class Result(
        val jumpType: Int = 0,
        val gameId: String = "",
        val roomId: String = "",
        val animationUrl: String = "",
        val amount: String = "0",
        val content: String = "",
    )

    /** The animation's text layer: the content with its {amount} in the player's currency. */
    fun getSVGADynamicEntity() = SVGADynamicEntity().apply {
        setMarqueeSpan(Regex("""\{amount\}""").replace(result.content) { SvgaDynamicTextOne(this@MqttBroadcastModel)(it).toString() }, TEXT_KEY)
    }

    companion object {
        /** The text layer's key in the broadcast animations. */
        const val TEXT_KEY = "text"
    }
}
