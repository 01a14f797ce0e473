package com.example.obs.player.ui.activity.mine

import androidx.appcompat.app.AppCompatActivity

/** Sets the trade password (opened when a recharge needs one); its screen comes with the user-centre area. */
class SettingPasswordActivity : AppCompatActivity()
