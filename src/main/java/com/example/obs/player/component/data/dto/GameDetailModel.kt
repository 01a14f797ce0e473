package com.example.obs.player.component.data.dto

import com.example.obs.player.adapter.game.BetTypes
import kotlinx.serialization.Serializable

/** An in-house lottery game as the server gives it: its plays (fatherId), each with its bet groups and bet types. */
@Serializable
class GameDetailModel(
    var gameId: String = "",
    var gameName: String = "",
    var betTypeGroupDTOList: ArrayList<BetTypeGroupDTOList> = arrayListOf(),
) : java.io.Serializable {
    /** One play: its bet types, or (hasChildren) its groups of bet types. */
    @Serializable
    class BetTypeGroupDTOList(
        var fatherId: String = "",
        var fatherName: String = "",
        var gameId: String = "",
        var hasChildren: Boolean = false,
        var betTypes: ArrayList<BetTypes> = arrayListOf(),
        var betTypeGroups: ArrayList<BetTypeGroups> = arrayListOf(),
        var value: String? = null,
    ) : java.io.Serializable {
        /** A group of bet types shown as one row (or tab) of the play. */
        @Serializable
        class BetTypeGroups(
            var betTypeGroupId: String = "",
            var betTypeGroupName: String = "",
            var betTypes: ArrayList<BetTypes> = arrayListOf(),
            var midNames: String = "",
            var more: Int = -1,
            var oddss: String = "",
        ) : java.io.Serializable
    }
}
