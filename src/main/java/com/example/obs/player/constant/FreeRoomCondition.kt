/*
 * Evaluates to true when LoginCondition() holds; otherwise returns whether the wrapped
 * FreeRoomAware reports a free room.
 */
package com.example.obs.player.constant

/**
 * 已登录或房间免费时成立的房间权限条件
 */
data class FreeRoomCondition(val condition: FreeRoomAware) : () -> Boolean {
    override fun invoke() = if (LoginCondition()) {
        true
    } else {
        condition.isRoomFree()
    }
}
