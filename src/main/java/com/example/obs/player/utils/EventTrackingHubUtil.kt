package com.example.obs.player.utils

import android.app.Application
import android.webkit.WebSettings
import com.drake.engine.base.app
import com.drake.net.utils.scopeNet

 object EventTrackingHubUtil {
     const val TAG = "EventTrackingHubUtil"

     /** Rows asked for when the recharge-data cache is read. */
     const val pageSize = 20

     /** The advertising id, once looked up (getGoogleAdvertisingId). */
     var gpsAdId = ""

     /** The Adjust device id; the Adjust stand-in has none. */
     @get:JvmName("adjustIdValue")
     var adjustId = ""

     fun getAdjustId() = adjustId

     /** The WebView user agent, sent as "ua" with logins, registrations and orders. */
     @get:JvmName("userAgentValue")
     var userAgent = ""

     fun getUserAgent() = userAgent

     fun initSdk(application: Application) {
         AdjustUtil.initAdjust(application)
     }

     fun initWebViewUserAgent() {
         userAgent = runCatching { WebSettings.getDefaultUserAgent(app) }.getOrDefault("")
     }

     fun updateCache() {
         // Fire-and-forget request; any failure is swallowed by catch, so callers never see
         // errors.
         scopeNet {
             kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                 postFetchRechargeRecord("/finance-service/player-account-change/playerRechargeData/cache", null) { json("pageSize" to pageSize) }
             }
         }.catch {
             // Errors are ignored
         }
     }

     /** A registration finished for [username]: reported to Adjust (the stand-in sends nothing). */
     fun registered(username: String) {
         AdjustUtil.registered()
     }

     /** The advertising id (looked up off the main thread; empty when the device gives none), kept in [gpsAdId]. */
     suspend fun getGoogleAdvertisingId(): String = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
         runCatching { com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(app).id }.getOrNull().orEmpty()
     }.also { gpsAdId = it }

     /** A deposit order was placed: reported to Adjust as a recharge click. */
     fun trackRecharge() = AdjustUtil.clickRecharge()
     /** A bet was placed ([type]: the order type, [money] the stake in hundredths, on [gameName]); counted by the trackers (the stand-in sends nothing). */
     fun userBet(type: String, money: String, gameName: String?) {}
     /** A gift was sent in a room; no tracking SDK takes it here, so it is only logged. */
     fun sendGift(giftId: String, count: String, giftName: String) {
         android.util.Log.d(TAG, "sendGift $giftId x$count $giftName")
     }
}
