/*
 * Returns a lambda giving one layout for every item and position.
 */
package com.example.obs.player.ui.activity.live

fun <T> addInterface(layout: Int) = { _: T, _: Int -> layout }
