/*
 * Forwards each click to GameMainActivity.x, called on the class, with the eight Ref.BooleanRef
 * holders, the activity and the clicked view. The holders are kept by reference, so x sees their
 * current values.
 */
package com.example.obs.player.ui.activity.game

import android.view.View
import kotlin.jvm.internal.Ref

class GameMainXClickListener(val argument1: Ref.BooleanRef, val argument2: Ref.BooleanRef, val argument3: Ref.BooleanRef, val argument4: Ref.BooleanRef, val argument5: Ref.BooleanRef, val argument6: Ref.BooleanRef, val argument7: Ref.BooleanRef, val argument8: Ref.BooleanRef, val gameActivity: GameMainActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        GameMainActivity.x(argument1, argument2, argument3, argument4, argument5, argument6, argument7, argument8, gameActivity, view)
    }
}
