package com.example.obs.player.constant

import com.example.obs.player.component.database.UserDatabase

/** App.onCreate hands over the Room database (kept in userDatabase, UserConfig.kt). */
fun setUserDatabase(database: UserDatabase) {
    userDatabase = database
}
