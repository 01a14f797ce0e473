package com.example.obs.player.ui.activity.game

import androidx.appcompat.app.AppCompatActivity

/** The screen of an in-house lottery game (the betting issue writes it whole); for now the smallest class that the jumps in model/LiveExtensions.kt start. */
class GameMainActivity : AppCompatActivity()
