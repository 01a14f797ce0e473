package com.selralor.paho.mqtt.model

import kotlinx.serialization.Serializable

/** A PK battle of the room's anchor began (room topic, cmd [CMD]): its kind (1 gifts, 2 game), time left in ms, the opponent. */
class PkStartEvent(val pkType: Int, val pkRemainTime: Long, val otherAnchorId: String) {
    companion object {
        const val CMD = 10020
        /** The PK's scores changed: result {redNumber, blueNumber} (red the room's anchor). */
        const val CMD_SCORE = 10021
    }
}

/** The room's anchor is connected to another anchor (the PK opponent). */
class AnchorConnectedEvent(val connectAnchorId: String)

/** The PK's result (pk-over/get): over once the server closed it; red is the room's anchor, blue the opponent. */
@Serializable
class PkResultRsp(val over: Boolean = false, val blueNumber: Long = 0, val redNumber: Long = 0) {
    fun isOver() = over
}
