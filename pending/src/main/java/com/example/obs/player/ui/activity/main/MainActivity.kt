package com.example.obs.player.ui.activity.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.drake.serialize.intent.bundle
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.PriceMethodData
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    private val special by bundle<String>()

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Runs on every resume. If await throws, the price method is not stored and the txPin
            // check is skipped.
            val it = Post<PriceMethodData>("/membership-service/vuubo/setting-valuation/get").await()
            UserConfig.setPriceMethod(it)

            // 檢查缺少的信息
            val userData = UserConfig.getUserData()
            // Refetch user data only when txPin is null or empty.
            if(userData.txPin.isNullOrEmpty()){
                UserConfig.fetch()
            }
        }
    }


    //設置當前平台餘額
    private fun recoveryGameBalance() {
        lifecycleScope.launch {
            Post<Any>("/game-service/game/recovery-member-balance").await()
        }
    }
}
