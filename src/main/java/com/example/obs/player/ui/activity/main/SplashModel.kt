package com.example.obs.player.ui.activity.main

import androidx.databinding.BaseObservable

/** The splash screen's state, bound to its layout. */
class SplashModel : BaseObservable() {
    var step = SplashStep.INIT
        set(value) {
            field = value
            notifyChange()
        }
}
