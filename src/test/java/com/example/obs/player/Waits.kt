package com.example.obs.player

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [value] gives non-null (at most 30 s, for a loaded machine); null when it never does. A throw counts as not yet. */
fun <T> waitFor(value: () -> T?): T? {
    val until = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        runCatching(value).getOrNull()?.let { return it }
        Thread.sleep(20)
    }
    return null
}

/** The row at [position] once the list has laid it out (measured at a phone's size when the screen has not). */
fun androidx.recyclerview.widget.RecyclerView.row(position: Int): android.view.View = waitFor {
    findViewHolderForAdapterPosition(position)?.itemView ?: run {
        measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920); null
    }
}!!

/** The texts the row at [position] shows, its text views' in order. */
fun androidx.recyclerview.widget.RecyclerView.rowTexts(position: Int): List<String> = texts(row(position))

fun texts(v: android.view.View): List<String> = when (v) {
    is android.widget.TextView -> listOf(v.text.toString())
    is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** Whether the user sees [v]: shown on the screen, with a size. */
fun shown(v: android.view.View): Boolean = v.isShown && v.width > 0 && v.height > 0

/** Whether text in [text] colour reads on [background] (WCAG's 3:1 for large text). */
fun readable(text: Int, background: Int): Boolean = androidx.core.graphics.ColorUtils.calculateContrast(text, background) >= 3.0
