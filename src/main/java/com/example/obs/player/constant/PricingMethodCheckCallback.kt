package com.example.obs.player.constant

/**
 * 定价方式检查回调（空操作）
 */
internal var PricingMethodCheckCallback: () -> Unit = {}
