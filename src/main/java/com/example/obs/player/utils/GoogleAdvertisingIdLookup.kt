/*
 * Gets the Google advertising ID on the IO dispatcher and caches it in gpsAdId, so later calls
 * skip the lookup.
 */
package com.example.obs.player.utils

import android.util.Log
import com.example.obs.player.base.App
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EventTrackingHubUtil.getGoogleAdvertisingId(): String =
    withContext(Dispatchers.IO) {
        // An empty cache, whether left by a null ID or by a failed lookup, causes a fresh lookup
        // on the next call.
        if (gpsAdId.isEmpty()) {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(App.application)
                val googleAdId = adInfo.id
                Log.d(TAG, "advertising: ${Security.decryptComId(googleAdId)}")
                gpsAdId = googleAdId ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                gpsAdId = ""
            }
        }
        gpsAdId
    }
