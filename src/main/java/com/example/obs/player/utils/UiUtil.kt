package com.example.obs.player.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Soft keyboard helpers of the amount pages. */
object UiUtil {
    /** Focuses [editText] and shows the keyboard for it. */
    fun openSoftInputFormEditText(activity: Activity, editText: EditText) {
        editText.requestFocus()
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, 0)
    }

    /** Hides the keyboard of the focused view. */
    fun closeSoftInputFormEditText(activity: Activity) {
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** [dp] in pixels on [context]'s screen. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = Utils.dp2px(context, dp.toFloat())
}
