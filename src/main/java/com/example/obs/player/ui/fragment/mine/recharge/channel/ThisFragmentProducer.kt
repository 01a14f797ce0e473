/*
 * Function object that always returns the fragment it was built with.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import androidx.fragment.app.Fragment

class ThisFragmentProducer(
    private val fragment: Fragment
):()-> Fragment{

    override fun invoke(): Fragment {
        return fragment
    }
}
