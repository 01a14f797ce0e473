/*
 * A centered dialog with a title, an optional tip image and left and right buttons. Each setter
 * returns the dialog itself, so calls can be chained before show. Both button clicks are forwarded
 * to a TipOnClickListener, and neither click dismisses the dialog. The listener has to close it
 * through the Dialog it receives.
 */
package com.example.obs.player.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.example.obs.player.R
import com.example.obs.player.databinding.DialogCommonBinding
import com.example.obs.player.ui.dialog.base.CenterDialog

/**
 * 通用对话框
 */
class CommonDialog(context: Context) : CenterDialog(context) {

    /**
     * Declared before init because property initializers and init blocks run in declaration order,
     * and init uses this binding.
     */
    private val binding: DialogCommonBinding = DataBindingUtil.bind<DialogCommonBinding>(
        LayoutInflater.from(context).inflate(R.layout.dialog_common, null, false)
    )!!

    /**
     * Stays null until setTipOnClickListener is called. Until then, taps on both buttons do
     * nothing and the dialog stays open.
     */
    private var tipOnClickListener: TipOnClickListener? = null

    init {
        // 确定事件
        binding.dialogRightBt.setOnClickListener {
            tipOnClickListener?.onYes(this@CommonDialog)
        }

        // 取消事件
        binding.dialogLeftBt.setOnClickListener {
            tipOnClickListener?.onCancel(this@CommonDialog)
        }

        setContentView(binding.root)
    }

    /**
     * Also hides lin together with the left button, which is the same as showLeftBt(false).
     */
    fun hideLeftBt(): CommonDialog {
        binding.dialogLeftBt.visibility = View.GONE
        binding.lin.visibility = View.GONE
        return this
    }

    fun setLeftBtText(text: String?): CommonDialog {
        binding.dialogLeftBt.text = text
        return this
    }

    fun setRightBtText(yesText: String?): CommonDialog {
        binding.dialogRightBt.text = yesText
        return this
    }

    fun setTipImageResId(@DrawableRes resId: Int): CommonDialog {
        binding.ivTip.setImageResource(resId)
        return this
    }

    fun setTipOnClickListener(tipOnClickListener: TipOnClickListener?): CommonDialog {
        this.tipOnClickListener = tipOnClickListener
        return this
    }

    fun setTitle(title: String?): CommonDialog {
        binding.dialogTipTitle.text = title
        return this
    }

    fun showLeftBt(show: Boolean): CommonDialog {
        binding.dialogLeftBt.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.lin.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }

        return this
    }

    fun showTipImageView(): CommonDialog {
        binding.ivTip.visibility = View.VISIBLE
        return this
    }

    interface TipOnClickListener {
        fun onYes(dialog: Dialog)
        /**
         * Has a default empty body, so implementers only need to provide onYes.
         */
        fun onCancel(dialog: Dialog) {}
    }
}
