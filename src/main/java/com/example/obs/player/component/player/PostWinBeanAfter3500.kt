/*
 * Waits 3500 ms, then posts the bean to the default EventBus, unless the coroutine is cancelled
 * first.
 */
package com.example.obs.player.component.player

import com.example.obs.player.model.danmu.MyWinBean
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

suspend fun postWinBeanAfter3500(myWinBean: MyWinBean) {
    delay(3500)
    EventBus.getDefault().post(myWinBean)
}
