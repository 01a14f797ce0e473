/*
 * Pages through a list of notices in one dialog, keeping the index in position and redrawing the
 * same views for each notice.
 */
package com.example.obs.player.ui.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.example.obs.player.databinding.DialogNoticeHotBinding
import com.example.obs.player.model.HomeModel
import com.example.obs.player.ui.dialog.base.CenterDialog
import com.example.obs.player.utils.languageString

/**
 * The home page's notices, one at a time from [position]: "next" shows the following one, the last one's button
 * (and close) dismisses. Dismissed with [owner]'s destruction.
 */
class HotNoticeDialog(
    context: Context,
    owner: LifecycleOwner,
    private val list: List<HomeModel.HomeNoticeDTOS>,
    private var position: Int = 0,
) : CenterDialog(context) {
    /**
     * Inflated in the field initializer, so binding is ready before init sets it as the content
     * and fills it.
     */
    val binding: DialogNoticeHotBinding = DialogNoticeHotBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        // Dismisses only if the dialog is still showing when the owner reaches ON_DESTROY.
        owner.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY && isShowing) dismiss()
        })
        binding.tvClose.setOnClickListener { dismiss() }
        binding.tvNext.setOnClickListener {
            // Moves on while notices remain; with 3 notices, a tap at position 2 (the lastIndex)
            // dismisses instead.
            if (position < list.lastIndex) {
                position++
                showNotice()
            } else dismiss()
        }
        // Fills the views for the starting position before the dialog is first shown.
        showNotice()
    }

    /** The notice on screen. */
    val current: HomeModel.HomeNoticeDTOS? get() = list.getOrNull(position)

    private fun showNotice() {
        // An empty list, or a position outside it, leaves the views unchanged.
        val notice = list.getOrNull(position) ?: return
        binding.tvTitle.text = notice.title
        binding.tvContent.text = notice.content
        // With a single notice the button reads "confirm" at once.
        binding.tvNext.text = if (position < list.lastIndex) "common.next".languageString() else "common.confirm".languageString()
    }
}
