package com.example.obs.player.vm

import androidx.lifecycle.MutableLiveData
import com.drake.net.time.Interval
import com.example.obs.player.component.data.HoverButtonBean
import com.example.obs.player.model.danmu.ProgressChangeBean
import java.util.concurrent.TimeUnit

/** The live rooms' activities (hover buttons, red packets): the current summer, ticked every second. */
object LiveActivityProvider {
    var activitySummer = ActivitySummer()
    val liveActivityLiveData = MutableLiveData<ActivitySummer>()
    private var timer: Interval? = null

    /** The server's hover buttons become the activities of the summer. */
    fun handlerRedPacket(redPacketsList: List<List<HoverButtonBean>>) = RedPacketHandlerTask(redPacketsList).run()

    /** An activity's progress (activity counter) pushed by the server. */
    fun handlerProgress(progress: ProgressChangeBean) = RedPacketProgressTask(progress).run()

    fun ensureTimerStarted() {
        if (timer != null) return
        timer = Interval(-1, 1, TimeUnit.SECONDS).subscribe {
            activitySummer.onTick { liveActivityLiveData.value = activitySummer }
        }.start()
    }
}
