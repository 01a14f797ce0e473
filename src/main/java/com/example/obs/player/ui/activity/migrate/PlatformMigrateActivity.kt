/*
 * Lists the platform names passed in the platforms string-list extra, one text row per name, in a
 * linear RecyclerView. launch builds that extra from any list, and initView reads it back as the
 * adapter's models.
 */
package com.example.obs.player.ui.activity.migrate

import android.content.Context
import android.content.Intent
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityPlatformMigrateBinding
import com.example.obs.player.databinding.ItemMigratePlatformBinding

/** Tells the player the account's data can move to other platforms (extra "platforms"): one row each. */
class PlatformMigrateActivity : BasicActivity<ActivityPlatformMigrateBinding>(R.layout.activity_platform_migrate) {
    override fun initView() {
        binding.rv.linear().setup {
            addType<String>(R.layout.item_migrate_platform)
            onBind { getBinding<ItemMigratePlatformBinding>().tvName.text = getModel<String>() }
        }.models = intent.getStringArrayListExtra("platforms")
    }

    override fun initData() {}

    companion object {
        /**
         * The list is copied into an ArrayList because putStringArrayListExtra takes only that
         * type; its entries may be null.
         */
        fun launch(context: Context, platforms: List<String?>) = context.startActivity(
            Intent(context, PlatformMigrateActivity::class.java).putStringArrayListExtra("platforms", ArrayList(platforms))
        )
    }
}
