/*
 * Returns the fragment given at construction, the same instance on every call.
 */
package com.example.obs.player.ui.fragment.game

class GloSanShuFragmentOwnerProducer(private val fragment: androidx.fragment.app.Fragment) : () -> androidx.fragment.app.Fragment {

    override fun invoke(): androidx.fragment.app.Fragment = fragment
}
