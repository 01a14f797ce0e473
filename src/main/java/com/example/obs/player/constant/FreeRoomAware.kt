/*
 * Implementers report, through isRoomFree, whether their room is free.
 */
package com.example.obs.player.constant

interface FreeRoomAware {
    fun isRoomFree(): Boolean
}
