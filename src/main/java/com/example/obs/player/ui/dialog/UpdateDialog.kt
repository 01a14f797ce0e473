/*
 * Shows an app update taken from the serialized "update" argument and lets a coroutine wait until
 * it closes. awaitShow stores a fresh CompletableDeferred and shows the dialog, and onDismiss
 * completes it, whether the dialog closed by cancel, confirm or back press.
 */
package com.example.obs.player.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.obs.player.databinding.DialogUpdateBinding
import com.example.obs.player.model.AppUpdateModel
import com.example.obs.player.utils.languageString
import kotlinx.coroutines.CompletableDeferred

/** A newer app version (argument "update"): confirm opens its download; a forced update can't be closed. */
class UpdateDialog : DialogFragment() {
    /**
     * Set only by awaitShow; when the dialog is shown through show() directly this stays null, so
     * onDismiss completes nothing.
     */
    private var closed: CompletableDeferred<Unit>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val update = requireArguments().getSerializable("update") as AppUpdateModel
        val binding = DialogUpdateBinding.inflate(inflater, container, false)
        // With forceUpdate set, back press and outside taps do nothing and the cancel button is
        // hidden, so the dialog stays up.
        isCancelable = !update.forceUpdate
        binding.tvVersion.text = "v${update.versionName}"
        binding.tvCancel.text = languageString("common.cancel")
        binding.tvConfirm.text = languageString("common.confirm")
        binding.tvCancel.isVisible = !update.forceUpdate
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // runCatching swallows the exception startActivity throws when no activity can open
            // the download link.
            runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(update.downloadUrl))) }
            // A forced update stays open after confirm, so awaitShow keeps waiting.
            if (!update.forceUpdate) dismiss()
        }
        return binding.root
    }

    /** Shows the dialog and returns once it is closed. */
    suspend fun awaitShow(manager: FragmentManager) {
        // Stored before show() so that a later dismiss finds it.
        val done = CompletableDeferred<Unit>().also { closed = it }
        show(manager, "update")
        done.await()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // complete has no effect after the first call, so repeated dismisses change nothing.
        closed?.complete(Unit)
    }
}
