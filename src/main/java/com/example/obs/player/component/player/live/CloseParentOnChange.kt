/*
 * Ignores the Boolean it receives and runs the stored close action on every call.
 */
package com.example.obs.player.component.player.live

internal class CloseParentOnChange(private val closeParentBlock: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        closeParentBlock()
    }
}
