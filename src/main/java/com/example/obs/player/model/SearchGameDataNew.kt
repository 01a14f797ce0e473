/*
 * A game of a SearchGameDataRsp page: id, platform, one name, image, showType, H5 flag and URL.
 */
package com.example.obs.player.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchGameDataNew(
    val gameId: String = "",
    val platformId: Long = 0,
    val name: String = "",
    val imgUrl: String = "",
    val showType: Int = 0,
    val isH5: Boolean = false,
    val gameUrl: String = ""
)
