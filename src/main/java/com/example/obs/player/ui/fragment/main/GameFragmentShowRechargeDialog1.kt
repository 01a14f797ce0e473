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
            putArguments(
                "url" to url, "gameName" to gameName, "platformId" to platformId,
                "kindId" to kindId
            )
        }.show(fragment.childFragmentManager, "")
    }
}
