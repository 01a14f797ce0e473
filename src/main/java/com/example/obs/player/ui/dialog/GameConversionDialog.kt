package com.example.obs.player.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.DialogGameConversionBinding
import com.example.obs.player.model.GameRateData
import com.example.obs.player.ui.activity.game.X5WebH5GameActivity
import com.example.obs.player.utils.languageString
import kotlin.jvm.internal.Ref

/**
 * Transfer into a game platform's wallet before playing (arguments url, gameName, platformId, kindId): the main wallet's
 * balance, the amount to move in (/game-service/game/up-score, [TransferInCoroutine]); once moved the game opens
 * ([toWebGame]); "enter directly" opens the game without a transfer.
 */
class GameConversionDialog : DialogFragment() {
    var url: String by bundle("")
    val gameName: String by bundle("")
    val platformId: Long by bundle(0L)
    val kindId: String by bundle("")

    /** The platform's exchange rate (loaded when the dialog opens). */
    var platformRate: GameRateData? = null
    lateinit var binding: DialogGameConversionBinding
    private var onDismiss: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGameConversionBinding.inflate(inflater, container, false)
        binding.tvTitle.text = gameName
        binding.tvTransfer.text = languageString("common.confirm")
        binding.tvDirect.setOnClickListener {
            toWebGame()
            dismiss()
        }
        binding.tvTransfer.setOnClickListener { transferIn(binding.etAmount.text?.toString()?.trim()) }
        binding.tvTransfer.isEnabled = false
        scopeNetLife {
            val rates = withIO { postGameRates("/game-service/game/platform-exchange-rate/get", null, null) }
            platformRate = rates.firstOrNull { it.platformId == platformId.toString() }
            binding.tvBalance.text = UserConfig.priceMethod.getMoney(Post<String>("/resource-service/wallet/balance").await())
        }.finally { binding.tvTransfer.isEnabled = true }
        return binding.root
    }

    /** Moves [amount] into the platform; the dialog closes afterwards unless the tip of a still too low balance shows. */
    private fun transferIn(amount: String?) {
        if (amount.isNullOrEmpty()) return
        val shouldDismiss = Ref.BooleanRef().apply { element = true }
        binding.tvTransfer.isEnabled = false
        scopeNetLife(block = TransferInCoroutine(shouldDismiss, this, amount))
            .finally(TransferInFinally(shouldDismiss, this))
    }

    /** Opens the game's page. */
    fun toWebGame() {
        activity?.openActivity<X5WebH5GameActivity>("url" to url, "platformId" to platformId, "kindId" to kindId)
    }

    /** [block] runs when the dialog closes, however it was closed. */
    fun setOnDismissListener(block: () -> Unit) {
        onDismiss = block
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
