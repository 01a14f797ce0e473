package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** The home tab's title bar (/cms-service/configuration/app-top-config/app/get): the tabs in the server's order. */
@Serializable
data class HomeTitleModel(val list: List<Title> = emptyList()) {
    /** A tab: type 1 the hot list, 2 the live rooms of one label (labelId). name is shown. */
    @Serializable
    data class Title(
        val id: String = "",
        val name: String = "",
        val type: Int = 1,
        val labelId: String = "",
    )
}
