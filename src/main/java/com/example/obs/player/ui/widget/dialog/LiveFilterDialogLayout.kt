/*
 * Returns a layout selector that ignores its input and always yields the given layout.
 */
package com.example.obs.player.ui.widget.dialog

fun LiveFilterDialog.layoutTypeOf(layout: Int): Any.(Int) -> Int = { layout }
