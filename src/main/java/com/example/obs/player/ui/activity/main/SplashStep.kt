package com.example.obs.player.ui.activity.main

/** Where the splash is in its start-up work. */
enum class SplashStep { INIT, CHECK, OPTIMIZING, FINISH, FAILED }
