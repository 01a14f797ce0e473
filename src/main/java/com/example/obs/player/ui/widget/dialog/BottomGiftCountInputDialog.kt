/*
 * A dialog fragment with a count field. The listener is stored by a chainable setter, and confirm
 * passes the dialog and the raw field text to it.
 */
package com.example.obs.player.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.obs.player.databinding.DialogGiftCountInputBinding

/** A bottom input for a gift count of one's own; confirming hands the typed text to the listener. */
class BottomGiftCountInputDialog : DialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: DialogGiftCountInputBinding
    private var onMessage: ((DialogFragment, String) -> Unit)? = null

    /**
     * Returns the dialog for chaining. The listener is only held in this instance, so a recreated
     * fragment has none.
     */
    fun setOnMessageListener(listener: (DialogFragment, String) -> Unit) = apply { onMessage = listener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGiftCountInputBinding.inflate(inflater, container, false)
        // The text is passed untrimmed and may be empty, and the dialog stays open.
        binding.btnConfirm.setOnClickListener { onMessage?.invoke(this, binding.etCount.text.toString()) }
        return binding.root
    }
}
