package com.example.obs.player.model

import com.example.obs.player.utils.languageString
import kotlinx.serialization.Serializable

/** One stream quality of a room (room-cr): its code rate, the VIP grade it needs and its pull address. */
@Serializable
data class LiveStreamRateModel(
    var codeRate: String = "",
    var vipGrade: String = "",
    var rateName: String = "",
) {
    companion object {
        /** The quality's display text: the language string "live.rate.<codeRate>", else the code rate itself. */
        fun getRateText(codeRate: String): String = languageString("live.rate.$codeRate").ifEmpty { codeRate.uppercase() }
    }
}

/** The answer to a quality switch: the new pull address and its code rate. */
@Serializable
data class LiveSwitchCrModel(
    var pullAddr: String = "",
    var codeRate: String = "",
)

/** The answer to a pay-to-watch reward: the balance left and the watch period bought. */
@Serializable
data class AddRewardInfoModel(
    var balance: String = "",
    var buyWatchStartTime: String = "",
    var buyWatchEndTime: String = "",
)
