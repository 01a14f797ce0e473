package com.example.obs.player.ui.activity.game

import android.view.View
import kotlin.jvm.internal.k1_2

/**
 * Holds eight captured values and the activity so a single click can forward them to the static
 * handler H unchanged.
 */
class GameMainHClickListener(val argument1: k1_2.a_2, val argument2: k1_2.a_2, val argument3: k1_2.a_2, val argument4: k1_2.a_2, val argument5: k1_2.a_2, val argument6: k1_2.a_2, val argument7: k1_2.a_2, val argument8: k1_2.a_2, val gameActivity: GameMainActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // Argument order must match H's parameter list; the clicked view is passed last.
        GameMainActivity.H(argument1, argument2, argument3, argument4, argument5, argument6, argument7, argument8, gameActivity, view)
    }
}
