/*
 * Reloads the user via UserConfig.fetch, stores it in userData and fills the binding, VIP image,
 * account label and currency label; refreshLayout only supplies a context for the coin icon.
 */
package com.example.obs.player.ui.fragment.main

import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.engine.utils.dp
import com.drake.spannable.addSpan
import com.drake.spannable.span.CenterImageSpan
import com.example.obs.player.R
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.utils.languageString

internal suspend fun UserCenterFragment.refreshUser(refreshLayout: PageRefreshLayout) {
    userData = UserConfig.fetch()
    binding.user = userData
    Glide.with(requireActivity()).load(userData!!.vipImageUrl).into(binding.imageview4)
    binding.platformId.text = "${"UC.Acct".languageString()} ${userData!!.vipId}"
    // isGOld users see GOLD plus a centered 20dp coin icon; others see the price method code.
    if (userData!!.isGOld){
        binding.tvBzU.text = "GOLD".addSpan(" ",
            CenterImageSpan(refreshLayout.context, R.drawable.ic_coin).setDrawableSize(20.dp)
        )
    }else{
        binding.tvBzU.text = UserConfig.priceMethod.code
    }
}
