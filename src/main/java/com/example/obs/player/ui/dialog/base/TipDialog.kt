/*
 * Builds a cancel/confirm tip dialog on the dialog_tip layout. onCreate sets the layout, sizes the
 * window, localizes the button labels and gives the dialog to the binding, while initView makes
 * both buttons plain dismiss buttons. Callers that need an action use clickNoDismiss or
 * clickYesDismiss. These replace a button's listener with one that still dismisses first and then
 * runs the block.
 */
package com.example.obs.player.ui.dialog.base

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import com.drake.engine.base.EngineDialog
import com.drake.engine.base.app
import com.drake.engine.utils.dp
import com.example.obs.player.R
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.utils.languageString

class TipDialog constructor(context: Context, themeResId: Int = 0) : EngineDialog<DialogTipBinding>(context, themeResId) {
    override fun initView() {
        binding.negative.setOnClickListener { dismiss() }
        binding.positive.setOnClickListener { dismiss() }
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tip)
        window?.also { window ->
            val params = window.attributes
            val metrics = app.resources.displayMetrics
            // Taking the shorter screen side less 40dp keeps the same width in portrait and
            // landscape; 720 px at density 2 gives 640 px.
            params.width = Math.min(metrics.widthPixels, metrics.heightPixels) - 40.dp
            window.attributes = params
        }
        binding.negative.languageString("common.cancel")
        binding.positive.languageString("common.confirm")
        // Passes the dialog to the layout binding, so expressions in dialog_tip can refer to it.
        binding.dialog = this
        binding.message.movementMethod = ScrollingMovementMethod.getInstance()
        window?.setBackgroundDrawableResource(R.drawable.bg_radius_8dp)
    }

    /** The negative button closes the tip, then runs [block]. */
    fun clickNoDismiss(block: () -> Unit) = binding.negative.setOnClickListener { dismiss(); block() }

    /** The positive button closes the tip, then runs [block]. */
    fun clickYesDismiss(block: () -> Unit) = binding.positive.setOnClickListener { dismiss(); block() }
}
