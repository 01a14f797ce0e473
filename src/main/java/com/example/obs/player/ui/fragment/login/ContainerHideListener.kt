/*
 * Listener that sets the fragment's container1 to GONE once an attached animation ends, so the
 * view stops taking layout space.
 */
package com.example.obs.player.ui.fragment.login

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ContainerHideListener(private val fragment: LoginOrRegisterFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        fragment.binding.container1.visibility = View.GONE
    }
}
