/*
 * Handles a StateLayout refresh event by launching the refresh block in the layout's scope and
 * attaching the finally handler.
 */
package com.example.obs.player.ui.activity.mine.conversion

import com.drake.net.utils.scope
import com.drake.statelayout.StateLayout
import kotlin.jvm.internal.Ref

internal class ConversionActivityInitEventRefresh(
    private val activity: ConversionActivity,
    private val autoRecoverReverse: Ref.BooleanRef
) : Function2<StateLayout, Any?, Unit> {
    override fun invoke(view: StateLayout, it: Any?) {
        // The flag is a shared mutable box, so any change the block makes to it is seen by every
        // other holder of the same ref.
        view.scope(block = refreshBlock(activity, autoRecoverReverse))
            .`finally`(refreshFinally(activity))
    }
}
