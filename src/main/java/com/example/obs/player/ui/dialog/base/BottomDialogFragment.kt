/*
 * Base for dialog fragments pinned to the bottom of the screen: onCreateDialog sets bottom
 * gravity, and onStart stretches the window to full width with wrapped height. A separate loading
 * tip can be shown over it and cleared.
 */
package com.example.obs.player.ui.dialog.base

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** A dialog fragment sitting at the bottom of the screen, full width; [hiddenShadow] drops the dim behind it. */
open class BottomDialogFragment : DialogFragment() {
    var hiddenShadow = false
    private var loadDialog: com.drake.tooltip.dialog.TipDialog? = null

    fun showLoadToast(msg: String?) {
        // Any earlier tip is closed first, so at most one is held and shown.
        loadDialog?.dismiss()
        loadDialog = com.drake.tooltip.dialog.TipDialog(requireActivity(), msg.orEmpty()).apply { show() }
    }

    fun cancelLoadToast() {
        loadDialog?.dismiss()
        loadDialog = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        window?.setGravity(Gravity.BOTTOM)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Read in onStart, so hiddenShadow must be set before the dialog starts; a dim of 0
            // removes the shade.
            if (hiddenShadow) setDimAmount(0f)
        }
    }
}
