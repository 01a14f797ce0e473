/*
 * Shows the player's digital wallets and makes the tapped one the default on the server, then
 * closes the page.
 */
package com.example.obs.player.ui.activity.mine.withdraw

import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.Put
import com.drake.net.utils.scopeNetLife
import com.example.obs.player.R
import com.example.obs.player.base.BasicToolbarActivity
import com.example.obs.player.component.data.safeJson
import com.example.obs.player.databinding.ActivityChooseDigitalWalletBinding
import com.example.obs.player.model.WithdrawModel
import com.example.obs.player.utils.languageString

/** Picks the wallet a withdrawal goes to: the picked one becomes the default on the server, then the page closes. */
class ChooseDigitalWalletActivity : BasicToolbarActivity<ActivityChooseDigitalWalletBinding>(R.layout.activity_choose_digital_wallet) {

    override fun initView() {
        title = languageString("digital_wallet.choose")
        binding.rv.setup {
            addType<WithdrawModel.DigitalWalletData>(R.layout.item_choose_digital_wallet)
            // Each row shows the type name and the address separated by a space.
            onBind { findView<android.widget.TextView>(R.id.item).text = getModel<WithdrawModel.DigitalWalletData>().run { "$typeName $address" } }
            onClick(R.id.item) { choose(getModel()) }
        }
    }

    override fun initData() {
        scopeNetLife {
            // Only the first page of ten wallets is requested, and blacklisted wallets are removed
            // from it, so a page holding blacklisted entries shows fewer than ten rows.
            binding.rv.models = Post<List<WithdrawModel.DigitalWalletData>>("/finance-service/digital-wallet/app/wallet-list") {
                safeJson("pageNum" to 1, "pageSize" to 10)
            }.await().filter { !it.blacklist }
        }
    }

    private fun choose(wallet: WithdrawModel.DigitalWalletData) {
        scopeNetLife {
            // defaulted true marks this wallet as the default; the page closes only after the
            // server accepts it, and a failed request leaves it open.
            Put<String>("/finance-service/digital-wallet/app/wallet-refresh") { safeJson("id" to wallet.id, "defaulted" to true) }.await()
            finish()
        }
    }
}
