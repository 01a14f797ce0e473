/*
 * Confirm action of a tip dialog: it opens SelectRegionActivity with isForce set to true, then
 * dismisses the dialog and finishes the current activity, so the user lands on region selection.
 */
package com.example.obs.player.component.player.live

import android.app.Dialog
import com.drake.serialize.intent.openActivity
import com.example.obs.player.ui.activity.mine.SelectRegionActivity
import com.example.obs.player.ui.widget.dialog.CommonDialog

private class SelectRegionTipClickListener(private val liveManager: LiveManager) :
    CommonDialog.TipOnClickListener {
    override fun onYes(dialog: Dialog) {
        liveManager.activity.openActivity<SelectRegionActivity>("isForce" to true)
        dialog.dismiss()
        liveManager.activity.finish()
    }
}
