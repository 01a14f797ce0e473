package com.example.obs.player.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

/**
 * The home page's start-up data (/cms-service/v3/aggregates/startup-data): banners (uploadRecordDTO) and hot games
 * (gameJsonDto) as raw JSON arrays that HotFragment parses, and the notices.
 */
@Serializable
data class HomeModel(
    val uploadRecordDTO: JsonArray = JsonArray(emptyList()),
    val homeNoticeDTOS: List<HomeNoticeDTOS> = emptyList(),
    val gameJsonDto: JsonArray = JsonArray(emptyList()),
) {
    /** A notice: its title runs in the marquee, its content shows in HotNoticeDialog. */
    @Serializable
    data class HomeNoticeDTOS(
        val id: String = "",
        val title: String = "",
        val content: String = "",
    )
}

/** The notice row of the hot list. */
data class HomeNoticeDataList(val list: List<HomeModel.HomeNoticeDTOS>)

/** The banner row of the hot list. */
data class HomeBannerModelList(val list: List<HomeBannerModel>)

/** The hot-games row of the hot list. */
data class HomeHotGameModelList(val list: List<HomeHotGameModel>)

/** Title of a fixed home section: 0 featured games, 1 live now, 2 global live, 3 live now. */
data class HomeGameTitleType(val type: Int = 0) : GameTitleType

/** Title of a game-centre category shown on the home page. */
data class FlexGameTitleType(val gameMenuModel: GameMenuModel) : GameTitleType
