/*
 * Fetches the auto-transfer flag on the IO dispatcher for a logged-in user and stores it in
 * UserConfig.
 */
package com.example.obs.player.ui.fragment.main

import com.drake.net.internal.NetDeferred
import com.example.obs.player.constant.UserConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.updateAutoTransferStatus(){
    if(UserConfig.isLogin()){
        // The separate SupervisorJob parent detaches this call from the scope's job, so a failure
        // here does not cancel the scope.
        val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postAutoTransferStatus("/membership-service/members/autoTransfer/get")
        }).await()
        UserConfig.setAuto(result)
    }
}
