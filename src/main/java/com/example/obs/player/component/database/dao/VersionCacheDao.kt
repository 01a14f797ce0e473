package com.example.obs.player.component.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.obs.player.component.database.entity.VersionCacheEntity
import com.example.obs.player.component.net.MyJsonConverter
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

@Dao
interface VersionCacheDao {
    /** The cached version of url for this language and region, null when none is cached. */
    @Query("select version from version_cache where url = :url and language = :language and region = :region")
    fun version(url: String, language: String, region: String): Long?

    @Query("select * from version_cache where url = :url and language = :language and region = :region")
    fun find(url: String, language: String, region: String): VersionCacheEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: VersionCacheEntity)

    companion object {
        /**
         * Reads cached content: [json] is a JSON array or object, or an object holding it under [key] (as the
         * start-up data's uploadRecordDTO and gameJsonDto come).
         */
        inline fun <reified T> fetchFromJson(json: String, key: String): T {
            val element = MyJsonConverter.jsonDecoder.parseToJsonElement(json)
            val content = (element as? JsonObject)?.get(key) ?: element
            return MyJsonConverter.jsonDecoder.decodeFromJsonElement(content)
        }
    }
}
