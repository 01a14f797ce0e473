package com.example.obs.player.ui.activity.login

import com.drake.net.scope.AndroidScope

/**
 *   2.异常后不做处理
 */
internal val requestServerConfig2 = fun AndroidScope.(e: Throwable) {
}
