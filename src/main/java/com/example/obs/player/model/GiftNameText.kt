package com.example.obs.player.model

import kotlin.text.MatchResult

/** Replaces a match with the gift name. */
internal class GiftNameText constructor(private val giftName: String) : (MatchResult) -> Any? {

    /**
     * The match is ignored; every match becomes the same gift name.
     */
    override fun invoke(it: MatchResult): Any? {
        return giftName
    }
}
