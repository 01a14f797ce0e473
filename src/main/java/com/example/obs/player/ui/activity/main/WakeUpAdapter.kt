/*
 * Handles OpenInstall wake-up callbacks by reading the channel and bound data from AppData and
 * logging them at error level.
 */
package com.example.obs.player.ui.activity.main

import android.util.Log
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData

class WakeUpAdapter : AppWakeUpAdapter() {

    /**
     * 唤醒时调用
     *
     * @param appData 唤醒时传递的数据
     */
    override fun onWakeUp(appData: AppData) {
        val channelCode = appData.channel /**获取渠道信息*/
        val bindData = appData.data /**获取绑定的数据*/
        // The message includes appData through its toString.
        Log.e("OpenInstall", "getWakeUp : wakeupData = $appData    channelCode:$channelCode")
    }
}
