/*
 * Prints the throwable's stack trace and does nothing else with the error.
 */
package com.example.obs.player.vm

import com.drake.net.scope.AndroidScope

/**
 * 处理异步调用错误
 */
private fun AndroidScope.handleCounterError(throwable: Throwable) {
    throwable.printStackTrace()
}
