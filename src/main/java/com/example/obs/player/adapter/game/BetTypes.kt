package com.example.obs.player.adapter.game

import com.example.obs.player.component.data.dto.GameDetailModel
import kotlinx.serialization.Serializable

/** One bet option of a play (a number, Big, Small ...) with its odds; [isSelect] is the player's pick, [betTypeGroups] the sub-groups a holder item carries. */
@Serializable
class BetTypes(
    var betTypeId: String = "",
    var betTypeName: String = "",
    var betTypeContent: String = "",
    var betTypeGroupId: String = "",
    var dynamicOdds: String = "",
    var propertyJson: String? = null,
    var sort: Int = 0,
    var isSelect: Boolean = false,
    var isHidden: Boolean = false,
    var betTypeGroups: ArrayList<GameDetailModel.BetTypeGroupDTOList.BetTypeGroups> = arrayListOf(),
) : java.io.Serializable
