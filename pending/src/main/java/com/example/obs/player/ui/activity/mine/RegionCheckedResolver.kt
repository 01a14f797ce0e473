package com.example.obs.player.ui.activity.mine

import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.utils.Region
import kotlin.reflect.KProperty

/**
 * Resolves which region starts out checked on the select region screen. Any ref other than 1 or 2
 * falls back to the current app region.
 */
private object RegionCheckedResolver : (SelectRegionActivity, KProperty<*>) -> Region {
    // ref 1 uses the bank card region unless it is still the first entry, ref 2 uses the game region
    override fun invoke(activity: SelectRegionActivity, property: KProperty<*>): Region {
        return if (activity.ref == 1) UserConfig.bankcardRegionChecked.takeIf { !UserConfig.bankcardRegionChecked.isFirst() }
            ?: AppConfig.currentRegion
        else if (activity.ref == 2) AppConfig.gameRegion
        else AppConfig.currentRegion
    }
}
