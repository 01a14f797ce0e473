/*
 * Builds its views in code in onCreate, then turns the typed decimal into a whole number of
 * hundredths and passes it to the listener. Dismissing is the listener's job; the dialog dismisses
 * itself only when no listener is set.
 */
package com.example.obs.player.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.example.obs.player.utils.languageString
import java.math.BigDecimal

/**
 * A custom stake: the amount typed, handed to the listener in hundredths (12.5 gives 1250). The smallest form the
 * internal H5 game needs; the chip bar of the live room's betting completes it.
 */
class PokerChipInputDialog(context: Context) : AppCompatDialog(context) {
    /**
     * Both callbacks receive the dialog, so they can dismiss it.
     */
    interface OnPokerChipListener {
        fun onCancel(dialog: Dialog)
        fun onYes(dialog: Dialog, pokerChip: Long)
    }

    private var listener: OnPokerChipListener? = null
    /**
     * Set in onCreate; reading input or yes before the dialog is first shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var input: EditText
        private set
    lateinit var yes: TextView
        private set

    fun setOnPokerChipListener(listener: OnPokerChipListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keyboard offers digits and a decimal point only, with no minus sign.
        input = EditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL }
        val cancelText = languageString("common.cancel")
        val yesText = languageString("common.confirm")
        val cancel = TextView(context).apply { text = cancelText }
        yes = TextView(context).apply { text = yesText }
        // onCancel returns Unit, not null, so dismiss() runs only when no listener is set.
        cancel.setOnClickListener { listener?.onCancel(this) ?: dismiss() }
        yes.setOnClickListener {
            // Empty or unparsable text does nothing, and the dialog stays open.
            val amount = input.text.toString().toBigDecimalOrNull() ?: return@setOnClickListener
            // BigDecimal keeps the scaling exact: 0.29 gives 29, where a Double would give
            // 28.999999999999996 and then 28. Digits past the hundredths are dropped, so 12.345
            // gives 1234.
            listener?.onYes(this, amount.multiply(BigDecimal(100)).toLong()) ?: dismiss()
        }
        // From top to bottom the views are the input, confirm and cancel.
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(input); addView(yes); addView(cancel)
        })
    }
}
