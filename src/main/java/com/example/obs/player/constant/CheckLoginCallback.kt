package com.example.obs.player.constant

/**
 * 登录检查回调（空操作）
 */
internal var CheckLoginCallback: () -> Unit = {}
