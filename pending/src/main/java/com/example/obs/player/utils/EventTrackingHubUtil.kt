package com.example.obs.player.utils

import com.drake.net.Post
import com.drake.net.utils.scopeNet

 object EventTrackingHubUtil {

     fun updateCache() {
         // Fire-and-forget request; any failure is swallowed by catch, so callers never see
         // errors.
         scopeNet {
             Post<String>("/finance-service/player-account-change/playerRechargeData/cache").await()
         }.catch {
             // Errors are ignored
         }
     }
}
