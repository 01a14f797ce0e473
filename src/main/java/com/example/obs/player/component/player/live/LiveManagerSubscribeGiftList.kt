package com.example.obs.player.component.player.live

import com.example.obs.player.constant.UserConfig
import com.example.obs.player.utils.GiftAndToyListProvider

suspend fun LiveManager.loadGiftAndToyLists() {
    // The gift list is fetched for every user, with true passed to the provider.
    GiftAndToyListProvider.getGiftList(true)
    // The toy list is only loaded for logged-in users
    if (UserConfig.isLogin()) {
        // Fetched with the same true argument as the gift list.
        GiftAndToyListProvider.getToyList(true)
    }
}
