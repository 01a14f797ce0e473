/*
 * Shows a title and a text in the dialog_desc layout, with a button that dismisses the dialog.
 */
package com.example.obs.player.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.obs.player.databinding.DialogDescBinding

/** A titled explanation (the leaderboards' rules ...) closed by its button. */
class DescDialog : DialogFragment() {
    /**
     * Title and content are read once, in onCreateView, so they must be set before the dialog is
     * shown; later calls do not change the view.
     */
    private var title: CharSequence = ""
    private var content: CharSequence = ""
    /**
     * Null until onCreateView runs.
     */
    var binding: DialogDescBinding? = null

    fun setTitle(title: CharSequence) { this.title = title }

    fun setContent(content: CharSequence) { this.content = content }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = DialogDescBinding.inflate(inflater, container, false).also { binding = it }
        b.tvTitle.text = title
        b.tvContent.text = content
        b.tvConfirm.setOnClickListener { dismiss() }
        return b.root
    }
}
