package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** A help topic (/cms-service/help/get): its title and its HTML content. */
@Serializable
data class HelpCenterData(var id: String = "", var title: String = "", var content: String = "")
