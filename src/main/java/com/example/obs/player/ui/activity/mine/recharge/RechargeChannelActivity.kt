package com.example.obs.player.ui.activity.mine.recharge

import androidx.appcompat.app.AppCompatActivity

/** The recharge channels; its screen comes with the wallet area. */
class RechargeChannelActivity : AppCompatActivity()
