/*
 * Feeds MqttAdapter socket responses whose JSON holds a result object and checks the fields copied
 * into each bean. This test runs under the app's own App class as the Robolectric application.
 */
package com.selralor.paho.mqtt

import com.example.obs.player.model.danmu.SocketResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** U7: push payloads become beans from their "result" object; missing text keys give empty text, not a crash. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.example.obs.player.base.App::class)
class MqttAdapterTest {
    @Test
    fun resultFieldsFillTheBeans() {
        val fee = MqttAdapter.adapterAnchorChangeFee(SocketResponse(30002, """{"result":{"isFree":true,"liveId":"L9"}}"""))
        // isFree true maps to type 1 and liveId is copied as is.
        assertEquals(listOf(1, "L9", ""), listOf(fee.type, fee.liveId, fee.msg))
        val packet = MqttAdapter.adapterActiveRedPacket(SocketResponse(30005, """{"result":{"bar":40,"activityId":7}}"""))
        assertEquals(listOf(40, 7), listOf(packet.bar, packet.activityId))
        // The card bean's code is the response code 501 as text, even when the result is empty.
        assertEquals("501", MqttAdapter.adapterPlayerGetCard(SocketResponse(501, """{"result":{}}""")).code)
    }
}
