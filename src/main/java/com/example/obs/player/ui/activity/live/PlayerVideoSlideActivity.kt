package com.example.obs.player.ui.activity.live

import androidx.appcompat.app.AppCompatActivity

/** The screen of the live room (issue 9 writes it whole); for now the smallest class that the jumps in model/LiveExtensions.kt start. */
class PlayerVideoSlideActivity : AppCompatActivity()
