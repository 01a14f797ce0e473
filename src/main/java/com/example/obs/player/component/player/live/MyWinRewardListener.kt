/*
 * Handles the MyRewardView callbacks for one win. The two reward choices call manager.reward with
 * 100 or 200, and onComplete resumes the collector waiting on the deferred. onFinish plays the
 * exit animation, after which AnimationOutListener hides the view.
 */
package com.example.obs.player.component.player.live

import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import com.example.obs.player.R
import com.example.obs.player.ui.widget.custom.MyRewardView

import kotlinx.coroutines.CompletableDeferred

/**
 * 我中了监听器
 *
 * @property manager
 * @property deferred 流程完成时置为 true
 */
internal class MyWinRewardListener(
    private val manager: LiveManager,
    private val deferred: CompletableDeferred<Boolean>,
) : MyRewardView.OnRewardListener {
    override fun rewardOne() {
        manager.reward("100")
    }

    override fun rewardTwo() {
        manager.reward("200")
    }

    override fun onComplete() {
        // A deferred completes only once, so only the first onComplete resumes the waiting emit.
        deferred.complete(true)
    }

    override fun onFinish() {
        if (manager.animationOut == null) {
            manager.animationOut = AnimationUtils.loadAnimation(manager.activity, R.anim.anim_out)
            manager.animationOut?.interpolator = LinearInterpolator()
            manager.animationOut?.setAnimationListener(AnimationOutListener(manager))
        }
        manager.binding.enterMyWin.startAnimation(manager.animationOut)
    }

}
