/*
 * Regex replacement callback that ignores the match and always returns coin.
 */
package com.example.obs.player.component.player

import kotlin.text.MatchResult

/** 默认的coin。 */
object CoinFallbackReplacer : (MatchResult) -> Any? {
    override fun invoke(it: MatchResult) = "coin"
}
