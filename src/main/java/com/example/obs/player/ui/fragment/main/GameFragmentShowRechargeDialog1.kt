package com.example.obs.player.ui.fragment.main

import com.drake.serialize.intent.putArguments
import com.example.obs.player.ui.dialog.GameConversionDialog

internal class GameFragmentShowRechargeDialog1(
    private val url: String,
    private val gameName: String,
    private val platformId: Long,
    private val kindId: String,
    private val fragment:GameFragment
) : () -> Unit {
    override fun invoke() {
        GameConversionDialog().apply {
            // Refreshes history whenever the dialog closes, however it was dismissed.
            setOnDismissListener { fragment.refreshGameHistory() }
            // These keys must match what GameConversionDialog reads from its arguments.
            // Qualified: inside apply the dialog's own url/gameName/platformId/kindId would be read.
            putArguments(
                "url" to this@GameFragmentShowRechargeDialog1.url, "gameName" to this@GameFragmentShowRechargeDialog1.gameName,
                "platformId" to this@GameFragmentShowRechargeDialog1.platformId,
                "kindId" to this@GameFragmentShowRechargeDialog1.kindId
            )
        }.show(fragment.childFragmentManager, "")
    }
}
