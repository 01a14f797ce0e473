package com.example.obs.player.component.databinding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.example.obs.player.utils.languageString

object ProjectDataBindingComponent {
    /** Text of the app's language resource [key], formatted with [args] when given. */
    @JvmStatic
    @BindingAdapter(value = ["languageText", "languageArgs"], requireAll = false)
    fun setLanguageText(view: TextView, key: String?, args: Array<Any?>?) {
        view.text = languageString(key, *(args ?: emptyArray()))
    }
}
