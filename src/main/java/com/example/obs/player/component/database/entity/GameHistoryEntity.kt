package com.example.obs.player.component.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import org.json.JSONObject

/** A played game; nameJson holds the game's name per language code. */
@Entity(tableName = "game_history")
@TypeConverters(GameHistoryEntity.NamesConverter::class)
data class GameHistoryEntity(
    @PrimaryKey
    val gameId: String,
    val platformId: Long = 0,
    var categoryId: Long = 0,
    @ColumnInfo(name = "names")
    val nameJson: Map<String, String> = emptyMap(),
    @ColumnInfo(name = "iconUrl")
    val imgUrl: String = "",
    val showType: Int = 0,
    var updateTime: Long = System.currentTimeMillis(),
    val isH5: Boolean = false,
    val gameUrl: String = "",
    val areaType: String = ""
) {
    /** The game's names by language code. */
    val names: Map<String, String> get() = nameJson

    /** The name in the app's language. */
    val languageName: String
        get() = nameJson[com.example.obs.player.constant.AppConfig.currentLanguage.code] ?: nameJson.values.firstOrNull() ?: ""

    /** This entry stamped with the present time (played again). */
    fun updateTime(): GameHistoryEntity = apply { updateTime = System.currentTimeMillis() }

    class NamesConverter {
        @TypeConverter
        fun toJson(names: Map<String, String>): String = JSONObject(names).toString()

        @TypeConverter
        fun fromJson(json: String): Map<String, String> =
            JSONObject(json).let { o -> o.keys().asSequence().associateWith { o.getString(it) } }
    }
}
