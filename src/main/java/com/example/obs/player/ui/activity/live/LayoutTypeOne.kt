/*
 * Makes a lambda that ignores item and position, returning layoutId.
 */
package com.example.obs.player.ui.activity.live

fun <T> dynamicAddInterface(layoutId: Int) = { _: T, _: Int -> layoutId }
