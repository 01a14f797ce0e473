/*
 * A no-argument callback whose invoke does nothing, for any () -> Unit parameter.
 */
package com.example.obs.player.ui.fragment.main

/**
 * 空回调实现
 */
object EmptyOpenH5Callback : () -> Unit {
    override fun invoke() {}
}
