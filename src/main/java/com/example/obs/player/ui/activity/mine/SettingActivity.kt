package com.example.obs.player.ui.activity.mine

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** The settings screen; its layout binds every entry's click to it. */
class SettingActivity : AppCompatActivity(), View.OnClickListener {
    override fun onClick(v: View) {}
}
