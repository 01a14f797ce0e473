package com.example.obs.player.utils

import com.example.obs.player.R

/** Drawn numbers read for their balls: a digit's value, a roulette number's colour. */
object LotteryUtil {
    private val ROULETTE_RED = setOf(1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36)

    /** The value of a drawn digit ("7" is 7). */
    @JvmStatic
    fun toRealNumber(digit: String): Int = digit.trim().toInt()

    /** A European roulette number's ball: 0 green, the red numbers red, the rest black. */
    @JvmStatic
    fun getBallColor(num: Int): Int = when (num) {
        0 -> R.drawable.ic_roulette_green
        in ROULETTE_RED -> R.drawable.ic_roulette_red
        else -> R.drawable.ic_roulette_black
    }
}
