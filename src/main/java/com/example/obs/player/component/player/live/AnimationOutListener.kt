/*
 * Hides enterMyWin, passing true, once the animation it listens to ends; the start and repeat
 * callbacks do nothing.
 */
package com.example.obs.player.component.player.live

import android.view.animation.Animation

/**
 * 通知消失动画
 */
internal class AnimationOutListener(
    private val manager: LiveManager,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        manager.binding.enterMyWin.hide(true)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

}
