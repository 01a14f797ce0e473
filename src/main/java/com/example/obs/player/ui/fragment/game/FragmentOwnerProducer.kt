/*
 * Returns the same stored fragment on every call, for use as an owner supplier.
 */
package com.example.obs.player.ui.fragment.game

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment;
    }
}
