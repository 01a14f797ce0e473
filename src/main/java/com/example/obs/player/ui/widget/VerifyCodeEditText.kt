package com.example.obs.player.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.example.obs.player.model.RegisterModel

/** The field a received SMS/e-mail code is typed into; tells its listener the code as it is typed. */
class VerifyCodeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    fun interface OnInputTextListener {
        fun onInputText(text: String)
    }

    /** The step's model takes the code as it is typed (RegisterModel.onInputText). */
    fun setOnInputTextListener(model: RegisterModel) = setOnInputTextListener(OnInputTextListener { model.onInputText(it) })

    private var watcher: TextWatcher? = null

    fun setOnInputTextListener(listener: OnInputTextListener?) {
        watcher?.let { removeTextChangedListener(it) }
        watcher = listener?.let {
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = it.onInputText(s?.toString() ?: "")
            }
        }
        watcher?.let { addTextChangedListener(it) }
    }
}
