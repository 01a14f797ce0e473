// Stands in for Drake Engine's ClipboardUtils (com.drake.engine.utils).
package com.drake.engine.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.drake.engine.base.app

object ClipboardUtils {
    @JvmStatic
    fun copyText(text: CharSequence?) {
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
