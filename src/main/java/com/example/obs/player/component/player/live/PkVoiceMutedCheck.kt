/*
 * Shows a muted toast only when the view's tag is Boolean false; a null tag or any other tag shows
 * nothing.
 */
package com.example.obs.player.component.player.live

import android.view.View

import com.example.obs.player.utils.toastLanguage



//PK对方主播已静音时提示
internal object PkVoiceMutedCheck : Function1<View, Unit> {

    override operator fun invoke(it: View) {
        if (it.tag == false) {
            toastLanguage("pk.other.anchor.voice.muted")
        }
    }
}
