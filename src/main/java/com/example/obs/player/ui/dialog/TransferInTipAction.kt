package com.example.obs.player.ui.dialog

import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.model.UpScoreModel
import com.example.obs.player.ui.dialog.base.TipDialog
import kotlin.jvm.internal.Ref

/** The tip after a transfer that left the platform below the game's minimum: filled by [TransferInTipBlock]. */
internal class TransferInTipAction(
    private val upScoreRes: UpScoreModel,
    private val dialog: GameConversionDialog,
    private val gameD: String?,
) : (DialogTipBinding, TipDialog) -> Unit {
    override fun invoke(binding: DialogTipBinding, tip: TipDialog) {
        val model = Ref.ObjectRef<UpScoreModel>().apply { element = upScoreRes }
        TransferInTipBlock(model, dialog, gameD ?: "")(binding, tip)
    }
}
