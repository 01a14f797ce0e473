package com.example.obs.player.component.database

import androidx.room.Room
import com.example.obs.player.component.database.entity.GameHistoryEntity
import com.example.obs.player.model.HomeHotGameModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Game history through the first commit's UserDatabase(_Impl) and GameHistoryDao. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GameHistoryDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.gameHistoryDao()

    @After
    fun close() = db.close()

    @Test
    fun replayReplacesTheRowAndNewestComesFirst() = runBlocking {
        // "dice" is inserted twice and the second insert replaces the first row. Its updateTime 2
        // beats wingo's 1, so dice comes first, with categoryId 7 from the second insert.
        dao.insert(HomeHotGameModel(gameId = "dice", platformId = 3, nameJson = mapOf("en" to "Dice")))
        dao.insert(GameHistoryEntity("wingo", updateTime = 1))
        dao.insert(GameHistoryEntity("dice", platformId = 3, categoryId = 7, updateTime = 2))
        val rows = dao.queryAwait()
        assertEquals(listOf("dice", "wingo"), rows.map { it.gameId })
        assertEquals(7L, rows[0].categoryId)
        dao.deleteHistoryEntity(rows[0])
        assertEquals(listOf("wingo"), dao.queryAwait().map { it.gameId })
    }

    @Test
    fun rowsOfAnotherUserAreLeftOut() = runBlocking {
        dao.insert(HomeHotGameModel(gameId = "dice", nameJson = mapOf("en" to "Dice")))
        // The raw row carries updateTime Long.MAX_VALUE, so it would sort first if returned. Its
        // absence shows the query leaves out rows that do not belong to the current user.
        db.openHelper.writableDatabase.execSQL(
            "insert into game_history values (?, 0, 0, '{}', '', 0, ?, 0, '', '')",
            arrayOf<Any>("slots@someone-else", Long.MAX_VALUE)
        )
        val rows = dao.queryAwait()
        assertEquals(listOf("dice"), rows.map { it.gameId })
        // nameJson comes back from its column as the same map that was inserted.
        assertEquals(mapOf("en" to "Dice"), rows[0].nameJson)
    }
}
