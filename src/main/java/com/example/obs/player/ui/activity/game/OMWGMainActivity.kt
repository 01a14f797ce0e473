package com.example.obs.player.ui.activity.game

import android.view.View
import kotlin.jvm.internal.Ref

/** The 1-minute Win Go game (gameId 180204113800041): the in-house lottery screen with its own menu handlers. */
class OMWGMainActivity : GameMainActivity() {
    override fun bindMenus() {
        val p = panels
        binding.playMenu.setOnClickListener(OMWGMainFClickListener(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], this))
        binding.resultMenu.setOnClickListener(OMWGMainMClickListener(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], this))
    }

    companion object {
        /** The play menu, as on the lottery screen. */
        @JvmStatic
        fun F(
            r1: Ref.BooleanRef, r2: Ref.BooleanRef, r3: Ref.BooleanRef, r4: Ref.BooleanRef, r5: Ref.BooleanRef,
            r6: Ref.BooleanRef, r7: Ref.BooleanRef, r8: Ref.BooleanRef, activity: OMWGMainActivity, view: View,
        ) = GameMainActivity.x(r1, r2, r3, r4, r5, r6, r7, r8, activity, view)

        /** The last-draw panel, as on the lottery screen. */
        @JvmStatic
        fun M(
            r1: Ref.BooleanRef, r2: Ref.BooleanRef, r3: Ref.BooleanRef, r4: Ref.BooleanRef, r5: Ref.BooleanRef,
            r6: Ref.BooleanRef, r7: Ref.BooleanRef, r8: Ref.BooleanRef, activity: OMWGMainActivity, view: View,
        ) = GameMainActivity.H(r1, r2, r3, r4, r5, r6, r7, r8, activity, view)
    }
}
