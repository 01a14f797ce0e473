package com.example.obs.player.component.data.dto

import kotlinx.serialization.Serializable

/** A room game as /order-service/game/live-game-json/get (or game-details/live/get) gives it: its plays, each with its bet types. */
@Serializable
class PlayerGameBeiJingSaiCheDto(
    var gameName: String? = null,
    var betTypeGroupDTOList: ArrayList<BetTypeGroupDTOList>? = null,
) : java.io.Serializable {
    /** One play (a tab of the room's game panel) and its bet types. */
    @Serializable
    class BetTypeGroupDTOList(
        var fatherId: String? = null,
        var fatherName: String? = null,
        var betTypes: ArrayList<BetTypes> = arrayListOf(),
    ) : java.io.Serializable {
        /** One bet option with its odds; [isSelected] is the player's pick. */
        @Serializable
        class BetTypes(
            var betTypeId: String? = null,
            var betTypeGroupId: String? = null,
            var betTypeName: String? = null,
            var betTypeContent: String? = null,
            var dynamicOdds: String? = null,
            var isSelected: Boolean = false,
        ) : java.io.Serializable
    }
}
