package com.example.obs.player.component.player.live

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView



//礼物动画结束
internal class GiftOverAnimation(
    private val manager:LiveManager
) : Function4<ImageView, TextView, TextView,LinearLayout,Unit> {

    /**
     * Hides the icon and count row that the start and frame steps made visible; the text views
     * keep their last values.
     */
    override operator fun invoke(img: ImageView, multi: TextView, count: TextView,ll:LinearLayout) {
        manager.setVisible(img, false)
        manager.setVisible(ll, false)
    }
}
