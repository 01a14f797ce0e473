package com.example.obs.player.constant

import com.example.obs.player.component.database.UserDatabase

/** The app's Room database (set by App.onCreate through setUserDatabase). */
fun getUserDatabase(): UserDatabase = userDatabase
