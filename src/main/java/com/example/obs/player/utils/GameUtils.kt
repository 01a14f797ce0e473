/*
 * Tests a game id, group id or father id against fixed sets of ids. Most checks first require the
 * game to be in SSC_GAMES or LHC_GAMES, then test the second id.
 */
package com.example.obs.player.utils

/** Recognises the game families (SSC, LHC) and their plays by id, for the bet layouts and the order list. */
object GameUtils {
    /** The SSC (time lottery) games. */
    val SSC_GAMES = setOf("201901261609001", "201901271427001")
    /** The LHC (mark six) games. */
    val LHC_GAMES = setOf("201905091713001", "201905091714001", "201905101507001", "201905131713001")

    private val LM_FATHERS = setOf("201901271427007")
    private val X5RX_X4RX = setOf("201901271427071", "201901271427072")
    private val X3_X2 = setOf("201901271427073", "201901271427074", "201901271427075", "201901271427076", "201901271427077", "201901271427078")
    private val WW_QW_BW_SW_GW_ZH = setOf("201901261609011", "201901261609012", "201901261609013", "201901261609014", "201901261609015", "201901261609016")
    private val ZX3 = setOf("201901261609031")
    private val ZX6 = setOf("201901261609032")
    private val ZX_FATHERS = setOf("201901261609003")
    private val LHC_TMTWS = setOf("201905091713061")
    private val LHC_GXZ_GXBZ = setOf("201905091713062", "201905091713063")
    private val LHC_YX = setOf("201905091713007")

    /**
     * A null id is in none of the sets, so every check gives false for it.
     */
    fun checkSSC(goodsId: String?) = goodsId in SSC_GAMES
    fun checkMethodLm(goodsId: String?, fatherId: String?) = checkSSC(goodsId) && fatherId in LM_FATHERS
    fun checkMethodX5rxX4rx(goodsId: String?, groupId: String?) = checkSSC(goodsId) && groupId in X5RX_X4RX
    fun checkMethodX3rxX3qzX3qz_X2rxX2lzX2lz_(goodsId: String?, groupId: String?) = checkSSC(goodsId) && groupId in X3_X2
    /**
     * Matches on the group id alone: neither a game id nor fatherId is read, so the check holds
     * for these groups under any game.
     */
    fun checkMethodWwQwBwSwGwZh(groupId: String?, fatherId: String?) = groupId in WW_QW_BW_SW_GW_ZH
    fun checkSSCZx3(goodsId: String?, groupId: String?) = checkSSC(goodsId) && groupId in ZX3
    fun checkSSCZx6(goodsId: String?, groupId: String?) = checkSSC(goodsId) && groupId in ZX6
    /**
     * Tests the father id without checking the game.
     */
    fun checkSSCZx3Zx6FatherId(fatherId: String?) = fatherId in ZX_FATHERS
    /**
     * The LHC checks require one of the four LHC_GAMES rather than an SSC game.
     */
    fun checkLHCTmtws(goodsId: String?, groupId: String?) = goodsId in LHC_GAMES && groupId in LHC_TMTWS
    fun checkLHCGxzGxbz(goodsId: String?, groupId: String?) = goodsId in LHC_GAMES && groupId in LHC_GXZ_GXBZ
    fun checkLHCyx(goodsId: String?, fatherId: String?) = goodsId in LHC_GAMES && fatherId in LHC_YX
}
