/*
 * Turns a failure into an OpenRedPacketBean holding only the error message, or an empty string
 * when there is none, and passes it to the block.
 */
package com.example.obs.player.vm

import com.drake.net.scope.AndroidScope
import com.example.obs.player.component.data.OpenRedPacketBean

internal class OpenRedPacketErrorHandler(private val block: (OpenRedPacketBean) -> Unit) {
    operator fun invoke(scope: AndroidScope, it: Throwable) {
        val openRedPacketBean = OpenRedPacketBean(
            message = it.message ?: ""
        )
        block(openRedPacketBean)
    }
}
