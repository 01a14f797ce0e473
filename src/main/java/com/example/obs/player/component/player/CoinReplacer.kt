/*
 * Replacement callback that returns the fixed text coin for every regex match.
 */
package com.example.obs.player.component.player

import kotlin.text.MatchResult

/** 默认的coin。 */
object CoinReplacer : (MatchResult) -> Any? {
    override fun invoke(it: MatchResult) = "coin"
}
