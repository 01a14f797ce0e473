// Stands in for Drake Engine's dialog helpers (com.drake.engine.dialog).
package com.drake.engine.dialog

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment

fun DialogFragment.setDialogSize(width: Int = MATCH_PARENT, height: Int = WRAP_CONTENT) {
    dialog?.window?.setLayout(width, height)
}
