package com.example.obs.player.ui.fragment.game

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {

    /**
     * Always returns the fragment itself, making it the view-model store owner.
     */
    override fun invoke(): Fragment = fragment
}
