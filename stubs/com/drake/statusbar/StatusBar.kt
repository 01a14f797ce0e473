// Stands in for Drake StatusBar (com.github.liangjingkanji:StatusBar): edge-to-edge via WindowCompat.
package com.drake.statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.WindowCompat

/** Lays the content under a transparent status bar. */
fun Activity.immersive() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
}

/** Adds the status bar height to the top padding (and to a fixed height). */
fun View.statusPadding() {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
    setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
    if (layoutParams != null && layoutParams.height > 0) layoutParams.height += height
}
