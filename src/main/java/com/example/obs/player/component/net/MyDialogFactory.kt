/*
 * Creates the loading dialog for the Net library's requests: a BubbleDialog on the given activity,
 * showing the localized text for the key toast.loading.
 */
package com.example.obs.player.component.net

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.drake.net.interfaces.NetDialogFactory
import com.drake.tooltip.dialog.BubbleDialog
import com.example.obs.player.utils.languageString

class MyDialogFactory:NetDialogFactory {
    override fun onCreate(activity: FragmentActivity): Dialog {
        return BubbleDialog(activity,languageString("toast.loading"))
    }
}
