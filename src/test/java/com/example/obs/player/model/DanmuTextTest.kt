/*
 * Checks two placeholder replacers that serve as Regex.replace transforms. NicknameReplacer puts
 * the red packet result's name where the match was. HighlightColorSpan returns its own text
 * wrapped in a foreground colour span, whatever the match contained.
 */
package com.example.obs.player.model

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.example.obs.player.component.player.NicknameReplacer
import com.selralor.paho.mqtt.model.MqttSubGetRedPacket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DanmuTextTest {
    @Test
    fun replacersFillPlaceholders() {
        val packet = MqttSubGetRedPacket(MqttSubGetRedPacket.Result("Tom"))
        assertEquals("Tom got it", Regex("\\{name\\}").replace("{name} got it") { NicknameReplacer(packet)(it).toString() })
        val text = HighlightColorSpan("Ann", Color.RED)(Regex("x").find("x")!!) as Spanned
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.RED, span.foregroundColor)
        // The span covers all of "Ann", from 0 to 3, and not the one-character match it stands in
        // for.
        assertEquals(0 to 3, text.getSpanStart(span) to text.getSpanEnd(span))
    }
}
