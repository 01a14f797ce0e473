/*
 * Listens to the animation set on enterMyWin and starts that view once the animation ends; the
 * start and repeat callbacks do nothing.
 */
package com.example.obs.player.component.player.live

import android.view.animation.Animation

/**
 * 通知显示动画
 */
internal class AnimationInListener(
    private val manager: LiveManager,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        manager.binding.enterMyWin.start()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
