/*
 * Builds and shows tip dialogs of three kinds from an activity or fragment, and lets a dialog's
 * binding close it. The three builders share one sequence: create the dialog, let the caller's
 * block configure it, skip it if the activity is finishing, show it, then dismiss it when the
 * activity is destroyed. showCommonDialog instead uses whatever activity is current.
 */
package com.example.obs.player.ui.dialog.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.engine.base.currentActivity
import com.example.obs.player.databinding.DialogIosStyleTipsBinding
import com.example.obs.player.databinding.DialogLoginTipBinding
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.ui.widget.dialog.CommonDialog

/**
 * Delegates to the activity version, so requireActivity() throws if the fragment is not attached.
 */
fun Fragment.tipDialog(block: DialogTipBinding.(TipDialog) -> Unit): TipDialog? {
    return requireActivity().tipDialog(block)
}

fun FragmentActivity.tipDialog(block: DialogTipBinding.(TipDialog) -> Unit): TipDialog? {
    val dialog = TipDialog(this)
    // create() runs before block, so block works on a dialog that has already been through its
    // creation step.
    dialog.create()
    dialog.binding.block(dialog)
    // Checked after block has run, so block's side effects still happen; callers get null and
    // nothing is shown.
    if (isFinishing) return null
    dialog.show()
    // Each call registers one more observer, which stays on the activity's lifecycle after the
    // dialog closes.
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dialog.dismiss()
            }
        }
    })
    return dialog
}

fun DialogTipBinding.dismiss() {
    // Does nothing when dialog is null.
    dialog?.dismiss()
}

fun DialogTipBinding.setCancelable(cancelable: Boolean) {
    dialog?.setCancelable(cancelable)
}

fun Fragment.iosTipDialog(block: DialogIosStyleTipsBinding.(IosStyleTipDialog) -> Unit): IosStyleTipDialog? {
    return requireActivity().iosTipDialog(block)
}

fun FragmentActivity.iosTipDialog(block: DialogIosStyleTipsBinding.(IosStyleTipDialog) -> Unit): IosStyleTipDialog? {
    val dialog = IosStyleTipDialog(this)
    dialog.create()
    dialog.binding.block(dialog)
    if (isFinishing) return null
    dialog.show()
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dialog.dismiss()
            }
        }
    })
    return dialog
}

fun DialogIosStyleTipsBinding.dismiss() {
    dialog?.dismiss()
}

/**
 * Receives a DialogTipBinding block, not DialogLoginTipBinding, and has no fragment overload.
 */
fun FragmentActivity.loginTipDialog(block: DialogTipBinding.(LoginTipDialog) -> Unit): LoginTipDialog? {
    val dialog = LoginTipDialog(this)
    dialog.create()
    dialog.binding.block(dialog)
    if (isFinishing) return null
    dialog.show()
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dialog.dismiss()
            }
        }
    })
    return dialog
}

fun DialogLoginTipBinding.dismiss() {
    dialog?.dismiss()
}

fun showCommonDialog(block: CommonDialog.() -> Unit) {
    // When no activity is current, block is never run and nothing is shown; no finishing check or
    // destroy observer applies here.
    currentActivity?.let {
        CommonDialog(it).let {
            it.block()
            it.show()
        }
    }
}
