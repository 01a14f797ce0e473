/*
 * Holds a permission-tip action whose invoke does nothing when called.
 */
package com.example.obs.player.ui.activity.main

internal object SplashActivityShowPermissionRequestTips1 : (() -> Unit) {
    override fun invoke() {}
}
