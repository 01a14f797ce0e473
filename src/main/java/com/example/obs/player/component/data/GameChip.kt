package com.example.obs.player.component.data

import com.drake.net.Post
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.model.Chip
import kotlinx.coroutines.CoroutineScope

/** The betting chips the server gives for a price method (currency code). */
fun CoroutineScope.getChipListAsync(priceMethod: String) =
    Post<List<Chip>>("/game-service/chip/list") { json("priceMethod" to priceMethod) }

object GameChip {
    /** Keeps [config] as the app's chips (AppConfig.defaultChips) and gives it as the chip list. */
    fun chips(config: List<Chip>): List<Chip> = config.also { AppConfig.defaultChips = it }

    fun fromAppConfig() = AppConfig.defaultChips
}
