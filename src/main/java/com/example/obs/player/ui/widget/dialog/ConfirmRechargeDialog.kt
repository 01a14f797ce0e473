/*
 * Builds a plain AlertDialog whose message and buttons come from the language strings: cancel only
 * closes it, and the positive button calls the stored action.
 */
package com.example.obs.player.ui.widget.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.example.obs.player.utils.languageString

/** Asks the user to recharge; the right button runs the given action. */
class ConfirmRechargeDialog : DialogFragment() {
    /**
     * Not kept in the arguments, so after the fragment is recreated this is back to the empty
     * default until setOnRightClick is called again.
     */
    private var onRightClick: () -> Unit = {}

    fun setOnRightClick(block: () -> Unit) {
        onRightClick = block
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setMessage(languageString("alert.goTo.recharge"))
        .setNegativeButton(languageString("common.cancel"), null)
        .setPositiveButton(languageString("common.recharge")) { _, _ -> onRightClick() }
        .create()
}
