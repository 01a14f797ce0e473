/*
 * Closes the live notice dialog if it is showing, then opens the game selection dialog.
 */
package com.example.obs.player.component.player.live

class ShowSelectGameAction(private val manager: LiveManager) : () -> Unit {
    override fun invoke() {
        if (manager.liveNoticeDialog?.isVisible == true) {
            manager. liveNoticeDialog?.dismiss()
        }
        manager.showSelectGameDialog()
    }
}
