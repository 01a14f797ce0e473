/*
 * A bottom sheet with six menu entries. A tap on an entry calls the matching method of whatever
 * OnListener is set at that moment. With no listener, a tap does nothing, and the sheet never
 * closes or acts on its own.
 */
package com.example.obs.player.ui.dialog.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.obs.player.databinding.DialogHisSelectBinding
import com.example.obs.player.ui.dialog.base.BottomDialogFragment

/**
 * The room's "more" menu: draw results, my bets, pricing method, chat settings, quality and clear screen; each
 * entry calls its [OnListener] method (the room's HisSelectListener).
 */
class HisSelectDialog : BottomDialogFragment() {
    /**
     * The six methods follow the entries in the order they are wired in onCreateView: draw
     * results, bets, pricing, chat, quality, then clear screen.
     */
    interface OnListener {
        fun click01()
        fun click02()
        fun click03()
        fun click04()
        fun click05()
        fun click06()
    }

    /**
     * Each click handler reads this field when the tap happens, so a listener set after the view
     * exists still receives the taps.
     */
    var listener: OnListener? = null
    lateinit var binding: DialogHisSelectBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogHisSelectBinding.inflate(inflater, container, false)
        binding.tvLotteryHis.setOnClickListener { listener?.click01() }
        binding.tvBetHis.setOnClickListener { listener?.click02() }
        binding.tvPricing.setOnClickListener { listener?.click03() }
        binding.tvDanmu.setOnClickListener { listener?.click04() }
        binding.tvQuality.setOnClickListener { listener?.click05() }
        binding.tvClear.setOnClickListener { listener?.click06() }
        return binding.root
    }
}
