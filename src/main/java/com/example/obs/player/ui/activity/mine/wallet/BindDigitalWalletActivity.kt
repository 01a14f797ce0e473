/*
 * Binds a digital wallet. The type comes back from DigitalWalletTypeActivity as an event, the
 * address is typed in, and submit sends both under a loading dialog, closing the page on success.
 */
package com.example.obs.player.ui.activity.mine.wallet

import android.view.View
import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.openActivity
import com.example.obs.player.R
import com.example.obs.player.base.BasicToolbarActivity
import com.example.obs.player.databinding.ActivityBindDigitalWalletBinding
import com.example.obs.player.model.DigitalWalletType
import com.example.obs.player.model.showToast
import com.example.obs.player.utils.languageString

/** Binds a new digital wallet: its type (picked on [DigitalWalletTypeActivity]) and address, stored on the server. */
class BindDigitalWalletActivity : BasicToolbarActivity<ActivityBindDigitalWalletBinding>(R.layout.activity_bind_digital_wallet) {
    /**
     * Null until a type is picked, and submit stops with a toast while it stays null.
     */
    var type: DigitalWalletType? = null

    override fun initView() {
        title = languageString("digital_wallet.bind")
        binding.tvType.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        // The event tag must match the one the type screen sends; the receiver is tied to this
        // activity's lifecycle.
        receiveEvent<DigitalWalletType>("更新數字貨幣類型") {
            type = it
            binding.tvType.text = it.name
        }
    }

    override fun initData() {}

    override fun onClick(v: View) {
        when (v) {
            binding.tvType -> openActivity<DigitalWalletTypeActivity>()
            binding.btnSubmit -> submit()
        }
    }

    private fun submit() {
        val picked = type ?: return showToast(languageString("digital_wallet.type.choose"))
        val address = binding.etAddress.text.toString().trim()
        // Only a blank address is rejected, and its format is left to the server.
        if (address.isEmpty()) return showToast(languageString("digital_wallet.address.empty"))
        scopeDialog {
            Post<String>("/finance-service/digital-wallet/app/wallet-bind") { json("typeId" to picked.id, "address" to address) }.await()
            // Runs only if the request did not throw, so a failure leaves the page open with the
            // form filled.
            finish()
        }
    }
}
