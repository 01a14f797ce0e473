/*
 * A function object that, when invoked, shows a new promotion dialog through the manager's child
 * fragment manager, using an empty tag.
 */
package com.example.obs.player.component.player.live

import com.example.obs.player.ui.fragment.mine.PromotionDialogFragment

/**
 * "去推广"按钮被点击时触发的动作：用子 fragment 管理器弹出 [PromotionDialogFragment]。
 */
internal class GoTuiGuangAction(
    private val manager: LiveManager,

    ) : () -> Unit {
    override fun invoke() {
        PromotionDialogFragment().show(
            manager.childFragmentManager, ""
        )
    }
}
