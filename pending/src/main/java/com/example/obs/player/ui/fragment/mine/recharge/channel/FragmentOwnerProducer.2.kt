package com.example.obs.player.ui.fragment.mine.recharge.channel

import androidx.fragment.app.Fragment

/**
 * Returns the fragment itself, so view models are scoped to it.
 */
class FragmentOwnerProducer(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
