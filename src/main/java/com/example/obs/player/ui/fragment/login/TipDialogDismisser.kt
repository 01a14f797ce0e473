/*
 * A shared, stateless callback that dismisses whatever dialog it is given.
 */
package com.example.obs.player.ui.fragment.login

import android.app.Dialog

object TipDialogDismisser: (Dialog) -> Unit {
  override fun invoke(dialog: Dialog) {
    dialog.dismiss()
  }
}
