package com.example.obs.player.ui.fragment.login

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/** After the form slid out (LoginOrRegisterItemClick), it slides back in with the new way's fields. */
class LoginOrRegisterAnimatorListener(private val fragment: LoginOrRegisterFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val container = fragment.view?.let { fragment.binding.container1 } ?: return
        ObjectAnimator.ofFloat(container, View.TRANSLATION_Y, container.translationY, 0f).apply {
            duration = 400L
            interpolator = DecelerateInterpolator()
            start()
        }
    }
}
