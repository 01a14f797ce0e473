package com.example.obs.player.adapter

import com.example.obs.player.model.RewardGameHistoryData

/**
 * A row of the draw-result lists: the draw [data]; [showMore] in the list of every game's latest draw (a row opens that
 * game's list), [isExpand] in one game's list (rows with a short and a full layout show the full one).
 */
class RewardGameModel(
    val data: RewardGameHistoryData.Record,
    val showMore: Boolean = false,
    var isExpand: Boolean = false,
)
