/*
 * Keeps processed game lists per category for a single current region, plus a flat index from
 * "platformId/gameId" to category id used to check whether a game is supported. Writes and reads
 * carrying a different region switch the holder to that region and drop the category lists first.
 * Each holder runs its own processor on incoming lists before storing them. The companion holds
 * two shared instances and a helper that writes to one holder and copies into another only when
 * that one is on the same region.
 */
package com.example.obs.player.ui.fragment.main

import android.text.TextUtils
import android.util.LongSparseArray
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.model.GameListModel

/**
 *
 * 游戏缓存(限制当前地区游戏)
 */
class GameCacheHolder(
    private var curRegionAbbr: String,
    private val processor: GameCacheProcessor,
) : GameSupportChecker {
    companion object {
        /**
         * 游戏中心游戏
         */
        val GAME_CENTER = GameCacheHolder(AppConfig.gameRegion.abbr, object : GameCacheProcessor {
            // Hands copies of every item to GameListModel.process, so the stored list does not
            // hold the caller's objects.
            override fun process(gameList: List<GameListModel>): List<GameListModel> =
                GameListModel.process(gameList.map { it.copy() }.toMutableList())
        })

        /**
         * 主页游戏
         */
        val HOME = GameCacheHolder(AppConfig.currentRegion.abbr, object : GameCacheProcessor {
            // Drops games with children, then keeps at most the first 12; e.g. 20 games with 5
            // parents leave 15, trimmed to 12.
            override fun process(gameList: List<GameListModel>): List<GameListModel> =
                GameListModel.process(gameList.filter { !it.isExistChild }.map { it.copy() }.take(12).toMutableList())
        })

        /**
         * The receiver always stores the list; shareTo stores it only if already on regionAbbr, so
         * it is never forced to switch region and lose its lists.
         */
        fun GameCacheHolder.putShareCache(
            shareTo: GameCacheHolder,
            regionAbbr: String,
            categoryId: Long,
            gameList: List<GameListModel>,
        ) {
            putGameCache(regionAbbr, categoryId, gameList)
            if (TextUtils.equals(regionAbbr, shareTo.curRegionAbbr)) {
                shareTo.putGameCache(regionAbbr, categoryId, gameList)
            }
        }
    }

    /**游戏分类id作为key，该分类游戏作为值*/
    private val curGameCache = LongSparseArray<List<GameListModel>>()

    /**存放平源游戏id,避免解析的时候要遍历全部游戏*/
    private val flatGameIdCache = mutableMapOf<String, Long>()

    /**
     * Finds the category through the flat index, then scans that category for a match on the game
     * or its secondSpan; an unindexed game gives -1, normally no list, so false.
     */
    private val DEFAULT_CHECKER: GameSupportChecker = object : GameSupportChecker {
        override fun isGameSupport(platformId: Long, gameId: String): Boolean =
            curGameCache[getGameCategoryId(platformId, gameId)]?.any { game ->
                TextUtils.equals(gameId, game.gameId)
                        || TextUtils.equals(gameId, game.secondSpan?.gameId)
            } ?: false
    }

    /**
     * Keyed by description; putGameSupportChecker with an existing key replaces that checker.
     */
    private val checkers = mutableMapOf(
        "home_game_center" to DEFAULT_CHECKER
    )

    private fun gameKey(platformId: Long, gameId: String) = "${platformId}/${gameId}"

    /**
     * 清除游戏地区缓存
     */
    fun clearCache(regionAbbr: String) {
        // Only clears when the region matches; otherwise nothing happens.
        if (TextUtils.equals(curRegionAbbr, regionAbbr)) {
            curGameCache.clear()
            flatGameIdCache.clear()
        }
    }

    /**
     * 取得游戏列表缓存，传入不存在的分类，则当前缓存为null,而不是空列表
     */
    fun getGameCache(regionAbbr: String, categoryId: Long): List<GameListModel>? {
        // A read for another region empties the lists and makes it current, so it returns null;
        // hits return a new list that callers can change freely.
        if (!TextUtils.equals(curRegionAbbr, regionAbbr)) {
            curGameCache.clear()
        }
        curRegionAbbr = regionAbbr
        return curGameCache[categoryId]?.toMutableList()
    }

    /**
     * 取得游戏分类id
     * @param platformId 游戏平台id
     * @param gameId 游戏id,可二级域
     * @return -1,代表未取得
     */
    fun getGameCategoryId(platformId: Long, gameId: String): Long =
        flatGameIdCache[(gameKey(platformId, gameId))] ?: -1L

    /**
     * 是否已缓存
     */
    fun hasCache(regionAbbr: String, categoryId: Long): Boolean {
        // Unlike reads and writes, this check never switches region.
        if (!TextUtils.equals(curRegionAbbr, regionAbbr)) {
            return false
        }
        return curGameCache.indexOfKey(categoryId) >= 0
    }

    /**
     * True as soon as any registered checker accepts the game.
     */
    override fun isGameSupport(platformId: Long, gameId: String): Boolean {
        return checkers.any { it.value.isGameSupport(platformId, gameId) }
    }

    /**
     * 添加游戏列表到当前缓存，并自动处理新游戏
     *
     */
    fun putGameCache(
        regionAbbr: String, categoryId: Long, gameList: List<GameListModel>,
    ) {
        if (!TextUtils.equals(curRegionAbbr, regionAbbr)) {
            curGameCache.clear()
        }
        curRegionAbbr = regionAbbr
        val processedGameList = processor.process(gameList)
        // An empty processed list stores nothing, so hasCache stays false for that category.
        if (processedGameList.isNotEmpty()) {
            for (game in processedGameList) {
                // A game listed in several categories keeps the last category written.
                flatGameIdCache[gameKey(game.platformId, game.gameId)] = categoryId
                game.secondSpan?.let { spanGame ->
                    flatGameIdCache[gameKey(
                        spanGame.platformId,
                        spanGame.gameId
                    )] = categoryId
                }
            }
            curGameCache.put(categoryId, processedGameList)
        }
    }

    fun putGameSupportChecker(desc: String, checker: GameSupportChecker) {
        checkers[desc] = checker
    }
}
