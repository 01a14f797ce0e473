package com.example.obs.player.ui.activity.main

import android.util.Log
import t3.d_2
import u3.a_2

class SplashWakeUpAdapter : d_2() {

    /**
     * 唤醒时调用
     *
     * @param appData 唤醒时传递的数据
     */
    override fun onWakeUp(appData: a_2) {
        val channelCode = appData.a() /**获取渠道信息*/
        val bindData = appData.b() /**获取绑定的数据*/
        // Logs the whole wake-up data and channel code at error level under the OpenInstall tag.
        Log.e("OpenInstall", "getWakeUp : wakeupData = $appData    channelCode:$channelCode")
    }
}
