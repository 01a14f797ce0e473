/*
 * Shows each win from the flow on enterMyWin one at a time. Emit fills the view, attaches a
 * MyWinRewardListener that holds a fresh deferred, and plays the entry animation. It then suspends
 * until that listener's onComplete completes the deferred, which holds back the next value.
 */
package com.example.obs.player.component.player.live

import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import com.example.obs.player.R
import com.example.obs.player.model.danmu.MyWinBean

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class MyWinCollector(
    private val scope: CoroutineScope,
    private val manager: LiveManager,
) : FlowCollector<MyWinBean> {
    override suspend fun emit(value: MyWinBean) {
        val deferred = CompletableDeferred<Boolean>()
        // 我中了内容
        manager.binding.enterMyWin.setContent(value)

        // 我中了监听器
        val listener = MyWinRewardListener(manager, deferred)
        manager.binding.enterMyWin.setRewardListener(listener)

        // The entry animation is built once and cached on the manager, so later wins reuse it
        // along with its AnimationInListener.
        if (manager.animationWin == null) {
            manager.animationWin = AnimationUtils.loadAnimation(manager.activity, R.anim.anim_win)
            manager.animationWin?.interpolator = LinearInterpolator()
            manager.animationWin?.setAnimationListener(AnimationInListener(manager))
        }

        manager.binding.enterMyWin.startAnimation(manager.animationWin)

        // 等待中了流程完成
        deferred.await()
    }
}
