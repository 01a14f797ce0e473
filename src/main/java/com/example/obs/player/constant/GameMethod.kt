package com.example.obs.player.constant

/** Recognises a bet group's kind from the contents of its bet types. */
object GameMethod {
    private val DICE = (1..6).map { "$it" }

    /** Long/short cards: every content a pair of dice faces ("12", "35" ...). */
    fun isLongOrShortCards(contents: List<String?>) =
        contents.isNotEmpty() && contents.all { it != null && it.length == 2 && it.all { c -> c in '1'..'6' } && it[0] != it[1] }

    /** Sanjun: the six single dice faces. */
    fun isSanJun(contents: List<String?>) = contents.size == 6 && contents.filterNotNull().sorted() == DICE

    /** Weishai (triples): every content three equal dice faces ("111" ... "666"). */
    fun isWeiShai(contents: List<String?>) =
        contents.isNotEmpty() && contents.all { it != null && it.length == 3 && it[0] in '1'..'6' && it.all { c -> c == it[0] } }
}
