/*
 * Redraws the fragment's list and requests a ViewModel update only while the fragment is resumed.
 */
package com.example.obs.player.ui.fragment.game

internal class RefreshOneGameAction(private val fragment: OneGameFragment) : () -> Unit {

    override fun invoke() {
        fragment.adapter.notifyDataSetChanged()
        if (fragment.isResumed) fragment.mViewModel.postUpdate()
    }
}
