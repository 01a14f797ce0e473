// Stand-in for drake Net's com.drake.net.interfaces: the global error handler and the dialog of scopeDialog.
package com.drake.net.interfaces

import android.app.Dialog
import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity
import com.drake.net.Net
import com.drake.net.utils.TipUtils

interface NetErrorHandler {
    /** A failure no catch{} took: logged and toasted. */
    fun onError(e: Throwable) {
        Net.debug(e)
        TipUtils.toast(e.message ?: e.javaClass.simpleName)
    }

    companion object DEFAULT : NetErrorHandler
}

interface NetDialogFactory {
    fun onCreate(activity: FragmentActivity): Dialog

    companion object DEFAULT : NetDialogFactory {
        @Suppress("DEPRECATION")
        override fun onCreate(activity: FragmentActivity): Dialog = ProgressDialog(activity)
    }
}
