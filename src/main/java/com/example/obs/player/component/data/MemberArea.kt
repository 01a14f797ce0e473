package com.example.obs.player.component.data

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/** Tells the server the member's operating region (its ISO code). */
fun updateMemberArea(scope: CoroutineScope, areaCode: String) =
    scope.Post<String>("/membership-service/players/area/update") { json("areaCode" to areaCode) }
