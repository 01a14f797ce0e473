/*
 * Queues dialogs and shows one at a time in the order they were added; each dismissal runs that
 * dialog's callback, drops the head and shows the next.
 */
package com.example.obs.player.ui.dialog

import android.app.Dialog
import com.example.obs.player.ui.widget.dialog.ActivityDialog
import java.util.LinkedList

class TipDialogManager {
    private val dialogQueue = LinkedList<Dialog>()

    fun addDialog(dialog: Dialog, dismissCallback: () -> Unit = {}) {
        dialogQueue.add(dialog)
        if (dialogQueue.size == 1) {
            dialog.show()
        }
        dialog.setOnDismissListener {
            dismissCallback()
            dialogQueue.removeFirst()
            dialogQueue.peekFirst()?.let { nDialog ->
                nDialog.show()
                if (nDialog is ActivityDialog) {
                    // A queued ActivityDialog whose window is already closed is dismissed at once,
                    // which fires its own listener and moves the queue on.
                    if (nDialog.isWindowClosed) {
                        nDialog.dismiss()
                    }
                }
            }
        }
    }
}
