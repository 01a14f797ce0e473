package com.example.obs.player.ui.fragment.main

import com.example.obs.player.R
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.databinding.FragmentGameBinding

/** The game tab of MainActivity; its content comes with its own area. */
class GameFragment : BasicFragment<FragmentGameBinding>(R.layout.fragment_game) {
    override fun initView() {}

    override fun initData() {}
}
