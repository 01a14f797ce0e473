package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** A label of the live search (/live-service/live/label/liveCenter/get): tapping it searches the label's rooms. */
@Serializable
data class LiveLabelModel(
    val id: String = "",
    val name: String = "",
) {
    /** The search a tap starts: the label, shown by its name. */
    val searchKey: SearchKey get() = SearchKey(keyword = name, labelId = id)
}

/** What the live search looks for: a typed keyword, or a label (which wins over the keyword). */
data class SearchKey(
    val keyword: String = "",
    val labelId: String? = null,
)
