/*
 * Sets up the empty-state view so that tapping its go button posts a JumpActivityEvent with the
 * activity URL from the current server status.
 */
package com.example.obs.player.ui.fragment.live

import android.view.View
import android.widget.Button
import com.drake.channel.sendEvent
import com.example.obs.player.R
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.model.event.JumpActivityEvent

object EmptyGoLiveAction : Function2<View, Any?, Unit> {

    override fun invoke(emptyView: View, model: Any?) {
        // The URL is read when the button is tapped, not when the listener is attached.
        emptyView.findViewById<Button>(R.id.btn_go).setOnClickListener {
            sendEvent(JumpActivityEvent(AppConfig.serverStatus.activityUrl))
        }
    }

}
