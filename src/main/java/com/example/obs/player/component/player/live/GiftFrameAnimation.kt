/*
 * In-progress step of a gift display: keeps the gift image and its layout shown, writes the gift's
 * count into the count view, then passes the layout to the manager's onScale.
 */
package com.example.obs.player.component.player.live

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.example.obs.player.model.danmu.GiftBean

//礼物动画进行中，显示礼物数量
internal class GiftFrameAnimation(
    private val manager:LiveManager,
    private val gift:GiftBean
) : Function4<ImageView, TextView, TextView,LinearLayout,Unit> {
    override operator fun invoke(img: ImageView, multi: TextView, count: TextView,ll:LinearLayout) {
        // setVisible is only reachable inside the manager's scope.
        with(manager) {
            img.setVisible(true)
            ll.setVisible(true)
        }
        count.text = gift.giftCount.toString()
        manager.onScale(ll)
    }
}
