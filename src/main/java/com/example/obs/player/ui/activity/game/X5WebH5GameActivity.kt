package com.example.obs.player.ui.activity.game

import androidx.appcompat.app.AppCompatActivity

/** The screen of a third-party H5 game (the game-centre issue writes it whole); for now the smallest class that the jumps in model/LiveExtensions.kt start. */
class X5WebH5GameActivity : AppCompatActivity()
