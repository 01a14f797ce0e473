/*
 * A callback that shows the promotion dialog when the banner's activity is active, and otherwise
 * toasts the localized invite.activity.end text.
 */
package com.example.obs.player.ui.fragment.home

import com.drake.tooltip.toast
import com.example.obs.player.model.HomeBannerModel
import com.example.obs.player.ui.fragment.mine.PromotionDialogFragment
import com.example.obs.player.utils.languageString

internal class BannerPromotionAction(
    private val data: Any,
    private val fragment: HotFragment
) : () -> Unit {
    override fun invoke() {
        showPromotion()
    }

    private fun showPromotion() {
        // Precondition: data must be a HomeBannerModel, or this cast throws.
        val d = data as HomeBannerModel
        if (d.activityStatus) PromotionDialogFragment().show(fragment.childFragmentManager, "")
        else toast(languageString("invite.activity.end"))
    }
}
