/*
 * Replacement callback that returns coin padded with one leading space and two trailing spaces.
 */
package com.example.obs.player.component.player

import kotlin.text.MatchResult

/** 带空格的coin。 */
object SpacedCoinReplacer : (MatchResult) -> Any? {
    override fun invoke(it: MatchResult) = " coin  "
}
