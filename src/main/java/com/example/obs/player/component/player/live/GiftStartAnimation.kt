/*
 * Start step of a gift display: makes the gift image and its layout visible, then loads the gift's
 * image URL into the image view through GlideUtils.
 */
package com.example.obs.player.component.player.live

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.example.obs.player.model.danmu.GiftBean
import com.example.obs.player.utils.GlideUtils

//礼物动画开始
internal class GiftStartAnimation(
    private val manager:LiveManager,
    private val gift:GiftBean
): Function4<ImageView, TextView, TextView,LinearLayout,Unit> {
    override operator fun invoke(img: ImageView, multi: TextView, count: TextView,ll:LinearLayout) {
        // The with block brings the manager's setVisible helper into scope.
        with(manager) {
            img.setVisible(true)
            ll.setVisible(true)
        }
        GlideUtils.load(gift.giftImg,img)
    }
}
