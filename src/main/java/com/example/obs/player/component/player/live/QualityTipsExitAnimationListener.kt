/*
 * Hides the given view with GONE, freeing its layout space, when the animation it listens to ends.
 */
package com.example.obs.player.component.player.live

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

private class QualityTipsExitAnimationListener(private val view: View) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
