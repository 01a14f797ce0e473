package com.example.obs.player.ui.fragment.main

import com.example.obs.player.R
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.databinding.FragmentLiveBinding

/** The live tab of MainActivity; its content comes with its own area. */
class LiveFragment : BasicFragment<FragmentLiveBinding>(R.layout.fragment_live) {
    override fun initView() {}

    override fun initData() {}
}
