/*
 * Records and reads a per-user list of played games in Room. Each model-specific insert builds a
 * GameHistoryEntity and passes it to insert(entity), which appends the current member suffix to
 * gameId and writes the row with REPLACE. deleteHistoryEntity adds the same suffix so it matches
 * the stored row, and queryAwait keeps only the current user's rows and strips the suffix again.
 * Callers therefore pass and receive unsuffixed game ids.
 */
package com.example.obs.player.component.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.example.obs.player.component.data.HoverButtonBean
import com.example.obs.player.component.database.entity.GameHistoryEntity
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.GameListModel
import com.example.obs.player.model.HomeHotGameModel
import com.example.obs.player.model.SearchGameData
import com.example.obs.player.model.SearchGameDataNew

@Dao
abstract class GameHistoryDao {

    // History rows are kept per user by appending the member id to the stored game id
    private fun userSuffix() = "@${UserConfig.memberId}"

    /**
     * Returns every user's rows unfiltered, with suffixed ids.
     */
    @Query("select * from game_history order by updateTime desc")
    protected abstract fun query(): List<GameHistoryEntity>


    /**
     * Example: gameId "123" with memberId 7 is stored as "123@7", so the same game saved again by
     * that user overwrites the earlier row.
     */
    @Transaction
    open fun insert(entity: GameHistoryEntity): Long = insertEntity(entity.copy(gameId = entity.gameId + userSuffix()))

    /**
     * Expects the stored, suffixed id; a bare game id will not match.
     */
    @Query("select * from game_history where gameId == :gameId")
    protected abstract fun query(gameId: String): GameHistoryEntity?


    @Query("delete from game_history")
    protected abstract fun clear()

    fun insert(model: HomeHotGameModel) {
        // Home-hot entries carry no category, so categoryId is fixed at 0 and areaType keeps the
        // entity default.
        insert(GameHistoryEntity(
            gameId = model.gameId,
            platformId = model.platformId,
            categoryId = 0L,
            nameJson = model.nameJson,
            imgUrl = model.iconUrl,
            showType = model.showType,
            isH5 = model.isH5,
            gameUrl = model.gameUrl
        ))
    }


    /**
     * REPLACE overwrites an existing row on a key conflict instead of failing; the returned Long
     * is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertEntity(entity: GameHistoryEntity): Long

    /**
     * Called directly, the entity must already carry the suffixed id.
     */
    @Delete
    abstract fun delete(entity: GameHistoryEntity)


    /**
     * Takes an unsuffixed id, as returned by queryAwait.
     */
    fun deleteHistoryEntity(model: GameHistoryEntity) {
        delete(model.copy(gameId = model.gameId + userSuffix()))
    }



    @Query("select * from game_history order by updateTime desc")
    protected abstract suspend fun queryAwaitInternal(): List<GameHistoryEntity>

    // Only entries of the current user are returned, with the user suffix stripped
    suspend fun queryAwait(): List<GameHistoryEntity> {
        // The suffix uses memberId at call time, so rows saved under another member are skipped.
        val suffix = userSuffix()
        return queryAwaitInternal().mapNotNull {
            // Example: with suffix "@7", "123@7" becomes "123" and "123@8" is dropped.
            if (it.gameId.endsWith(suffix)) it.copy(gameId = it.gameId.removeSuffix(suffix)) else null
        }.take(Int.MAX_VALUE)
    }

    /**
     * Only this converter sets areaType; categoryId comes from the caller.
     */
    fun insert(data: GameListModel, categoryId: Long) {
        insert(GameHistoryEntity(
            gameId = data.gameId,
            platformId = data.platformId,
            categoryId = categoryId,
            nameJson = data.nameJson,
            imgUrl = data.imgUrl,
            showType = data.platformShowType,
            isH5 = data.isH5,
            gameUrl = data.gameUrl,
            areaType = data.areaType
        ))
    }

    fun insert(hoverButton: HoverButtonBean, showType: Int) {
        insert(GameHistoryEntity(
            gameId = hoverButton.gameId,
            platformId = hoverButton.gamePlatformId,
            categoryId = 0,
            nameJson = hoverButton.nameJson,
            imgUrl = hoverButton.imageUrl,
            showType = showType,
            isH5 = hoverButton.isFullH5,
            gameUrl = hoverButton.jumpUrl
        ))
    }

    fun insert(hoverButton: HoverButtonBean) {
        // Uses showType 0 when none is given.
        insert(hoverButton, 0)
    }

    fun insert(data: SearchGameData) {
        insert(GameHistoryEntity(
            gameId = data.gameId,
            platformId = data.platformId,
            categoryId = 0,
            nameJson = data.nameJson,
            imgUrl = data.imgUrl,
            showType = data.showType,
            isH5 = data.isH5,
            gameUrl = data.gameUrl
        ))
    }

    fun insert(data: SearchGameDataNew) {
        insert(GameHistoryEntity(
            gameId = data.gameId,
            platformId = data.platformId,
            categoryId = 0,
            nameJson = mapOf(AppConfig.currentLanguage.code to data.name),
            imgUrl = data.imgUrl,
            showType = data.showType,
            isH5 = data.isH5,
            gameUrl = data.gameUrl
        ))
    }

}
