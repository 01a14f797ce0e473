package com.example.obs.player.ui.activity.migrate

import android.content.Context
import android.content.Intent
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityPlatformMigrateBinding

/** Tells the player the account's data can move to other platforms (extra "platforms"). */
class PlatformMigrateActivity : BasicActivity<ActivityPlatformMigrateBinding>(R.layout.activity_platform_migrate) {
    override fun initView() {}

    override fun initData() {}

    companion object {
        fun launch(context: Context, platforms: List<String?>) = context.startActivity(
            Intent(context, PlatformMigrateActivity::class.java).putStringArrayListExtra("platforms", ArrayList(platforms))
        )
    }
}
