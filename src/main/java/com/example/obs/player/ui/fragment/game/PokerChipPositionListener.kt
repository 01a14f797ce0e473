/*
 * Handles a poker chip input dialog for one list position. Cancel only dismisses the dialog;
 * confirm dismisses it, stores the chip in the view model and the adapter, then redraws the whole
 * list.
 */
package com.example.obs.player.ui.fragment.game

import android.app.Dialog
import com.example.obs.player.ui.widget.dialog.PokerChipInputDialog

internal class PokerChipPositionListener(private val fragment: GameOrderDialogFragment, private val position: Int) : PokerChipInputDialog.OnPokerChipListener {
    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onYes(dialog: Dialog, pokerChip: Long) {
        dialog.dismiss()
        fragment.viewModel!!.updatePosition(position, pokerChip)
        fragment.adapter!!.updatePosition(position, pokerChip)
        (fragment.adapter)!!.notifyDataSetChanged()
    }
}
