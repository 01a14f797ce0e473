package com.example.obs.player.component.player.live

import androidx.constraintlayout.widget.ConstraintLayout

object PkStartBiasOne : (ConstraintLayout.b_2) -> Unit {
    override fun invoke(p1: ConstraintLayout.b_2) {
        // A fixed 0.5, the same as PkStartBiasTwo, independent of PK data.
        p1.L = 0.5f
    }
}
