/*
 * A function object that hands back the same fragment it was constructed with on every call.
 */
package com.example.obs.player.ui.fragment.game

import androidx.fragment.app.Fragment

class YNOfficialGameFragmentSpecialVmFragment(private val viewModelsFragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = viewModelsFragment
}
