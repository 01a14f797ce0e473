/*
 * Declares the Room database that holds the game_history and version_cache entities at schema
 * version 13. It exposes one DAO accessor per entity, and Room supplies the implementations.
 */
package com.example.obs.player.component.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.example.obs.player.component.database.dao.GameHistoryDao;
import com.example.obs.player.component.database.dao.VersionCacheDao;
import com.example.obs.player.component.database.entity.GameHistoryEntity;
import com.example.obs.player.component.database.entity.VersionCacheEntity;

@Database(entities = {GameHistoryEntity.class, VersionCacheEntity.class}, version = 13, exportSchema = false)
public abstract class UserDatabase extends RoomDatabase {

    public abstract GameHistoryDao gameHistoryDao();

    public abstract VersionCacheDao versionCacheDao();
}
