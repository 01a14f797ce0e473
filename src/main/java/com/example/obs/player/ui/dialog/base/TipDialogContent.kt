package com.example.obs.player.ui.dialog.base

import androidx.fragment.app.FragmentActivity
import com.example.obs.player.R
import com.example.obs.player.databinding.DialogTipBinding

/** The tip dialog's message, as the `tipDialog { content = ... }` builders set it. */
var DialogTipBinding.content: CharSequence?
    get() = message.text
    set(value) {
        message.text = value ?: ""
    }

/** The tip dialog's confirm: dismisses the dialog, then runs the action (none: only dismisses). */
@Suppress("UNCHECKED_CAST")
var DialogTipBinding.onConfirm: (() -> Unit)?
    get() = positive.getTag(R.id.positive) as? () -> Unit
    set(value) {
        positive.setTag(R.id.positive, value)
        positive.setOnClickListener {
            dialog?.dismiss()
            value?.invoke()
        }
    }

/** [FragmentActivity.tipDialog] with the activity passed in. */
fun tipDialog(activity: FragmentActivity, block: DialogTipBinding.(TipDialog) -> Unit): TipDialog? = activity.tipDialog(block)
