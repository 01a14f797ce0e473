/*
 * Returns the same layout resource for every model and position.
 */
package com.example.obs.player.ui.dialog.live

class LiveNoticeDialogLayoutType2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }

}
