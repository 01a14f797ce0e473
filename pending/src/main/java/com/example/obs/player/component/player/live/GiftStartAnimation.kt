package com.example.obs.player.component.player.live

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.example.obs.player.model.danmu.GiftBean
import com.example.obs.player.utils.GlideUtils

import d8.r_2

import kotlin.jvm.internal.n0_2

//礼物动画开始
internal class GiftStartAnimation(
    private val manager:LiveManager,
    private val gift:GiftBean
): n0_2<Unit>(4), r_2<ImageView, TextView, TextView,LinearLayout,Unit> {
    /**
     * Makes the icon and row visible before loading the gift image, so the image appears in a view
     * already shown; count text is not set here.
     */
    override operator fun invoke(img: ImageView, multi: TextView, count: TextView,ll:LinearLayout) {
        manager.setVisible(img, true)
        manager.setVisible(ll, true)
        GlideUtils.load(gift.giftImg,img)
    }
}
