// Stands in for Drake Tooltip's loading dialogs (com.drake.tooltip.dialog): a spinner over a title.
package com.drake.tooltip.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

open class BubbleDialog @JvmOverloads constructor(
    activity: Activity,
    private val title: CharSequence = ""
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This stub leaves the window transparent and draws the spinner and the white title with
        // nothing behind them. Tooltip's BubbleDialog draws them on a dark rounded bubble.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            addView(TextView(context).apply { text = title; setTextColor(Color.WHITE) })
        })
    }
}

typealias TipDialog = BubbleDialog
