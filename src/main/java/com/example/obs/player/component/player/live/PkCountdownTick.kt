/*
 * Acts as the per-tick callback of an Interval: each tick takes one second off the shared
 * remaining-time ref and redraws the top PK title with a type label, the VS icon and the seconds
 * left. When time runs out, it cancels the interval and runs PkEndCoroutine in the activity's
 * network scope.
 */
package com.example.obs.player.component.player.live

import android.graphics.Color
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import com.drake.engine.base.app
import com.drake.net.time.Interval
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.span.CenterImageSpan
import com.selralor.paho.mqtt.model.PkStartEvent
import com.example.obs.player.databinding.LayoutLiveRoomBinding
import kotlin.jvm.internal.Ref

//PK倒计时
class PkCountdownTick(
    private val pkRemainTime: Ref.LongRef,
    private val binding: LayoutLiveRoomBinding,
    private val manager: LiveManager,
    private val pkStartEvent: PkStartEvent
) : (Interval, Long) -> Unit {
    override fun invoke(subscribe: Interval, tick: Long) {
        // Each call subtracts a fixed 1000 ms whatever the interval's real period is, and the
        // change is visible to every holder of the ref.
        pkRemainTime.element = pkRemainTime.element - 1000L
        if (pkRemainTime.element >= 0L) {
            val second = (pkRemainTime.element / 1000L)
            binding.tvPkInTopTitle.text = buildSpannedString {
                // A pkType other than 1 or 2 adds no label.
                when (pkStartEvent.pkType) {
                    1 -> {
                        append("Gift")
                    }
                    2 -> {
                        append("Game")
                    }
                }
                append("  ")
                inSpans(CenterImageSpan(app, manager.vsIcon)) {
                    append("VS_ICON")
                }
                append("  ")
                // In the last 30 seconds the raw count is drawn in bold pink, so 45 goes through
                // formatSecond while 30 prints "30".
                if (second <= 30L) {
                    color(Color.parseColor("#ffff2b77")) {
                        bold {
                            append(second.toString())
                        }
                    }
                } else {
                    append(manager.formatSecond(second))
                }
            }
        }
        // This check is separate from the redraw, so exactly 0 both draws "0" and ends the PK,
        // while a negative value skips the redraw but still ends it.
        if (pkRemainTime.element <= 0L) {
            subscribe.cancel()
            manager.activity.scopeNetLife {
                with(PkEndCoroutine(manager, binding)) {
                    invoke()
                }
            }
        }
    }
}
