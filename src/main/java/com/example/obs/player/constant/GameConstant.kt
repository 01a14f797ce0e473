package com.example.obs.player.constant

/** Ids of the in-house games the betting screens treat apart. */
object GameConstant {
    /** The cockfighting games (their rules text, their order colours). */
    val COCK_FIGHTING = setOf("180204113800051", "180204113800052")

    fun isCockFighting(gameId: String?) = gameId != null && gameId in COCK_FIGHTING

    /** The Vietnamese lotteries of each region. */
    object YnNorthLotConst {
        val GAMES = setOf("202012081535064")
        fun isGameContained(gameId: String) = gameId in GAMES
    }

    object YnCenTralLotConst {
        val GAMES = setOf("202012081535074")
        fun isGameContained(gameId: String) = gameId in GAMES
    }

    object YnSouthLotConst {
        val GAMES = setOf("20201209464662479")
        fun isGameContained(gameId: String) = gameId in GAMES
    }
}
